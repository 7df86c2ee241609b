/*
 * Keeps the local WstDevice rows for the current login id in step with the remote data source, and
 * stores WST session records. Each device's syncKey holds the hashCode it had when it was last
 * synced, so a mismatch marks the row as changed. saveOrUploadWst and syncWstDevice push changed
 * rows, then write them through saveWstToDb, which sets kid. getWstDevices merges the server list
 * into the local rows by andMac and prunes leftovers. All work runs on Dispatchers.IO.
 */
package com.norvavel.exo.lib.model.repo

import com.tencent.mmkv.MMKV
import com.yr.lib.cli.demo.YrClinometer
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.exo.lib.model.local.dao.PatientDao
import com.norvavel.exo.lib.model.local.dao.WstDao
import com.norvavel.exo.lib.model.local.entity.WstDevice
import com.norvavel.exo.lib.model.local.entity.WstSessionRecord
import com.norvavel.exo.lib.model.remote.data.AppDataSource
import com.norvavel.exo.lib.model.remote.req.WstDeviceReq
import com.norvavel.log.Logger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WstRepo(
    val source: AppDataSource,
    val dao: WstDao,
    val patientDao: PatientDao,
    val mmkv: MMKV,
    val logger: Logger
) {

    private val TAG = "WstRepo"

    suspend fun findWst(andMac: String) = withContext(Dispatchers.IO) {
        dao.findWstByLoginIdAndMac(mmkv.loginLoginId, andMac)
    }

    suspend fun findWstByIdAndMac(id: Long, mac: String) = withContext(Dispatchers.IO) {
        dao.findWstByIdAndMac(id = id, mac = mac)
    }

    suspend fun saveOrUploadWst(wst: WstDevice) = withContext(Dispatchers.IO) {
        // A device whose syncKey still equals its hashCode is treated as unchanged, so nothing is
        // sent or saved.
        if (wst.syncKey != wst.hashCode()) {
            try {
                val response = source.onWstConnected(
                    WstDeviceReq(
                        padId = mmkv.loginPadId,
                        wst = wst
                    )
                )

                // The server copy takes the local kid so that saveWstToDb updates the existing row
                // instead of inserting a new one; syncKey is taken after kid and loginId are set.
                response.apply {
                    kid = wst.kid
                    loginId = mmkv.loginLoginId
                    syncKey = hashCode()
                }
                wst.kid = saveWstToDb(response)
            } catch (e: Exception) {
                logger.w(TAG, e)
                // On failure the local copy is still saved with its old syncKey, so it stays
                // marked as changed for syncAllWstDevices to retry.
                wst.kid = saveWstToDb(wst)
            }
        }
    }

    suspend fun syncAllWstDevices() = withContext(Dispatchers.IO) {
        try {
            val findAll = dao.findAll(mmkv.loginLoginId)
            findAll.forEach { wst ->
                syncWstDevice(wst)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private suspend fun syncWstDevice(wst: WstDevice) = withContext(Dispatchers.IO) {
        if (wst.syncKey != wst.hashCode()) {
            try {
                logger.v(TAG, "save wst syncKey: [${wst.syncKey}, ${wst.hashCode()}] device: $wst")
                val ok = source.updateWstDevice(
                    WstDeviceReq(
                        padId = mmkv.loginPadId,
                        wst = wst
                    )
                )
                // Only a successful update stamps syncKey and saves the row; otherwise the row
                // stays marked as changed.
                if (ok) {
                    wst.syncKey = wst.hashCode()
                    wst.kid = saveWstToDb(wst)
                }
            } catch (e: Exception) {
                logger.w(TAG, e)
            }
        }
    }

    suspend fun getWstDevices(padId: String): List<WstDevice> = withContext(Dispatchers.IO) {
        val loginId = mmkv.loginLoginId
        try {
            val list = source.getWstDevices(padId)
            val rls = dao.findAll(loginId).toMutableList()

            if (list.isNotEmpty()) {
                list.forEach { u ->
                    if (u.andMac.isNotBlank()) {
                        val matches = rls.filter { it.andMac == u.andMac }
                        // When two or more local rows share the MAC, all of them are deleted and
                        // the server entry is saved without taking a local kid.
                        if (matches.size > 1) {
                            // delete duplicate data
                            matches.forEach {
                                dao.delete(it)
                            }
                        }
                        // With exactly one match, the server entry reuses that row's kid, and the
                        // row is dropped from rls so it is not pruned below.
                        val p = if (matches.size == 1) matches[0] else null
                        if (p != null) {
                            u.kid = p.kid
                            rls.remove(p)
                        }
                        u.loginId = loginId
                        u.syncKey = u.hashCode()
                        u.kid = saveWstToDb(u)
                    }
                }
            }

            // Local rows not matched by the server list are deleted, unless their andMac equals
            // the identifier of a currently connected clinometer. When the connected list is null
            // or empty, all of them are deleted.
            if (rls.isNotEmpty()) {
                val all = YrClinometer.connected.value
                rls.forEach { ra ->
                    if (all.isNullOrEmpty() || all.firstOrNull { it?.identifier == ra.andMac } == null) {
                        dao.delete(ra)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The result is read back from the database even after a failure, and rows with a blank
        // andMac are left out.
        return@withContext dao.findAll(loginId).filter { it.andMac.isNotBlank() }
    }

    private fun saveWstToDb(e: WstDevice): Long {
        // A positive kid means the row already exists and is updated with its kid kept; otherwise
        // the id returned by insert becomes kid.
        e.kid = if (e.kid > 0) {
            dao.update(e)
            e.kid
        } else dao.insert(e)
        return e.kid
    }


    suspend fun saveWst(record: WstSessionRecord): Unit = withContext(Dispatchers.IO) {
        dao.insert(record)
        // set foreign-key value
        record.currentSegment?.let {
            dao.insert(it).let { wstSegmentId ->
                if (it.ssid != wstSegmentId) it.ssid = wstSegmentId
            }
        }
        // Packets are inserted only when the list is non-empty.
        record.getPacket().takeIf { it.isNotEmpty() }?.let { dao.insert(it) }
    }
}
