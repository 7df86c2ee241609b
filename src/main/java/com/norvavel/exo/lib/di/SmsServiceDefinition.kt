/*
 * Koin definition that produces an SmsService from the Retrofit instance available in the calling
 * scope.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.remote.api.SmsService

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import retrofit2.Retrofit

internal object SmsServiceDefinition : Lambda<SmsService>(2),
    Function2<Scope, ParametersHolder, SmsService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SmsService {
        // Every invoke resolves Retrofit again and returns a newly created implementation of the
        // interface.
        return scope.get<Retrofit>().create(SmsService::class.java)
    }

}
