/*
 * Koin factory function for AppRepo.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.repo.AppRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * App相关
 */
internal object AppRepoDefinition : (Scope, ParametersHolder) -> AppRepo {
    override fun invoke(scope: Scope, params: ParametersHolder): AppRepo {
        // Each untyped get takes its type from the matching AppRepo constructor parameter.
        return AppRepo(scope.get(), scope.get(), scope.get(), scope.get())
    }
}
