package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel
import com.norvavel.exo.lib.model.repo.SessionRepo

import org.koin.core.definition.Definition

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
