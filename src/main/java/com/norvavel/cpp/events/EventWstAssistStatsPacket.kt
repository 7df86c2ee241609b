/*
 * Data class tying an AssistStatsPacket to an identifier string, so two instances with the same
 * identifier and an equal packet compare equal.
 */
package com.norvavel.cpp.events

import com.norvavel.wst.proto.ProtoWstBuf

data class EventWstAssistStatsPacket(val identifier: String, val packet: ProtoWstBuf.AssistStatsPacket)
