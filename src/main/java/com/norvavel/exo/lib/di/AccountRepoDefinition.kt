/*
 * Koin factory function that builds an AccountRepo from the account service, the login and account
 * DAOs and MMKV, all found in the calling scope, ignoring any passed parameters.
 */
package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.exo.lib.model.local.dao.AccountDao
import com.norvavel.exo.lib.model.local.dao.LoginDao
import com.norvavel.exo.lib.model.remote.api.AccountService
import com.norvavel.exo.lib.model.repo.AccountRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * 账户信息相关仓库
 */
internal object AccountRepoDefinition : (Scope, ParametersHolder) -> AccountRepo {
    override fun invoke(scope: Scope, params: ParametersHolder): AccountRepo {
        // If the scope has no definition for one of these types, get throws here.
        return AccountRepo(
            scope.get<AccountService>(),
            scope.get<LoginDao>(),
            scope.get<AccountDao>(),
            scope.get<MMKV>()
        )
    }
}
