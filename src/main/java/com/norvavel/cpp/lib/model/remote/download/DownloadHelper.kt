/*
 * Streams the body of an HTTP GET into a file on a new thread. Each step is posted to the main
 * looper for a DownloadListener: start, percent changes, then the finished file or any failure.
 * Every downloadFile call runs on its own thread, so two downloads can overlap and their callbacks
 * can interleave.
 */
package com.norvavel.cpp.lib.model.remote.download

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Downloads a file (a full URL, or a path on baseUrl) into a folder on a background thread,
 * telling the listener its progress on the main thread.
 */
class DownloadHelper(private val baseUrl: String, private val listener: DownloadListener) {
    private val main = Handler(Looper.getMainLooper())

    fun downloadFile(url: String, fileDir: String, fileName: String) {
        main.post { listener.onStartDownload() }
        Thread {
            try {
                // A relative url resolves against baseUrl. An unparsable base or an unresolvable
                // url throws here and ends in onFail.
                val request = Request.Builder().url(baseUrl.toHttpUrl().resolve(url)!!).build()
                OkHttpClient().newCall(request).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw IOException("HTTP ${response.code}")
                    val file = File(fileDir, fileName)
                    file.parentFile?.mkdirs()
                    val total = body.contentLength()
                    var done = 0L
                    // Starting at -1 makes the first chunk always post a percent. Later chunks
                    // post only when the whole percent changes.
                    var percent = -1
                    body.byteStream().use { input ->
                        file.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // Without a known length (contentLength gives -1) the percent
                                // stays 0. With 20000 bytes, a first 8192-byte chunk gives 8192 *
                                // 100 / 20000 = 40.
                                val p = if (total > 0) (done * 100 / total).toInt() else 0
                                if (p != percent) {
                                    percent = p
                                    main.post { listener.onProgress(p) }
                                }
                            }
                        }
                    }
                    // This is posted only after both streams are closed, so the listener gets a
                    // fully written file.
                    main.post { listener.onFinishDownload(file) }
                }
            } catch (e: Exception) {
                main.post { listener.onFail(e) }
            }
        }.start()
    }
}
