/*
 * Keeps one shared registry of UART links to BLE peripherals and passes connection, received-data
 * and disconnection events to a shared SmfDataContainer. setupUart creates the UartDataManager and
 * registers a BlePeripheralUart. Once uartEnable reports status 0 on the handler's thread, it
 * notifies the container and starts a repeating slow UI refresh. onDisconnect removes links and
 * stops the refresh when none remain, and onDestroy tears everything down, including the executor.
 * Until setupUart has run, sends and cache clears do nothing because the manager is still null.
 */
package com.yr.lib.cli.smf

import android.content.Context
import android.os.Handler
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.util.LogUtils
import com.yr.lib.util.logv
import com.norvavel.cpp.app.data.streaming.TimeManager
import com.norvavel.cpp.app.data.streaming.YRxDataManager
import com.norvavel.cpp.ble.BlePeripheral
import com.norvavel.cpp.ble.BlePeripheralUart
import com.norvavel.cpp.ble.BleScanner
import com.norvavel.cpp.ble.UartDataManager
import com.norvavel.cpp.ble.utils.BleUtils
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

object YrBleData : BlePeripheral.CompletionHandler {
    const val TAG = "BleExoData"

    enum class MsgStatType {
        BLE_RX,
        BLE_TX,
        DISPLAY,
        BLE_RX_SIZE
    }


    private var mUartDataManager: UartDataManager? = null

    private val mBlePeripheralsUart = ArrayList<BlePeripheralUart>()
    /**
     * Handler() binds to the looper of the thread that first touches YrBleData, so the uartEnable
     * result is handled on that thread.
     */
    private val mMainHandler = Handler()
    var mTimeManager = TimeManager()

    private var mSlowExecutor: ScheduledExecutorService? = null
    private var mSlowFuture: ScheduledFuture<*>? = null
    private const val mIntervalSlow = 2500L
    val rxDataManager by lazy {  YRxDataManager() }

    /**
     * The container size comes from YrClinometer.smfCount as read on first access.
     */
    val mDataContainer by lazy{ SmfDataContainer(YrClinometer.smfCount) }


    /**
     * Returns true only when this peripheral's UART is already initialized. It returns false when
     * the peripheral is unknown, when enabling has just been started (success arrives later), or
     * on NullPointerException.
     */
    fun setupUart(context: Context, singlePeripheralIdentifier: String, listener: UartDataManager.UartDataManagerListener) :Boolean{
        var blePeripheral =
            BleScanner.getInstance().getPeripheralWithIdentifier(singlePeripheralIdentifier)

        // The manager is created before the peripheral check, so even a failed first call fixes
        // the listener that all later calls share.
        if (mUartDataManager == null) {
            mUartDataManager = UartDataManager(context, listener, false)
        }
        if (blePeripheral == null) {
            return false
        }


        try {
            if (!BlePeripheralUart.isUartInitialized(blePeripheral, mBlePeripheralsUart)) {
                var blePeripheralUart: BlePeripheralUart? = null
                // Reuses an entry with the same identifier so the list holds no duplicates.
                for (uart in mBlePeripheralsUart) {
                    if (uart.identifier == blePeripheral.identifier) {
                        blePeripheralUart = uart
                        break
                    }
                }
                if (blePeripheralUart == null) {
                    blePeripheralUart = BlePeripheralUart(blePeripheral)
                    mBlePeripheralsUart.add(blePeripheralUart)
                }

                // The session clock resets only when the list holds exactly one entry. A second
                // device added while the first is still listed keeps the running session time.
                if(mBlePeripheralsUart.size == 1) {
                    mTimeManager.initSessionTime()
                    rxDataManager.setUpSessionTime(mTimeManager.startTimeMs)
                }
                blePeripheralUart.uartEnable(mUartDataManager) { status, _ ->
                    mMainHandler.post {

                        // Done
                        if (status == 0) {
                            mDataContainer.onConnected(blePeripheralUart,mTimeManager)
                            init(singlePeripheralIdentifier)
                        }

                    }

                }
                return false
            }
            else
                return true
        }
        catch (e: NullPointerException){
            logv(TAG,".setupUart - exception $e")
        }
        return  false
    }

