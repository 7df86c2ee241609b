/*
 * Runs app-level calls on the IO dispatcher through a remote source and two DAOs. Firmware checks
 * and log uploads go straight to the source. Saving a relink record first finds or creates it
 * locally, sends it remotely, stores the server's reply under the same local key, then posts an
 * edit event.
 */
package com.norvavel.exo.lib.model.repo

import com.hwangjr.rxbus.RxBus
import com.tencent.mmkv.MMKV
import com.norvavel.exo.app.events.EventDeviceEdit
import com.norvavel.exo.lib.model.data.RelinkInfo
import com.norvavel.exo.lib.model.data.map
import com.norvavel.exo.lib.model.data.toAnk
import com.norvavel.exo.lib.model.local.dao.LoginDao
import com.norvavel.exo.lib.model.local.dao.RelinkAnkDao
import com.norvavel.exo.lib.model.remote.data.AppDataSource
import com.norvavel.exo.lib.model.remote.rsp.VersionRsp
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class AppRepo(
    private val source: AppDataSource,
    private val relinkDao: RelinkAnkDao,
    private val loginDao: LoginDao,
    private val mmkv: MMKV
) {
    /**
     * When code is omitted it is sent as 0, and the source's response is returned unchanged.
     */
    suspend fun checkFw(name:String, code:Int = 0, type: String):VersionRsp = coroutineScope {
        return@coroutineScope withContext(Dispatchers.IO) {
            source.checkFwVersion(name, code, type)
        }
    }

    suspend fun uploadLog(padNo:String, name: String, file: File) {
        withContext(Dispatchers.IO) {
            val ok = source.uploadLogs(padNo, name, file)
            // The log is deleted only after a reported success, so a failed upload keeps the file
            // for another attempt.
            if(ok)
                file.delete()
        }
    }

    suspend fun saveAnk(loginId: Long, ank: RelinkInfo) {

        withContext(Dispatchers.IO) {

            var relinkAnk =
                relinkDao.findByLoginIdAndLinkId(loginId, ank.linkId)

            if (relinkAnk == null) {
                val login = loginDao.findById(loginId)
                // A login that cannot be found gives deptId 0.
                relinkAnk = ank.toRelinkAnk(loginId, login?.deptId?:0)

                relinkAnk.kid = relinkDao.insert(relinkAnk)
            } else {
                ank.copyTo(relinkAnk)
            }

            try {
                val relinkInfoRsp = source.saveAnk(relinkAnk.map())

                // The reply reuses the local kid and loginId so it is stored under the same local
                // key; if saveAnk throws, nothing is stored and the exception reaches the caller
                // after the event is posted.
                relinkInfoRsp.toAnk().apply {
                    kid = relinkAnk.kid
                    this.loginId = relinkAnk.loginId
                    kid = relinkDao.insert(this)
                }
            } finally {
                // Listeners are notified with the local record whether or not the remote save succeeded
                RxBus.get().post(EventDeviceEdit(relinkAnk))
            }
        }

    }

}
