/*
 * Collects a recording session's data records and configuration entries, numbering each with a
 * running index and tracking the time span of the whole run and of a manual segment inside it.
 * start resets the state and turns recording on, and addPacket and addDataConf do nothing until
 * then. getPacket hands the gathered lists to a SessionPacket and swaps in fresh ones, so repeated
 * calls return successive batches.
 */
package com.norvavel.exo.app.data

import com.yr.lib.util.logv
import com.norvavel.exo.app.db.SessionDataRecord
import com.norvavel.exo.app.views.control.viewmodel.TenMiTraining
import com.norvavel.exo.lib.model.data.RelinkInfo
import com.norvavel.exo.lib.model.local.entity.DataConf

data class Session(val sessionId: Long) {
    private var mTimestampStart: Long = 0
    var mTimestampEnd: Long = 0
    var mManuallyTimeStart: Long = 0
    private var mManuallyTimeEnd: Long = 0

    var saved: Boolean = false
    var recording: Boolean = false
    var manuallyRecording: Boolean = false
    var freqTrain: Int = 0
    var distance: Float = 0f
    var sessionIndex: Long = 0
    var recordCount: Long = 0
    var relinkInfo: RelinkInfo? = null

    private var packets = ArrayList<SessionDataRecord>()
    private var confs: MutableList<DataConf>? = null
    val tenMi = arrayOfNulls<TenMiTraining>(3)

    // 返回时长最短的一段，任一段缺失或无效则返回 null
    fun checkTenMi(): TenMiTraining? {
        var shortestIndex = 0
        var shortestMs: Long = 0
        // A null or non-positive segment returns null from checkTenMi itself, not just from the
        // lambda; durations of 300, 200 and 400 ms give index 1.
        tenMi.forEachIndexed { idx,it ->
            if(it==null||it.endTime-it.startTime<=0){
                return null
            }else{
                // Zero marks that no duration has been taken yet.
                if(shortestMs==0L||shortestMs>it.endTime-it.startTime){
                    shortestMs=it.endTime-it.startTime
                    shortestIndex=idx
                }
            }
        }
        return tenMi[shortestIndex]
    }
    fun canRecording(): Boolean {
        return saved || recording || manuallyRecording
    }

    fun start() {
        // Checked outside the lock, so calling start while already recording keeps the existing
        // data and timestamps.
        if (recording) return
        synchronized(this) {
            mTimestampStart = 0
            mTimestampEnd = 0
            packets.clear()
            confs?.clear()
            sessionIndex = 0
            recordCount = 0
            saved = false
            recording = true
        }
        logv("Session", ".start - $this")
    }

    fun startManually() {
        if (manuallyRecording) return
        // The manual span begins at the last packet's timestamp; if no packet has arrived yet this
        // is 0, and addPacket then takes it from the next packet.
        mManuallyTimeStart = mTimestampEnd
        freqTrain++
        mManuallyTimeEnd = mManuallyTimeStart
        manuallyRecording = true
    }

    fun stopManually() {
        manuallyRecording = false
    }

    fun stop() {
        recording = false
    }


    //获取这次记录时长
    fun getSessionMs(): Long {
        return mTimestampEnd - mTimestampStart
    }

    fun getSessionSeconds(): Float {
        return getSessionMs() / 1000f
    }

    val manuallyMs: Long
        get() = mManuallyTimeEnd - mManuallyTimeStart

    val manuallySeconds: Float
        get() = manuallyMs / 1000f


    fun addPacket(data: SessionDataRecord) {
        if (!recording) return
        synchronized(this) {
            // The index is taken before the increment, so the first packet gets 0, and a DataConf
            // added afterwards gets the index the next packet will take.
            data.index = sessionIndex
            sessionIndex++
            if (manuallyRecording) {
                recordCount++
            }
            packets.add(data)
            // Until saved is set, only the newest 500 packets are kept, so the 501st drops the
            // first; once saved, the list grows until getPacket.
            if (!saved && packets.size > 500) packets.removeAt(0)
            mTimestampEnd = data.timestamp
            if (mTimestampStart == 0L) {
                mTimestampStart = mTimestampEnd
            }
            if (manuallyRecording) {
                mManuallyTimeEnd = mTimestampEnd;
                if(mManuallyTimeStart==0L){
                    mManuallyTimeStart = mTimestampEnd;
                }
            }
        }
    }

    fun addDataConf(dc: DataConf){
        if (!recording) return
        dc.index = sessionIndex
        if (confs == null) confs = mutableListOf()
        confs!!.add(dc)
        if (!saved && confs!!.size > 500) confs!!.removeAt(0)
    }

    fun getPacket(): SessionPacket {
        synchronized(this) {
            // The current lists go to the caller and new ones replace them, and confs stays null
            // if no DataConf was ever added.
            val sp = SessionPacket(packets,confs)
            packets = ArrayList()
            if (confs != null) {
                confs = mutableListOf()
            }
            return sp
        }
    }

}
