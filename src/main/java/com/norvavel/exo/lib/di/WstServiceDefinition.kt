/*
 * Koin definition that produces a WstService by passing its interface class to the scope's
 * Retrofit instance.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.remote.api.WstService

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object WstServiceDefinition : Lambda<WstService>(2),
    Function2<Scope, ParametersHolder, WstService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): WstService {
        // Each invoke fetches Retrofit from the scope and returns a newly created implementation
        // of the interface.
        return scope.get<Retrofit>().create(WstService::class.java)
    }

}
