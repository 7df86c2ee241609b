/*
 * Koin definition that builds a MiViewModel from two dependencies resolved in the given scope.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.control.viewmodel.MiViewModel

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MiViewModelDefinition : Lambda<MiViewModel>(2),
    Function2<Scope, ParametersHolder, MiViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MiViewModel {
        // Both arguments are looked up by the constructor's parameter types; the parameters holder
        // is ignored.
        return MiViewModel(scope.get(), scope.get())
    }

}
