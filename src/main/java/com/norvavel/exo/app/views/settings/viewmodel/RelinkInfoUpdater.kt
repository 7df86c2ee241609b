/*
 * Applies a relink update to the view model and returns 4500 on both paths.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.exo.app.data.record.GoSessionRecord
import com.norvavel.exo.app.utils.AppLocation
import com.norvavel.exo.lib.model.data.RelinkInfo
import java.util.Date

class RelinkInfoUpdater(private val viewModel: YScannerViewModel) {
    fun update(it: RelinkInfo?): Long {
        // A record syncs the low-version flag, emitting only on change, and is stamped with
        // location and time before being stored, so the session record and the view model both see
        // the stamps.
        if (it != null) {
            if (it.isLowVersion != viewModel.lowV.value) {
                viewModel.lowV.tryEmit(it.isLowVersion)
            }
            it.lastLocation = AppLocation.location()
            it.updateTime = Date()
            GoSessionRecord.instance.setRelinkInfo(it)
            viewModel.updateRelinkInfo(it)
        } else {
            viewModel.lowV.tryEmit(false)
            viewModel.versionModel.tryEmit(
                VersionModel(viewModel.versionModel.value.lastUpdatedTime, "", null, null, null, null)
            )
        }
        return 4500
    }
}
