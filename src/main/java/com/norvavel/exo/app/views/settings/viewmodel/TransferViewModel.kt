/*
 * Runs a firmware update for a connected device as a state machine: downloads each update file in
 * parallel, hands the downloaded files to one flashing backend, then follows its progress through
 * transfer, restart countdown and success or error. Progress is published on `progress` and the
 * phase on `state`. Each backend exposes its own LiveData, which is bridged into these flows by
 * forever-observers. The observers are attached after the backend starts and detached whenever
 * `state` reaches an end value, on a new start and on clear.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.yr.lib.cli.demo.YrBleModel
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.util.loge
import com.yr.lib.util.logv
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.em.FirmwareType
import com.norvavel.cpp.lib.viewmodel.YViewModel
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.data.transfer.FileTransfer
import com.norvavel.exo.app.dfu.DfuProcess
import com.norvavel.exo.lib.model.extensions.withRetry
import com.norvavel.exo.lib.model.interactors.AppFileDownload
import com.norvavel.exo.lib.model.interactors.InvokeError
import com.norvavel.exo.lib.model.interactors.withInvokeStatus
import com.norvavel.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.min

class TransferViewModel(val application: Application, val logger: Logger) :
    YViewModel() {

    internal val TAG = javaClass.simpleName

    /**
     * Mirrors the active backend's text status; it only receives values while `_status` is
     * observed.
     */
    val dfuStatus: MutableLiveData<String> = MutableLiveData()
    /**
     * Starts at ST_NONE; `doStartFwUpdate` only proceeds when it is ST_NONE or an end state.
     */
    val state: MutableStateFlow<Int> = MutableStateFlow(FirmwareType.ST_NONE)
    val progress: MutableStateFlow<Float> = MutableStateFlow(0F)

    private val statusObserver = Observer<String> {
        dfuStatus.postValue(it)
    }


    /**
     * Reports ST_ERROR_DISCONNECTED when no connected device's identifier equals
     * `_currentDfuLinkId`. A null or empty list also counts as a disconnect.
     */
    private val connectObserver = Observer<Array<YrBleModel?>?> {
        var isExist = false
        for (ble in it.orEmpty()) {
            _currentDfuLinkId?.let { linkId ->
                if (linkId.isNotBlank() && ble?.identifier == linkId) {
                    isExist = true
                    return@Observer
                }
            }
        }
        if (!isExist) {
            state.tryEmit(FirmwareType.ST_ERROR_DISCONNECTED)
        }
    }

    /**
     * The backend LiveData currently bridged in; null when no transfer is being observed.
     */
    private var _currentDfuLinkId: String? = null
    private var _status: MutableLiveData<String>? = null
    private var _progress: MutableLiveData<Float>? = null


    /**
     * Maps backend progress onto `state`. Values are ignored while idle or restarting, so a
     * repeated 100F cannot start a second countdown.
     */
    private val progressObserver = Observer<Float> {
        if (state.value == FirmwareType.ST_NONE || state.value == FirmwareType.ST_RESTART) {
            return@Observer
        }

        // -1F signals failure and 100F signals completion. Any other value is clamped to 100 and
        // scaled for the transfer phase, so a fresh 0F shows transfer progress 0.
        when (it) {
            -1F -> {
                // 重置状态，如果不是处理错误状态才需要重置
                if (state.value != FirmwareType.ST_ERROR && state.value != FirmwareType.ST_ERROR_DISCONNECTED) {
                    state.tryEmit(FirmwareType.ST_ERROR)
                }
            }

            100F -> {
                state.tryEmit(FirmwareType.ST_RESTART)
                startRestartCountdown()
            }

            else -> {
                this.progress.tryEmit(FwUpModel.progressTransfer(min(it, 100F)))
            }
        }

    }

    /**
     * Once `state` reaches an end value, detaching immediately stops late backend callbacks from
     * changing the final state.
     */
    init {
        viewModelScope.launch {
            state.collectLatest {
                if (FirmwareType.isFwUpEnd(it)) {
                    // 传输关闭后立即移除观察者
                    removeObserver()
                }
            }
        }
    }

    /**
     * Ticks once per second for RESTART_WAIT_TIMES steps. It stops silently if `state` leaves
     * ST_RESTART, for example after a disconnect. On the last step it emits ST_SUCCESS before the
     * final progress value.
     */
    private fun startRestartCountdown() {
        val countdown = FwUpModel.RESTART_WAIT_TIMES
        viewModelScope.launch {
            (1..countdown).forEach { step ->
                delay(1000)
                if (state.value != FirmwareType.ST_RESTART) {
                    return@launch
                }
                if (step == countdown) {
                    state.tryEmit(FirmwareType.ST_SUCCESS)
                }
                progress.tryEmit(FwUpModel.progressRestart(step))
            }
        }
    }

    private var dfuProcess: DfuProcess? = null

    /**
     * 开始固件更新
     */
    fun doStartFwUpdate(
        versionModel: VersionModel
    ) {
        // Rejects a call while an update is in progress, meaning any state other than ST_NONE that
        // is not an end state.
        if (state.value != FirmwareType.ST_NONE && !FirmwareType.isFwUpEnd(
                state.value
            )
        ) {
            loge(
                TAG, "0,正在更新中，返回" +
                        "========================================================update [FW] size:[}"
            )
            return
        }

        viewModelScope.launch {
            withInvokeStatus {
                val linkId = versionModel.linkId
                val updates = versionModel.updates
                // Holds one progress slot per file, so parallel downloads report a combined value
                // instead of overwriting one another.
                val downloadProgress = Array(updates.size) { 0F }
                state.tryEmit(FirmwareType.ST_DOWNLOAD)

                // 合并下载任务，统一等待结果
                updates.mapIndexed { i, up ->
                    viewModelScope.async {
                        try {
                            // A failure after retries is only logged. That file's `filePath` is
                            // then not set by this call, and `startDfuProcess` filters on it.
                            withRetry {
                                val appFileDownload = AppFileDownload()
                                // This collector forwards the download's status into `progress`.
                                // It runs beside the blocking `invoke` call below.
                                viewModelScope.launch {
                                    appFileDownload.status.collectLatest { status ->
                                        when (status) {
                                            is AppFileDownload.Downloading -> {
                                                downloadProgress[i] = status.progress
                                                progress.tryEmit(FwUpModel.progressDownload(downloadProgress))
                                            }

                                            is AppFileDownload.Downloaded -> {
                                                logv(
                                                    TAG,
                                                    "update [FW] [${i}] status: [${status}]"
                                                )
                                                progress.tryEmit(
                                                    FwUpModel.progressDownload(
                                                        downloadProgress
                                                    )
                                                )
                                            }

                                            else -> {}
                                        }
                                    }
                                }
                                val file = appFileDownload.invoke(AppFileDownload.Params(up.url, up.named()))
                                up.filePath = file
                            }
                        } catch (e: Exception) {
                            loge(
                                TAG,
                                "exit========================================================update [FW] size:[${e}]:"
                            )
                            e.printStackTrace()
                        }
                        up
                    }
                }.forEach { job -> job.await() }

                // Runs only after every download has finished or failed.
                startDfuProcess(linkId, updates)
            }.collectLatest {
                // An error from the wrapped block, such as a throw in `startDfuProcess`, becomes
                // ST_ERROR.
                if (it is InvokeError) {
                    state.tryEmit(FirmwareType.ST_ERROR)
                }
            }
        }
    }

    /**
     * 启动DFU进程
     */
    private fun startDfuProcess(linkId: String, updates: List<VersionInfo>) {
        // When no file downloaded, the update ends in ST_ERROR.
        val updatesList = updates.filter { it.filePath != null }

        // Detaches any earlier backend before a new one is wired in.
        removeObserver()

        if (updatesList.isEmpty()) {
            state.tryEmit(FirmwareType.ST_ERROR)
            loge(
                TAG,
                "文件下载失败，未找到文件" +
                        "========================================================update [FW] size:[${updates}]"
            )
            return
        }

        // 准备开始升级
        state.tryEmit(FirmwareType.ST_TRANSFER)

        // 优先处理MB板
        updates.find { it.isNxpMainBoard }?.filePath?.let {
            // Handles a main-board file first and returns, so the other boards are not flashed in
            // the same call. This backend supplies progress only, with no status text.
            ExoData.getInstance().startDfuProcess(it)
            _status = null
            _progress = YRApp.instance.progress
            addObserver(linkId)
            return
        }

        // 其次处理GD32板
        updates.filter { it.isGd32Board && it.filePath != null }.map { it.filePath!! }
            .takeIf { it.isNotEmpty() }?.let { files ->
            val transfer = FileTransfer(application, logger, linkId)
            // Sends all GD32 files in one upload over the link.
            transfer.startUpload(files.toTypedArray())
            _status = transfer.reader.status
            _progress = transfer.reader.progress
            addObserver(linkId)
            return
        }

        // 最后处理BLE板
        updates.find { it.isBleBoard }?.filePath?.let { file ->
            if (dfuProcess == null) {
                // Reuses an existing DfuProcess, although `removeObserver` above has already
                // destroyed and cleared it.
                dfuProcess = DfuProcess(application)
            }
            dfuProcess?.apply {
                onStartUpload(linkId, file.absolutePath)
                _status = txtStatus
                _progress = progress
                addObserver(linkId)
            }
            return
        }

        // 无可用升级文件
        state.tryEmit(FirmwareType.ST_ERROR)
    }

    /**
     * Runs on Main because `setValue` and `observeForever` require the main thread. The link id is
     * set before the connection observer is attached, so its first callback compares against the
     * right device.
     */
    private fun addObserver(linkId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            _status?.apply {
                // `observeForever` delivers the current value at once. Resetting first stops a
                // stale 100F from an earlier run from starting a restart countdown, and a stale
                // -1F from raising an error.
                value = ""
                observeForever(statusObserver)
            }
            _currentDfuLinkId = linkId
            YrClinometer.connected.observeForever(connectObserver)
            _progress?.apply {
                value = 0F
                observeForever(progressObserver)
            }
        }

    }


    /**
     * Every step is null-guarded or a no-op when nothing is attached, so repeated calls from the
     * state collector, `startDfuProcess` and `onCleared` are harmless.
     */
    private fun removeObserver() {
        _status?.removeObserver(statusObserver)
        _status = null
        YrClinometer.connected.removeObserver(connectObserver)
        _currentDfuLinkId = null
        _progress?.removeObserver(progressObserver)
        _progress = null
        // Also destroys the BLE DFU process, so detaching ends that backend as well.
        dfuProcess?.onDestroy()
        dfuProcess = null
    }

    /**
     * Detaches the forever-observers, which are not tied to a lifecycle and would otherwise
     * outlive this ViewModel.
     */
    override fun onCleared() {
        removeObserver()
        super.onCleared()
    }
}
