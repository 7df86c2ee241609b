/*
 * Wraps one ProtoBuf.BatteryPacket in a single object to pass around.
 */
package com.norvavel.cpp.events

import com.norvavel.cpp.app.data.ProtoBuf

class EventBatteryPackage(val data: ProtoBuf.BatteryPacket)
