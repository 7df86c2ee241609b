/*
 * Saves the relink info under the logged-in ID, then returns the pad's bound-device response
 * fetched with bleMac null; the save finishes before the query starts.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.exo.lib.model.data.RelinkInfo
import com.norvavel.exo.lib.model.remote.rsp.BoundRsp

internal suspend fun YScannerViewModel.updateRelinkInfoAction(
    relink: RelinkInfo
): BoundRsp {
    val loginId = mmKv.loginLoginId
    appRepo.saveAnk(loginId, ank = relink)
    //同步设备绑定信息
    val padId = mmKv.loginPadId
    return padRepo.getBoundDevice(padId = padId, bleMac = null)
}
