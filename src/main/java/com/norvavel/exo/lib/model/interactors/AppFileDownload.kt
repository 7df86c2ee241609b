/*
 * Downloads a URL with OkHttp on the IO dispatcher into a named file under the app's external
 * cache download directory, and returns that file. Progress goes out through the shared status
 * flow: Downloading at 0, further Downloading values as bytes arrive, Downloading at 100, then
 * Downloaded with the canonical path. Any failure sets DownloadErr and is rethrown to the caller.
 */
package com.norvavel.exo.lib.model.interactors

import com.norvavel.cpp.lib.model.remote.exception.ApiException
import com.norvavel.cpp.lib.utils.FileUtil
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class AppFileDownload {

    sealed class DownloadStatus

    object DownloadStart: DownloadStatus()

    class Downloading(
        val progress: Float,
        val contentLength: Long,
    ): DownloadStatus()

    class Downloaded(
        val filePath: String,
    ): DownloadStatus()

    class DownloadErr(
        val throwable: Throwable,
    ): DownloadStatus()


    data class Params(
        val urlString: String,
        val fileName: String,
    )

    /**
     * Starts at DownloadStart and is never reset, so a reused instance still shows the last run's
     * outcome; as a StateFlow it holds only the latest value, so a slow collector may skip steps.
     */
    val status = MutableStateFlow<DownloadStatus>(DownloadStart)

    suspend operator fun invoke(params: Params)= withContext(Dispatchers.IO) {
        val httpClient = OkHttpClient()
        val request = Request.Builder().url(params.urlString).build()
        with(httpClient.newCall(request).execute()) {
            val responseBody= body
            if (isSuccessful && responseBody != null) {
                try {
                    val contentLength: Long = responseBody.contentLength()
                    val input: InputStream = responseBody.byteStream()
                    // An existing file with the same name is overwritten by the FileOutputStream
                    // below.
                    val file = FileUtil.getAppExternalCacheDir("download").resolve(params.fileName)
                    val output = FileOutputStream(file)
                    try {
                        val data = ByteArray(4096)
                        var total: Long = 0
                        var count: Int
                        var progress = 0.0f

                        status.tryEmit(Downloading(0f, contentLength))
                        while (input.read(data).also { count = it } != -1) {
                            total += count
                            output.write(data, 0, count)
                            // Percent of contentLength read so far; a value is emitted only when
                            // it exceeds the last emitted one by more than 1, e.g. with 10000
                            // bytes a first full 4096-byte read gives 40.96 and emits.
                            val newProgress: Float = (total * 100.0f / contentLength)
                            if (newProgress - progress > 1f) {
                                progress = newProgress
                                status.tryEmit(Downloading(progress, contentLength))
                            }
                        }
                        status.tryEmit(Downloading(100.0f, contentLength))
                        status.tryEmit(Downloaded(file.canonicalPath))
                    } finally {
                        output.flush()
                        output.close()
                        input.close()
                    }
                    file
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    status.tryEmit(DownloadErr(ex))
                    throw ex
                }
                finally {
                    // Closes the response after streaming, whether it succeeded or threw.
                    close()
                }
            } else {
                val exception = ApiException(message)
                status.tryEmit(DownloadErr(exception))
                throw ApiException(message)
            }
        }
    }
}
