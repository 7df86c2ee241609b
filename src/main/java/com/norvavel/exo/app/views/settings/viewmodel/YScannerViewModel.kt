/*
 * Extends ScannerViewModel to scan for, match, bind-check and connect BLE peripherals. It exposes
 * the connected device's state as StateFlow and LiveData: relink board info, cable state, OBD
 * fault bits, firmware versions and log-upload status. The init block registers forever-observers
 * on ExoData's OBD message and on the scanning flag. It also launches IO collectors that pass
 * UART, version, relink and OBD updates to handler classes. Board info is read as a callback
 * chain: getFwInfo walks the toggle list, then fetches DFU metadata, and setNxpDfuMetadata
 * publishes the result into relinkInfo. onCleared removes the forever-observers, since no
 * lifecycle removes them.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.hwangjr.rxbus.RxBus
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.demo.YrClinometer
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufResponse
import com.norvavel.cpp.app.em.FirmwareType
import com.norvavel.cpp.ble.BlePeripheral
import com.norvavel.cpp.ble.viewmodel.ScannerViewModel
import com.norvavel.cpp.events.EventBleScanner
import com.norvavel.cpp.events.EventSpaceTips
import com.norvavel.cpp.lib.db.boundBleMacs
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.exo.YRApp
import com.norvavel.exo.lib.model.data.RelinkInfo
import com.norvavel.exo.lib.model.interactors.collectStatus
import com.norvavel.exo.lib.model.interactors.withInvokeStatus
import com.norvavel.exo.lib.model.repo.AppRepo
import com.norvavel.exo.lib.model.repo.PadRepo
import com.norvavel.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

fun ProtoBufApi.SemanticVersion.version() = if (empty()) "" else "$major.$minor.$patch.$buildNum"

/**
 * Only major, minor and patch are checked, so 0.0.0 with a nonzero buildNum still counts as empty.
 * setNxpDfuMetadata uses this to ignore unset versions.
 */
internal fun ProtoBufApi.SemanticVersion.empty() = major == 0 && minor == 0 && patch == 0

