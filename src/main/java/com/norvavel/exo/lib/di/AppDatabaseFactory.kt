/*
 * Builds AppDatabase for Koin by handing the scope's Android Application to getAppDatabase; any
 * parameters are ignored.
 */
package com.norvavel.exo.lib.di

import com.norvavel.exo.app.db.AppDatabase
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppDatabaseFactory : (Scope, ParametersHolder) -> AppDatabase {

    /**
     * androidApplication() throws when Koin was started without an Android context, so this
     * definition needs one.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = AppDatabase.getAppDatabase(scope.androidApplication())

}
