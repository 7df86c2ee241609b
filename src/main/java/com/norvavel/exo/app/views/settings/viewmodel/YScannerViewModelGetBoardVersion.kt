/*
 * Sends a board-info get request with a 5000 ms timeout. YScannerViewModelGetBoardVersionCallback
 * records the chip type and firmware version, then advances to getFwInfo. When reTry is omitted it
 * starts at 0.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.app.data.ExoData
import com.norvavel.exo.lib.model.data.RelinkInfo

suspend fun YScannerViewModel.readBoardVersion(
    relink: RelinkInfo,
    checks: Array<Int>,
    code: Int,
    index: Int,
    reTry: Int = 0,
) {
    // request
    ExoData.getInstance().sendProtoBufRequest(ExoData.getInstance().paramBoardInfoGet.also {
        it.setTimeoutMs(5000)
    }.makeGetRequest(YScannerViewModelGetBoardVersionCallback(
        code, relink, this, checks, index, reTry
    )))
}
