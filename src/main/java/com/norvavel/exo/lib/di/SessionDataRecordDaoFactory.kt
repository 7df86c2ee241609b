/*
 * Koin definition function for SessionDataRecordDao.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.db.SessionDataRecordDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionDataRecordDaoFactory :
    (Scope, ParametersHolder) -> SessionDataRecordDao {

    /**
     * Resolves AppDatabase from the calling scope, so Koin must be able to supply it first.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = scope.get<AppDatabase>().sessionDataRecordDao()

}
