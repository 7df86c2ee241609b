/*
 * Koin definition that builds an AppUpdateViewModel, taking both constructor arguments from the
 * scope.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.settings.viewmodel.AppUpdateViewModel

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppUpdateViewModelDefinition : Lambda<AppUpdateViewModel>(2),
    Function2<Scope, ParametersHolder, AppUpdateViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppUpdateViewModel {
        // Each get() resolves by the type of its constructor parameter, and each invoke builds a
        // fresh instance.
        return AppUpdateViewModel(scope.get(), scope.get())
    }

}
