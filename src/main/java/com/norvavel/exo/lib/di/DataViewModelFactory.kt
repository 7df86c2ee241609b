/*
 * Creates a DataViewModel from the database, session repository and MMKV store in the calling
 * scope, for DataViewModelDefinition to register.
 */
package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.lib.model.repo.SessionRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataViewModelFactory : Function2<Scope, ParametersHolder, DataViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): DataViewModel {
		// Lookups are by type only, and params is ignored.
		return DataViewModel(scope.get(AppDatabase::class, null, null),scope.get(SessionRepo::class, null, null),scope.get(MMKV::class, null, null),)	}
}
