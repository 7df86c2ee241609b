/*
 * Runs a firmware update over Bluetooth LE with the DFU library and exposes its state as LiveData
 * for a UI to observe. Building the object runs onCreate from the init block, which resets the
 * progress text, checks Bluetooth, creates the notification channel on Android O and later, and
 * registers the listener. onDestroy must be called later to unregister that listener.
 * onStartUpload builds a DfuServiceInitiator for the device and zip file and starts DfuService.
 * The listener's callbacks then write status strings into txtStatus and percentages into progress
 * and txtProgress, and clear the dfuStarted flag on completion, abort or error so another upload
 * can begin.
 */
package com.norvavel.exo.app.dfu

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.lifecycle.MutableLiveData

import com.yr.lib.util.logd
import com.norvavel.cpp.lib.extend.set
import com.norvavel.exo.R

import no.nordicsemi.android.dfu.DfuProgressListener
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceInitiator
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

private val TAG = "DfuProgress"

class DfuProcess(val act: Context) {

    private val SELECT_FILE_REQ = 1
    private val ENABLE_BT_REQ = 0
    /**
     * Stops uploads from overlapping. It is set when an upload is launched and cleared only by the
     * empty-id early return or by the completed, aborted and error callbacks.
     */
    private var dfuStarted: Boolean = false
    /**
     * Nothing in the code shown assigns this, so onCreate shows "0 %".
     */
    private var dfuProgress: Int = 0

    /**
     * Holds either "N %" or, for multi-part updates, "N % for file part X / Y".
     */
    val txtProgress = MutableLiveData<String>()
    /**
     * The listener fills this from string resources, except for the connected and disconnected
     * messages, which are literal text.
     */
    val txtStatus = MutableLiveData<String>()

    private fun getString(res: Int): String = act.getString(res)

    /**
     * Called from the init block, so progress and dfuProcessListener must already be set. They are
     * declared above init, which keeps this true.
     */
    private fun onCreate() {
        updateProgressBar(dfuProgress)
        isBLESupported()
        if (!isBLEEnabled()) {
            showBLEDialog()
        }

        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Notification channels exist only from API 26, so older versions skip this step.
            DfuServiceInitiator.createDfuNotificationChannel(act)
        }

