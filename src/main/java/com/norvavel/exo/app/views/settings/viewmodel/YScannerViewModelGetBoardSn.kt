/*
 * Sends a serial-number get request with a 5000 ms timeout and passes every argument to
 * YScannerViewModelGetBoardSnCallback, which stores the reply and continues with getBoardVersion.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.app.data.ExoData
import com.norvavel.exo.lib.model.data.RelinkInfo

suspend fun YScannerViewModel.readBoardSn(
    relink: RelinkInfo,
    checks: Array<Int>,
    code: Int,
    index: Int,
    reTry: Int,
) {
    // request
    ExoData.getInstance().sendProtoBufRequest(ExoData.getInstance().paramSerialNum.also {
        it.setTimeoutMs(5000)
    }.makeGetRequest(YScannerViewModelGetBoardSnCallback(
        code, relink, this, checks, index, reTry
    )))
}
