/*
 * Builds a YScannerViewModel on each call from the given scope. Subclassing Lambda with arity 2
 * and implementing Function2 lets this single object be used wherever a (Scope, ParametersHolder)
 * -> YScannerViewModel is expected.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition for YScannerViewModel. It needs the Android Application plus four scoped
 * dependencies, and parameters are ignored.
 */
internal object YScannerViewModelFactory : Lambda<YScannerViewModel>(2),
    Function2<Scope, ParametersHolder, YScannerViewModel> {
    /**
     * If any get() finds no definition for its type in the scope, it throws before the constructor
     * runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): YScannerViewModel {
        // androidApplication() throws unless Koin was started with an Android context. The four
        // get() calls are typed by the constructor's remaining parameters.
        return YScannerViewModel(
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }

}
