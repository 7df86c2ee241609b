/*
 * Maps an invocation status onto logUploading: 1 when started, 2 on success, 3 on error.
 * uploadLogs reads 1 to refuse a second run.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.exo.lib.model.interactors.InvokeError
import com.norvavel.exo.lib.model.interactors.InvokeStarted
import com.norvavel.exo.lib.model.interactors.InvokeStatus
import com.norvavel.exo.lib.model.interactors.InvokeSuccess

internal fun YScannerViewModel.updateLogUploading(status: InvokeStatus) {
  logUploading = when (status) {
    is InvokeStarted -> 1
    is InvokeSuccess -> 2
    is InvokeError -> 3
  }
}
