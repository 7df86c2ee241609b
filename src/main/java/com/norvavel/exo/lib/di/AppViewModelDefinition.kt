package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.lib.model.repo.PadRepo
import com.norvavel.exo.lib.model.repo.PatientRepo
import com.norvavel.exo.lib.model.repo.SessionRepo
import com.norvavel.exo.lib.model.repo.WstRepo
import com.norvavel.log.Logger

import org.koin.android.ext.koin.androidApplication
import org.koin.core.definition.Definition
import org.koin.dsl.ScopeDSL

/**
 * 注入AppViewModel实例
 */
internal val appViewModelDefinition: Definition<AppViewModel> = {
    AppViewModel(
        androidApplication(),
        get<PadRepo>(),
        get<WstRepo>(),
        get<PatientRepo>(),
        get<AppDatabase>(),
        get<SessionRepo>(),
        get<Logger>(),
        get<MMKV>()
    )
}

internal object AppViewModelDefinition : Function1<ScopeDSL, Unit> {
	// Registers the factory as a scoped definition, through the `scoped { }` DSL.
	override fun invoke(scopeDSL: ScopeDSL) {
		// One AppViewModel per scope instance, reused until that scope closes.
		scopeDSL.scoped<AppViewModel>(definition = AppViewModelFactory)
	}
}
