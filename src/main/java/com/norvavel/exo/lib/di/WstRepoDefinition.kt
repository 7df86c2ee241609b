/*
 * Koin factory function that builds a WstRepo from AppDataSource, the Wst and patient DAOs, MMKV
 * and Logger in the calling scope.
 */
package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.exo.lib.model.local.dao.PatientDao
import com.norvavel.exo.lib.model.local.dao.WstDao
import com.norvavel.exo.lib.model.remote.data.AppDataSource
import com.norvavel.exo.lib.model.repo.WstRepo
import com.norvavel.log.Logger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WstRepoDefinition : (Scope, ParametersHolder) -> WstRepo {
    override fun invoke(scope: Scope, params: ParametersHolder): WstRepo {
        // Lookups run left to right, and any type missing from the scope makes get throw.
        return WstRepo(
            scope.get<AppDataSource>(),
            scope.get<WstDao>(),
            scope.get<PatientDao>(),
            scope.get<MMKV>(),
            scope.get<Logger>()
        )
    }
}
