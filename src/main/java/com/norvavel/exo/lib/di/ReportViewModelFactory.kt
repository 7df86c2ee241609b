/*
 * Creates a ReportViewModel from the report repository, MMKV store and logger in the calling
 * scope, for ReportViewModelDefinition to register as scoped.
 */
package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.exo.app.views.settings.viewmodel.ReportViewModel
import com.norvavel.exo.lib.model.repo.ReportRepo
import com.norvavel.log.Logger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportViewModelFactory : Function2<Scope, ParametersHolder, ReportViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): ReportViewModel {
		// Lookups are by type only, and params is ignored.
		return ReportViewModel(scope.get(ReportRepo::class, null, null),scope.get(MMKV::class, null, null),scope.get(Logger::class, null, null),)	}
}
