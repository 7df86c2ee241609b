/*
 * Checks that signOut on the MMKV instance from localModules clears only the login keys, and that
 * the store reopened from its files shows the result.
 */
package com.norvavel.cpp.lib.db

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.norvavel.cpp.lib.di.localModules
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MMKVExtensKtTest {

    @Test
    fun signOutClearsOnlyTheLoginAndTheRestOutlivesARestart() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        MMKV.initialize(app)
        // koinApplication builds an isolated Koin that is never started globally.
        val mmkv = koinApplication { androidContext(app); modules(localModules) }.koin.get<MMKV>()
        mmkv.loginPadId = "pad-1"
        mmkv.loginLoginId = 42
        mmkv.curUser = "7"
        mmkv.chartOneChecked = "left"

        mmkv.signOut()
        // A restart opens the store again from its files.
        MMKV.initialize(app)
        // The values are visible only if the module's instance uses this same id and mode.
        val again = MMKV.mmkvWithID(app.packageName, MMKV.MULTI_PROCESS_MODE)

        // The cleared keys read back as their defaults.
        assertEquals("", again.loginPadId)
        assertEquals(0L, again.loginLoginId)
        assertEquals("7", again.curUser)
        assertEquals("left", again.chartOneChecked)
    }
}
