/*
 * Applies a UART connection change to app-wide state, the scanner view model and relinking. A null
 * peripheral is a disconnect that resets the view model's flows and fields. A peripheral is a
 * connect: its identifier becomes the app's Bluetooth address, a connect event is posted,
 * relinking starts and a board check runs.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.norvavel.cpp.YrConstants
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.ble.BlePeripheralUart
import com.norvavel.cpp.ble.viewmodel.ScannerViewModel
import com.norvavel.cpp.events.EventBleConnect
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.exo.YRApp
import kotlinx.coroutines.launch

class BleUartConnectionHandler(private val viewModel: YScannerViewModel) {
    fun onUart(it: BlePeripheralUart?) {
        viewModel.logger.w(ScannerViewModel.TAG, " connect uart: $it")
        if (it == null) {
            // Posted while the stored address is still set, so the event names the device being
            // dropped, or an empty string if none was stored.
            RxBus.get().post(EventBleConnect(false, YRApp.instance.bluetoothAddress.get() ?: "", ""))
            viewModel.force.tryEmit(false)
            YRApp.instance.connecting.set(false)
            viewModel.relinkInfo.tryEmit(null)
            viewModel.odbMsg.tryEmit(null)
            viewModel.obdCodes = null
            viewModel.mFoundDeviceIdentifier = null
            // Refresh, relink stop and log upload run only when an address was stored, and
            // mock-device builds skip the refresh.
            if (!YRApp.instance.bluetoothAddress.get().isNullOrBlank()) {
                if (!YrConstants.USE_MOCK_DEVICE) {
                    viewModel.viewModelScope.launch {
                        viewModel.refresh()
                    }
                }
                ExoData.getInstance().stopRelink()
                viewModel.uploadLogs()
            }
            YRApp.instance.bluetoothAddress.set("")
        } else {
            viewModel.mFoundDeviceIdentifier = it.identifier
            YRApp.instance.bluetoothAddress.set(it.identifier)
            YRApp.instance.connecting.set(true)
            RxBus.get().post(EventBleConnect(true, it.identifier, it.name))
            ExoData.getInstance().startRelink()
            viewModel.checkNxpOrGd32(3, address = it.identifier)
        }
    }
}
