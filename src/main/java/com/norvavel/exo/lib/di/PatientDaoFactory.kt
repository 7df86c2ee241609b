/*
 * Koin definition function that looks up AppDatabase in the calling scope and returns its
 * PatientDao, ignoring any parameters.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.lib.model.local.dao.PatientDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PatientDaoFactory : (Scope, ParametersHolder) -> PatientDao {

    override fun invoke(scope: Scope, parameters: ParametersHolder) = scope.get<AppDatabase>().patientDao()

}
