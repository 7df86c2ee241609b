/*
 * Ends the current recording and, when a segment comes back, saves its session, refreshes the
 * training count and replays the segment's stored DataConf rows through a native gait-analysis
 * object. Rows are read by id range in batches, and each row's leg, adt, mi and force values are
 * pushed through addEulerAngles. sessionEndUpdate then yields a report, which is patched with walk
 * duration, step count and mi presence and stored in a SessionMetricsRecord. The segment's
 * reported flag is updated and the segment is sent on the channel, or null when there is no
 * segment or an Exception escapes.
 */
package com.norvavel.exo.app.views.control.viewmodel

import com.norvavel.cpp.jni.JniGaitData
import com.norvavel.cpp.jni.JniManager
import com.norvavel.cpp.lib.extend.get
import com.norvavel.exo.app.db.SessionMetricsRecord
import com.norvavel.exo.lib.model.local.entity.DataConf
import com.norvavel.exo.lib.model.local.entity.SessionSegment
import kotlinx.coroutines.channels.ProducerScope
import kotlin.math.min

internal suspend fun SessionTimerViewModel.stopRecordFlow(flow: ProducerScope<SessionSegment?>) {
    try {
        val sessionSegment = endRecord()
        logger.d(TAG, "record end :$sessionSegment")
        if (sessionSegment == null) {
            flow.send(null)
            return
        }
        // The session is saved only when the segment carries one.
        sessionSegment.session?.let { session -> saveToDb(session) }
        training.get()?.let {
            // The training count becomes the number of segments the DAO finds for this session id.
            it.count = db.sessionSegmentDao().getCountBySessionId(sessionSegment.sessionId)
        }
        val time = System.currentTimeMillis()
        val startIndex = sessionSegment.startIndex
        var startId: Long
        var endId: Long

        val stopIndex = sessionSegment.endIndex
        val sessionId = sessionSegment.sessionId
        // The segment's start and end indices are mapped to row ids. If no row exists at the stop
        // index, the ids are assumed contiguous: startId 500 with indices 100..400 gives endId
        // 800. If no row exists at the start index, both ids are 0, so the batch loop below never
        // runs.
        sessionRepo.dataConfDao.findBySessionId(sessionId, startIndex)?.let { start ->
            startId = start.id
            endId = sessionRepo.dataConfDao.findBySessionId(sessionId, stopIndex)?.let { stop ->
                logger.d(
                    TAG,
                    "data statistics start: [$startIndex, ${start.index}], end: [$stopIndex, ${stop.index}]"
                )
                stop.id
            } ?: (startId + stopIndex - startIndex)
        } ?: kotlin.run {
            endId = 0L
            startId = endId
        }
        logger.d(
            TAG,
            "data statistics 【$sessionId】 index: [$startIndex, $stopIndex] id: [$startId, $endId], time: [${System.currentTimeMillis() - time}]"
        )

        var lastDataConf: DataConf? = null
        var counts = 0
        var countsData = 0
        val startTime = sessionSegment.startTime
        val sessionMetricsData = SessionMetricsRecord(sessionSegment.sessionId)
        sessionMetricsData.ssid = sessionSegment.ssid
        sessionMetricsData.index = sessionSegment.ssid

        var jniData: JniGaitData? = null
        val jniManager = JniManager()
        var hasMi = false
        try {
            jniManager.createCppObjectGaitAnalysis()
            var start = startId
            // Each pass queries at most 10000 ids, from start to start + 9999 capped at endId, and
            // the next pass begins at end + 1. For example, ids 0..25000 are read as 0..9999,
            // 10000..19999 and 20000..25000.
            while (start < endId) {
                val end = min((start + 9999), endId)
                sessionRepo.dataConfDao.findBySessionIdAndIndex(sessionId, start, end)
                    .takeIf { it.isNotEmpty() }?.let { dataList ->
                        counts += dataList.size
                        val time2 = System.currentTimeMillis()
                        dataList.forEach { data ->
                            countsData++
                            data.data?.let {
                                var euler_1_x = 0f
                                var euler_2_x = 0f

                                var euler_1_y = 0f
                                var euler_2_y = 0f

                                var euler_1_z = 0f
                                var euler_2_z = 0f

                                // Leg values are used only when at least two legs are present. The
                                // z angles are always passed as 0.
                                if (it.legCount > 1) {
                                    euler_1_x = it.getLeg(0).instep
                                    euler_2_x = it.getLeg(1).instep

                                    euler_1_y = it.getLeg(0).calf
                                    euler_2_y = it.getLeg(1).calf
                                }

                                var odometry_left = 0f
                                var odometry_right = 0f
                                var velocity_left = 0f
                                var velocity_right = 0f
                                var accelerometer_left = 0f
                                var accelerometer_right = 0f

                                if (it.adtCount > 1) {
                                    // This keeps the last row that had two or more adt entries;
                                    // duration and step count are later read from it.
                                    lastDataConf = data
                                    // Each adt value is read only when its index exists in datas;
                                    // otherwise 0 is passed.
                                    odometry_left = it.getAdt(0).takeIf { it1 -> it1.datasCount > 25 }?.getDatas(25) ?: 0f
                                    odometry_right = it.getAdt(1).takeIf { it1 -> it1.datasCount > 25 }?.getDatas(25) ?: 0f

                                    velocity_left = it.getAdt(0).takeIf { it1 -> it1.datasCount > 26 }?.getDatas(26) ?: 0f
                                    velocity_right = it.getAdt(1).takeIf { it1 -> it1.datasCount > 26 }?.getDatas(26) ?: 0f

                                    accelerometer_left = it.getAdt(0).takeIf { it1 -> it1.datasCount > 15 }?.getDatas(15) ?: 0f
                                    accelerometer_right = it.getAdt(1).takeIf { it1 -> it1.datasCount > 15 }?.getDatas(15) ?: 0f
                                }

                                val mi0data = it.mi0.dataList.toFloatArray()
                                val mi1data = it.mi1.dataList.toFloatArray()
                                // Once any row has mi data, hasMi stays true.
                                if (!hasMi) {
                                    hasMi = mi0data.isNotEmpty() || mi1data.isNotEmpty()
                                }
                                jniManager.addEulerAngles(
                                    euler_1_x,
                                    euler_2_x,
                                    euler_1_y,
                                    euler_2_y,
                                    euler_1_z,
                                    euler_2_z,
                                    odometry_left,
                                    odometry_right,
                                    velocity_left,
                                    velocity_right,
                                    accelerometer_left,
                                    accelerometer_right,
                                    mi0data,
                                    mi1data,
                                    it.forceLeft,
                                    it.forceRight
                                )
                            }

                        }
                        logger.d(
                            TAG,
                            "data statistics time: [${System.currentTimeMillis() - time2}]"
                        )

                    }
                logger.d(
                    TAG,
                    "data statistics 【$sessionId】 [$start, $end][$counts] , cost time:${System.currentTimeMillis() - time}"
                )
                start = end + 1
                // upper bound on the number of records fed into the analysis
                if (counts >= (2 * 60 * 60 * 100))
                    break
            }
            // The report is requested only after every batch has been fed in. It can be null,
            // which is handled below.
            jniData = jniManager.sessionEndUpdate()
            logger.d(
                TAG,
                "saveSessionToDb count: [$counts, $countsData], jniData: $jniData , cost time:${System.currentTimeMillis() - time}"
            )
            jniData?.let {
                it.hasMi = hasMi
                // The walk duration ends at the last row with adt data, or at the segment's
                // endTime when there is no such row. It always starts at the segment's startTime.
                it.walkDurationTimeMs = (lastDataConf?.timestamp ?: sessionSegment.endTime) - startTime
                // Step count is taken from index 6 of that row's second adt entry, and is 0 when
                // that value is missing.
                it.stepCount = lastDataConf?.data?.getAdt(1)?.takeIf { it1 -> it1.datasCount > 6 }?.getDatas(6)?.toLong() ?: 0L

                sessionMetricsData.metricsData.setReport(it)
            }
            logger.d(TAG, "saveSessionToDb gx:[${sessionMetricsData.metricsData.gx?.toList()}]")
        } catch (e: Throwable) {
            // Failures during analysis are printed and swallowed, so the metrics record below is
            // still inserted with whatever was set.
            e.printStackTrace()
        } finally {
            try {
                // Native deletion has its own try so that a failure there cannot escape the
                // finally block.
                jniManager.deleteCppObjectGaitAnalysis()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        logger.d(
            TAG,
            "saveSessionToDb size: $counts , calculate cost time3:${System.currentTimeMillis() - time}"
        )

        db.sessionMetricsRecordDao().insert(sessionMetricsData)
        // The flag is 1 when a report was produced and 3 otherwise, including when analysis threw.
        sessionSegment.reported = if (jniData == null) 3 else 1
        db.sessionSegmentDao().update(sessionSegment)

        flow.send(sessionSegment)
    } catch (e: Exception) {
        logger.e(TAG, e)
        // Any Exception from the database or the channel sends null to the collector instead of
        // propagating.
        flow.send(null)
    }
}
