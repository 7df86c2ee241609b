/*
 * Converts one sample of live device readings into a DataConf entity, and turns a stored record
 * back into native app data. toDataConf copies the session id and times, then fills a message
 * builder. When hasRl is set, each side (left, then right) adds one leg, one motor and one
 * app-data block, followed by one system block. The two Mi outputs are added only when their flags
 * are set and their data exists. toJniAppData reads two app-data blocks back, so it needs a record
 * built with hasRl.
 */
package com.norvavel.exo.lib.model.data

import com.norvavel.cpp.app.data.DataConfBufApi
import com.norvavel.cpp.app.data.streaming.DataContainer
import com.norvavel.cpp.jni.JniAppData
import com.norvavel.exo.app.data.Session
import com.norvavel.exo.lib.model.local.entity.DataConf

fun toDataConf(
    hasRl: Boolean, hasMi0: Boolean, hasMi1: Boolean,
    dt: DataContainer, appData: JniAppData?, session: Session, second: Float,
    forceLeft: Float? = null, forceRight: Float? = null
): DataConf {
    val conf = DataConf()
    conf.sessionId = session.sessionId
    conf.timestampSecond = session.manuallySeconds
    val dataBuilder = DataConfBufApi.DataConf.newBuilder()
    dataBuilder.setTimestamp(session.manuallyMs)
    dataBuilder.setIndex(session.sessionIndex.toInt())
    dataBuilder.clearLeg()
    dataBuilder.clearMotor()
    dataBuilder.clearAdt()
    if (hasRl) {
        // Each force is set only when passed; otherwise the field stays unset.
        if (forceLeft != null) dataBuilder.setForceLeft(forceLeft)
        if (forceRight != null) dataBuilder.setForceRight(forceRight)
        // Index 0 is left and 1 is right, so each of the leg, motor and adt lists ends with two
        // entries in that order.
        repeat(2) { i ->
            val data = if (i == 0) dt.legDataL else dt.legDataR
            val legBuilder = DataConfBufApi.DLeg.newBuilder()
            // Force is capped at 300, so a reading of 350 is stored as 300; any missing channel
            // leaves its field unset.
            data.getDataConfig("Force")?.let { d ->
                legBuilder.setForce(kotlin.math.min(d.mVal, 300f))
            }
            data.getDataConfig("Gyro")?.let { d -> legBuilder.setGyro(d.mVal) }
            data.getDataConfig("Accel")?.let { d -> legBuilder.setAccel(d.mVal) }
            data.getDataConfig("Gait %")?.let { d -> legBuilder.setGait(d.mVal) }
            data.getDataConfig("Hip Angle")?.let { d -> legBuilder.setHip(d.mVal) }
            data.getDataConfig("Knee Angle")?.let { d -> legBuilder.setKnee(d.mVal) }
            data.getDataConfig("Ankle Angle")?.let { d -> legBuilder.setAnkle(d.mVal) }
            data.getDataConfig("Thigh Angle")?.let { d -> legBuilder.setThigh(d.mVal) }
            data.getDataConfig("Calf Angle")?.let { d -> legBuilder.setCalf(d.mVal) }
            data.getDataConfig("Instep Angle")?.let { d -> legBuilder.setInstep(d.mVal) }
            dataBuilder.addLeg(legBuilder.build())

            val motorBuilder = DataConfBufApi.DMotor.newBuilder()
            val mData = if (i == 0) dt.motorDataL else dt.motorDataR
            mData.getDataConfig("motor_pos")?.let { dc -> motorBuilder.setPos(dc.mVal) }
            mData.getDataConfig("motor_vel")?.let { dc -> motorBuilder.setVel(dc.mVal) }
            mData.getDataConfig("motor_cur")?.let { dc -> motorBuilder.setCur(dc.mVal) }
            mData.getDataConfig("motor_pos_req")?.let { dc -> motorBuilder.setPosReq(dc.mVal) }
            // Temperature is written back onto mData.temp, not into the motor message.
            mData.getDataConfig("motor_temp")?.let { dc -> mData.temp = dc.mVal }
            dataBuilder.addMotor(motorBuilder.build())

            val appDtBuilder = DataConfBufApi.AppDt.newBuilder()
            appDtBuilder.clearDatas()
            // Slot 0 holds the seconds value and slots 1 to 27 follow, 28 values in all.
            appDtBuilder.addDatas(second)
            // slot 15 carries the leg's load cell instead of the native value
            for (ii in 1 until 28) {
                // When appData is null, every slot other than 0 and 15 is 0f.
                if (ii == 15) appDtBuilder.addDatas((if (i == 0) dt.legDataL else dt.legDataR).mLoadCell.toFloat())
                else appDtBuilder.addDatas(appData?.getData(i, ii) ?: 0f)
            }
            dataBuilder.addAdt(appDtBuilder.build())
        }
        val systemBuilder = DataConfBufApi.DSystem.newBuilder()
        val systemData = dt.systemData
        // Temperature, voltage and current go back onto systemData; only fan speed enters the
        // system message.
        systemData.getDataConfig("system_temp")?.let { dc -> systemData.temp = dc.mVal }
        systemData.getDataConfig("fan_speed")?.let { dc -> systemBuilder.setSpeed(dc.mVal) }
        systemData.getDataConfig("battery_voltage")?.let { dc -> systemData.voltage = dc.mVal }
        systemData.getDataConfig("battery_current")?.let { dc -> systemData.current = dc.mVal }
        dataBuilder.setSystem(systemBuilder.build())

    }
    // A null dataOut leaves the Mi field unset even when the flag is true.
    if (hasMi0) dt.miData[0].dataOut?.let {
        dataBuilder.setMi0(DataConfBufApi.MiOut.newBuilder().addAllData(it.toList()).build())
    }
    if (hasMi1) dt.miData[1].dataOut?.let {
        dataBuilder.setMi1(DataConfBufApi.MiOut.newBuilder().addAllData(it.toList()).build())
    }
    conf.data = dataBuilder.build()
    return conf
}


/**
 * Index j of block i goes to setData(i, j), matching the slot order written by toDataConf, where
 * slot 0 holds seconds and 15 holds load cell.
 */
fun toJniAppData(dc: DataConfBufApi.DataConf): JniAppData {
    val data = JniAppData()
    data.setTimestamp(dc.timestamp)
    repeat(2) { i ->
        val dt = dc.getAdt(i)
        repeat(dt.datasCount) { j -> data.setData(i, j, dt.getDatas(j)) }
    }
    return data
}
