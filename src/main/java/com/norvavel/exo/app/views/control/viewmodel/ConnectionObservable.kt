/*
 * Delegate for the view model's connection flag: every change is logged, and only a false-to-true
 * change requests location, starts the rx data stream and starts a session, in that order; staying
 * connected or disconnecting does nothing more.
 */
package com.norvavel.exo.app.views.control.viewmodel

import com.norvavel.exo.app.data.record.GoSessionRecord
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ConnectionObservable(initialValue: Boolean, private val model: SessionTimerViewModel) :
        ObservableProperty<Boolean>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        model.logger.v(model.TAG, "connected [$oldValue] ===> [$newValue]")
        when {
            newValue && !oldValue -> {
                model.requestLocation()
                model.startRxData()
                model.startMiSession(GoSessionRecord.instance.yrSession())
            }
            else -> Unit
        }
    }
}
