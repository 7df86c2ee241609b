/*
 * Tracks one wearing session as a Room row, plus in-memory segment and frame-buffer state that
 * @Ignore keeps out of the table. addData is the per-frame entry point: it buffers the encoded
 * frame, extends the current segment while that segment records, and advances count. getPacket
 * drains that buffer. Segments open with startNewSegment and close with endSegment.
 */
package com.norvavel.exo.lib.model.local.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.norvavel.exo.lib.model.remote.req.WstSessionReq
import com.norvavel.wst.proto.ProtoWstBuf
import java.util.Base64

/**
     * description: 穿戴会话记录,
     */
@Entity(tableName = "wst_session_record")
data class WstSessionRecord(
    @PrimaryKey val wstSessionId: Long = 0,
    val mac: String = "",
    var count: Int = 0,//数据包计数
    var dataCount: Int = 0,//有效数据包计数
    var uploadedCount: Int = 0,//上传服务器成功计数
    var lastLocation: String = "", //上一个位置id
    var patientId: Long = 0,
    var userId: Long = 0,
    var del: Boolean? = null,
    val beginTime: Long = wstSessionId,
    var endTime: Long = beginTime,
    var end: Boolean = false,
) {
    @Ignore
    var currentSegment: WstSessionSegment? = null   //当前分段片段,内存变量

    @Ignore
    var segmentCount = 0  //分段序号,内存变量

    @Ignore
    val sets = mutableListOf<WstSessionSegment>()

    @Ignore
    private var packets = mutableListOf<WstFrameData>()

    fun toHttpRequest() =
        WstSessionReq(wstSessionId, mac, count, dataCount, uploadedCount, lastLocation, patientId, beginTime, endTime)

    /**
     * A new segment starts and ends at count, the index the next added frame will get. It is kept
     * in sets and also made current.
     */
    fun startNewSegment(type : Int = 0): WstSessionSegment {
        currentSegment =
            WstSessionSegment(0, wstSessionId, count, count,type)
        sets.add(currentSegment!!)
        segmentCount++
        return currentSegment!!
    }

    val sessionTime: Long
        get() = endTime - beginTime

    /**
     * 当前分段的时间，如果不在分段中则为零
     */
    val forceTimeMs: Long
        get() = currentSegment?.let { it.endTime - it.startTime } ?: 0

    /**
     * Clears recording so addData stops extending the segment. Returns the segment that was open,
     * or null when none was.
     */
    fun endSegment(): WstSessionSegment? =
        currentSegment?.apply {
            recording = false
            currentSegment = null
        }

    fun addData(timeSecond: Float, data: ByteArray, report: ProtoWstBuf.AssistStatsPacket?) {
        // Locks on the record, not on the list that getPacket replaces, so an add never writes to
        // a list another thread has swapped in.
        synchronized(this) {
            packets.add(
                WstFrameData(
                    0,
                    wstSessionId,
                    count,
                    timeSecond,
                    Base64.getEncoder().encodeToString(data)
                )
            )
            // Drops the oldest frame on each add once the buffer passes 500. The buffer then holds
            // at most the latest 500 frames when getPacket is not called.
            if (packets.size > 20 * 25) {  //只保留最近的数据包
                packets.removeAt(0)
            }
            currentSegment?.let {
                if (it.recording) {
                    it.endIndex = count
                    it.endTime = System.currentTimeMillis()
                    // Only frames that arrive while a segment is recording count as valid data.
                    dataCount++
                    if (report != null) {
                        it.report = report
                    }
                }
            }
            endTime = System.currentTimeMillis()
            count++
        }
    }

    fun getPacket(): List<WstFrameData> {
        synchronized(this) {
            // Hands the whole buffer to the caller and starts an empty one, so each frame is
            // returned at most once.
            val temp = packets
            packets = arrayListOf()
            return temp
        }
    }
}
