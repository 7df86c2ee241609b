package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import org.koin.dsl.ScopeDSL

internal object DataViewModelDefinition : Function1<ScopeDSL, Unit> {
	// Registers the factory as a scoped definition, through the `scoped { }` DSL.
	override fun invoke(scopeDSL: ScopeDSL) {
		// One DataViewModel per scope instance, reused until that scope closes.
		scopeDSL.scoped<DataViewModel>(definition = DataViewModelFactory)
	}
}
