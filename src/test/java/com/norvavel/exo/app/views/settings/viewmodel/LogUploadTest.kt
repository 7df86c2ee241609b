/*
 * Checks that creating the scan view model uploads the device logs waiting in the app's log
 * folder. Three logs of different sizes are written first. The 600,000-byte log goes up packed as
 * .7z, the 3000-byte one goes up as it is, and the five-byte one stays. The test then compares
 * what landed in the stub server's files folder for pad number N-7 and what is left on the tablet.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.db.padNo
import com.norvavel.cpp.lib.db.wst_app
import com.norvavel.cpp.lib.utils.FileUtil
import com.norvavel.exo.AppRule
import com.norvavel.stub.server.StubServer
import com.tencent.mmkv.MMKV
import org.apache.commons.compress.archivers.sevenz.SevenZFile
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import java.nio.file.Files
import kotlin.io.path.name

/**
 * Device log upload behind the licence check: the tablet holds what a
 * granted pad login leaves (pad id and number); the device logs the app wrote wait in its log
 * folder when the scanner starts.
 */
@RunWith(RobolectricTestRunner::class)
class LogUploadTest {
    @get:Rule
    val app = AppRule()

    @Test
    fun theScannerSendsTheDeviceLogsLargeOnesAs7z() {
        val mmkv = GlobalContext.get().get<MMKV>()
        mmkv.loginPadId = "pad-1"
        mmkv.padNo = "N-7"
        mmkv.wst_app = false
        val logs = FileUtil.getAppExternalCacheDir("logs")
        // 600,000 bytes repeating the nine characters of "obd line\n", picked by the index modulo
        // 9.
        val big = logs.resolve("yr.obd.and.1.log").apply { writeBytes(ByteArray(600_000) { "obd line\n"[it % 9].code.toByte() }) }
        val bigText = big.readBytes()
        // 3000 bytes, expected to be sent without compression.
        logs.resolve("yr.obd.and.2.log").writeText("x".repeat(3000))
        // Five bytes, expected to stay behind.
        val tiny = logs.resolve("yr.obd.and.3.log").apply { writeText("short") }

        // Creating the view model starts the upload; nothing else here calls it.
        val vm: YScannerViewModel = GlobalContext.get().getOrCreateScope("ScopeBleScan", named("ScopeBleScan")).get()
        // Polls until the view model's logUploading reads 2.
        app.waitFor { vm.logUploading == 2 }

        // The server files logs under the stored pad number.
        val folder = StubServer.dataDir().resolve("files/logs/N-7")
        // Sorting on !endsWith puts the .7z first, as false orders before true.
        val sent = Files.list(folder).use { it.toList() }.sortedBy { !it.name.endsWith(".7z") }
        assertEquals(2, sent.size)
        assertTrue(sent[0].name.endsWith("yr.obd.and.1.log.7z"))
        SevenZFile(sent[0].toFile()).use { z ->
            val entry = z.nextEntry
            assertEquals("yr.obd.and.1.log", entry.name)
            // The single archive entry unpacks to exactly the original bytes.
            assertArrayEquals(bigText, ByteArray(entry.size.toInt()).also { z.read(it) })
        }
        assertEquals(3000, Files.size(sent[1]))
        // what went up is gone here; a log too short to send stays
        assertEquals(listOf(tiny.name), logs.list()!!.toList())
        assertFalse(big.exists())
    }
}
