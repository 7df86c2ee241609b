package com.norvavel.exo.lib.di

import com.tencent.mmkv.MMKV
import com.norvavel.cpp.lib.helper.network.NetMgr
import com.norvavel.exo.lib.model.remote.BaseNetProvider
import com.norvavel.log.Logger
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Koin definition for the shared Retrofit instance. The base URL is fixed here; the provider takes
 * the application, MMKV and Logger from the same scope.
 */
internal object RetrofitDefinition : (Scope, ParametersHolder) -> Retrofit {
    override fun invoke(scope: Scope, params: ParametersHolder): Retrofit {
        return NetMgr.getRetrofit(
            "https://api.example/",
            BaseNetProvider(scope.androidApplication(), scope.get<MMKV>(), scope.get<Logger>())
        )
    }
}
