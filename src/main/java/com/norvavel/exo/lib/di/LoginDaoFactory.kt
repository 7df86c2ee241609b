/*
 * Koin definition function that looks up AppDatabase in the calling scope and returns its
 * LoginDao, ignoring any parameters.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.lib.model.local.dao.LoginDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginDaoFactory : (Scope, ParametersHolder) -> LoginDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder) = scope.get<AppDatabase>().loginDao()

}
