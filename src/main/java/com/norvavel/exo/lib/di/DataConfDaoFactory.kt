/*
 * Koin definition function that looks up AppDatabase in the calling scope and returns its
 * DataConfDao, ignoring any parameters.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.lib.model.local.dao.DataConfDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DataConfDaoFactory : (Scope, ParametersHolder) -> DataConfDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder) = scope.get<AppDatabase>().dataConfDao()

}
