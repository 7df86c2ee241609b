/*
 * Keeps one SmfData slot per connected BLE peripheral, looked up by identifier, in a fixed array
 * of maxSmfCount entries. onConnected fills the first empty slot, and onDisconnect or onDestroy
 * empties slots. Incoming frames and byte counts are routed to the matching slot. Each change to
 * the connected set, or to a slot's product, republishes a slot-aligned snapshot to
 * YrClinometer.connected. bleRxStat counts all received data, and updateUiFunctionSlow refreshes
 * and posts it with each slot's stats.
 */
package com.yr.lib.cli.smf

import com.hwangjr.rxbus.RxBus
import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.demo.YrBleModel
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.cli.utils.MsgStat
import com.yr.lib.util.loge
import com.yr.lib.util.logv
import com.norvavel.cpp.app.data.streaming.TimeManager
import com.norvavel.cpp.ble.BlePeripheralUart
import com.norvavel.cpp.events.EventStatRate
import kotlinx.coroutines.sync.Mutex

class SmfDataContainer(val maxSmfCount: Int = 1)  {
    /**
     * Filled only by onConnected, so getTimeManager works only for identifiers that have connected
     * at least once.
     */
    private val mTimeManagerMap: MutableMap<String, TimeManager> by lazy { mutableMapOf<String, TimeManager>() }
    private val smfs: Array<SmfData?> by lazy {
        arrayOfNulls<SmfData?>(maxSmfCount)
    }
    private val bleRxStat = MsgStat()
    private val smfMutex = Mutex()

    val uniqueProductSize: Int get() {
        // Empty slots and slots without a product count as not unique.
        return smfs.filter { it?.product?.let { Product.isUnique(it) } ?: false }.size
    }
    /**
     * The result indexes the slots already filtered by product, not the slot array: with slots
     * [A(p1), B(p2), C(p1)], getDataConfIndex(p1, "C") returns 1, and it returns -1 if no match.
     */
    fun getDataConfIndex(product: Product,identifier: String): Int {
        return smfs.filter { it?.product == product  }.indexOfFirst { it?.identifier == identifier}
    }
    fun getTimeManager(identifier: String): TimeManager {
            // The !! throws NullPointerException for an identifier never passed through
            // onConnected.
            return mTimeManagerMap[identifier]!!
    }

    fun onRxData(peripheralIdentifier: String, length: Int) {

        bleRxStat.add()
        // Every call counts toward the overall rate, even when no slot matches the identifier.
        smfs.firstOrNull { it?.identifier == peripheralIdentifier }?.onRxData(length)
    }


    fun updateUiFunctionSlow() {
        try {

            bleRxStat.update()
            smfs.forEach { it?.updateUiFunctionSlow() }
            RxBus.get().post(EventStatRate(bleRxStat, smfs.filterNotNull().map { it.msgStat }))
        } catch (e: Exception) {
            loge("BleExoData", e.message)
        }
    }
    fun getLabel(index: Int): String? {
        val bleData = smfs[index]
        return bleData?.identifier
    }

    /**
     * Maps indexOfFirst's -1 to null so callers can chain with ?.let.
     */
    private fun indexOf(identifier: String) = smfs.indexOfFirst { it?.identifier == identifier }.let { if (it >= 0) it else null }

    fun getSmf(identifier: String)  = smfs.firstOrNull { it?.identifier == identifier  }

    fun checkProduct(identifier: String) = smfs.firstOrNull { it?.identifier == identifier }?.product
    fun onProductChecked(identifier: String, product: Product): SmfData? {
        indexOf(identifier)?.let {
            var bleData = smfs[it] ?: return null
            logv("SmfData"," [smf-data]onRelinkChecked identifier: $identifier product: ${bleData.product} ===> $product")
            // An existing product is replaced only by a real one, while a slot with no product
            // accepts any product.
            if (bleData.product == null || product.isReal()) {
                // Listeners are notified only if the product differs and setProduct reports
                // success; the slot's data is returned either way.
                if (product != bleData?.product && bleData.setProduct(product)) {
                        notifyYrConnected()
                }
            }
           return bleData
        }
        return null
    }
    private fun notifyYrConnected() {
        // The array keeps slot positions, with null for empty slots, so listeners can match
        // entries by index.
        YrClinometer.connected.postValue(Array(smfs.size) {
            val smf = smfs[it]
            if(smf!= null) {
                YrBleModel(smf.identifier, smf.name,
                    true, smf.product, smf.productIndex)
            }else{
                null
            }
        })
    }

    fun onConnected(blePeripheralUart: BlePeripheralUart, timeManager: TimeManager) {
        val identifier = blePeripheralUart.getIdentifier()
        var smf = getSmf(identifier)
        // An identifier that already has a slot is ignored, so repeated connect events create no
        // duplicates.
        if(smf== null) {
            var index = smfs.indexOfFirst { it == null }
            if (index >= 0) {
                smf = SmfData(timeManager, identifier,blePeripheralUart.getName())
                mTimeManagerMap[identifier] = smf.timeManager
                smfs[index] = smf
                notifyYrConnected()
            }else{
                // no free slot left for another device
                blePeripheralUart.disconnect()
            }

        }
    }

    fun onDisconnect(identifier: String) {
        indexOf(identifier)?.let {

            if (smfs[it] != null) {
                smfs[it]!!.onDisconnected()
                    smfs[it] = null
                    notifyYrConnected()
            }
        }
        // Runs even for unknown identifiers; the counter resets once every slot is empty.
        if(!smfs.any { it != null }) {
            bleRxStat.reset()
        }
    }
     fun onDestroy() {
        smfs.forEach { it?.onDisconnected() }
        // Slots are cleared without calling notifyYrConnected, so listeners keep the last
        // snapshot.
        smfs.fill(null)
        bleRxStat.reset()
    }
    // runs the block directly on the calling thread
    private fun async(block : () -> Unit = {}) {
        block()
    }

    fun onSmfFrame(identifier: String, data: ByteArray) {
        async {
            indexOf(identifier)?.let {
                smfs[it]?.apply {
                    // The product is captured before setSmfFrame, because parsing the frame may
                    // change it; a notification follows only when it changes to a real product.
                    val thisProduct = product
                    setSmfFrame(data)
                    if(thisProduct != product && Product.isReal(product)) {
                        notifyYrConnected()
                    }
                }
            }
        }
    }
}
