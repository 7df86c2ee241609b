/*
 * Koin definition that turns the scope's Retrofit instance into a MiService implementation.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.remote.api.MiService

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

/**
 * Lambda(2) gives an arity of two, matching the Function2 shape of a Koin definition taking scope
 * and parameters.
 */
internal object MiServiceDefinition : Lambda<MiService>(2),
    Function2<Scope, ParametersHolder, MiService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MiService {
        return scope.get<Retrofit>().create(MiService::class.java)
    }

}
