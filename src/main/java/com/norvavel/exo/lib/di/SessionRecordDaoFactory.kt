/*
 * Supplies SessionRecordDao to Koin by resolving AppDatabase from the calling scope and calling
 * sessionRecordDao; parameters are unused.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.db.SessionRecordDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionRecordDaoFactory : (Scope, ParametersHolder) -> SessionRecordDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder) = scope.get<AppDatabase>().sessionRecordDao()

}
