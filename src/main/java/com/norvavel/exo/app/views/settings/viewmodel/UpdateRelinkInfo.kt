package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.lib.db.getLoginLoginId
import com.norvavel.cpp.lib.db.getLoginPadId
import com.norvavel.exo.lib.model.data.RelinkInfo
import com.norvavel.exo.lib.model.remote.rsp.BoundRsp

private suspend fun YScannerViewModel.updateRelinkInfo(
    relink: RelinkInfo
): BoundRsp {
    val loginId = getLoginLoginId(mmKv)
    appRepo.saveAnk(loginId, relink = relink)
    //同步设备绑定信息
    val padId = getLoginPadId(mmKv)
    // A null deviceMac asks for the pad's bound devices without naming one device.
    return padRepo.getBoundDevice(padId = padId, deviceMac = null)
}
