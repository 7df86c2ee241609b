/*
 * Decides whether a scanned BLE peripheral may be connected, using its name and identifier as the
 * device ID and MAC. A device that checkBound accepts connects at once. Otherwise the server is
 * asked through padRepo, with the logged-in pad ID, whether this MAC is connectable or bound, and
 * that needs the network. Each refusal shows an OK-only dialog and returns without connecting.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.norvavel.cpp.ble.BlePeripheral
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.R
import com.norvavel.exo.YRApp

internal suspend fun YScannerViewModel.connectPeripheral(
    peripheral: BlePeripheral,
    context: Context,
    fragmentManager: FragmentManager
) {
    val deviceId = peripheral.name
    val deviceMac = peripheral.identifier
    if (checkBound(deviceId, deviceMac))
        connectToDevice(peripheral, false)//以绑定设备
    else {
        //未绑定时需联网查询绑定信息
        if (!YRApp.instance.isNetworkActive) {
            YesOrNoDialog.Builder(context)
                .setTitle(R.string.attention)
                .setMessage(R.string.unbound_no_network_failed)
                .setOkText(R.string.ok)
                .show(fragmentManager)
            return
        }
        //查询设备绑定状态
        val padId = mmKv.loginPadId
        val boundRsp =
            padRepo.getBoundDevice(padId = padId, bleMac = deviceMac)
        // A null bounded list counts as not containing the MAC, which leaves connectable to
        // decide.
        if (
            boundRsp.connectable || (boundRsp.bounded?.contains(deviceMac) == true)
        ) {
            //连接到设备
            connectToDevice(peripheral, false)
            return
        }
        YesOrNoDialog.Builder(context)
            .setTitle(R.string.attention)
            .setMessage(R.string.bound_connect_failed)
            .setOkText(R.string.ok)
            .show(fragmentManager)
        return
    }
}
