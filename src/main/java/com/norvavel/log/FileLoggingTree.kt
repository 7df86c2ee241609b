/*
 * A Timber tree that queues log lines in memory and has one background coroutine append them to
 * files in the app's external cache "logs" directory. Files are named by day. log() and
 * setUserId() only add to a concurrent queue. setUserId with record true starts save(), whose loop
 * polls the queue, picks the target file and writes each line. With record false the tree stops
 * taking lines, and a running writer stops once the queue is empty. Files roll over by size, and
 * the oldest files are deleted whenever a new file is started.
 */
package com.norvavel.log

import com.bw.yml.TimeOutHelper
import com.norvavel.cpp.lib.utils.FileUtil
import com.yr.lib.util.Logger.Companion.LOG_FILE
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * level is both the only priority isLoggable accepts and, when it equals LOG_FILE, the switch that
 * adds timestamps and day-based file changes.
 */
class FileLoggingTree(private val level: Int, private val prefix: String, private val suffix: String = ".log") : Timber.DebugTree(), TimeOutHelper.ITimeOut {
    companion object {
        // 每个日志文件的最大尺寸（以字节为单位）
        private const val MAX_LOG_FILE_SIZE = 5 * 1024 * 1024 // 5 MB

        /**
         * Cap on how many files matching prefix and suffix are kept. rotateLogFiles counts files,
         * size rollover parts included, not days.
         */
        private const val MAX_LOG_TIME_DAY = 7

        // 定义一个 SimpleDateFormat 实例
        private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ROOT)
        /**
         * Timestamped lines begin with this day string, so comparing a line's first characters
         * against it detects a change of day.
         */
        internal val sdfYmd = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)
    }

    /**
     * Set only by the writer loop, once sending is closed and the queue is drained; it ends the
     * loop.
     */
    private var isClosedForReceive = false
    /**
     * Once true, log() and setUserId() drop every new line.
     */
    private var isClosedForSend = false
    /**
     * Keeps save() from starting a second writer while one is running.
     */
    private var writing = false
    private val logDir = FileUtil.getAppExternalCacheDir("logs")
    private val logs: Queue<String> = ConcurrentLinkedQueue<String>()
    private val saveLogScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun setUserId(id: String, record: Boolean) {
        if (!isClosedForSend) {
            logs.add(formatTime() + " -------------------- userId: [$id] - $prefix record: [$record] --------------------")
            if (record) {
                save()
            } else {
                // Closing for send lets a running writer drain what is already queued and then
                // stop.
                isClosedForSend = true
            }
        }
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        // Only the exact priority passes; both lower and higher priorities are rejected.
        return priority == level
    }

    private fun async(block: suspend () -> Unit) {
        saveLogScope.launch(Dispatchers.IO) {
            block()
        }
    }

    private fun formatTime(): String {
        // 格式化当前时间
        return "${synchronized(sdf) { sdf.format(Date()) }} - "
    }

    override fun onTimeOut() {
    }

    private fun save() {
        if (writing) return

        writing = true
        async {
            withContext(Dispatchers.IO) {
                var currentFileOutputStream: OutputStream? = null
                var currentLogFile: File? = null
                try {
                    var lastYmd = synchronized(sdfYmd) { sdfYmd.format(Date()) }
                    // Loops until closed; while sending is still open, an empty queue is checked
                    // again every 5 ms.
                    while (!isClosedForReceive) {
                        val message = logs.poll()
                        if (null == message) {
                            if (isClosedForSend) {
                                isClosedForReceive = true
                            } else {
                                delay(5)
                            }
                        } else {
                            // Only timestamped lines start with a date, and the length check keeps
                            // substring in range. Dropping the stream and file makes the code
                            // below build the new day's name.
                            if (formatHeader() && message.length > lastYmd.length && !message.startsWith(lastYmd)) {
                                // 日期变化时切换到新的日志文件
                                lastYmd = message.substring(0, lastYmd.length)
                                try {
                                    currentFileOutputStream?.close()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    currentFileOutputStream = null
                                }
                                currentLogFile = null
                            }
                            if (currentLogFile?.exists() != true) {
                                // The name is prefix, then the day with dashes removed (eight
                                // digits), then suffix. A null or deleted file falls back to this
                                // base name.
                                currentLogFile = logDir.resolve("$prefix${lastYmd.replace("-", "")}$suffix")
                                currentFileOutputStream = null
                            }
                            var maxIndex = 0
                            try {
                                // Steps through .1, .2 and so on after the base name until a file
                                // is missing or under 5 MB. For example, if the base and .1 are
                                // full, the result is prefix, day, ".2", suffix.
                                while (currentLogFile!!.exists() && currentLogFile.length() >= MAX_LOG_FILE_SIZE) {
                                    currentLogFile = logDir.resolve("$prefix${lastYmd.replace("-", "")}.${++maxIndex}$suffix")
                                    currentFileOutputStream = null
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (null == currentFileOutputStream) {
                                println("file exists: [${currentLogFile?.exists()}] len: [${currentLogFile?.length()}] path: [${currentLogFile?.canonicalPath}]")
                                // A missing or nearly empty file counts as new, so old files are
                                // pruned before it is opened in append mode.
                                if (!currentLogFile!!.exists() || currentLogFile.length() < 10) {
                                    rotateLogFiles(logDir)
                                }
                                currentFileOutputStream = FileOutputStream(currentLogFile, true)
                            }
                            // The stream is unbuffered and gets one UTF-8 line per message.
                            currentFileOutputStream.write((message + "\n").toByteArray())
                        }
                    }
                } catch (t: Exception) {
                    t.printStackTrace()
                } finally {
                    writing = false
                    try {
                        currentFileOutputStream?.close()
                        saveLogScope.cancel()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun formatHeader(): Boolean {
        // True turns on timestamps in log() and day-based file switching in save().
        return level == LOG_FILE
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (!isClosedForSend) {
            if (formatHeader()) {
                logs.add(formatTime() + message)
            } else {
                logs.add(message)
            }
        }
    }

    private fun rotateLogFiles(logDir: File) {
        try {
            val logFiles = logDir.listFiles { _, name ->
                name.startsWith(prefix) && name.endsWith(suffix)
            }

            // With 9 matching files, 9 - 7 + 1 = 3 files, the oldest by name, are deleted. That
            // leaves 6, so the file about to be created makes 7.
            if (logFiles != null && logFiles.size >= MAX_LOG_TIME_DAY) {
                // 按文件名排序（即按时间顺序）
                val sortedFiles = logFiles.sortedBy { it.name }

                // 删除最旧的文件
                for (i in 0..<(sortedFiles.size - MAX_LOG_TIME_DAY + 1)) {
                    sortedFiles[i].delete()
                }
            }
        } catch (t: Exception) {
            t.printStackTrace()
        }
    }
}
