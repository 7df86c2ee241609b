package com.norvavel.exo.app.utils

import android.Manifest
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The location a session is tagged with: a request ends with the screen that asked for it. */
@RunWith(RobolectricTestRunner::class)
class AppLocationTest {
    @Test
    fun aRequestWhoseScopeIsCancelledWhileItWaitsEndsItsCaller() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val scope = CoroutineScope(Dispatchers.Main)
        val caller = scope.launch { AppLocation.requestLocationWithTimeout(app, scope, 2300) }
        shadowOf(Looper.getMainLooper()).idle()
        // the screen is closed while the request waits for a fix, and no last known one exists
        scope.cancel()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(caller.isCompleted)
    }
}
