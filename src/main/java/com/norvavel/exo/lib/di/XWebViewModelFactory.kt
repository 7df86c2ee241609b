/*
 * Creates an XWebViewModel for Koin without using the scope or parameters, so each call returns a
 * new instance.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.lib.base.web.viewmodel.XWebViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object XWebViewModelFactory : Function2<Scope, ParametersHolder, XWebViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): XWebViewModel {
		return XWebViewModel()	}
}
