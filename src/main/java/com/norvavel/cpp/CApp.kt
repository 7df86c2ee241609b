/*
 * Sets up process-wide services when the application starts and keeps the instance reachable
 * through the static application() accessor. onCreate runs in a fixed order: it stores the
 * instance, sets the chart scale factors from dimension resources, initialises MMKV, starts Koin
 * with the modules from appModules(), and then starts logging. The injected mmkv can only be read
 * once startKoin has run.
 */
package com.norvavel.cpp

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.github.mikephil.charting.utils.Utils
import com.tencent.mmkv.MMKV
import com.yr.lib.util.LogUtils
import com.norvavel.cpp.lib.di.localModules
import org.koin.android.ext.android.inject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.core.module.Module

open class CApp : Application() {

    companion object {
        /**
         * This is set only in onCreate, so calling application() before then throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var instance: CApp

        @JvmStatic
        fun application(): CApp {
            return instance
        }
    }

    val progress = MutableLiveData(0f)

    /**
     * Koin resolves this lazily on first access, so any read before startKoin completes fails.
     */
    val mmkv: MMKV by inject()

    /**
     * Subclasses can override this to add or replace the modules that startKoin loads.
     */
    open fun appModules(): List<Module> {
        val list = ArrayList<Module>()
        list.add(localModules)
        return list
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Scale factors must be set before the chart utils are initialised
        Utils.fontScale = resources.getDimension(R.dimen.fp_10) / 10
        // Dividing a 100-unit dimension by 100 gives pixels per unit. For example, 150 px yields a
        // dpScale of 1.5.
        Utils.dpScale = resources.getDimension(R.dimen.hp_100) / 100
        Utils.init(this)
        // MMKV is initialised before Koin starts, so any MMKV definition resolved later finds the
        // library ready.
        MMKV.initialize(this)
        startKoin {
            androidContext(this@CApp)
            androidLogger(Level.NONE)
            modules(appModules())
        }
        LogUtils.init(this)
    }
}
