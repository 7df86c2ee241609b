/*
 * Koin definition that produces a PadService by letting the scope's Retrofit instance generate it.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.remote.api.PadService

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object PadServiceDefinition : Lambda<PadService>(2),
    Function2<Scope, ParametersHolder, PadService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PadService {
        // The Retrofit object is fetched from the scope on every invoke, so whichever instance
        // that scope holds is used.
        return scope.get<Retrofit>().create(PadService::class.java)
    }

}
