/*
 * Koin module that provides one MMKV store, named after the app package and opened in
 * multi-process mode.
 */
package com.norvavel.cpp.lib.di

import com.tencent.mmkv.MMKV
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

//单例对象
val localModules = module {
    single {
        MMKV.mmkvWithID(androidApplication().packageName, MMKV.MULTI_PROCESS_MODE)
    }
}
