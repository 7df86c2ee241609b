/*
 * Wraps one ProtoBuf.ForceProfilePacket, which every instance must be given.
 */
package com.norvavel.cpp.events

import com.norvavel.cpp.app.data.ProtoBuf

class EventForcePackage (val data: ProtoBuf.ForceProfilePacket)
