/*
 * Handles each OBD error descriptor reply or timeout by logging it and then passing the view model
 * either the next slot index or -1, so the requests form a chain over the slots.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufResponse
import com.norvavel.cpp.ble.viewmodel.ScannerViewModel
import com.norvavel.cpp.lib.utils.EncryptUtil
import com.norvavel.exo.app.utils.YrUtils

class ObdErrDescriptorResponse constructor(
    private val viewModel: YScannerViewModel,
    private val index: Int,
): ProtoBufResponse<ProtoBufApi.ObdErrDescriptorPb> {
    /**请求超时*/
    override fun onTimeOut() {
        viewModel.logger.o(
            ScannerViewModel.TAG,
            "[obd_err]-[descriptor][$index]: timeout"
        )
        // A timeout at index 3 passes 4, while a timeout at index 5 or above passes -1.
        if(index<5) {
            //请求下一条诊断码信息
            viewModel.getObdErrDescriptor(index + 1)
        }else{
            //终止请求
            viewModel.getObdErrDescriptor(-1)
        }
    }

    /**获取成功*/
    override fun onSuccess(pb: ProtoBufApi.ObdErrDescriptorPb) {
        //打印反馈包
        viewModel.logger.o(
            ScannerViewModel.TAG,
            """[obd_err]-[descriptor][$index] => data: [${EncryptUtil.encodeBase64(pb.toByteArray())}]
                     |                                                [$index] => json: ${YrUtils.protoToString(pb)}""".trimMargin()
        )
        // Both conditions are needed to pass -1: index 5 with errCode 0 passes -1, index 5 with
        // errCode 2 passes 6, and any index below 5 passes index + 1.
        if(index>=5 && pb.errCode==0){
            //终止请求
            viewModel.getObdErrDescriptor(-1)
        }else {
            //请求下一条诊断码信息
            viewModel.getObdErrDescriptor(index + 1)
        }
    }
}
