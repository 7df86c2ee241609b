/*
 * Koin factory function that builds an AppDataSource from the update, Mi and Wst API services in
 * the calling scope; passed parameters are unused.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.remote.api.MiService
import com.norvavel.exo.lib.model.remote.api.UpdateService
import com.norvavel.exo.lib.model.remote.api.WstService
import com.norvavel.exo.lib.model.remote.data.AppDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * App数据
 */
internal object AppDataSourceDefinition : (Scope, ParametersHolder) -> AppDataSource {
    override fun invoke(scope: Scope, params: ParametersHolder): AppDataSource {
        // Arguments are positional, so their order must match AppDataSource's constructor.
        return AppDataSource(
            scope.get<UpdateService>(),
            scope.get<MiService>(),
            scope.get<WstService>()
        )
    }
}
