/*
 * Stores one Room row per received frame and turns its protobuf communication packets into CSV
 * text. exportData writes one line per packet, and exportHeader supplies the matching eight-column
 * header, so the two must change together. Every line keeps eight fields, each followed by a
 * comma. Empty fields stand in for anything a packet lacks, so the columns stay aligned.
 */
package com.norvavel.exo.lib.model.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.norvavel.wst.proto.ProtoWstBuf
import kotlin.math.roundToInt

@Entity(tableName = "wst_pd_frame_data")
data class WstPdFrameData(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val wstSessionId: Long,
    val index: Int,                         //wst内序号
    val timeSecond: Float,                  //第几秒
    val data: ProtoWstBuf.WstTransmissionPacket
) {
    fun exportData(): String {
        val stringBuilder = StringBuilder()
        for (i in 0 until data.commPacketsCount) {

            val packet = data.getCommPackets(i)
            stringBuilder.append("${packet.timestampMs},")
            // Each packet gives a timestamp, load-cell force, pitch and roll. A missing up-spine
            // packet leaves three empty fields, and a missing Euler angle leaves two.
            if (packet.hasUpSpinePacket()) {
                val upSpinePacket = packet.upSpinePacket
                stringBuilder.append("${upSpinePacket.loadcellNewton},")
                if (upSpinePacket.hasBackEulerDeg()) {
                    val backEuler = upSpinePacket.backEulerDeg
                    stringBuilder.append("${backEuler.pitch},${backEuler.roll},")
                } else {
                    stringBuilder.append(",,")
                }
            } else {
                stringBuilder.append(",,,")
            }
            if (packet.hasAssistStatsPacket()) {
                var mode = -1
                if (packet.assistStatsPacket.modeIdxValue == ProtoWstBuf.WstAssistMode.MODE_F_const_VALUE) {
                    stringBuilder.append("恒力模式,")
                    mode = 1
                } else if (packet.assistStatsPacket.modeIdxValue == ProtoWstBuf.WstAssistMode.MODE_G_comp_VALUE) {
                    stringBuilder.append("重力补偿模式,")
                    mode = 0
                } else {
                    stringBuilder.append("${packet.assistStatsPacket.modeIdx.name},")
                }
                // Constant-force mode reads stats entry 1 and gravity compensation reads entry 0.
                // Any other mode stays -1, fails this range check and gets three empty fields, as
                // does a stats list too short for the index.
                if (mode in 0 until packet.assistStatsPacket.assistanceStatsCount) {
                    val stats = packet.assistStatsPacket.getAssistanceStats(
                        mode
                    )
                    // Converts a 200 Hz tick count to seconds with one decimal: 1234 ticks / 20 =
                    // 61.7, rounded to 62, then / 10 = 6.2 s.
                    stringBuilder.append("${(stats.assistanceDuration200HzCt / 20.0f).roundToInt() / 10.0f}," +
                            "${stats.meanAssistanceForce},${stats.maxAssistanceForce},")
                } else {
                    stringBuilder.append(",,,")
                }
            } else {
                stringBuilder.append(",,,,")
            }
            stringBuilder.appendLine()
        }
        return stringBuilder.toString()
    }

}


fun exportHeader() : String {
    return "时间,设备助力,脊柱矢状面内俯仰角度,脊柱额状面内左右侧弯角度,助力模式,助力时长,平均助力,最大助力\n"
}
