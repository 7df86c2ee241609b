/*
 * Appends timestamped log lines, with optional stack traces, to one text file under the app's
 * external files directory. init must run first: it creates the directory, sets the shared logFile
 * and deletes the file if it is already over the size limit. Until then writeToFile returns
 * without doing anything. Each write opens the file in append mode, writes one line naming the
 * calling thread, and closes the stream again; any failure is only reported to logcat.
 */
package com.yr.lib.util

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object LogUtils {
    private const val TAG = "LogUtils"
    private const val LOG_DIR_NAME = "MyAppLogs"
    private const val LOG_FILE_NAME = "app_log.txt"
    /**
     * 2 * 1024 * 1024 = 2,097,152 bytes, checked only by rotateLogIfNeeded, so only when init
     * runs.
     */
    private const val MAX_LOG_SIZE = 2 * 1024 * 1024 // 2MB

    /**
     * Null until init succeeds; writeToFile returns early while it is null.
     */
    private var logFile: File? = null

    fun init(context: Context) {
        try {
            val logDir = File(context.getExternalFilesDir(null), LOG_DIR_NAME)
            if (!logDir.exists()) {
                if (!logDir.mkdirs()) {
                    Log.e(TAG, "Failed to create log directory")
                    // Returning here leaves logFile unchanged, so after a first failed init every
                    // write is skipped.
                    return
                }
            }

            logFile = File(logDir, LOG_FILE_NAME)
            rotateLogIfNeeded()

        } catch (e: Exception) {
            Log.e(TAG, "Log initialization failed", e)
        }
    }

    fun writeToFile(tag: String, message: String, throwable: Throwable? = null) {
        if (logFile == null) return

        try {
            // Append mode keeps earlier entries, and use closes the stream even when the write
            // throws.
            FileOutputStream(logFile!!, true).use { fos ->
                val timeStamp = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
                val threadInfo = "Thread: ${Thread.currentThread().name} (${Thread.currentThread().id})"

                buildString {
                    append("$timeStamp [$tag] $threadInfo - $message\n")
                    throwable?.let {
                        append(getStackTraceString(it))
                    }
                }.apply {
                    fos.write(toByteArray())
                }
            }
        } catch (e: Exception) {
            Log.e(TAG, "Failed to write log to file", e)
        }
    }

    /**
     * Deletes the file instead of truncating it; the next append recreates it, because
     * FileOutputStream creates a missing file. The file can still grow past the limit during a
     * session.
     */
    private fun rotateLogIfNeeded() {
        logFile?.let { file ->
            if (file.exists() && file.length() > MAX_LOG_SIZE) {
                file.delete()
            }
        }
    }

    private fun getStackTraceString(throwable: Throwable): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        throwable.printStackTrace(pw)
        return sw.toString()
    }
}
