/*
 * Supplies WstDao to Koin by resolving AppDatabase from the calling scope and calling wstDao;
 * parameters are unused.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.lib.model.local.dao.WstDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object WstDaoFactory : (Scope, ParametersHolder) -> WstDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder) = scope.get<AppDatabase>().wstDao()

}
