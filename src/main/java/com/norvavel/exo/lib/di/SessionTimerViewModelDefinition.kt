/*
 * Constructs a new SessionTimerViewModel on every call, pulling each argument from the Koin scope
 * it is given. Because it is an object, one stateless instance serves as the definition function.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for SessionTimerViewModel. It needs the Android Application plus six
 * dependencies from the scope, and parameters are ignored.
 */
internal object SessionTimerViewModelDefinition : (Scope, ParametersHolder) -> SessionTimerViewModel {
    /**
     * androidApplication() throws if Koin was started without an Android context. Each get()
     * throws if nothing of its inferred type is registered, so no view model is built.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionTimerViewModel {
        // The get() calls are typed by the constructor: MMKV, Logger, AppDatabase, SessionRepo,
        // MiRepo and WstRepo.
        return SessionTimerViewModel(
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
