/*
 * A CoroutineWorker that computes gait metrics for session segments from the last seven days that
 * have not been reported. doWork loads those segments, skips any that already have a metrics
 * record for the same sessionId and index, and passes each of the rest to processRecord.
 * processRecord finds the DataConf id range for the segment and feeds its rows in batches into a
 * native JniManager gait analysis object. It then stores the summary in a SessionMetricsRecord and
 * sets the segment's reported flag. Errors are caught for each segment, so the remaining segments
 * still run.
 */
package com.norvavel.exo.app.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.yr.lib.util.logd
import com.norvavel.cpp.jni.JniGaitData
import com.norvavel.cpp.jni.JniManager
import com.norvavel.exo.app.db.SessionMetricsRecord
import com.norvavel.exo.lib.model.local.entity.DataConf
import com.norvavel.exo.lib.model.local.entity.SessionSegment
import com.norvavel.exo.lib.model.repo.SessionRepo
import org.koin.java.KoinJavaComponent
import kotlin.math.min

class DataStatisticsReportWorker(appContext: Context, val params: WorkerParameters)
    : CoroutineWorker(appContext, params)  {

    private val TAG = this.javaClass.simpleName

    // 使用 Koin 进行依赖注入
    private val sessionRepo by KoinJavaComponent.inject<SessionRepo>(SessionRepo::class.java)

    /**
     * Always returns Result.success, even when the segment query throws.
     */
    override suspend fun doWork(): Result {
        try {
            // 统计最近7天的数据
            val beginTime = System.currentTimeMillis() - 604800000L
            val list = sessionRepo.sessionSegmentDao.findAllNoReport(beginTime)
            logd(TAG, "data statistics report worker sessions:${list.map { it.sessionId }}")
            list.forEach {
                sessionRepo.sessionMetricsRecordDao.findSessionMetricsRecordBySessionIdAndIndex(
                    it.sessionId,
                    it.index
                )?.apply {
                    // A non-null existing record skips this segment, so the same sessionId and
                    // index never get a second metrics insert.
                    return@forEach
                }
                // Catching here keeps one failing segment from stopping the others.
                try {
                    processRecord(it)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return Result.success()
    }

    private fun processRecord(it: SessionSegment) {
        val time = System.currentTimeMillis()
        val start = it.startIndex
        val end = it.endIndex

        // Both ids stay 0 when no DataConf row exists for the start index, so the batch loop below
        // runs zero times.
        var startId = 0L
        var endId = 0L
        it.sessionId.also { sessionId ->
            sessionRepo.dataConfDao.findBySessionId(sessionId, start)?.also { startConf ->
                endId = sessionRepo.dataConfDao.findBySessionId(sessionId, end)?.let { endConf ->
                    logd(
                        TAG,
                        "data statistics start: [$start, ${startConf.index}], end: [$end, ${endConf.index}]"
                    )
                    endConf.id
                } ?: (end - start + startConf.id)
                startId = startConf.id
            }
        }

        logd(TAG, "data statistics \u3010${it.sessionId}\u3011 index: [$start, $end] id: [$startId, $endId], time: [${System.currentTimeMillis() - time}]")
        val startTime = it.startTime
        var latestConf: DataConf? = null
        var count = 0
        var jniCount = 0
        val record = SessionMetricsRecord(it.sessionId)
        record.ssid = it.ssid
        record.index = it.ssid

        var jniData: JniGaitData? = null
        val jni = JniManager()
        var hasMi = false
        try{
            jni.createCppObjectGaitAnalysis()
            val sid = it.sessionId
            // 每次最多读取 10000 条
            for (id in startId until endId step 10000) {
                val eid = min(id + 9999, endId)
                sessionRepo.dataConfDao.findBySessionIdAndIndex(sid, id, eid).apply {
                    // An empty batch leaves count unchanged.
                    if (this.size == 0)
                        return@apply
                    // count includes rows with null data, but those rows are never sent to the
                    // native side.
                    count += size
                    this.iterator().run {
                        while (hasNext()) {
                            val conf = next()
                            // Each row is removed from the returned list through its iterator as
                            // it is read, so the list must be mutable.
                            this.remove()
                            jniCount++
                            val data = conf.data
                            data?.let { data ->
                                var legInstep0 = 0f
                                var legInstep1 = 0f
                                var legCalf0 = 0f
                                var legCalf1 = 0f
                                var adtOdom0 = 0f
                                var adtOdom1 = 0f
                                var adtPv0 = 0f
                                var adtPv1 = 0f
                                var lc0 = 0f
                                var lc1 = 0f
                                // Leg values are read only when at least two legs exist. Otherwise
                                // zeros are passed.
                                if (data.legCount > 1) {
                                    legInstep0 = data.getLeg(0).instep
                                    legInstep1 = data.getLeg(1).instep
                                    legCalf0 = data.getLeg(0).calf
                                    legCalf1 = data.getLeg(1).calf
                                }
                                if (data.adtCount > 1) {
                                    // latestConf keeps the last row that had at least two adt
                                    // entries. It supplies the duration and step count at the end.
                                    latestConf = conf
                                    // Each datas slot is read only when datasCount reaches past
                                    // it. A missing slot yields 0f.
                                    adtOdom0 = data.getAdt(0).run { if (datasCount > 25) getDatas(25) else 0f }
                                    adtOdom1 = data.getAdt(1).run { if (datasCount > 25) getDatas(25) else 0f }
                                    adtPv0 = data.getAdt(0).run { if (datasCount > 26) getDatas(26) else 0f }
                                    adtPv1 = data.getAdt(1).run { if (datasCount > 26) getDatas(26) else 0f }
                                    lc0 = data.getAdt(0).run { if (datasCount > 15) getDatas(15) else 0f }
                                    lc1 = data.getAdt(1).run { if (datasCount > 15) getDatas(15) else 0f }
                                }
                                val mi0 = data.mi0.dataList.toFloatArray()
                                val mi1 = data.mi1.dataList.toFloatArray()
                                // Once any row has a non-empty mi0 or mi1, hasMi stays true for
                                // the rest of the segment.
                                if (hasMi.not())
                                    hasMi = mi0.size > 0 || mi1.size > 0
                                // A row with exactly one leg is still added, with all four leg
                                // values left at 0.
                                if (data.legCount > 0) {
                                    jni.addEulerAngles(
                                        legInstep0,
                                        legInstep1,
                                        legCalf0,
                                        legCalf1,
                                        0f,
                                        0f,
                                        adtOdom0,
                                        adtOdom1,
                                        adtPv0,
                                        adtPv1,
                                        lc0,
                                        lc1,
                                        mi0,
                                        mi1,
                                        data.forceLeft,
                                        data.forceRight
                                    )
                                }
                            }
                        }
                    }
                }
                // 3600 × 100 × 2 = 720000 rows. The check runs after each batch, so a count of
                // 719000 becomes 729000 before the loop stops.
                if (count >= 3600 * 100 * 2)
                    break
            }
            // The native summary is read once after all batches have been fed. It may be null.
            jniData = jni.sessionEndUpdate()
            logd(
                TAG,
                "data statistics count: [$count, $jniCount], jniData: ${jniData} , cost time:${System.currentTimeMillis() - time}"
            )
            jniData?.apply {
                this.hasMi = hasMi
                // Duration runs from the segment start to the timestamp of latestConf, or to the
                // segment end when no row qualified.
                this.walkDurationTimeMs = (latestConf?.timestamp ?: it.endTime) - startTime
                // The step count comes from slot 6 of adt 1 in latestConf, with 0 when any part is
                // missing.
                this.stepCount = latestConf?.data?.getAdt(1)?.run { if (datasCount > 6) getDatas(6).toLong() else 0L } ?: 0
                record.metricsData.setReport(this)
            }
        }catch (e: Throwable) {
            e.printStackTrace()
        }

        try{
            // Deletion has its own try, so the native object is freed even after the analysis
            // throws.
            jni.deleteCppObjectGaitAnalysis()
        }catch (e: Throwable) {
            e.printStackTrace()
        }

        try{
            logd(TAG, "data statistics \u3010${it.sessionId}\u3011 size: $count , calculate cost time3:${System.currentTimeMillis() - time}")
            sessionRepo.sessionMetricsRecordDao.insert(record)
            // The record is inserted either way. The flag is 1 when a summary was produced and 3
            // when it was not.
            it.reported = if (jniData != null) 1 else 3
            sessionRepo.sessionSegmentDao.update(it)
        }catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
