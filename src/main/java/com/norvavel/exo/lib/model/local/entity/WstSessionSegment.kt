/*
 * Holds one Wst session segment's index range, type, times and report/upload flags, plus an
 * optional stats packet that getReportSummary reduces to a WstAssistStats.
 */
package com.norvavel.exo.lib.model.local.entity

import com.norvavel.wst.proto.ProtoWstBuf
import kotlin.math.roundToInt

data class WstSessionSegment(
  var ssid: Long = 0,

  /* Wst会话数据. */

  val wstSessionId: Long = 0,

  var startIndex: Int = 0,
  var endIndex: Int = startIndex,
  var type: Int = 0,
  val trainingType: Int = type,  // 训练类型, 默认与type相同.
  var remark: String? = null,  // 备注信息.

  val startTime: Long = System.currentTimeMillis(),
  var endTime: Long = startTime,

  var reported: Int = 0,
  var uploaded: Boolean = false,

  var report: ProtoWstBuf.AssistStatsPacket? = null,
) {
  /* 会话是否正在记录, 不参与equals/hashCode. */
  var recording: Boolean = true

  fun getReportSummary(): WstAssistStats {
    this.report?.apply {
      // Only these two modes have a stats entry, at index 0 or 1; any other mode yields -1.
      val modeIdx = when (this.modeIdx) {
        ProtoWstBuf.WstAssistMode.MODE_G_comp -> 0
        ProtoWstBuf.WstAssistMode.MODE_F_const -> 1
        else -> -1
      }

      // Rejects -1 and packets with too few entries; these cases, like a null report, fall through
      // to the default below.
      if (modeIdx in 0 until assistanceStatsCount) {
        getAssistanceStats(modeIdx).run {
          // Ticks at 200 Hz are 5 ms each, and the count is widened to Long before multiplying;
          // e.g. 400 ticks give 2000 ms.
          return WstAssistStats(
            mode = this@apply.modeIdxValue,
            time = assistanceDuration200HzCt.toLong() * 5,
            mean = meanAssistanceForce.roundToInt(),
            max = maxAssistanceForce.roundToInt(),
          )
        }
      }
    }

    return WstAssistStats(-1, 0, 0, 0)
  }
}
