/*
 * Application class that sets up process-wide state when the app starts and exposes it through the
 * companion's instance. onCreate records the debug build flag, saves whether this is the "wst"
 * flavor, loads default names from resources, attaches the session record and installs crash
 * handling. LiveData fields hold login, current user, connecting status, Bluetooth address and a
 * data space. An uncaught exception disconnects all BLE devices and then ends the process.
 */
package com.norvavel.exo

import android.net.ConnectivityManager
import android.net.NetworkInfo

import androidx.lifecycle.MutableLiveData

import com.norvavel.cpp.CApp
import com.norvavel.cpp.YrConstants
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.ble.BleScanner
import com.norvavel.cpp.lib.analytics.Statistics
import com.norvavel.cpp.lib.db.wst_app
import com.norvavel.cpp.lib.db.signOut
import com.norvavel.cpp.lib.utils.CrashHandler
import com.norvavel.exo.app.data.DataSpace
import com.norvavel.exo.app.data.record.GoSessionRecord
import com.norvavel.exo.lib.di.app_modules
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.User
import kotlin.system.exitProcess

open class YRApp : CApp() {

    val login = MutableLiveData<Login>()

    /**
     * Starts as null until a User is posted.
     */
    val cur = MutableLiveData<User?>(null)

    val connecting = MutableLiveData(false)


    val bluetoothAddress = MutableLiveData("")

    /**
     * Created once, stamped with the app's start time in milliseconds.
     */
    val space = MutableLiveData(
        DataSpace(System.currentTimeMillis())
    )


    /**
     * Parent modules come first, with app_modules added after them.
     */
    override fun appModules() = super.appModules() + app_modules

    override fun onCreate() {
        super.onCreate()
        YrConstants.APP_DEBUG = BuildConfig.DEBUG
        // Both instance and the two name fields are lateinit, so reading any of them before
        // onCreate runs throws.
        instance = this

        // True only when the build flavor is exactly "wst".
        mmkv.wst_app = BuildConfig.FLAVOR == "wst"

        relinkNameDef = getString(R.string.relink_name)
        wstNameDef = getString(R.string.wst_name)

        ExoData.getInstance().mSessionRecord = GoSessionRecord.instance

        CrashHandler.instance.init(this)
        // Set after CrashHandler init, so this function becomes the default handler from here on.
        Thread.setDefaultUncaughtExceptionHandler(::handleUncaughtException)
    }

    /**
     * Recomputed on every read.
     */
    val deviceId: String
        get() = Statistics.getDeviceId(this)

    /**
     * The pad's id as shown and reported (hardware info, crash reports); the same ANDROID_ID the
     * requests carry as deviceId.
     */
    val deviceId_2: String
        get() = deviceId

    fun signOut() {
        mmkv.signOut()
    }

    val isNetworkActive: Boolean
        get() {
            val connMgr = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork: NetworkInfo? = connMgr.activeNetworkInfo
            // Only checks that active network info exists; its connected state is never examined.
            return activeNetwork != null
        }

    private fun handleUncaughtException(thread: Thread, e: Throwable) {
        e.printStackTrace()
        BleScanner.getInstance().disconnectFromAll()
        // Exit status 1 ends the process right after the disconnect.
        exitProcess(1)
    }


    companion object {
        private val TAG = YRApp::class.java.simpleName
        lateinit var instance: YRApp

        lateinit var relinkNameDef: String
        lateinit var wstNameDef: String
    }


}
