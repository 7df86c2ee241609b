/*
 * Saves muscle-indicator devices and their session data, first remotely when possible and then in
 * the local store. saveMi stamps location and time, sends the device to the remote source, and
 * still saves locally if that call throws, since the exception is only logged. Session records are
 * written together with their packet, and ending sessions also clears out empty ones.
 */
package com.norvavel.exo.lib.model.repo

import com.norvavel.exo.app.utils.AppLocation
import com.norvavel.exo.lib.model.local.dao.MiDao
import com.norvavel.exo.lib.model.local.entity.MiSessionRecord
import com.norvavel.exo.lib.model.local.entity.MuscleIndicator
import com.norvavel.exo.lib.model.remote.data.AppDataSource
import com.norvavel.exo.lib.model.remote.req.MiReq
import com.norvavel.log.Logger
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MiRepo(
    val dao: MiDao,
    val source: AppDataSource,
    val logger: Logger
) {
    private val TAG = javaClass.simpleName

    suspend fun saveMi(mi: MuscleIndicator) = withContext(Dispatchers.IO) {
        try {
            mi.lastLocation = AppLocation.location()
            mi.updateTime = Date()
            val req = MiReq(
                mi.id,
                mi.name,
                mi.mac,
                mi.serialNumber,
                mi.version,
                mi.lastLocation,
                mi.updateTime
            )
            val model = source.saveMi(req)
            // On success the remote id and the returned model's hash replace local values; on
            // failure both keep their previous values.
            mi.id = model.id
            mi.syncKey = model.hashCode()
        } catch (e: Exception) {
            logger.w(TAG, e)
        }
        // A lid of zero or less means no local row is known yet, so an existing row with the same
        // mac supplies lid and, if blank, id.
        if (mi.lid <= 0) {
            dao.findByMac(mi.mac)?.let {
                mi.lid = it.lid
                if (mi.id.isBlank()) {
                    mi.id = it.id
                }
                // The comparison runs after lid and id are copied, so those fields cannot cause a
                // mismatch; an equal row skips the insert.
                if (mi == it) {
                    logger.d(TAG, "mi - save ===> [no changed] mi: $mi")
                    return@withContext
                }
            }
        }
        val newId = dao.insert(mi)
        // The id returned by the insert becomes the local lid.
        mi.lid = newId.toInt()
        logger.d(TAG, "mi - save mi: $mi")
    }

    suspend fun saveMiSessionData(record: MiSessionRecord) {
        withContext(Dispatchers.IO) {
            record.lastLocation = AppLocation.location()
            dao.insert(record)
            dao.insert(record.getPacket())
        }
    }

    suspend fun updateAllMiSessionEnd() {
        withContext(Dispatchers.IO) {
            dao.updateMiEnd()
            // Empty sessions are looked up only after every session has been marked ended.
            val emptyList = dao.findAllEmptyMiSessions()
            emptyList.forEach { session ->
                dao.deleteBySessionId(session.miSessionId)
                dao.delete(session)
            }
        }
    }
}
