/*
 * Koin definition that creates a PatientService proxy through the Retrofit instance resolved from
 * the scope.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.remote.api.PatientService

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object PatientServiceDefinition : Lambda<PatientService>(2),
    Function2<Scope, ParametersHolder, PatientService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PatientService {
        // No caching happens here; each invoke asks Retrofit to create a new implementation of the
        // interface.
        return scope.get<Retrofit>().create(PatientService::class.java)
    }

}
