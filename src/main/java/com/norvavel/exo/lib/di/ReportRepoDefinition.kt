/*
 * Koin definition that builds a ReportRepo from three dependencies resolved in the scope.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.model.repo.ReportRepo

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportRepoDefinition : Lambda<ReportRepo>(2),
    Function2<Scope, ParametersHolder, ReportRepo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportRepo {
        // Each get() resolves by the type of the matching constructor parameter; the parameters
        // holder is ignored.
        return ReportRepo(scope.get(), scope.get(), scope.get())
    }

}
