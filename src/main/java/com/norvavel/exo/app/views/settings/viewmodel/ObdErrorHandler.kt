/*
 * Reacts to an OBD error array from the device. A null array, an empty one, or one whose entries
 * are all -1 is ignored. Otherwise it turns on file logging, logs the raw array with the codes
 * YrUtils.getObdCodes derives, and then requests the error descriptor and debug bundle.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.ble.viewmodel.ScannerViewModel
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.exo.app.utils.YrUtils

class ObdErrorHandler(private val viewModel: YScannerViewModel) {
    fun handle(it: Array<Int>?) {
        if (it == null) return
        if (it.any { it2 -> it2 != -1 }) {
            viewModel.logger.setupFileLogging(
                34,
                viewModel.mmKv.loginPadId,
                true
            )
            viewModel.logger.o(
                ScannerViewModel.TAG,
                "[obd_err]-[msg]: [${it.toList()}], codes: [${YrUtils.getObdCodes(it)}]"
            )
            viewModel.getObdErrDescriptor(0)
            viewModel.getObdErrDebugBundle(0)
        }
    }
}
