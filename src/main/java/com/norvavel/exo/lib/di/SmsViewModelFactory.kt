/*
 * Creates an SmsViewModel around the SmsService found in the calling scope, and ignores any
 * parameters passed in.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.settings.viewmodel.SmsViewModel
import com.norvavel.exo.lib.model.remote.api.SmsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SmsViewModelFactory : Function2<Scope, ParametersHolder, SmsViewModel> {
	override fun invoke(scope: Scope, params: ParametersHolder): SmsViewModel {
		// scope.get throws if no SmsService definition can be reached from this scope.
		return SmsViewModel(scope.get(SmsService::class, null, null),)	}
}
