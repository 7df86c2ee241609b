/*
 * Posts an update-check event on the bus for any version model, ignoring its content, and returns
 * 2000.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.hwangjr.rxbus.RxBus
import com.norvavel.cpp.events.EventUpdateCheck

object UpdateCheckDelay: (VersionModel) -> Long {
    override fun invoke(it: VersionModel): Long {
        RxBus.get().post(EventUpdateCheck())
        return 2000
    }
}