class YScannerViewModel(
    application: Application,
    val appRepo: AppRepo,
    val mmKv: MMKV,
    val logger: Logger,
    val padRepo: PadRepo,
) : ScannerViewModel(application), ScannerViewModel.ScannerViewModelListener {


    /**
     * Holds the last board info accepted by setNxpDfuMetadata. The init collector debounces it and
     * hands each surviving value to RelinkInfoSink.
     */
    val relinkInfo: MutableStateFlow<RelinkInfo?> = MutableStateFlow(null)

    /**
     * Holds result, level-1 and level-2 cable states in that order. setCableState replaces it only
     * when a value differs.
     */
    val cableState = MutableLiveData(arrayOf(0, 0, 0))
    val battery = MutableStateFlow(100)

    /**
     * Carries complete OBD fault bitfield arrays. Each emission is a fresh copy built by
     * observerObdMsg.
     */
    val odbMsg: MutableStateFlow<Array<Int>?> = MutableStateFlow(null)
    /**
     * Reassembly buffer for OBD packets, with one slot per packet index and -1 marking a packet
     * not yet received.
     */
    var obdCodes: Array<Int>? = null

    val force = MutableStateFlow(false)
    val lowV = MutableStateFlow(false)
    var mLastUpdateTime = 0L
    /**
     * Starts from mLastUpdateTime's initial value. checkFwUpdate later emits models that carry the
     * board checks' results.
     */
    val versionModel = MutableStateFlow(VersionModel(mLastUpdateTime))

    /**
     * Tracks at most one scan or scan-retry coroutine. observerScanning cancels it on every change
     * of the scanning flag.
     */
    private var scannerJob: Job? = null


    /**
     * Reassembles OBD fault bitfields, which arrive in packets indexed by padNBytes, into obdCodes
     * and emits the whole set once it is complete.
     */
    private val observerObdMsg = Observer<ProtoBufApi.ObdMsg> {
        val bitfield = it.bitfield
        val padN = it.padNBytes
        val nObdCounts = it.nObdCounts

        // 每32个故障位占一个分包
        val count = if (nObdCounts <= 32) 1 else nObdCounts / 32 + ((nObdCounts % 32).takeIf { it == 0 }
            ?: 1)

        // Packet count examples: 20 faults give 1, 64 give 64/32 + 0 = 2, and 70 give 2 + 1 = 3,
        // because a nonzero remainder adds one packet. A packet index outside 0 until count is
        // dropped.
        if (padN in 0..<count) {
            // The buffer is kept only while its size matches count. A change in fault count starts
            // a new buffer of -1 values and discards the packets gathered for the old count.
            val obdMsgCodes = obdCodes?.takeIf {
                it.size == count
            } ?: Array(count) { -1 }.also {
                obdCodes = it
            }
            // A repeated packet with an unchanged bitfield is ignored, so it neither logs nor
            // triggers an emit.
            if (obdMsgCodes[padN] != bitfield) {
                logger.f(
                    TAG,
                    "[obd_err] - bitfield: [$bitfield], padNBytes: [$padN], nObdCounts: [$count]"
                )
                obdMsgCodes[padN] = bitfield
                // Emission waits until every packet has arrived. A complete set whose bitfields
                // are all zero is not emitted.
                if (obdMsgCodes.none { it == -1 }) {
                    if (obdMsgCodes.any { it > 0 }) {
                        // A copy of the buffer is emitted. StateFlow compares with equals, and
                        // arrays use identity, so each emit is a new instance and is not dropped.
                        odbMsg.tryEmit(obdMsgCodes.copyOf())
                    }
                }
            }
        }
    }

    /**
     * When scanning starts, this runs scanForDevices. When it stops, it either ends the cycle with
     * EventBleScanner(true) or launches retryScanning.
     */
    private val observerScanning = Observer<Boolean> {
        // Cancelling first keeps an older scan or retry coroutine from running alongside the one
        // started below.
        scannerJob?.cancel()
        if (it) {//扫描中
            RxBus.get().post(EventBleScanner(false))
            scannerJob = viewModelScope.launch {
                scanForDevices()
            }
        } else {
            //无需重试：未绑定、重试次数已满或正在连接
            if (mmKv.boundBleMacs.isBlank() || retryScannerCount >= 10
                || YRApp.instance.connecting.value == true
            ) {
                // Resetting the counter here gives the next scan cycle a fresh budget of 10
                // retries.
                retryScannerCount = 0
                RxBus.get().post(EventBleScanner(true))
            } else {
                scannerJob = viewModelScope.launch {
                    retryScanning()
                }
            }
        }
    }


    init {
        YrClinometer.getScanner(application, this)
        setListener(this)

        viewModelScope.launch(Dispatchers.IO) {
            ExoData.getInstance().mBlePeripheralUart
                .collectLatest(BleUartConnectionHandler(this@YScannerViewModel)::onUart)
        }
        viewModelScope.launch(Dispatchers.IO) {

            // VersionModel emits that come within UpdateCheckDelay of each other collapse into the
            // last one. collectLatest cancels an unfinished ForceFlagUpdater.update when a newer
            // model arrives.
            versionModel.debounce(UpdateCheckDelay).collectLatest(
                ForceFlagUpdater(this@YScannerViewModel)::update
            )
        }
        viewModelScope.launch(Dispatchers.IO) {
            // This debounce overload takes its timeout from RelinkInfoUpdater.update. That
            // function therefore runs for every relinkInfo value, including values the debounce
            // later drops.
            relinkInfo.debounce(RelinkInfoUpdater(this@YScannerViewModel)::update)
                .collectLatest(RelinkInfoSink()::accept)
        }
        viewModelScope.launch(Dispatchers.IO) {
            // collectLatest cancels a still-running ObdErrorHandler.handle when a new fault array
            // arrives.
            odbMsg.collectLatest(ObdErrorHandler(this@YScannerViewModel)::handle)
        }

        // Both observers are registered forever and are removed in onCleared.
        ExoData.getInstance().paramObdMsg.liveDataMessage.observeForever(observerObdMsg)
        isScanning().observeForever(observerScanning)
        // The startup upload uses the default auto mode, so only yr.obd.and. files are collected.
        uploadLogs()
    }


    override fun checkDeviceMatch(blePeripheral: BlePeripheral): Boolean {
        // The advertised name is preferred, with the device name as fallback. With neither, the
        // peripheral is not matched.
        val name = blePeripheral.name ?: blePeripheral.device?.name ?: return false
        return Product.isCanAutoConnect(name)
    }


    override fun checkBound(name: String?, identifier: String?): Boolean {
        logger.d(TAG, "ble-connect name: [${name}], identifier: [$identifier]")
        //根据不同的蓝牙设备验证是否已绑定：RELINK、MI、WST
        if (name.isNullOrBlank() || identifier.isNullOrBlank()) return false
        // RELINK and WST need the identifier to occur in boundBleMacs. That value is a string, so
        // this is a substring test. MI counts as bound without any check.
        return when {
            Product.RELINK.checkName(name) -> mmKv.boundBleMacs.contains(identifier)
            Product.MI.checkName(name) -> true
            Product.WST.checkName(name) -> mmKv.boundBleMacs.contains(identifier)
            else -> false
        }
    }


    fun getObdErrDescriptor(index: Int) {
        // Indexes 0 to 19 fetch a descriptor. Any other index instead reconfigures file logging
        // with the login pad id.
        if (index in 0..19) {
            viewModelScope.launch {
                fetchObdErrDescriptor(index)
            }
        } else {
            logger.setupFileLogging(
                34,
                mmKv.loginPadId,
                false
            )
        }
    }

    fun getObdErrDebugBundle(index: Int) {
        // Only indexes 0 to 4 are acted on; other indexes are ignored.
        if (index in 0..4) {
            viewModelScope.launch {
                fetchObdErrDebugBundle(index)
            }
        }
    }

    fun tryToConnectDevice(
        context: Context,
        fragmentManager: FragmentManager,
        peripheral: BlePeripheral,
    ) {
        viewModelScope.launch {
            connectPeripheral(
                peripheral = peripheral,
                context = context,
                fragmentManager = fragmentManager
            )
        }
    }


    override fun connectToDevice(peripheral: BlePeripheral, autoConnect: Boolean) {
        // Nothing happens when space is absent or not yet initialised. When BLE cannot connect, a
        // manual attempt clears connectShowed so the tip event is posted again. An automatic
        // attempt posts it only if connectShowed is still false. The connection itself is skipped
        // in both cases.
        YRApp.instance.space.get()?.also {
            if (!it.isinit) {
                return
            }
            if (!it.isBleCanConnect()) {
                if (!autoConnect) {
                    it.connectShowed = false
                }
                if (!it.connectShowed) {

                    RxBus.get().post(EventSpaceTips(2))
                }
                return
            }
            super.connectToDevice(peripheral, autoConnect)
        }
    }


    fun updateRelinkInfo(relink: RelinkInfo) {
        // A blank linkId is skipped. The action runs on IO, and its status is collected with both
        // arguments null.
        if (relink.linkId.isBlank()) return
        viewModelScope.launch(Dispatchers.IO) {
            withInvokeStatus {
                updateRelinkInfoAction(relink)
            }.collectStatus(null, null)
        }
    }

    /**
     * Starts up to three checks in parallel: the main board via FirmwareChecker, and the leg board
     * and BLE board via appRepo.checkFw. Each check starts only when its version string is
     * non-blank; otherwise its Deferred is null. The final launch awaits every started check and
     * emits a single VersionModel, with null for each skipped board.
     */
    fun checkFwUpdate(relink: RelinkInfo) {
        if (relink.linkId.isBlank()) return
        relink.mainBoardVersion?.takeIf { it.isNotBlank() }?.let {
            viewModelScope.async(Dispatchers.IO) {
                FirmwareChecker(this@YScannerViewModel, relink, it).check()
            }
        }.also { mainJob ->
            relink.legBoard32Version().takeIf { it.isNotBlank() }?.let { lbVersion ->
                viewModelScope.async(Dispatchers.IO) {
                    try {
                        val fwLbType = FirmwareType.getFwLbType("gd32")
                        val rsp = appRepo.checkFw(lbVersion, 0, fwLbType)
                        with(rsp) {
                            // Each board result uses code 11 when the server reports latest, 1
                            // with the update details otherwise, and 12 when the request throws.
                            // This way one failing board does not fail the others.
                            if (latest) VersionInfo(11)
                            else VersionInfo(
                                1,
                                fwLbType,
                                versionCode,
                                versionName,
                                forze,
                                url
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        VersionInfo(12)
                    }
                }
            }.also { lbJob ->
                relink.bleBoardVersion().takeIf { it.isNotBlank() }?.let { bleVersion ->
                    viewModelScope.async(Dispatchers.IO) {
                        try {
                            val fwBle = FirmwareType.getFwBleType()
                            val rsp = appRepo.checkFw(bleVersion, 0, fwBle)
                            with(rsp) {
                                if (latest) VersionInfo(11)
                                else VersionInfo(
                                    1,
                                    fwBle,
                                    versionCode,
                                    versionName,
                                    forze,
                                    url
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            VersionInfo(12)
                        }
                    }
                }.also { bleJob ->
                    viewModelScope.launch(Dispatchers.IO) {
                        val model = VersionModel(
                            mLastUpdateTime, relink.linkId,
                            mainJob?.await(), lbJob?.await(), bleBoard = bleJob?.await()
                        )
                        versionModel.tryEmit(model)
                    }
                }
            }
        }
    }

    fun getBoardSn(
        relink: RelinkInfo, toggles: Array<Int>, toggleCheck: Int, toggleIndex: Int,
        timeoutRetry: Int = 0,
    ) {
        viewModelScope.launch {
            readBoardSn(relink, toggles, toggleCheck, toggleIndex, timeoutRetry)
        }
    }

    fun getBoardVersion(
        relink: RelinkInfo, toggles: Array<Int>, toggleCheck: Int, toggleIndex: Int,
        timeoutRetry: Int = 0,
    ) {
        viewModelScope.launch {
            readBoardVersion(relink, toggles, toggleCheck, toggleIndex, timeoutRetry)
        }
    }

    /**
     * Works as a callback-driven loop over toggleIndex. Example with toggles [0, 5, 1]: index 0
     * sends toggle 0, index 1 is skipped because 5 is outside 0..2, index 2 sends toggle 1, and
     * index 3, which equals toggles.size, requests DFU metadata. Any larger or negative index
     * falls to the last branch.
     */
    fun getFwInfo(
        relink: RelinkInfo, toggles: Array<Int>, toggleIndex: Int,
        timeoutRetry: Int,
    ) {
        when (toggleIndex) {
            in 0..<toggles.size -> {
                val toggleCheck = toggles[toggleIndex]
                if (toggleCheck in 0..2) {
                    logger.v(TAG, "check [nxp] or [gd32] params set board toggle: [$toggleCheck] :[start] retry: [$timeoutRetry]")
                    val paramBoardInfoToggle = ExoData.getInstance().paramBoardInfoToggle
                    paramBoardInfoToggle.setTimeoutMs(5000)
                    ExoData.getInstance().sendProtoBufRequest(
                        paramBoardInfoToggle.makeSetRequest(
                            ProtoBufApi.IntType.newBuilder()
                                .setVal(toggleCheck).build(),
                            object : ProtoBufResponse<ProtoBufApi.IntType> {
                                override fun onTimeOut() {
                                    logger.v(TAG, "check [nxp] or [gd32] params set board toggle: [$toggleCheck] :[timeout] retry: [$timeoutRetry]")
                                    // A toggle gets three attempts in all, with retry 0, 1 and 2.
                                    // After that the loop moves to the next index with the retry
                                    // counter reset.
                                    if (timeoutRetry < 2) {
                                        getFwInfo(relink, toggles, toggleIndex, timeoutRetry + 1)
                                    } else {
                                        getFwInfo(relink, toggles, toggleIndex + 1, 0)
                                    }
                                }

                                override fun onSuccess(it: ProtoBufApi.IntType) {
                                    logger.v(TAG, "check [nxp] or [gd32] params set board toggle: [$toggleCheck] :[success] val: [${it.`val`}]")
                                    // A successful toggle hands over to getBoardSn with this
                                    // toggle and index. getFwInfo is not called again from this
                                    // path.
                                    getBoardSn(relink, toggles, toggleCheck, toggleIndex)
                                }
                            }
                        )
                    )
                } else {
                    getFwInfo(relink, toggles, toggleIndex + 1, 0)
                }
            }
            toggles.size -> {
                // A gd32 main board skips the metadata request and goes straight to
                // setNxpDfuMetadata with null.
                if (relink.mainBoardType != "gd32") {
                    val paramDfuMetadata = ExoData.getInstance().paramDfuMetadata
                    // The timeout is a short 150 ms. After one retry, the index moves past
                    // toggles.size, so the last branch falls back on the last metadata seen on the
                    // live data.
                    paramDfuMetadata.setTimeoutMs(150)
                    ExoData.getInstance().sendProtoBufRequest(
                        paramDfuMetadata.makeGetRequest(object :
                            ProtoBufResponse<ProtoBufApi.DfuMetadata> {
                            override fun onSuccess(it: ProtoBufApi.DfuMetadata) {
                                logger.v(
                                    TAG,
                                    "check [nxp] or [gd32] main-board-type: [${relink.mainBoardType}] [${relink.mainBoardVersion}, ${it.softwareVersion.version()}] getDfuMeta :[$it]"
                                )
                                setNxpDfuMetadata(relink, it)
                            }

                            override fun onTimeOut() {
                                logger.w(
                                    TAG,
                                    "check [nxp] or [gd32] main-board-type: [${relink.mainBoardType}] getDfuMeta :[onTimeOut]"
                                )
                                if (timeoutRetry < 1) {
                                    getFwInfo(relink, toggles, toggleIndex, timeoutRetry + 1)
                                } else {
                                    getFwInfo(relink, toggles, toggleIndex + 1, 0)
                                }
                            }
                        })
                    )
                } else setNxpDfuMetadata(relink, null)
            }
            else -> {
                // When no metadata was ever received, nothing is published and relink.end is left
                // unchanged.
                ExoData.getInstance().paramDfuMetadata.liveDataMessage.get()?.also {
                    logger.d(TAG, "check [nxp] or [gd32] relink - live: $relink")
                    setNxpDfuMetadata(relink, it)
                }
            }
        }
    }

    private fun setNxpDfuMetadata(relink: RelinkInfo, it: ProtoBufApi.DfuMetadata?) {
        try {
            it?.also {
                // Main-board fields are taken from the metadata only for non-gd32 boards with a
                // non-zero version. An existing main version is kept.
                if (relink.mainBoardType != "gd32" && !it.softwareVersion.empty()) {
                    relink.mainBoardType = "nxp"
                    if (relink.mainBoardVersion.isNullOrBlank()) relink.mainBoardVersion =
                        it.softwareVersion.version()
                }
                // A non-empty BLE version overwrites the BLE version and blanks its type and
                // serial.
                if (!it.bleSwVersion.empty()) {
                    relink.bleBoardType = ""
                    relink.bleBoardSn = ""
                    relink.bleBoardVersion = it.bleSwVersion.version()
                }
            }
            // Only an active main board is published. A blank linkId is filled from the current
            // bluetooth address.
            if (relink.isMainBoardActive) {
                if (relink.linkId.isBlank()) {
                    relink.linkId = YRApp.instance.bluetoothAddress.get() ?: ""
                }
                logger.i(
                    TAG,
                    "check [nxp] or [gd32] relink2:  failed:[${!relink.isVersionValid && relinkInfo.value?.isVersionValid == true}]" + "${relink == relinkInfo.value}\n$relink\n${relinkInfo.value}"
                )
                // An invalid version never replaces a valid one already published. For example, a
                // valid current value and an invalid new one give no emit. Equal values are not
                // emitted either.
                if (relink.isVersionValid || relinkInfo.value?.isVersionValid != true) {
                    if (relink != relinkInfo.value) {
                        relinkInfo.tryEmit(relink)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // end is set even when publishing throws or is skipped.
            relink.end = true
        }
    }

    fun getBleRssi(identifier: String): Int {
        // Returns -150 when no peripheral has this identifier.
        return getPeripheralWithIdentifier(identifier)?.rssi ?: -150
    }


    fun checkNxpOrGd32(repeat: Int = 1, updated: Boolean = false, address: String? = null) {

        viewModelScope.launch(Dispatchers.IO) {
            runCheckNxpOrGd32(updated, address, repeat)
        }
    }


    fun setCableState(result: Int, left: Int, right: Int) {
        val state = cableState.get()
        // The array is replaced only when any of the three values differs, so observers are not
        // notified of an unchanged state.
        if (state == null || !(state[0] == result && state[1] == left && state[2] == right)) {
            cableState.set(arrayOf(result, left, right))
        }
        // An all-zero state also stops listening for pushed cable-retract updates.
        if (result == 0 && left == 0 && right == 0) {
            ExoData.getInstance().paramCableRetract.liveDataMessage.removeObserver(observerCableRetract)
        }
    }

    private val observerCableRetract = Observer<ProtoBufApi.CableRetractor> {
        setCableRetract(it)
    }

    fun setCableRetract(it: ProtoBufApi.CableRetractor) {
        logger.v(TAG, "xxxx cable retract result: [${it.sIsLbOnline}] state[${it.cableLevel1State}, ${it.cableLevel2State}]")
        // Only an online leg board updates the state, and it always does so with result 1.
        if (it.sIsLbOnline) {
            setCableState(1, it.cableLevel1State, it.cableLevel2State)
        }
    }

    /**
     * One-off read of the cable retractor. Only onSuccess is overridden here, so the state changes
     * only on a successful reply.
     */
    private fun checkCableRetract() {
        viewModelScope.launch {
            ExoData.getInstance().sendProtoBufRequest(
                ExoData.getInstance().paramCableRetract.makeGetRequest(
                    object : ProtoBufResponse<ProtoBufApi.CableRetractor> {
                        override fun onSuccess(it: ProtoBufApi.CableRetractor) {
                            logger.v(TAG, "xxxx Get param cable retract [$it]")
                            setCableRetract(it)
                        }
                    })
            )
        }
    }

    fun cableRetract() {
        viewModelScope.launch {
            // The state is reset and push updates are detached before the retract command. After a
            // 1000 ms wait, the observer is reattached and the current value is polled once.
            setCableState(0, 0, 0)
            ExoData.getInstance().paramCableRetract.liveDataMessage.removeObserver(observerCableRetract)
            val paramCableRetract = ExoData.getInstance().paramCableRetract
            // The retract request times out after 500 ms, and its result goes to
            // CableRetractCallback.
            paramCableRetract.setTimeoutMs(500)
            ExoData.getInstance().sendProtoBufRequest(
                paramCableRetract.makeSetRequest(
                    ProtoBufApi.CableRetractor.newBuilder()
                        .setRetractNow(true).build(),
                    CableRetractCallback(this@YScannerViewModel)
                )
            )
            delay(1000)
            ExoData.getInstance().paramCableRetract.liveDataMessage.observeForever(observerCableRetract)
            checkCableRetract()
        }
    }


    /**
     * observerScanning stops retrying once this reaches 10 and then resets it to 0.
     */
    var retryScannerCount: Short = 0
    /**
     * Starts at 0 before any upload. updateLogUploading then sets it to 1 while running, 2 on
     * success and 3 on failure.
     */
    var logUploading: Int = 0


    fun uploadLogs(auto: Boolean = true) {
        // A run still at status 1 blocks a new one; a finished or failed run does not.
        if (logUploading == 1) return
        viewModelScope.launch(Dispatchers.IO) {
            uploadLogFiles(auto)
        }
    }

    override fun onConnectedCallback(ble: BlePeripheral) {
        val address = ble.device?.address ?: ble.identifier
        logger.e(
            TAG,
            "----------------------设备连接回调方法，与设备建立UART连接 onConnectedCallback    " +
                    " identifier: [${address}], name: [${ble.name}]"
        )
        // After 50 ms, scan filters are saved and scanning is stopped before the UART link is
        // attempted.
        viewModelScope.launch(Dispatchers.IO) {
            delay(50)
            saveFilters()
            stop()
            run callback@{
                var rTimes = 0
                val uart2Connected: () -> Boolean = {
                    ExoData.getInstance().setupUart(getApplication(), address)
                }

                // Trace: rTimes becomes 1 on the first pass, and each pass waits 250 ms and then
                // tries setupUart. That gives up to 13 attempts over about 3.25 s. The loop ends
                // early once the BLE link drops or setupUart succeeds.
                while (rTimes++ < 13) {
                    delay(250)
                    if (!ble.isConnected() || uart2Connected() || rTimes >= 13) {
                        return@callback
                    }
                }
            }
            // setupUart is called once more here, however the loop ended. The BLE link is dropped
            // only when this call fails while BLE is still connected.
            if (!ExoData.getInstance().setupUart(getApplication(), address) && ble.isConnected()) {
                logger.e(
                    TAG,
                    "----------------------3秒内UART连接建立失败，蓝牙仍处于连接状态，断开蓝牙连接。onConnectedCallback 断开连接: [${address}], name: [${ble.isConnected()}]"
                )
                ble.disconnect()
            }
        }

    }

    override fun onDisconnectedCallback(blePeripheral: BlePeripheral) {
        logger.d(
            TAG,
            "yr-connect [disconnected] identifier: [${blePeripheral.identifier}], name: [${blePeripheral.name}]"
        )
        // The UART is released using the peripheral identifier.
        ExoData.getInstance().disableUart(blePeripheral.identifier)
    }

    override fun onCleared() {
        // The three forever-observers hold references to this view model, so removing them here
        // lets it be released.
        super.onCleared()
        ExoData.getInstance().paramCableRetract.liveDataMessage.removeObserver(observerCableRetract)
        ExoData.getInstance().paramObdMsg.liveDataMessage.removeObserver(observerObdMsg)
        isScanning().removeObserver(observerScanning)
    }


}
