/*
 * Runs a YModem file send over a transport reached through OnDataReady. start builds a YModem
 * sender for the files, and each outgoing frame arrives in onDataReady and is passed to the
 * callback. Bytes read back from the device must be fed into onReceive, which hands them to the
 * sender. When a leg_board file is included, a lone xymodem.CMD_C1 frame starts waitForC, a
 * coroutine that waits up to 120 seconds for a 'C' while moving a simulated progress. Progress,
 * status and errors are published through LiveData and StateFlow, and onSuccess or onFailed end
 * the run through stop so start can run again.
 */
package com.norvavel.exo.app.data.fileio

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.bw.yml.YModem
import com.bw.yml.YModemListener
import com.norvavel.exo.R
import com.norvavel.exo.app.data.xymodem.xymodem
import com.norvavel.log.Logger
import java.io.File
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class FileReader(
    val context: Context,
    val logger: Logger,
    private val callback: OnDataReady
) : YModemListener {
    private val TAG = FileReader::class.java.simpleName
    /**
     * True from start until stop; start refuses a second run while it is set.
     */
    var reading = MutableStateFlow(false)
    val status = MutableLiveData("")

    // 0 -> 100
    val progress = MutableLiveData(0f)
    val err = MutableStateFlow<String?>(null)
    /**
     * Upper bound of one wait loop in seconds; onProgressChange also weights waiting at 4.2 units
     * per second against it.
     */
    private val WAIT_FOR_C_SECONDS = 120

    /**
     * Summed over every wait in a run and reset only by start.
     */
    private var waitedSecond = 0
    private var realSecond = 0
    /**
     * Byte counts last reported by onProgress.
     */
    private var yTotal = 0
    private var ySend = 0
    /**
     * Set by onReceive when a 'C' arrives in step 3, then read once the wait loop ends.
     */
    private var waitReceivedC = false
    /**
     * Parent of every wait coroutine; stop cancels only its children, so later runs can still
     * launch on readerScope.
     */
    private val readerJob: CompletableJob = Job()
    private val readerScope = CoroutineScope(Dispatchers.IO + readerJob)
    /**
     * Nonzero only for runs that include a leg_board file; it enables waitForC and the progress
     * weighting.
     */
    private var waitTimes = 0
    /**
     * Kilobytes sent when the last wait ended, splitting progress into before and after that wait.
     */
    private var waitSendKb = 0
    /**
     * Blocks a second wait loop; clearing it from onDataReady or stop makes a running loop exit
     * after its current one-second sleep.
     */
    private var onWaiting = false

    private var ymodem: YModem? = null
    fun start(files: Array<File>): Boolean {
        // A run already in progress is left untouched; all counters below are reset only for a new
        // run.
        if (reading.value) return false

        reading.tryEmit(true)
        progress.postValue(0f)
        err.tryEmit(null)
        // 是否处于等待中
        onWaiting = false
        waitedSecond = 0
        realSecond = 0
        waitSendKb = 0
        waitTimes = 0
        // A case-insensitive name match turns on the wait-for-C handling for this run.
        if (files.any { it.name.contains("leg_board", true) }) waitTimes = 1

        ymodem = YModem.Builder()
            .with(context)
            .files(files.toList())
            .sendSize(1024)//  发送块上限
            .callback(this)
            .build()
        ymodem?.start()

        return true
    }

    private fun waitForC() {
        if (onWaiting) return
        readerScope.launch {
            onWaiting = true
            waitReceivedC = false
            var loopSecond = 0
            // Each pass sleeps first, so an interrupted loop counts only completed seconds.
            for (wi in 0 until WAIT_FOR_C_SECONDS) {
                delay(1000)
                if (!onWaiting) break
                waitedSecond++
                loopSecond++
                logger.f(
                    TAG,
                    "[xymodem] [sender] wait: [$onWaiting] waitSecond: [${waitedSecond}], C: [$waitReceivedC]"
                )
                // 模拟进度处理->更平滑
                onProgressChange()
            }
            logger.f(
                TAG,
                "[xymodem] [sender] wait: [$onWaiting] waitSecond: [${waitedSecond}], C: [$waitReceivedC]"
            )
            // realSecond equals WAIT_FOR_C_SECONDS only when the loop ran all 120 seconds without being
            // cancelled.
            realSecond = loopSecond
            waitSendKb = ySend / 1024
            onWaiting = false

            // A 'C' seen during the wait is replayed to the sender only if it is still in step 3.
            // A loop interrupted before 120 s without a 'C' does nothing here.
            if (waitReceivedC) {
                ymodem?.let {
                    // 必须是等待步骤才处理
                    if (it.currStep() == 3) {
                        it.onReceiveData(byteArrayOf(xymodem.ST_C))
                    }
                }
            } else if (realSecond == WAIT_FOR_C_SECONDS) {
                // 等待回复C超时
                if (ySend >= yTotal) {
                    // 已经发送完整数据则视为成功
                    onSuccess()
                } else {
                    // Example: a timeout with 80 of 100 KB sent fails the run; with ySend equal to
                    // yTotal it succeeds instead.
                    onFailed("等待[$realSecond]s后超时")
                    logger.f(TAG, "[xymodem] [sender] 等待[$realSecond]s后超时")
                }
            }
        }
    }

    /**
     * Called by onSuccess and onFailed. It ends any wait loop, drops the sender so later onReceive
     * calls do nothing, and clears reading so start works again.
     */
    private fun stop() {
        onWaiting = false
        readerJob.cancelChildren()
        reading.tryEmit(false)
        ymodem?.stop()
        ymodem = null
    }

    /**
     * During step 3, a lone 'C' is only flagged for waitForC and false is returned. Any other
     * data, including a 'C' outside step 3, goes straight to the sender; true is returned even
     * when no run is active.
     */
    fun onReceive(data: ByteArray): Boolean {
        ymodem?.let {
            // 必须是等待步骤才处理
            if (it.currStep() == 3) {
                // 等待中收到C只做标记
                if (data.size == 1 && data[0] == 'C'.code.toByte()) {
                    logger.f(
                        TAG,
                        "[xymodem] [sender] 等待[$realSecond]s后 receive ['C'] size: [${data.size}]"
                    )
                    waitReceivedC = true
                    return false
                }
            }
            it.onReceiveData(data)
        }
        return true
    }

    /**
     * Routes each frame the sender produces. A frame equal to xymodem.Data counts as a received
     * 'C', and a lone CMD_C1 may start a wait. Neither is forwarded; every other frame ends any
     * wait and is handled by size.
     */
    override fun onDataReady(data: ByteArray) {
        val test = String(data)
        println("[ymodem][onDataReady][${data.size}]")
        if (test == xymodem.Data) {
            val test2 = String(data)
            // 视为收到C
            logger.f(
                TAG,
                "FileReader类的onDataReady方法：String(data)===================================== [$test2]"
            )
            onReceive(byteArrayOf(xymodem.ST_C))
            return
        }

        if (data.size == 1 && data[0] == xymodem.CMD_C1) {
            // 收到DC1
            if (waitTimes > 0)
                waitForC()
            return
        }

        // 停止等待
        onWaiting = false
        // A lone EOT is forwarded and the status switches to the starting text.
        if (data.size == 1 && data[0] == xymodem.CMD_EOT) {
            // 收到eot
            callback.onDataReady(data)
            status.postValue(context.getString(R.string.dfu_status_starting))
        } else if (data.size == 133) {
            // 发送块
            callback.onDataReady(data)
            // After a 133-byte frame in step 4, an ACK is fed to the sender locally instead of
            // waiting for the device.
            ymodem?.also {
                if (it.currStep() == 4) {
                    onReceive(byteArrayOf(xymodem.CMD_ACK))
                }
            }
        } else if (data.size == 1029) {// 分成5段发送
            // A 1029-byte frame is sent as 220-byte pieces at offsets 0, 220, 440, 660 and 880,
            // the last being 149 bytes.
            for (i in 0 until 5) {
                callback.onDataReady(data.copyOfRange(i * 220, min(i * 220 + 220, 1029)))
            }
        }
        // Frames of any other size never reach the callback.
        return
    }

    /**
     * Works in KB. When waits are enabled it adds 504 units (120 s × 4.2) to the total, and 4.2
     * per waited second to the done count. Example: total 100 KB, 50 KB sent, 10 s waited, no
     * finished wait: y = 604, s = 92, about 15.2%.
     */
    private fun onProgressChange() {
        var y = yTotal / 1024
        var s = ySend / 1024

        if (waitTimes > 0 && yTotal > 1) {
            // 总时间
            y += (WAIT_FOR_C_SECONDS * 4.2).toInt()
            // 等待的时间
            val w = (waitedSecond * 4.2).toInt()
            // 还需要计算等待是 前一个等待 还是 后一个等待， 前一个等待时不能处理
            if (waitSendKb > 0 && yTotal / 1024 != waitSendKb) {
                // The ratio is integer division done before multiplying. Example: total 100 KB,
                // wait ended at 50 KB after 120 s, y = 604: ratio (604-50-504)/50 = 1, so at 75 KB
                // s = 579, about 95.9%.
                val ys = (y - waitSendKb - w) / (yTotal / 1024 - waitSendKb) * (s - waitSendKb)
                s = waitSendKb + w + ys
            } else s += w
        }

        // A zero total reports 1 instead of dividing. Without waits, 51200 of 102400 bytes gives
        // 50%.
        val v = if (y <= 0) 1f else s * 100f / y
        // Posts only changes of at least 0.4 points from the value LiveData currently holds.
        if (abs(v - progress.value!!) >= 0.4) {
            progress.postValue(v)
        }
    }

    override fun onProgress(currentSent: Int, total: Int) {
        ySend = currentSent
        yTotal = total
        onProgressChange()
    }

    override fun onSuccess() {
        logger.f(TAG, "[xymodem] [sender] [onSuccess][true]")
        progress.postValue(100f)
        status.postValue(context.getString(R.string.dfu_status_completed))
        stop()
    }

    override fun onFailed(reason: String?) {
        logger.f(TAG, "[xymodem] [sender] [onFailed][$reason]")
        // Observers read -1 as failure; null reasons fall back to fixed texts.
        progress.postValue(-1f)
        err.tryEmit(reason ?: "文件传输失败")
        status.postValue(reason ?: context.getString(R.string.dfu_status_error))
        stop()
    }
}
