/*
 * Converts the metrics model to and from ProtoBufHttp messages, one extension function per type.
 * Each toPb nests builders bottom-up: MetricsData adds one MetricsArray per inner list, each
 * holding MetricsDataType messages whose Stats children go through Stats.toPb. The toData
 * functions mirror this path. Neither direction carries globalEndIndex, globalStartIndex or
 * numGaitCyclesProcessed, so a round trip resets them to zero.
 */
package com.norvavel.exo.lib.model.data

import com.norvavel.cpp.app.data.ProtoBufHttp

fun MetricsData.toPb(): ProtoBufHttp.MetricsData =
    ProtoBufHttp.MetricsData.newBuilder().apply {
        dataArray.forEach { list ->
            addData(ProtoBufHttp.MetricsArray.newBuilder().apply {
                list.forEach { item -> addValues(item.toPb()) }
            }.build())
        }
    }.build()

fun MetricsDataType.toPb(): ProtoBufHttp.MetricsDataType =
    ProtoBufHttp.MetricsDataType.newBuilder().apply {
        // A null gaitCycleValues adds nothing, and toData returns it as an empty list rather than
        // null.
        clearGaitCycleValues()
        gaitCycleValues?.forEach { addGaitCycleValues(it.toPb()) }
        setIndex(mIndex)
        setSide(mSide)
        // number, type, peak, stats and valley are also builder properties: named through this@toPb.
        setNumber(this@toPb.number)
        setType(this@toPb.type)
        // A null peak, stats or valley leaves that field unset, so the hasPeak, hasStats and
        // hasValley checks in toData turn it back into null.
        clearPeak()
        this@toPb.peak?.let { setPeak(it.toPb()) }
        clearStats()
        this@toPb.stats?.let { setStats(it.toPb()) }
        clearValley()
        this@toPb.valley?.let { setValley(it.toPb()) }
    }.build()

fun Stats.toPb(): ProtoBufHttp.Stats=
    ProtoBufHttp.Stats.newBuilder().apply {
        // The builder has max/mean/min/sum of its own, so the source values are named through
        // this@toPb.
        setMax(this@toPb.max)
        setMean(this@toPb.mean)
        setMin(this@toPb.min)
        setStd(stdDev)
        setSum(this@toPb.sum)
        // A null values list adds nothing, matching the empty-to-null rule in Stats.toData.
        values?.forEach { addValues(it) }
    }.build()

// data <- pb
fun ProtoBufHttp.MetricsData.toData():MetricsData =
    MetricsData(
        dataArray = this.dataList.map { it.toData() }
        // default: globalEndIndex/globalStartIndex/numGaitCyclesProcessed
    )

fun ProtoBufHttp.MetricsArray.toData(): List<MetricsDataType> =
    this.valuesList.map { it.toData() }

fun ProtoBufHttp.MetricsDataType.toData(): MetricsDataType =
    MetricsDataType(
        gaitCycleValues = gaitCycleValuesList.map { it.toData() },
        mIndex = this.index,
        mSide = this.side,
        number = this.number,
        type = this.type,
        peak = if (this.hasPeak()) this.getPeak()?.toData() else null,
        stats = if (this.hasStats()) this.getStats()?.toData() else null,
        valley = if (this.hasValley()) this.getValley()?.toData() else null
    )

fun ProtoBufHttp.Stats.toData(): Stats =
    Stats(
        max = this.max,
        mean = this.mean,
        min = this.min,
        stdDev = this.std,
        sum = this.sum,
        // an empty value list maps to null
        values = this.valuesList.takeIf { it.isNotEmpty() }?.map { it }
    )
