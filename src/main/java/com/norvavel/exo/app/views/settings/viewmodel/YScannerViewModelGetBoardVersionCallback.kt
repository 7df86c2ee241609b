/*
 * Writes a board-info reply to the shared RelinkInfo: the chip type and firmware version, plus
 * relay presence for the main board. It then calls getFwInfo with index + 1 and retry 0, so the
 * next entry of checks is handled. Each board is read in turn this way. Timeouts are retried
 * before the chain skips ahead.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufResponse
import com.norvavel.cpp.ble.viewmodel.ScannerViewModel
import com.norvavel.exo.lib.model.data.RelinkInfo

class YScannerViewModelGetBoardVersionCallback(
    private val code: Int,
    private val relink: RelinkInfo,
    private val viewModel: YScannerViewModel,
    private val checks: Array<Int>,
    private val index: Int,
    private val retry: Int,
) : ProtoBufResponse<ProtoBufApi.BoardInfo> {

    override fun onSuccess(it: ProtoBufApi.BoardInfo) {
        var gd32 = false
        // The type is "gd32" only when the reply has a hardware version whose chip number is 20
        // for code 0, or 23 for codes 1 and 2. A missing hardware version, or any other number,
        // gives "nxp". Other codes record nothing.
        val part = when (code) {
            0 -> {
                gd32 = it.hasHardwareVersion()
                        && it.hardwareVersion.chipNum == 20 // gd32
                val boardVerNum = it.hardwareVersion.boardVerNum
                // Board version numbers 3 and 4 mark a relay. Any other value, for example 2, sets
                // it false.
                relink.setHasRelay(boardVerNum == 3 || boardVerNum == 4)
                relink.mainBoardVersion = it.firmwareVersion.version()
                if (gd32) relink.mainBoardType = "gd32"
                else relink.mainBoardType = "nxp"

                viewModel.logger.v(ScannerViewModel.TAG,
                    "check relay: [${relink.relay}, ${relink.hasRelay(relink.relay)}] [主板] gd32:[$gd32]:[$relink]")

                "主板"
            }

            1 -> {
                gd32 = it.hasHardwareVersion()
                        && it.hardwareVersion.chipNum == 23 // gd32
                relink.legBoardLeftVersion = it.firmwareVersion.version()
                if (gd32) relink.legBoardLeftType = "gd32"
                else relink.legBoardLeftType = "nxp"
                "左腿板"
            }

            2 -> {
                gd32 = it.hasHardwareVersion()
                        && it.hardwareVersion.chipNum == 23 // gd32
                relink.legBoardRightVersion = it.firmwareVersion.version()
                if (gd32) relink.legBoardRightType = "gd32"
                else relink.legBoardRightType = "nxp"
                "右腿板"
            }

            else -> ""
        }

        viewModel.logger.v(ScannerViewModel.TAG,
            "check [nxp] or [gd32] [$part] gd32:[$gd32]:[$it]")

        // check get fw
        viewModel.getFwInfo(relink, checks, index + 1, 0)
    }

    override fun onTimeOut() {

        viewModel.logger.w(ScannerViewModel.TAG, "check [nxp] or [gd32] getBoardInfo :[onTimeOut]")

        // Starting from retry 0, the request is tried with retry 0, 1 and 2. After the third
        // timeout the chain moves on to getFwInfo and leaves this board's type and version unset.
        if (retry < 2) { // retry
            viewModel.getBoardVersion(relink, checks, code, index, retry + 1)
        } else {
            // go next ...
            viewModel.getFwInfo(relink, checks, index + 1, 0)
        }
    }
}
