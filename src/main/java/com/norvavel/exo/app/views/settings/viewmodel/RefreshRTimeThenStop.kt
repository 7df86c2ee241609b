/*
 * Refreshes the stored time in mmKv, suspends for ten seconds, then calls stop() on the view
 * model.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.lib.db.refreshRTime
import kotlinx.coroutines.delay

internal suspend fun YScannerViewModel.scanForDevices() {
    mmKv.refreshRTime()//刷新日期
    delay(10_000)//10秒后停止扫描
    stop()
}
