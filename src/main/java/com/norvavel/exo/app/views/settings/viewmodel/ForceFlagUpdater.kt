/*
 * Recomputes the force flag as forced version or low-version relink, emitting only when the value
 * differs.
 */
package com.norvavel.exo.app.views.settings.viewmodel

class ForceFlagUpdater(private val viewModel: YScannerViewModel) {
    fun update(it: VersionModel) {
        val nowF = it.isForce || (viewModel.relinkInfo.value?.isLowVersion == true)
        if (nowF != viewModel.force.value) {
            viewModel.force.tryEmit(nowF)
        }
    }
}
