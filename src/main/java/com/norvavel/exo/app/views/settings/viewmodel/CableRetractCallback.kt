/*
 * Handles the reply to a cable retractor request. A received value is logged and handed to the
 * view model through setCableRetract. A timeout only shows an info toast with the not-supported
 * message and leaves view model state unchanged.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufResponse
import com.norvavel.cpp.ble.viewmodel.ScannerViewModel
import com.norvavel.cpp.lib.utils.CustomToast
import com.norvavel.exo.R
import com.norvavel.exo.YRApp

class CableRetractCallback(private val viewModel: YScannerViewModel) : ProtoBufResponse<ProtoBufApi.CableRetractor> {
    override fun onSuccess(t: ProtoBufApi.CableRetractor) {
        viewModel.logger.v(ScannerViewModel.TAG, "xxxx Set param cable retract [${t}]")
        viewModel.setCableRetract(t)
    }

    override fun onTimeOut() {
        CustomToast.info(
            YRApp.instance,
            YRApp.instance.getString(R.string.device_retrieve_notsupport)
        )
    }
}
