/*
 * Koin definition that makes a SessionService by handing its interface class to the scope's
 * Retrofit instance.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.remote.api.SessionService

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object SessionServiceDefinition : Lambda<SessionService>(2),
    Function2<Scope, ParametersHolder, SessionService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionService {
        // Retrofit derives the request methods from the interface's annotations; the parameters
        // argument is unused.
        return scope.get<Retrofit>().create(SessionService::class.java)
    }

}
