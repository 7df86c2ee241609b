/*
 * Sends a protobuf set request for the OBD error descriptor at one slot with a 500 ms timeout;
 * ObdErrDescriptorResponse handles the reply, then passes on the next index.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBufApi

internal fun YScannerViewModel.fetchObdErrDescriptor(index: Int) {
    val exo = ExoData.getInstance()
    val param = exo
        .paramObdDescriptor.apply {
            timeoutMs = 500
        }
    //请求信息包
    exo.sendProtoBufRequest(
        param.makeSetRequest(
            ProtoBufApi.ObdErrDescriptorPb.newBuilder().setSlotIdx(index).build(),
            ObdErrDescriptorResponse(this, index)
        )
    )
}
