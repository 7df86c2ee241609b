/*
 * When recording is on, starts a record with the current training type and session, but only if
 * both exist; otherwise does nothing.
 */
package com.norvavel.exo.app.views.control.viewmodel

import com.norvavel.cpp.lib.extend.get
import com.norvavel.exo.app.data.record.GoSessionRecord

internal fun SessionTimerViewModel.startTypedRecord(recording: Boolean) = when (recording) {
    true -> training.get()?.type?.also { type ->
        GoSessionRecord.instance.getSession()?.also { session ->
            startRecord(type, session)
        }
    }
    else -> Unit
}
