package com.norvavel.exo

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.impl.utils.SynchronousExecutor
import com.norvavel.stub.server.StubServer
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream

/**
 * What the app needs around it in a test or a run: the stand-in server on 127.0.0.1 as its API
 * server, and WorkManager (this build merges no library manifests, so nothing starts it).
 */
class AppRule : ExternalResource() {
    override fun before() {
        StubServer.start(0)
        System.setProperty("exo.api_server", StubServer.baseUrl())
        // A new WorkManager for each test's application (the static one would outlive it).
        val config = Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        WorkManagerImpl.setDelegate(WorkManagerImpl(ApplicationProvider.getApplicationContext(), config,
            WorkManagerTaskExecutor(config.taskExecutor), true))
    }

    override fun after() {
        WorkManagerImpl.setDelegate(null)
        StubServer.stop()
        System.clearProperty("exo.api_server")
    }

    /** Runs the main looper until [done] holds, giving background work (network, database) time. */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Saves what [view] shows as target/screens/[name].png and prints where. */
    fun picture(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").absoluteFile
        file.parentFile.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
