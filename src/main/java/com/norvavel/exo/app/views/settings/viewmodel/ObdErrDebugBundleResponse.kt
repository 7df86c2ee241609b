/*
 * Receives the reply for one debug-bundle index. onSuccess and onTimeOut both call
 * getObdErrDebugBundle with index + 1 on the same view model, so each reply starts the request for
 * the next index. Nothing in this class ends that chain.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufResponse
import com.norvavel.cpp.ble.viewmodel.ScannerViewModel
import com.norvavel.cpp.lib.utils.EncryptUtil
import com.norvavel.exo.app.utils.YrUtils

/**
 * Logs one debug bundle and then requests the next index, whether the request succeeded or timed
 * out.
 */
class ObdErrDebugBundleResponse(
    private val viewModel: YScannerViewModel,
    private val index: Int
) : ProtoBufResponse<ProtoBufApi.ObdErrDebugBundlePb> {

    override fun onTimeOut() {
        viewModel.logger.o(ScannerViewModel.TAG, "[obd_err]-[debug]     " +
                "[$index]: timeout")
        // A timeout does not retry this index. It skips to the next one.
        viewModel.getObdErrDebugBundle(index + 1)
    }

    override fun onSuccess(pb: ProtoBufApi.ObdErrDebugBundlePb) {
        // The data line holds the raw bytes in Base64; trimMargin strips the spaces and the '|'
        // prefix from the json line, leaving it indented under the data line.
        viewModel.logger.o(ScannerViewModel.TAG, ("[obd_err]-[debug]     " +
                "[$index] => data: [${EncryptUtil.encodeBase64(pb.toByteArray())}]\n" +
                "                                    |                                                " +
                "[$index] => json: ${YrUtils.protoToString(pb)}").trimMargin())
        viewModel.getObdErrDebugBundle(index + 1)
    }
}
