/*
 * Suspends for ten seconds, counts one more retry in retryScannerCount, then calls start().
 */
package com.norvavel.exo.app.views.settings.viewmodel

import kotlinx.coroutines.delay

internal suspend fun YScannerViewModel.retryScanning() {
    delay(10_000)//10秒后重新扫描
    retryScannerCount++
    start()
}