        // register broadcast receiver
        DfuServiceListenerHelper.registerProgressListener(act, dfuProcessListener)
    }

    /**
     * Undoes the registration made in onCreate. If it is skipped, the listener, which holds this
     * instance and its Context, stays registered.
     */
    fun onDestroy() {
        DfuServiceListenerHelper.unregisterProgressListener(act, dfuProcessListener)
    }

    private fun isBLESupported(): Boolean {
        if (!act.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            logd(TAG, "BLE not supported")
            return false
        }
        return true
    }

    private fun isBLEEnabled(): Boolean {
        // This is null on a device with no Bluetooth adapter, and that case counts as disabled.
        val adapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
        val enabled = adapter != null && adapter.isEnabled
        logd(TAG, "isBLEEnabled: $enabled")
        return enabled
    }

    private fun showBLEDialog() {
        if (ActivityCompat.checkSelfPermission(
                act,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        )
            return
    }

    fun onStartUpload(deviceId: String, filePath: String) {

        logd(TAG, "Start Upload clicked")
        // A second tap while an upload is running returns without touching the running upload.
        if (dfuStarted) {
            logd(TAG, "DFU already in process. Doing nothing")
            return
        }
        dfuStarted = true
        logd(TAG, "Initiating upload")
        if (deviceId.isEmpty()) {
            logd(TAG, "deviceId was not set. For this sample it should be hard coded.")
            // The flag is reset here because no upload starts; otherwise every later call would be
            // refused.
            dfuStarted = false
            return
        }
        logd(TAG, "Starting DFU process")
        // Each setter returns the initiator, so the options are chained before setZip and start
        // below.
        val starter: DfuServiceInitiator = DfuServiceInitiator(deviceId)
            .setDeviceName("Nordic_")
            .setKeepBond(false)
            .setForceDfu(false)
            .setPacketsReceiptNotificationsEnabled(false)
            .setPacketsReceiptNotificationsValue(12)
            .setPrepareDataObjectDelay(400L)
            .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(true)

        // postValue hands the value to the main thread, so the bar is reset to 0 even when this is
        // called from another thread.
        progress.postValue(0f)
        logd(TAG, "Setting up Init packet for distribution firmware format")
        // The file at filePath is passed as a zip package, from which the library reads the init
        // packet and the firmware.
        starter.setZip(filePath)
        logd(TAG, "Starting DFU process")
        starter.start(act, DfuService::class.java)
        logd(TAG, "DFU process started successfully")
    }

    val progress = MutableLiveData<Float>()
    /**
     * Writes the same number to progress as a Float and to txtProgress as text. The abort and
     * error callbacks pass -1, which shows "-1 %".
     */
    private fun updateProgressBar(progressValue: Int) {
        set(progress, progressValue.toFloat())
        set(txtProgress, "$progressValue %")
    }

    /**
     * Receives the DFU service's callbacks once onCreate registers it. Each callback maps a stage
     * to a status text. Only the completed, aborted and error callbacks clear dfuStarted.
     */
    private val dfuProcessListener: DfuProgressListener = object : DfuProgressListenerAdapter() {

        private val TAG = "DfuProgressListener"
        override fun onDfuProcessStarted(deviceAddress: String) {
            logd(TAG, "onDfuProcessStarted - Enter ")
            set(txtStatus, getString(R.string.dfu_status_starting))
            logd(TAG, "onDfuProcessStarted - Exit ")
        }

        override fun onDeviceConnecting(deviceAddress: String) {
            logd(TAG, "onDeviceConnecting - Enter ")
            set(txtStatus, getString(R.string.dfu_status_connecting))
            logd(TAG, "onDeviceConnecting - Exit ")
        }

        override fun onDfuProcessStarting(deviceAddress: String) {
            logd(TAG, "onDfuProcessStarting - Enter ")
            set(txtStatus, getString(R.string.dfu_status_starting))
            logd(TAG, "onDfuProcessStarting - Exit ")
        }

        override fun onEnablingDfuMode(deviceAddress: String) {
            logd(TAG, "onEnablingDfuMode - Enter ")
            set(txtStatus, getString(R.string.dfu_status_switching_to_dfu))
            logd(TAG, "onEnablingDfuMode - Exit ")
        }

        override fun onProgressChanged(
            deviceAddress: String,
            percent: Int,
            speed: Float,
            avgSpeed: Float,
            currentPart: Int,
            partsTotal: Int
        ) {

            updateProgressBar(percent)
            // With one part, the "N %" text from updateProgressBar stays. With partsTotal 2 and
            // currentPart 1 at 40, it is replaced by "40 % for file part 1 / 2".
            if (partsTotal > 1)
                set(txtProgress, "$percent % for file part $currentPart / $partsTotal")
        }

        override fun onFirmwareValidating(deviceAddress: String) {
            logd(TAG, "onFirmwareValidating - Enter ")
            set(txtStatus, getString(R.string.dfu_status_validating))
            logd(TAG, "onFirmwareValidating - Exit ")
        }

        override fun onDeviceDisconnecting(deviceAddress: String?) {
            set(txtStatus, getString(R.string.dfu_status_disconnecting))
        }

        override fun onDeviceDisconnected(deviceAddress: String) {
            set(txtStatus, "Disconnected from device")
        }

        override fun onDfuCompleted(deviceAddress: String) {
            logd(TAG, "onDfuCompleted - Enter ")
            set(txtStatus, getString(R.string.dfu_status_completed))
            // Clearing the flag lets onStartUpload accept the next upload.
            dfuStarted = false
            logd(TAG, "onDfuCompleted - Exit ")
        }

        override fun onDfuAborted(deviceAddress: String) {
            logd(TAG, "onDfuAborted - Enter ")
            set(txtStatus, getString(R.string.dfu_status_aborted))
            updateProgressBar(-1)
            dfuStarted = false
            logd(TAG, "onDfuAborted - Exit ")
        }

        override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
            logd(TAG, "onError - Enter ")
            set(txtStatus, getString(R.string.dfu_status_error))
            updateProgressBar(-1)
            dfuStarted = false
            logd(TAG, "onError - Exit ")
        }

        override fun onDeviceConnected(deviceAddress: String) {
            logd(TAG, "onDeviceConnected - Enter ")
            set(txtStatus, "Connected to device")
            logd(TAG, "onDeviceConnected - Exit ")
        }
    }

    /**
     * Placed after every property declaration because initializers run top to bottom. Moving it
     * above progress or dfuProcessListener would run onCreate while they are still null.
     */
    init {
        onCreate()
    }
}
