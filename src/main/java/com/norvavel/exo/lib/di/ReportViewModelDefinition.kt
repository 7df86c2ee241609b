package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.settings.viewmodel.ReportViewModel
import org.koin.dsl.ScopeDSL

internal object ReportViewModelDefinition : Function1<ScopeDSL, Unit> {
	// Registers the factory as a scoped definition, through the `scoped { }` DSL.
	override fun invoke(scopeDSL: ScopeDSL) {
		// One ReportViewModel per scope instance, reused until that scope closes.
		scopeDSL.scoped<ReportViewModel>(definition = ReportViewModelFactory)
	}
}
