/*
 * Callbacks come in order: start, percent changes, then either the finished file or the failure.
 */
package com.norvavel.cpp.lib.model.remote.download

import java.io.File

/** Told on the main thread how a download goes. */
interface DownloadListener {
    fun onStartDownload()

    /** Percent done, 0 to 100. */
    fun onProgress(progress: Int)

    fun onFinishDownload(file: File)

    fun onFail(ex: Throwable)
}
