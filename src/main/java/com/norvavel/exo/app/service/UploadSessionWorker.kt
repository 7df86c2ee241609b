/*
 * Uploads the logged-in account's locally stored training sessions as a WorkManager coroutine job.
 * doWork loads the records still marked for upload and seeds the shared space object in
 * YRApp.instance.space with totals. For each session it asks the server whether the session is
 * already stored. If so, it only marks the session complete locally; otherwise it repairs set
 * bounds, sends unsent sets with their metrics, then sends data rows in batches of 5000 and
 * deletes each sent batch. Progress is written back to the space object as it goes, and finished
 * sessions are announced with EventSessionUpload on RxBus.
 */
package com.norvavel.exo.app.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.hwangjr.rxbus.RxBus
import com.tencent.mmkv.MMKV
import com.yr.lib.util.logd
import com.yr.lib.util.loge
import com.yr.lib.util.logw
import com.norvavel.cpp.app.data.ProtoBufHttp
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.db.upDay
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.model.remote.exception.ApiException
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.events.EventSessionUpload
import com.norvavel.exo.lib.model.data.SessionTo
import com.norvavel.exo.lib.model.data.toProtoBuf
import com.norvavel.exo.lib.model.extensions.withRetry
import com.norvavel.exo.lib.model.repo.PatientRepo
import com.norvavel.exo.lib.model.repo.SessionRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent.inject
import retrofit2.await

/**
 1. 检测 check 是否上传
 2. 上传 sessionTo
 3. 上传 train data
 *@param appContext The application [Context]
 *@param params Parameters to setup the internal state of this worker
 */

class UploadSessionWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    private val TAG = javaClass.simpleName
    /**
     * Resolved lazily from Koin on first use, so nothing is looked up until doWork runs.
     */
    private val mmKv by inject<MMKV>(MMKV::class.java)
    private val sessionRepo by inject<SessionRepo>(SessionRepo::class.java)
    private val patientRepo by inject<PatientRepo>(PatientRepo::class.java)

    /**
     * Each record returned here is one session that doWork checks and, when needed, uploads.
     */
    private fun getRecordList(loginId: Long) = sessionRepo.sessionRecordDao.selectByAccountNoUpload(loginId)

    /**
     * A response that is not a success is thrown as ApiException so withRetry sees the failure. A
     * successful response with null data counts as not uploaded.
     */
    private suspend fun checkSessionUploaded(sessionId: Long, patientId: Long) = withRetry {
        val it = sessionRepo.remote.checkV2(sessionId, patientId).await()
        if (!it.isSuccess) throw ApiException(it.msg?:"check error", it.code)
        it.data?:false
    }

    /**
     * Runs on Dispatchers.IO. The returned number, or 0 when data is null, is stored as the
     * session's uploaded count after each data batch.
     */
    private suspend fun uploadSessionData(dt: ProtoBufHttp.SessionTo) = withContext(Dispatchers.IO) {
        withRetry {
            val it = sessionRepo.remote.uploadV1(dt).await()
            if (!it.isSuccess) throw ApiException(it.msg?:"upload error", it.code)
            it.data?:0
        }
    }

    override suspend fun doWork(): Result {
        // Without a positive login id the work fails at once and no session is touched.
        val loginId = mmKv.loginLoginId.takeIf { it > 0 } ?: return Result.failure()
        logd(TAG, "[session] worker loginId: [$loginId]")

        var uploadedSuccess = 0 // 上传成功的session数量
        var uploadedSessionNum = 0 // 上传成功的 session num
        var uploadedSetNum = 0 // 上传成功的 set num
        var uploadedDataCount = 0 // 上传成功的 session data num
        // Counts failed checks, set uploads and data batches; it is only logged and never changes
        // the returned Result.
        var errorNumber = 0

        val array = getRecordList(loginId)
        logd(TAG, "[session] 等待上传训练 array size:[${array.size}]")
        // An empty list returns before the space object is reset, so its previous progress stays
        // as it was.
        if (array.isNullOrEmpty()) return Result.success()

        // Total data count for all pending sessions, used as the progress target.
        val list = sessionRepo.sessionRecordDao.getAllSessionDataNumBySessionIds(array.map { it.sessionId })
        val liveSpace = YRApp.instance.space
        liveSpace.get()?.run {
            // When the space object holds no session count yet, it is filled from storage before
            // the counters are reset.
            if (sessionNum == 0) {
                sessionRepo.calculateStorageDataSpace(loginId, this)
            }
            setSessionUploadedNumber(0, 0)
            needUploadCount = array.size
            needUploadedCount = 0
            needUploadDataNum = list // 记录需要上传的数据数量
            needUploadedDataNum = 0
            setUploading() // 待check过滤之后，再更新为 uploaded
            // Writing the object back through set publishes the reset totals before any upload
            // starts.
            liveSpace.set(this)
            logd(TAG,"[session] 数据总量统计：${this}")
        }
        // The index is used in log text and to tell when the last session is reached.
        array.forEachIndexed { sessionUploadCount, session ->
            val sessionId = session.sessionId
            (session.patientId ?: 0L).takeIf { it == 0L }?.apply {
                // A missing or zero patientId is filled from the local patient found by the
                // session's userId.
                patientRepo.local.findById(session.userId)?.let { model ->
                    session.patientId = model.id
                    patientRepo.local.update(model)
                }
            }
            // Loaded before the check because both branches count these sets.
            val sessionSets = sessionRepo.sessionSegmentDao.findAllBySessionId(sessionId) // session set 可能包含未结束掉的数据
            // A failed check skips the session completely, including the upDay and progress update
            // at the end of the loop body.
            val ifUploaded = try { checkSessionUploaded(sessionId, session.patientId) } catch (e: Exception) {
                ++errorNumber
                loge(TAG, "[session] 第[$sessionUploadCount]次上传 check exception：\n${e.message}")
                return@forEachIndexed
            }
            logd(TAG, "[session] 第[$sessionUploadCount]次上传" +
                    " total:[${array.size}] success:[$uploadedSuccess] failed:[$errorNumber] check 是否已上传[$ifUploaded]")
            // The server already has this session, so nothing is sent and its local data rows are
            // left in place. It still counts as a success with its full count.
            if (ifUploaded) {
                ++uploadedSuccess // 已上传的总数
                if (sessionSets.isNotEmpty()) {
                    ++uploadedSessionNum // 上传成功的次数
                    uploadedSetNum += sessionSets.size
                }
                session.dataUploadCount = session.count
                uploadedDataCount += session.count
                sessionRepo.sessionRecordDao.setUploadedCompleteCount(sessionId, session.dataUploadCount)
                RxBus.get().post(EventSessionUpload(true, session)) // notify done
            } else {
                // Corrects the record only while nothing of it has been uploaded yet.
                val realSize = sessionRepo.sessionDataRecordDao.selectCountBySessionId(sessionId) // 实际的上传的数据数量
                // DB 实际数据数量与 SessionRecord 的 count 不一致时更新 count
                if (session.dataUploadCount == 0 && session.count != realSize) {
                    session.count = realSize
                    sessionRepo.sessionRecordDao.update(session)
                }

                var uploadSessionDataNumber = 0 // 实际 session 对应的上传数量
                sessionSets.forEachIndexed { setIndex, model ->
                    var needFlash = false
                    // Only the last set can still be open: unchecked, with endIndex 0.
                    if (model.checked == 0 && model.endIndex == 0L && setIndex == sessionSets.size - 1) {
                        sessionRepo.dataConfDao.getEndDataConf(sessionId)?.let {
                            // 未正常结束的 set 按时长推算 endIndex
                            val endIndex = model.startIndex + (model.endTime - model.startTime) / 10
                            // Example: startIndex 100 and 5000 between start and end time give
                            // 600. If the end config index is 800, endIndex becomes 600. If the
                            // index is 500, the config index and timestamp are used instead.
                            if (endIndex < it.index && model.startIndex < endIndex) {
                                model.endIndex = endIndex
                            } else { model.endIndex = it.index; model.endTime = it.timestamp }
                            model.checked = 1
                            // A zero index falls back to the set's ssid.
                            if (model.index == 0L) model.index = model.ssid
                            needFlash = true
                        }
                    }
                    // A set with no duration takes its end time from the config entry at its
                    // endIndex.
                    if (model.endTime == model.startTime) {
                        sessionRepo.dataConfDao.findBySessionId(sessionId, model.endIndex)?.let {
                            model.endTime = it.timestamp
                            needFlash = true
                        }
                    }
                    // Only sets that changed are written back.
                    if (needFlash) sessionRepo.sessionSegmentDao.update(model)
                    val endIndex = model.endIndex
                    val startIndex = model.startIndex
                    // Spans of zero or less add nothing; start 100 and end 600 add 500.
                    if (endIndex - startIndex > 0) {
                        uploadSessionDataNumber += (endIndex - startIndex).toInt()
                    }
                }
                // dataCount only grows, so progress never moves backwards.
                if (uploadSessionDataNumber > 0 && session.dataCount < uploadSessionDataNumber) {
                    session.dataCount = uploadSessionDataNumber  //更新记录 dataCount, 来计算进度
                    sessionRepo.sessionRecordDao.setDataCount(sessionId, session.dataCount)
                }

                // Sets saved by an earlier run are not sent again.
                val uploadList = sessionSets.filter { !it.uploaded } // 过滤出未上传的 set
                // 上传 sessions
                if (uploadList.isNotEmpty()) {
                    val metricsMap = sessionRepo.sessionMetricsRecordDao.findSessionMetricsForSession(sessionId, uploadList.map { it.ssid })
                    // This request carries the record, sets and metrics but no data rows.
                    val dt = SessionTo(account = mmKv.loginPadId, session = session, data = null, sets = uploadList, metrics = metricsMap)
                    // On failure the sets keep uploaded false and are retried next run, and this
                    // session's data upload is skipped.
                    try { uploadSessionData(dt.toProtoBuf()) } catch (e: Exception) {
                        ++errorNumber
                        loge(TAG, "[session] 第[$sessionUploadCount]次上传 set exception：\n${e.message}")
                        return@forEachIndexed
                    }
                    // 标记已上传
                    uploadList.forEach { model -> model.uploaded = true }
                    // The flags are saved only after the server accepted the sets.
                    sessionRepo.sessionSegmentDao.updateAll(uploadList)
                }

                // 上传 data of session
                val limit = 5000
                var uploadTrainLimitCount = 0
                var end : Boolean
                do {
                    // No offset is passed; the loop moves forward because each sent batch is
                    // deleted below.
                    val list = sessionRepo.sessionDataRecordDao.findSessionDataLimit(sessionId, limit.toLong())
                    logd(TAG, "[session: ${sessionId}] 第 [${sessionUploadCount + 1}] - [${uploadTrainLimitCount}] 次训练上传  - [${list.size == limit}]")
                    try {
                        // Example: 12000 rows go as 5000, 5000 and 2000, and the record travels
                        // with the first and third batches.
                        val dSessionUpload = SessionTo(account = mmKv.loginPadId,
                            session = if (uploadTrainLimitCount == 0 || list.size < limit) session else null, // 只在第一批和最后一批附带 record
                            data = list, sets = null, metrics = null)
                        val dt = dSessionUpload.toProtoBuf()
                        val uploadSessionDataNum = uploadSessionData(dt)
                        logd(TAG, "[session: ${sessionId}] 第 [${sessionUploadCount + 1}] - [${uploadTrainLimitCount}] 次训练上传 uploaded：[${list.size}] - [${uploadSessionDataNum}] - [${session.count}]")
                        if (list.isNotEmpty()) {
                            // Removes the sent rows by id range so the next fetch returns the rows
                            // that follow.
                            sessionRepo.sessionDataRecordDao.deleteBetween(sessionId, list.first().id, list.last().id)
                            uploadedDataCount += list.size
                            // A batch shorter than the limit is the last one; a batch of exactly
                            // 5000 keeps the loop going.
                            if (list.size < limit) {
                                ++uploadedSuccess
                                if (sessionSets.isNotEmpty()) {
                                    ++uploadedSessionNum // 上传成功的次数
                                    uploadedSetNum += sessionSets.size
                                }
                                // The server's count replaces the local uploaded count.
                                session.dataUploadCount = uploadSessionDataNum
                                sessionRepo.sessionRecordDao.setUploadedCount(sessionId, uploadSessionDataNum)
                                RxBus.get().post(EventSessionUpload(true, session)) // notify done
                            } else {
                                sessionRepo.sessionRecordDao.setUploadedCount(sessionId, uploadSessionDataNum)
                            }
                        }
                        uploadTrainLimitCount++
                        end = list.size < limit
                    } catch (e: Exception) {
                        // An exception ends this session's data loop, and rows not yet deleted
                        // stay for the next run.
                        end = true
                        ++errorNumber
                        loge(TAG, "[session] 第[${sessionUploadCount + 1}]次训练上传 uploadV5 exception：\n${e.message}")
                    } catch (e: Throwable) {
                        // 非 Exception 的错误只在最后一批时忽略
                        if (list.size >= limit) throw e
                        end = true
                    }
                    // Progress is pushed between batches; after the last batch the update below
                    // the loop covers it.
                    if (!end) {
                        liveSpace.get()?.apply {
                            setSessionUploadedNumber(uploadedSessionNum, uploadedSetNum)
                            needUploadedDataNum = uploadedDataCount
                            liveSpace.set(this)
                        }
                        logw(TAG, "upload uploaded:[$uploadedSuccess], size:[${array.size}]")
                    }
                } while (!end)
            }
            //今天已经上传
            val today = TimeUtil.getToday()
            // Set after every session that passes the check, whether or not its uploads succeeded.
            mmKv.upDay = today
            liveSpace.get()?.apply {
                setSessionUploadedNumber(uploadedSessionNum, uploadedSetNum)
                needUploadedDataNum = uploadedDataCount
                needUploadedCount = uploadedSuccess
                // Only the last index marks the space as uploaded; earlier sessions keep it
                // uploading.
                if (sessionUploadCount == array.size-1) setUploaded() else setUploading()
                liveSpace.set(this)
            }
        }
        // The run is over even when the last session's check failed and skipped the update above.
        liveSpace.get()?.apply { setUploaded(); liveSpace.set(this) }
        // Success is returned even when errors were counted, so WorkManager does not retry this
        // run.
        return Result.success()
    }
}
