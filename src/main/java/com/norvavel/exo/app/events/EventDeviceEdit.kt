/*
 * Event object carrying one RelinkAnk device; it holds no logic.
 */
package com.norvavel.exo.app.events

import com.norvavel.exo.lib.model.local.entity.RelinkAnk

class EventDeviceEdit(val device: RelinkAnk)
