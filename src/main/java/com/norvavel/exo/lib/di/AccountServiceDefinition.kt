/*
 * Koin definition that produces an AccountService from the Retrofit instance resolved in the
 * calling scope.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.remote.api.AccountService

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object AccountServiceDefinition : Lambda<AccountService>(2),
    Function2<Scope, ParametersHolder, AccountService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AccountService {
        // Retrofit generates the implementation from the interface's annotations; the parameters
        // argument is never read.
        return scope.get<Retrofit>().create(AccountService::class.java)
    }
}
