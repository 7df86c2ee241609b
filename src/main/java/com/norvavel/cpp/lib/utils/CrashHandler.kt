/*
 * Installs itself as the process-wide uncaught exception handler. When a throwable arrives it
 * appends the app version, a timestamp and the full stack trace with its cause chain to a crash
 * log under the cache directory. It then hands the throwable on to the handler that was installed
 * before it. init must run before any crash, because handleException reads the stored context with
 * a non-null assertion. saveTimeout2File writes arbitrary text logs to the same crash directory.
 */
package com.norvavel.cpp.lib.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.norvavel.cpp.R
import java.io.File
import java.io.PrintWriter
import java.io.RandomAccessFile
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

class CrashHandler private constructor() : Thread.UncaughtExceptionHandler {

    /**
     * Set by init and read when collecting package info and when building the log file name.
     */
    private var mContext: Context? = null
    /**
     * Whatever handler was installed before init, so the usual crash behaviour still runs after
     * logging.
     */
    private var mDefaultHandler: Thread.UncaughtExceptionHandler? = null
    /**
     * Holds the version and time entries from the latest collection; each crash overwrites the
     * same keys, and they are written as key=value lines at the top of the log.
     */
    private val info = HashMap<String, String>()
    private val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.CHINA)

    companion object {
        val instance by lazy { CrashHandler() }
    }

    fun init(context: Context) {
        mContext = context
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(thread: Thread, ex: Throwable) {
        // In either branch, the previous handler receives the throwable afterwards when one
        // exists.
        if (!handleException(ex) && mDefaultHandler != null) {
            mDefaultHandler!!.uncaughtException(thread, ex)
        } else {
            mDefaultHandler?.uncaughtException(thread, ex)
        }
    }

    /**
     * Returns false only for a null throwable; otherwise it gathers device info, writes the log
     * and reports true.
     */
    private fun handleException(ex: Throwable?): Boolean {
        if (ex == null) {
            return false
        }
        //收集设备参数信息
        collectDeviceInfo(mContext!!)
        //保存日志文件
        saveCrashInfo2File(ex)
        return true
    }

    private fun collectDeviceInfo(context: Context) {
        try {
            val pm: PackageManager = context.packageManager
            val pi: PackageInfo? =
                pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            if (pi != null) {
                val versionName: String = pi.versionName ?: "null"
                // longVersionCode exists only from API 28, so older devices record an empty
                // versionCode.
                val versionCode: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) pi.longVersionCode.toString() else ""
                info["versionName"] = versionName
                info["versionCode"] = versionCode
                info["time"] = format.format(Date())
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun saveCrashInfo2File(ex: Throwable): String {
        val sb = StringBuffer()
        for ((key, value) in info) {
            sb.append("$key=$value\r\n")
        }
        val writer = StringWriter()
        val printWriter = PrintWriter(writer)
        ex.printStackTrace(printWriter)
        // Each cause is printed again after the outer trace, so every level of the chain appears
        // in full.
        var cause = ex.cause
        while (cause != null) {
            cause.printStackTrace(printWriter)
            cause = cause.cause
        }
        printWriter.close()
        val result = writer.toString()
        val result2 = result.replace("\n".toRegex(), "\r\n")
        sb.append(result2)
        val fileName = "${mContext?.getString(R.string.app_name)}_crash.log"
        var fos: RandomAccessFile? = null
        try {
            val path = "${FileUtil.cacheDir?.absolutePath}${File.separator}crash/"
            val file = File(path.trim())
            if (!file.exists()) {
                file.mkdir()
            }
            println("保存异常日志文件：$path$fileName")
            fos = RandomAccessFile(File(file, fileName), "rw")
            var fileLength = fos.length()
            // The integer division is positive once the file reaches 30 MiB (31,457,280 bytes),
            // and writing then restarts at offset 0 instead of appending.
            if (fileLength / (1024 * 1024 * 30) > 0) {
                fileLength = 0
            }
            fos.seek(fileLength)
            fos.writeBytes(sb.toString())

        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return fileName
    }

    /**
     * Writes txt plus CRLF as UTF-8 into name.log in the crash directory, with spaces removed from
     * the name, and returns false if any step throws. When add is false, or once the file reaches
     * 300 MiB, writing starts at offset 0.
     */
    fun saveTimeout2File(txt: String, name: String = "timeout", add: Boolean = true): Boolean {
        val fileName = "${name}.log".replace(" ", "")
        var fos: RandomAccessFile? = null
        return try {
            val path = "${FileUtil.cacheDir?.absolutePath}${File.separator}crash/"
            val file = File(path.trim())
            if (!file.exists()) {
                file.mkdir()
            }
            fos = RandomAccessFile(File(file, fileName), "rw")
            var fileLength = fos.length()
            if (fileLength / (1024 * 1024 * 300) > 0 || !add) {
                fileLength = 0
            }
            fos.seek(fileLength)
            fos.write((txt + "\r\n").toByteArray(charset("utf-8")))
            true
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        } finally {
            try {
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
