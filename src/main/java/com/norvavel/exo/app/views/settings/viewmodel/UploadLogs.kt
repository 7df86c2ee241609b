/*
 * Runs collectLogFiles inside withInvokeStatus and hands each emitted status to
 * updateLogUploading, so logUploading follows the run.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.exo.lib.model.interactors.withInvokeStatus
import kotlinx.coroutines.flow.collectLatest

internal suspend fun YScannerViewModel.uploadLogFiles(auto: Boolean) {
  withInvokeStatus { collectLogFiles(auto) }.collectLatest { updateLogUploading(it) }
}
