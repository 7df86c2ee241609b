/*
 * Builds an AppViewModel for Koin from the application and seven more dependencies found in the
 * scope that asks for it, and AppViewModelDefinition hands this object to scoped.
 */
package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.lib.model.repo.PadRepo
import com.norvavel.exo.lib.model.repo.PatientRepo
import com.norvavel.exo.lib.model.repo.SessionRepo
import com.norvavel.exo.lib.model.repo.WstRepo
import com.norvavel.log.Logger
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppViewModelFactory : Function2<Scope, ParametersHolder, AppViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): AppViewModel {
		// Koin's androidApplication() throws unless an Android context was registered when Koin
		// started.
		val application = scope.androidApplication()
		// Each lookup is by type only, with no qualifier or parameters, so params stays unused.
		return AppViewModel(
			application,
			scope.get(PadRepo::class, null, null),
			scope.get(WstRepo::class, null, null),
			scope.get(PatientRepo::class, null, null),
			scope.get(AppDatabase::class, null, null),
			scope.get(SessionRepo::class, null, null),
			scope.get(Logger::class, null, null),
			scope.get(MMKV::class, null, null),
		)
	}
}
