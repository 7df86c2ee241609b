/*
 * Koin definition that constructs a TransferViewModel, resolving both constructor arguments from
 * the scope.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.settings.viewmodel.TransferViewModel

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TransferViewModelDefinition : Lambda<TransferViewModel>(2),
    Function2<Scope, ParametersHolder, TransferViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TransferViewModel {
        // Both dependencies are looked up by parameter type; nothing is read from the parameters
        // holder.
        return TransferViewModel(scope.get(), scope.get())
    }

}
