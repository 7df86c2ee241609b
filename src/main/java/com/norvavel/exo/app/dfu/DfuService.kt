/*
 * Plugs the app into the library's firmware update service, which does the transfer. The overrides
 * only supply the notification's activity and the debug setting.
 */
package com.norvavel.exo.app.dfu

import android.app.Activity
import com.norvavel.exo.BuildConfig
import com.norvavel.exo.app.MainActivity
import no.nordicsemi.android.dfu.DfuBaseService

/**
 * Nordic DFU service that flashes the BLE board (started by DfuProcess.onStartUpload); its
 * notification opens the main screen.
 */
class DfuService : DfuBaseService() {

    override fun getNotificationTarget(): Class<out Activity> = MainActivity::class.java

    override fun isDebug(): Boolean = BuildConfig.DEBUG
}