    private fun init(singlePeripheralIdentifier: String){
        logv(TAG,".init [${singlePeripheralIdentifier}]")
        if (mSlowExecutor == null) {
            mSlowExecutor = Executors.newScheduledThreadPool(1)
        }
        // This guard stops repeated connections from stacking refresh tasks. The first run comes
        // after 3000 ms, then each run starts 2500 ms after the previous one ends.
        if(mSlowFuture == null || mSlowFuture!!.isCancelled) {
            mSlowFuture = mSlowExecutor!!.scheduleWithFixedDelay({
                mDataContainer.updateUiFunctionSlow()
            }, 3000, mIntervalSlow, TimeUnit.MILLISECONDS)
        }

    }

    private fun cancelSlow(){
        if(mSlowFuture!=null){
            // cancel(true) may interrupt a refresh in progress. Nulling the field lets init
            // schedule a new one.
            mSlowFuture?.cancel(true)
            mSlowFuture = null

        }
    }

    fun onDisconnect(identifier: String) :Boolean{
        // The predicate disables the matching link as a side effect before it is removed.
        mBlePeripheralsUart.removeIf{
            if(it.identifier == identifier) {
                it.uartDisable()
            }
            it.identifier == identifier
        }

        if(mBlePeripheralsUart.isNotEmpty()){
            // Also drops any other link that is no longer connected.
            mBlePeripheralsUart.removeIf{
                !it.isConnected
            }
        }
        mDataContainer.onDisconnect(identifier)
        if(!hasConnected()) {
            cancelSlow()
        }
        // True when no links remain.
        return mBlePeripheralsUart.isEmpty()
    }

    private fun onDestroyUart(context: Context){
        mUartDataManager?.setEnabled(context,false)
        for(item in mBlePeripheralsUart){
            item.uartDisable()
        }
        mBlePeripheralsUart.clear()
    }

    fun hasConnected() : Boolean{
        return mBlePeripheralsUart.isNotEmpty()
    }

    fun onDestroy(context: Context){
            // The container is torn down first, then the links are disabled and cleared. The
            // executor is nulled so a later init builds a fresh one.
            mDataContainer.onDestroy()
            onDestroyUart(context)
        cancelSlow()
        mSlowExecutor?.shutdown()
        mSlowExecutor = null
    }

    fun clearRxCache(peripheralIdentifier: String) {
        mUartDataManager?.clearRxCache(peripheralIdentifier)
    }

    fun findBlePeripheralUart(identifier: String): BlePeripheralUart? {
        for (uart in mBlePeripheralsUart) {
            if (uart.identifier == identifier) {
                return uart
            }
        }
        return null
    }
    fun onRxData(peripheralIdentifier: String, length :Int) {
        mDataContainer.onRxData(peripheralIdentifier,length)
        // The peripheral's receive cache is cleared only after the container has consumed the
        // data.
        clearRxCache(peripheralIdentifier)
    }



    internal fun sendBytes(identifier: String, bytes: ByteArray) {
        // Bytes for an unknown identifier are dropped silently.
        val blePeripheralUart: BlePeripheralUart = findBlePeripheralUart(identifier) ?: return
        mUartDataManager?.send(blePeripheralUart, bytes, this)
    }

    fun sendBytes(blePeripheralUart: BlePeripheralUart, bytes: ByteArray) {
        val str = BleUtils.bytesToHex2(bytes)
        LogUtils.writeToFile("DEBUG", "open------------------------sendBytes方法$str")
        // Blocks the calling thread for 55 ms before each send, which spaces out back-to-back
        // writes made from one thread.
        Thread.sleep(55)
        mUartDataManager?.send(blePeripheralUart, bytes, this)
    }

    /**
     * Send results are ignored.
     */
    override fun completion(status: Int, index: Int) {
    }
}
