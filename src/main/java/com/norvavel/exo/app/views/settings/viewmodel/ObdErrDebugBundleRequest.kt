/*
 * Sends a protobuf set request for the OBD error debug bundle at one slot, routing its reply to an
 * ObdErrDebugBundleResponse that carries the same index.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBufApi

//请求调试信息
internal fun YScannerViewModel.fetchObdErrDebugBundle(index: Int) {
    val exo = ExoData.getInstance()
    val param = exo
        .paramObdDebugBundle.apply {
            timeoutMs = 500
        }
    //请求调试信息包
    exo.sendProtoBufRequest(
        param.makeSetRequest(
            ProtoBufApi.ObdErrDebugBundlePb.newBuilder().setSlotIdx(index).build(),
            ObdErrDebugBundleResponse(this, index)
        )
    )
}
