/*
 * Converts the local session models into protobuf messages for HTTP transport, and toProtoString
 * turns a whole SessionTo into Base64 text. SessionTo.toProtoBuf drives the conversion: it nests
 * the session record, adds every data item, and adds every segment paired with its matching
 * metrics. Nullable strings become empty strings and some nullable numbers become 0, because
 * protobuf Java builders do not accept null for these fields.
 */
package com.norvavel.exo.lib.model.data

import com.google.gson.Gson
import com.norvavel.cpp.app.data.ProtoBufHttp
import com.norvavel.cpp.lib.utils.EncryptUtil
import com.norvavel.exo.app.db.SessionRecord
import com.norvavel.exo.lib.model.local.entity.MiFrameDataDo
import com.norvavel.exo.lib.model.local.entity.SessionSegment

/**
 * Serializes the full message to bytes and Base64-encodes them, so the result holds data items,
 * segments and any parsed metrics.
 */
fun SessionTo.toProtoString() = EncryptUtil.encodeBase64(toProtoBuf().toByteArray())

fun SessionTo.toProtoBuf() = ProtoBufHttp.SessionTo.newBuilder().apply {
    account = this@toProtoBuf.account
    this@toProtoBuf.session?.let { s->session = s.toProtoBuf() }
    // A null or empty list leaves the repeated field empty, so the built message simply has no
    // data entries.
    data?.let {
        if (it.isNotEmpty()){
            clearData()
            it.forEach { item -> addData(item.toProtoBuf()) }
        }
    }
    sets?.let {
        if (it.isNotEmpty()){
            clearSets()
            it.forEach { item ->
                val mo = metrics?.find { m -> m.ssid == item.ssid && m.sessionId == item.sessionId }
                addSets(item.toProtoBuf(mo))
            }
        }
    }
}.build()

fun SessionRecord.toProtoBuf() = ProtoBufHttp.SessionRecord.newBuilder().apply {
    sessionId = this@toProtoBuf.sessionId
    dataCount = this@toProtoBuf.dataCount
    count = this@toProtoBuf.count
    dataDownloadCount = this@toProtoBuf.dataDownloadCount
    dataUploadCount = this@toProtoBuf.dataUploadCount
    appBuildInfo = this@toProtoBuf.appBuildInfo ?: ""
    deviceId = this@toProtoBuf.deviceId ?: ""
    mainBoardBuildInfo = this@toProtoBuf.mainBoardBuildInfo ?: ""
    protoBuildInfoApp = this@toProtoBuf.protoBuildInfoApp ?: ""
    protoBuildInfoMainBoard = this@toProtoBuf.protoBuildInfoMainBoard ?: ""
    patientId= this@toProtoBuf.patientId ?: 0
    doctorId = this@toProtoBuf.doctorId ?: ""
    hospitalId = this@toProtoBuf.hospitalId ?: ""
    sessionNotes = this@toProtoBuf.sessionNotes ?: ""
    location = this@toProtoBuf.location ?: ""
    // With no stored totalTime, the value is derived from count; for example, count 30 gives 300.
    totalTime = this@toProtoBuf.totalTime ?: this@toProtoBuf.count*10L
}.build()

fun SessionData.toProtoBuf() = ProtoBufHttp.SessionData.newBuilder().apply {
    id = this@toProtoBuf.id
    index = this@toProtoBuf.index
    sessionId = this@toProtoBuf.sessionId
    timestamp = this@toProtoBuf.timestamp
    data = this@toProtoBuf.data
    systemState = this@toProtoBuf.system_state
}.build()

/**
 * Overload with no metrics, so the resulting segment never has metricsData set.
 */
fun SessionSegment.toProtoBuf() = toProtoBuf(null)

fun SessionSegment.toProtoBuf(metrics:SessionMetrics?) = ProtoBufHttp.SessionSegment.newBuilder().apply {
    // The segment's index field fills the protobuf ssid, which is the field that the metrics
    // lookup above matches on.
    ssid = this@toProtoBuf.index
    sessionId = this@toProtoBuf.sessionId
    startIndex = this@toProtoBuf.startIndex
    endIndex = this@toProtoBuf.endIndex
    type = this@toProtoBuf.type
    trainingType = this@toProtoBuf.trainingType
    duration = this@toProtoBuf.duration
    distance = this@toProtoBuf.distance
    remark = this@toProtoBuf.remark ?: ""
    tenmi = this@toProtoBuf.tenmi
    startTime = this@toProtoBuf.startTime
    endTime = this@toProtoBuf.endTime
    logInfo = this@toProtoBuf.logInfo ?: ""
    // Null or blank metrics JSON leaves metricsData unset. Malformed JSON makes Gson throw, and
    // that exception aborts the whole SessionTo conversion.
    metrics?.metricsData?.let {
        if (it.isNotBlank()) {
            val m = Gson().fromJson(it, MetricsData::class.java)
            metricsData = m.toPb()
        }
    }
}.build()

fun SessionMetrics.toProtoBuf() = ProtoBufHttp.SessionMetrics.newBuilder().apply {
    index = this@toProtoBuf.index
    sessionId = this@toProtoBuf.sessionId
    metricsData = this@toProtoBuf.metricsData
    ssid = this@toProtoBuf.ssid
}.build()

fun MiFrameDataDo.toProtoBuf() = ProtoBufHttp.MiFrameData.newBuilder().apply {
    miSessionId = this@toProtoBuf.miSessionId
    // A null sessionId is sent as 0.
    sessionId = this@toProtoBuf.sessionId ?: 0L
    sessionIndex = this@toProtoBuf.sessionIndex
    index = this@toProtoBuf.index
    timeSecond = this@toProtoBuf.timeSecond
    type = this@toProtoBuf.type
    frame = this@toProtoBuf.frame
    freqTrain = this@toProtoBuf.freqTran
}.build()
