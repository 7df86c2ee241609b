package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.cpp.lib.helper.network.NetMgr
import com.norvavel.exo.BuildConfig
import com.norvavel.exo.lib.model.remote.BaseNetProvider
import com.norvavel.log.Logger
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Koin definition for the shared Retrofit instance. The base URL is BuildConfig.API_SERVER unless
 * the system property "exo.api_server" names another (runs and tests point it at a local server);
 * the provider takes the application, MMKV and Logger from the same scope.
 */
internal object RetrofitDefinition : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, params: ParametersHolder): Retrofit {
        return NetMgr.getRetrofit(
            System.getProperty("exo.api_server", BuildConfig.API_SERVER)!!,
            BaseNetProvider(scope.androidApplication(), scope.get<MMKV>(), scope.get<Logger>())
        )
    }
}
