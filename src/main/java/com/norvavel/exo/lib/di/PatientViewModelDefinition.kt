package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel
import com.norvavel.exo.lib.model.repo.PatientRepo

import org.koin.core.definition.Definition

/**
 * 注入PatientViewModel实例
 */
internal val PatientViewModelDefinition: Definition<PatientViewModel> = { PatientViewModel(get<PatientRepo>(), get<MMKV>()) }
