package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.lib.model.repo.SessionRepo

import org.koin.core.definition.Definition
import org.koin.dsl.ScopeDSL

/**
 * 注入DataViewModel实例
 */
internal val dataViewModelDefinition: Definition<DataViewModel> = {
    DataViewModel(
        get<AppDatabase>(),
        get<SessionRepo>(),
        get<MMKV>()
    )
}

internal object DataViewModelDefinition : Function1<ScopeDSL, Unit> {
	// Registers the factory as a scoped definition, through the `scoped { }` DSL.
	override fun invoke(scopeDSL: ScopeDSL) {
		// One DataViewModel per scope instance, reused until that scope closes.
		scopeDSL.scoped<DataViewModel>(definition = DataViewModelFactory)
	}
}
