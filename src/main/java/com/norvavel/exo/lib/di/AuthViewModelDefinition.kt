package com.norvavel.exo.lib.di

import com.norvavel.exo.app.views.auth.viewmodel.AuthViewModel
import com.norvavel.exo.lib.model.repo.AccountRepo

import org.koin.core.definition.Definition

/**
 * 注入AuthViewModel实例
 */
internal val AuthViewModelDefinition: Definition<AuthViewModel> = { AuthViewModel(get<AccountRepo>()) }
