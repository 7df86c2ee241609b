package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel
import org.koin.dsl.ScopeDSL

internal object YScannerViewModelDefinition : Function1<ScopeDSL, Unit> {
	// Registers the factory as a scoped definition, through the `scoped { }` DSL.
	override fun invoke(scopeDSL: ScopeDSL) {
		// One YScannerViewModel per scope instance, reused until that scope closes.
		scopeDSL.scoped<YScannerViewModel>(definition = YScannerViewModelFactory)
	}
}
