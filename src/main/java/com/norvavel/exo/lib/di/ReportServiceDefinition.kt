/*
 * Koin factory function that turns the scope's Retrofit into a ReportService.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.remote.api.ReportService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

internal object ReportServiceDefinition : (Scope, ParametersHolder) -> ReportService {
    override fun invoke(scope: Scope, params: ParametersHolder): ReportService {
        // Retrofit builds a proxy whose methods come from the interface's annotations.
        return scope.get<Retrofit>().create(ReportService::class.java)
    }
}
