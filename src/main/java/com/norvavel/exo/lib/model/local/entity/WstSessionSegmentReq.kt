/*
 * Mirrors WstSessionSegment field for field, except that report is a nullable String instead of
 * the protobuf packet, and there is no recording flag or summary method.
 */
package com.norvavel.exo.lib.model.local.entity

data class WstSessionSegmentReq(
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

  var report: String? = null,
)
