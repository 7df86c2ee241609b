/*
 * When recording turns on and a session exists, logs it and starts that session; otherwise does
 * nothing.
 */
package com.norvavel.exo.app.views.control.viewmodel

import com.norvavel.exo.app.data.record.GoSessionRecord

internal fun SessionTimerViewModel.onRecordingChanged(recording: Boolean) = when (recording) {
    true -> GoSessionRecord.instance.getSession()?.also {
        logger.e(TAG, "rx-data arecording: [$recording]")
        startSession(it)
    }
    else -> Unit
}
