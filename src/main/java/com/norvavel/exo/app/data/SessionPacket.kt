/*
 * Holds one batch of records and optional configuration entries taken from a Session.
 */
package com.norvavel.exo.app.data

import com.norvavel.exo.app.db.SessionDataRecord
import com.norvavel.exo.lib.model.local.entity.DataConf

data class SessionPacket(val packets: List<SessionDataRecord>, val confs: List<DataConf>?) {
}
