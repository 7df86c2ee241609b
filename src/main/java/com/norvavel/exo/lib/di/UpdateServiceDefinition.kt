/*
 * Koin definition that creates an UpdateService from the Retrofit instance resolved in the scope.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.remote.api.UpdateService

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object UpdateServiceDefinition : Lambda<UpdateService>(2),
    Function2<Scope, ParametersHolder, UpdateService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateService {
        // Retrofit builds the implementation from the interface's annotations; the parameters
        // argument is ignored here.
        return scope.get<Retrofit>().create(UpdateService::class.java)
    }

}
