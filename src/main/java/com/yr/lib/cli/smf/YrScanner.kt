/*
 * Mirrors a ScannerViewModel's filtered peripherals into a LiveData list of ScanResult, keeping
 * existing entries in place where it can. A coroutine started in init collects each emission on
 * the IO dispatcher, merges it into the current list and posts the result only when it differs.
 * Callers start, refresh and stop scanning here, and connect or disconnect by identifier through
 * the BleScanner singleton. The connection callbacks patch the matching entry's state, and a flag
 * set by start decides whether a connection stops the scan.
 */
package com.yr.lib.cli.smf

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.yr.lib.cli.demo.ScanResult
import com.norvavel.cpp.ble.BlePeripheral
import com.norvavel.cpp.ble.BleScanner
import com.norvavel.cpp.ble.viewmodel.ScannerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@SuppressLint("MissingPermission")
class YrScanner(private val application: Application, val scannerVm: ScannerViewModel) : ScannerViewModel.ScannerViewModelListener{
    private val TAG = YrScanner::class.java.simpleName
    /**
     * Set by start and read in onConnectedCallback.
     */
    private var stopAfterConnected = true

    internal val filerBlePeripherals = MutableLiveData<List<ScanResult>>()

    init{
        scannerVm.viewModelScope.launch(Dispatchers.IO) {
            scannerVm.filteredBlePeripherals.asFlow().collectLatest {bles ->
                if(bles.isEmpty()){
                    filerBlePeripherals.postValue(emptyList())
                    return@collectLatest
                }

                // Read on a background thread, so this can lag a value still pending from an
                // earlier postValue.
                val olds = filerBlePeripherals.value ?: emptyList()
                val newList = olds.toMutableList()

                // First pass drops each old entry whose identifier is missing from the new
                // emission.
                val it = newList.iterator()
                while (it.hasNext()){
                    val item = it.next()
                    val result = bles.firstOrNull() {
                        it.identifier == item.identifier
                    }
                    if(result == null){
                        it.remove()
                    }
                }
                //将新搜索到的数据进行筛选
                val newBles = bles.map {
                    it.toScanResult()
                }

                // An entry equal to the new one at the same index is kept. A changed entry is
                // replaced, or moved to that index. Example: old [A,B], new [B,A]: at index 0, B
                // is found at 1, removed and inserted at 0, giving [B,A]; at index 1, A already
                // matches.
                newBles.forEachIndexed {index, item ->
                    if(index < newList.size){
                        if(newList[index] != item){
                            val indexValue = newList.indexOfFirst {
                                it.identifier == item.identifier
                            }
                            if(indexValue == index){
                                newList[index] = item
                            }else {
                                if(indexValue != -1){
                                    newList.removeAt(indexValue)
                                }
                                newList.add(index, item)
                            }
                        }
                    }else{
                        // Results past the end of the merged list are appended in order.
                        newList.add(item)
                    }
                }

                //判断是否需要重新刷新数据
                if(olds != newList){
                    filerBlePeripherals.postValue(newList)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    internal fun BlePeripheral.toScanResult(): ScanResult {
        return ScanResult(this.identifier, this.name, this.rssi, this.connectionState)
    }

    fun isScanning():LiveData<Boolean>{
        return scannerVm.isScanning()
    }

    fun getFilterBlePeripherals(): LiveData<List<ScanResult>> {
        return filerBlePeripherals
    }

    @JvmOverloads
    fun start(
        stopAfterConnected: Boolean = true
    ){
        // Stored before scanning starts, so the connection callback sees this call's choice.
        this.stopAfterConnected = stopAfterConnected
        scannerVm.start()
    }

    fun refresh(){
        scannerVm.refresh()
    }

    fun stop(){
        scannerVm.stop()
    }

    /**
     * Clears the view model's listener and disconnects every peripheral; no stop call is made
     * here.
     */
    fun onDestroy(){
        scannerVm.apply {
            setListener(null)
            disconnectAllPeripherals()
        }
    }

    /**
     * Prefers a fresh conversion of the scanner's peripheral and falls back to the last list
     * value; it returns null if neither has the identifier.
     */
    fun getScanResult(identifier: String): ScanResult? {
        return BleScanner.getInstance().getPeripheralWithIdentifier(identifier)?.toScanResult()
            ?: filerBlePeripherals.value?.firstOrNull {
                it.identifier == identifier
            }
    }

    fun connect(ble: ScanResult){
        BleScanner.getInstance().getPeripheralWithIdentifier(ble.identifier)?.let {
            scannerVm.connectToDevice(it, false)

            // Mutates the matching entry in place and reposts the same list. The state is whatever
            // the peripheral reports right after connectToDevice returns.
            filerBlePeripherals.value?.let { list ->
                list.firstOrNull { item ->
                    item.identifier == ble.identifier
                }?.apply {
                    state = it.connectionState
                }

                filerBlePeripherals.postValue(list)
            }
        }
    }

    fun disconnect(ble: ScanResult){
        BleScanner.getInstance().getPeripheralWithIdentifier(ble.identifier)?.apply {
            disconnect()
        } ?: disconnectAll()
    }

    fun disconnectAll(){
        scannerVm.disconnectAllPeripherals()
    }

    override fun onDisconnectedCallback(blePeripheral: BlePeripheral) {
        //触发断开连接关闭自设备所有的资源：
        YrBleData.onDisconnect(blePeripheral.identifier)

        filerBlePeripherals.value?.toMutableList()?.let {
            val index = it.indexOfFirst {
                it.identifier == blePeripheral.identifier
            }

            if(index < 0 || index >= it.size){
                return
            }

            val item = it[index]
            // Replaces the entry with a disconnected copy instead of mutating it. An identifier
            // not in the list returns without posting.
            it[index] = ScanResult(item.identifier, item.name, item.rssi, ScanResult.STATE_DISCONNECTED)

            filerBlePeripherals.postValue(it)
        }
    }

    override fun onConnectedCallback(blePeripheral: BlePeripheral) {
        // When the flag is false, a connection leaves both scanning and the list untouched.
        if(stopAfterConnected){
            scannerVm.apply {
                saveFilters()
                stop()
            }
            filerBlePeripherals.value?.toMutableList()?.let {
                val index = it.indexOfFirst {
                    it.identifier == blePeripheral.identifier
                }

                if(index < 0 || index >= it.size){
                    return
                }

                // The entry becomes a new conversion carrying the peripheral's current name, rssi
                // and state.
                it[index] = blePeripheral.toScanResult()

                filerBlePeripherals.postValue(it)
            }
        }
    }
}
