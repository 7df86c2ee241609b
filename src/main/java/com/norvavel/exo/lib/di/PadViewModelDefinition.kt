package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.settings.viewmodel.PadViewModel
import com.norvavel.exo.lib.model.repo.PadRepo

import org.koin.core.definition.Definition

/**
 * 注入PadViewModel实例
 */
internal val PadViewModelDefinition: Definition<PadViewModel> = { PadViewModel(get<PadRepo>()) }
