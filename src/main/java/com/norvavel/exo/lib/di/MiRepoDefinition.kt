/*
 * Koin factory function that builds a MiRepo from the Mi DAO, AppDataSource and Logger in the
 * calling scope.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.local.dao.MiDao
import com.norvavel.exo.lib.model.remote.data.AppDataSource
import com.norvavel.exo.lib.model.repo.MiRepo
import com.norvavel.log.Logger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MiRepoDefinition : (Scope, ParametersHolder) -> MiRepo {
    override fun invoke(scope: Scope, params: ParametersHolder): MiRepo {
        // Passed parameters are never read here.
        return MiRepo(scope.get<MiDao>(), scope.get<AppDataSource>(), scope.get<Logger>())
    }
}
