/*
 * Data class wrapping one WstDevice, so equality compares the wrapped device.
 */
package com.norvavel.exo.app.events

import com.norvavel.exo.lib.model.local.entity.WstDevice

data class EventWstInfoPacket(val wst: WstDevice)
