/*
 * Wraps a ThermalPacket with a side flag, where left defaults to true; because left comes first,
 * leaving it out means passing data by name, as in EventThermalPacket(data = packet).
 */
package com.norvavel.cpp.events

import com.norvavel.cpp.app.data.ProtoBuf

class EventThermalPacket(
    val left: Boolean = true,
    val data: ProtoBuf.ThermalPacket
)
