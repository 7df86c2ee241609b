/*
 * Shared string keys that name background work entries, plus one input-data key for a login id.
 */
package com.norvavel.exo.app.service

object Worker {

    const val SESSION_UPLOAD_WORKER = "session_upload_worker"

    const val WORKER_SYNC_MI = "worker_sync_mi"

    const val WORKER_SYNC_WST = "worker_sync_wst"
    const val WORKER_SYNC_REGO = "worker_sync_rego"
    const val WORKER_REPLAY_CLEAR = "worker_replay_clear"

    const val DATA_INPUT_LOGIN_ID = "login_id"
}
