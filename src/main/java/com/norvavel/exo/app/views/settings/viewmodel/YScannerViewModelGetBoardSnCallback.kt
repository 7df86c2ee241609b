/*
 * Handles the serial-number reply for one board and then always moves on to getBoardVersion with
 * the same code and index. The code picks which RelinkInfo field receives the value. A timeout
 * resends through getBoardSn while retry is below 1, so a request started with retry 0 is sent at
 * most twice.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufResponse
import com.norvavel.cpp.ble.viewmodel.ScannerViewModel
import com.norvavel.exo.lib.model.data.RelinkInfo

class YScannerViewModelGetBoardSnCallback(
    private val code: Int,
    private val relink: RelinkInfo,
    private val viewModel: YScannerViewModel,
    private val checks: Array<Int>,
    private val index: Int,
    private val retry: Int,
) : ProtoBufResponse<ProtoBufApi.StringMessage> {

    override fun onSuccess(it: ProtoBufApi.StringMessage) {
        // Codes 0, 1 and 2 call setMbSn, setLegLeftSn and setLegRightSn. Any other code stores
        // nothing and logs an empty label, but the chain still proceeds.
        val part = when (code) {
            0 -> {
                relink.setMbSn(it.`val`); "主板"
            }

            1 -> {
                relink.setLegLeftSn(it.`val`); "左腿板"
            }

            2 -> {
                relink.setLegRightSn(it.`val`); "右腿板"
            }

            else -> ""
        }

        viewModel.logger.v(ScannerViewModel.TAG,
            "check [nxp] or [gd32] [$part]-->[success] sn: [$it]")

        viewModel.getBoardVersion(relink, checks, code, index)
    }

    override fun onTimeOut() {
        viewModel.logger.w(ScannerViewModel.TAG,
            "check [nxp] or [gd32] code: [$code] -->[timeout]")

        // Example: a request with retry 0 times out and getBoardSn runs with retry 1. If that also
        // times out, the serial number stays unset and the version read starts anyway.
        if (retry < 1) {
            viewModel.getBoardSn(relink, checks, code, index, retry + 1)
        } else {
            viewModel.getBoardVersion(relink, checks, code, index)
        }
    }
}
