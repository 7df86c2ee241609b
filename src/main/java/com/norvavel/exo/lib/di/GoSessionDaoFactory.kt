/*
 * Supplies GoSessionDao to Koin by resolving AppDatabase from the calling scope and asking it for
 * goSessionDao; parameters are unused.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.lib.model.local.dao.GoSessionDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GoSessionDaoFactory : (Scope, ParametersHolder) -> GoSessionDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder) = scope.get<AppDatabase>().goSessionDao()

}
