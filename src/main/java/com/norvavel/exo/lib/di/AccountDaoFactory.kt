/*
 * Koin definition function that looks up AppDatabase in the calling scope and returns its account
 * DAO, ignoring any parameters.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.lib.model.local.dao.AccountDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AccountDaoFactory : (Scope, ParametersHolder) -> AccountDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder) = scope.get<AppDatabase>().accountDao()

}
