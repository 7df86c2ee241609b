/*
 * Backs the settings screens with shared LiveData state and with Rx and coroutine operations for
 * login, patients, paired devices, WST board info and local session upkeep. checkEnable combines
 * Bluetooth, storage, connection, firmware, OBD and patient-selection inputs into one prioritised
 * error, tip text and icon. Patient rows go from the local DAO into PatientHolder, and its list
 * callback refilters them into patients by the search keyword. After a Bluetooth connect,
 * getWstInfo starts a chain that reads the serial number and board info and then saves the device.
 * Many calls read the login, pad and account ids that checkDevice writes to MMKV, so a successful
 * login must come first.
 */
package com.norvavel.exo.app.views.settings.viewmodel

import android.app.Application
import android.content.Context
import androidx.databinding.ObservableList
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.torlabex.yasuorvadapter.bean.YasuoList
import com.hwangjr.rxbus.RxBus
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.demo.Product
import com.yr.lib.util.loge
import com.yr.lib.util.logi
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufResponse
import com.norvavel.cpp.lib.analytics.Statistics
import com.norvavel.cpp.lib.db.loginAccountId
import com.norvavel.cpp.lib.db.loginDeptId
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.db.wst_app
import com.norvavel.cpp.lib.extend.async
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.viewmodel.YViewModel
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.data.DataSpace
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.events.EventWstInfoPacket
import com.norvavel.exo.app.service.SessionOperations
import com.norvavel.exo.app.utils.AppLocation
import com.norvavel.exo.app.views.settings.adapter.PatientHeaderItem
import com.norvavel.exo.app.views.settings.adapter.PatientHolder
import com.norvavel.exo.app.views.settings.adapter.PatientItem
import com.norvavel.exo.lib.model.data.YrDevice
import com.norvavel.exo.lib.model.interactors.collectStatus
import com.norvavel.exo.lib.model.interactors.withInvokeStatus
import com.norvavel.exo.lib.model.local.entity.Login
import com.norvavel.exo.lib.model.local.entity.RelinkAnk
import com.norvavel.exo.lib.model.local.entity.User
import com.norvavel.exo.lib.model.local.entity.WstDevice
import com.norvavel.exo.lib.model.repo.PadRepo
import com.norvavel.exo.lib.model.repo.PatientRepo
import com.norvavel.exo.lib.model.repo.SessionRepo
import com.norvavel.exo.lib.model.repo.WstRepo
import com.norvavel.log.Logger
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Holds screen state as LiveData fields and exposes repository work as Observables, Flows or
 * viewModelScope launches; several fields are the same objects as those on YRApp.instance, so
 * writes here are seen app-wide.
 */
class AppViewModel(
    val application: Application,
    val repo: PadRepo,
    val repoWst: WstRepo,
    private val patientRepo: PatientRepo,
    private val db: AppDatabase,
    private val sessionDao: SessionRepo,
    val logger: Logger,
    val mmKv: MMKV
) : YViewModel() {

    /**
     * Taken from the runtime class, so a subclass would log under its own name.
     */
    internal val TAG = this::class.java.simpleName

    // 正在记录的session id
    val recordingSessionId = MutableLiveData<Long>(0L)

    // 存储空间
    val space: MutableLiveData<DataSpace> = YRApp.instance.space

    /////////////////////////////////////////////////////////////////
    // 可视化场景设置的正常数据
    val viewDataManager = MutableLiveData<Boolean>(false)

    /**
     * 最近一次mm的值
     */
    val lastRangeMm = arrayOf(0F, 0F)

    ///////////////////////////////////////////////////////////
    val bleEnable = MutableLiveData<Boolean>(true)
    /**
     * checkEnable treats any value above 0 as a selected patient; the default 0 means none.
     */
    val confirmPatientId = MutableLiveData<Long>(0L)

    val tipsError = MutableLiveData<Boolean>(false)
    val tipsTxt = MutableLiveData<Int>()
    val error = MutableLiveData<Int>()
    /**
     * Only ever 0 or 1, as written by setObdError.
     */
    val obdError = MutableLiveData<Int>(0) // 0-无故障码
    val obdErrMsg = MutableLiveData<String>("") // obd 故障码
    val icon = MutableLiveData<Int>()

    ///////////////////////////////////////////////////////////
    // 当前登陆用户信息
    val cur = YRApp.instance.cur
    /**
     * Nothing in this class observes search, so a new keyword only takes effect when
     * notifyPatients is called.
     */
    val search = MutableLiveData<String>("")
    /**
     * The filtered list shown to the UI, rebuilt from holder.patients by notifyPatients.
     */
    val patients = YasuoList<Any>()
    /**
     * Mirrors whether holder.patients is empty, not whether the filtered list is.
     */
    val empty = MutableLiveData<Boolean>(true)
    /**
     * Replaced as a whole by loadDevices and syncDevices; getDevice(kid, mac) searches its current
     * value.
     */
    val pairedDevices = MutableLiveData<List<YrDevice>>()

    val holder = PatientHolder()
    var mRelink: RelinkAnk? = null

    /**
     * 最近一次确认时间
     */
    var mLastConfirmTime = 0L
    /**
     * Starts out true because mLastConfirmTime is 0; for example, a confirm at t=1,000,000 ms
     * stays valid until t=2,800,000 ms.
     */
    val isNeedConfirm: Boolean
        get() {
            // 距离上次确认超过 CONFIRM_TIME 需要重新确认
            return System.currentTimeMillis() - mLastConfirmTime >= CONFIRM_TIME
        }

    init {
        // Every kind of change to the holder's list refreshes the filtered list and the empty
        // flag, so callers never refresh them by hand after editing the holder.
        holder.patients.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<YasuoList<Any>>() {
            override fun onChanged(p0: YasuoList<Any>?) {
                notifyPatients()
            }

            override fun onItemRangeChanged(p0: YasuoList<Any>?, p1: Int, p2: Int) {
                notifyPatients()
            }

            override fun onItemRangeInserted(p0: YasuoList<Any>?, p1: Int, p2: Int) {
                notifyPatients()
            }

            override fun onItemRangeMoved(p0: YasuoList<Any>?, p1: Int, p2: Int, p3: Int) {
                notifyPatients()
            }

            override fun onItemRangeRemoved(p0: YasuoList<Any>?, p1: Int, p2: Int) {
                notifyPatients()
            }
        })
    }

    /**
     * Joins codes with a comma and space, so [12, 7] becomes "12, 7"; null or empty gives "".
     */
    private fun getObdError(codes: List<Int>?): String {
        if (codes == null || codes.isEmpty()) return ""
        return codes.joinToString(", ")
    }

    /**
     * 设置obd故障码
     */
    fun setObdError(e: List<Int>?) {
        // The message is rewritten on every call, but the numeric flag is written only when it
        // flips between 0 and 1.
        val err = if (e == null || e.isEmpty()) 0 else 1
        set(obdErrMsg, getObdError(e))

        if (get(obdError) != err) {
            set(obdError, err)
        }
    }

    /**
     * Derives tipsError, tipsTxt, error and icon from current state; the when branches are tried
     * in priority order (space, Bluetooth, connection, force, OBD, patient) and only the first
     * match writes.
     */
    fun checkEnable(connected: Boolean, force: Boolean = false) {
        val bleEnabled = get(bleEnable) == true
        // Reads the same fields that other callers write, so it gives the right result only after
        // bleEnable, confirmPatientId and space are up to date.
        val patientSelected = (get(confirmPatientId) ?: 0L) > 0L
        // Storage blocks only when all three hold: the device cannot connect for space reasons,
        // that prompt was shown, and no connection is in progress; a null space counts as fine.
        val spaceOk =
            get(space)?.let { !(!it.isBleCanConnect() && it.connectShowed && get(YRApp.instance.connecting) == false) }
                ?: true
        // 未连接不显示，若连接需要查看是否有故障码
        if (!connected) {
            // Clearing OBD codes while disconnected makes noObdError true, so stale fault codes
            // never show without a device.
            setObdError(null)
        }
        // Read after the disconnect reset above, so a disconnected call always sees 0 here.
        val noObdError = (get(obdError) ?: 0) == 0
        // 验证阵位
        set(tipsError, bleEnabled && spaceOk && noObdError && !force)

        // -1 is written when nothing is blocking; the branches below may still overwrite it only
        // for noObdError or forced states.
        if (bleEnabled && connected && patientSelected && spaceOk) {
            // 说明如果无别的错误后期增加的错误后期处理
            set(error, -1)
        }
        when {
            // Example: space not ok while also disconnected still shows the space error, because
            // this branch is tried first.
            !spaceOk -> {
                // 空间状态
                set(tipsTxt, R.string.tips_data_space_error)
                set(error, R.string.error_no_space)
                set(icon, R.drawable.ic_disc_full_black_24dp)
            }
            !bleEnabled -> {
                // 蓝牙权限
                set(tipsTxt, R.string.error_permissions_ble_connect)
                set(error, R.string.error_no_bluetooth)
                set(icon, R.drawable.ic_bluetooth_disabled_black_24dp)
            }
            !connected -> {
                // 连接状态
                set(error, R.string.error_no_device)
                set(icon, R.drawable.ic_bluetooth_disabled_black_24dp)
            }
            // force reaches this branch only when space, Bluetooth and connection are fine; it
            // leaves error as it was.
            force -> {
                // 固件版本低
                set(tipsTxt, R.string.error_fw_version_low)
                set(icon, R.drawable.ic_bluetooth_disabled_black_24dp)
            }
            // With a patient selected, error keeps the -1 set above and only the OBD tip and icon
            // change.
            !noObdError -> {
                // obd状态
                set(tipsTxt, R.string.error_obd_tips)
                set(icon, R.drawable.ic_baseline_error_24)
                if (!patientSelected) {
                    set(error, R.string.patient_not_selected)
                }
            }
            // When every check passes, no branch matches, so tipsTxt and icon keep their earlier
            // values.
            !patientSelected -> {
                // 是否选择用户
                set(error, R.string.patient_not_selected)
                set(icon, R.drawable.ic_group_black_24dp)
            }
        }
    }

    /**
     * Called from the holder callback and whenever the keyword changes; it mutates patients in
     * place rather than replacing it.
     */
    fun notifyPatients() {
        val it = holder.patients.isEmpty()
        if (get(empty) != it) set(empty, it)

        val keyword = get(search)
        // With a blank keyword the filtered list is an exact copy of the holder's list, headers
        // included.
        if (keyword.isNullOrBlank()) {
            patients.clear()
            patients.addAll(holder.patients)
        } else {
            // Headers are kept and matching patients are appended after all of them, so every
            // header stays even when nothing under it matches.
            patients.removeIf { it !is PatientHeaderItem }

            // Patients listed before the first header whose label differs from that one string are
            // never matched; once started, matching stays on for the rest of the list.
            var start = false
            for (v in holder.patients) {
                if (v is PatientHeaderItem && v.label != "\ud808\udd36") {
                    start = true
                }

                if (start && v is PatientItem) {
                    // Pinyin and name match ignoring case, diseaseId only with exact case; for
                    // example, "li" matches the name "Li Ming". A patient matching several fields
                    // is added once, because the checks are else-if.
                    if (v.user.pinyin?.contains(keyword, true) == true) {
                        patients.add(v)
                    } else if (v.user.name.contains(keyword, true)) {
                        patients.add(v)
                    } else if (v.user.diseaseId.contains(keyword)) {
                        patients.add(v)
                    }
                }
            }
        }
    }

    /**
     * Sends a device description built as model, a space, then brand; on success the login is
     * published app-wide and its ids are persisted for later calls.
     */
    fun checkDevice(deptId: String? = null, wstAccountId: Long? = null): Observable<Login> {
        return repo
            .doLogin(
                "${Statistics.getDeviceModel()} ${Statistics.getPhoneBrand()}",
                deptId,
                wstAccountId
            )
            .map {
                set(YRApp.instance.login, it)
                // Null dept and owner ids are stored as 0.
                mmKv.loginDeptId = it.deptId ?: 0L
                mmKv.loginAccountId = it.ownerId ?: 0L
                mmKv.loginPadId = it.padId
                mmKv.loginLoginId = it.id
                it
            }
            .async()
    }

    /**
     * async() is applied before map, so clearing the login runs on whatever scheduler async leaves
     * the stream on; the stream then emits true.
     */
    fun signOut(id: Long) = repo
        .signOut(id, mmKv.loginPadId)
        .async()
        .map {
            set(YRApp.instance.login, null)
            true
        }

    /**
     * Loads the patients stored for the current login id and hands them to the holder, whose list
     * callback then refreshes the filtered list.
     */
    fun asyncPatients(): Observable<List<User>> {
        return Observable.create<List<User>> {
            val users = repo.patientDao.findAllByLoginId(mmKv.loginLoginId)
            it.onNext(users)
            it.onComplete()
        }.async().map {
            holder.setItems(it)
            it
        }
    }

    /**
     * Publishes the locally stored devices first, then replaces them with the server list; the
     * wst_app flag chooses between the WST table and the relink table.
     */
    fun syncDevices() {
        viewModelScope.launch(Dispatchers.IO) {
            collectStatus(
                withInvokeStatus {
                    // 本地注册的设备
                    if (mmKv.wst_app) {
                        set(
                            pairedDevices, repoWst.dao.findAll(mmKv.loginLoginId)
                                .filter { it.andMac.isNotBlank() }
                                .map {
                                    // Local rows without a MAC or link id are dropped, but the
                                    // server list that follows is not filtered this way.
                                    YrDevice(it)
                                }
                        )
                        // 同步网络数据
                        val devices = repoWst.getWstDevices(mmKv.loginPadId)
                        set(pairedDevices, devices.map { YrDevice(it) })
                    } else {
                        set(
                            pairedDevices,
                            repo.relinkDao
                                .findAllByLoginId(mmKv.loginLoginId)
                                .filter { it.linkId.isNotBlank() }
                                .map {
                                    YrDevice(it)
                                }
                        )
                        // 同步网络数据
                        val devices = repo.asyncDevices(mmKv.loginPadId)
                        set(pairedDevices, devices.map { YrDevice(it) })
                    }

                }, logger = logger
            )
        }
    }

    // 从本地表加载已配对设备
    fun loadDevices() {
        // Does the same local read as syncDevices without any network call.
        viewModelScope.launch(Dispatchers.IO) {
            if (mmKv.wst_app) {
                set(
                    pairedDevices, repoWst.dao.findAll(mmKv.loginLoginId)
                        .filter { it.andMac.isNotBlank() }
                        .map {
                            YrDevice(it)
                        }
                )
            } else {
                set(
                    pairedDevices,
                    repo.relinkDao
                        .findAllByLoginId(mmKv.loginLoginId)
                        .filter { it.linkId.isNotBlank() }
                        .map {
                            YrDevice(it)
                        }
                )
            }
        }
    }

    /**
     * Runs on viewModelScope's default dispatcher, and the repository's return value is not used
     * here.
     */
    fun getBoundDevice() {
        viewModelScope.launch {
            repo.getBoundDevice(mmKv.loginPadId)
        }
    }

    /**
     * The holder's selection is updated only after the repository call emits; the result is mapped
     * to Unit.
     */
    fun setSelect(user: User): Observable<Unit> = repo.setSelect(mmKv.loginPadId, user)
        .async()
        .map {
            holder.setSelect(user)
        }

    fun getDevice(kid: Long): Observable<RelinkAnk?> {
        return Observable.create<RelinkAnk?> {
            it.onNext(repo.relinkDao.findByKid(kid)!!)
            it.onComplete()
        }.async()
    }

    /**
     * Non-WST devices, or no match on both kid and MAC, yield a one-shot flow of the local value
     * (possibly null); WST devices yield the repository's live flow, with missing rows mapped to
     * null.
     */
    suspend fun getDevice(kid: Long, mac: String?): Flow<YrDevice?> {
        val device = pairedDevices.value?.firstOrNull {
            it.kid == kid && it.linkId == mac
        }
        if (device == null || device.product != Product.WST) {
            // 非 WST 设备直接返回本地匹配结果
            return flowOf(device)
        }

        return repoWst.findWstByIdAndMac(kid, mac!!).map {
            if (it == null) null else YrDevice(it)
        }
    }


    // 根据开关打开wst - 信息
    private fun wstToggle(wst: WstDevice) {
        // Always sends toggle value 0 with a 3000 ms timeout; success and timeout both go on to
        // wstSn, so the info chain continues either way.
        val code = 0
        val mac = wst.andMac
        val param = ExoData.getInstance().paramBoardInfoToggle
        param.setTimeoutMs(3000)
        val request = param.makeSetRequestSmf(
            ProtoBufApi.IntType.newBuilder().setVal(code).build(),
            object : ProtoBufResponse<ProtoBufApi.IntType> {
                override fun onTimeOut() {
                    logger.v(TAG, "get [wst - info] mac: [$mac] timeout toggle: [$code]")
                    wstSn(wst)
                }

                override fun onSuccess(p0: ProtoBufApi.IntType) {
                    logger.v(TAG, "get [wst - info] mac: [$mac] toggle: [${p0.`val`}]")
                    wstSn(wst)
                }
            }
        )
        // Tags the request with the device MAC so its response can be matched to this device.
        request.identifier = wst.andMac
        ExoData.getInstance().sendProtoBufRequest(mac, request.request)
    }

    //////////////////////////////////////////////////////////////////////////
    /**
     * mainBoardSn
     */
    private fun wstSn(wst: WstDevice) {
        // Second step of the info chain with a 15 s timeout: a reply fills mainBoardSn, a timeout
        // leaves it unchanged, and both go on to wstVersion.
        ExoData.getInstance().sendProtoBufRequest(
            wst.andMac, ExoData.getInstance().paramSerialNum
                .apply { setTimeoutMs(15_000) }
                .makeGetRequest(object : ProtoBufResponse<ProtoBufApi.StringMessage> {

                    override fun onSuccess(it: ProtoBufApi.StringMessage) {
                        wst.mainBoardSn = it.`val`
                        logger.v(
                            TAG,
                            "get [wst - info] mac: [${wst.andMac}] [主板] sn: [${it.`val`}]"
                        )
                        wstVersion(wst)
                    }

                    override fun onTimeOut() {
                        loge(TAG, "3.2-------------get [wst - info] mac: [${wst}] ")
                        logger.w(
                            TAG,
                            "get [wst - info] mac: [${wst.andMac}] [主板] sn: [timeout]"
                        )
                        wstVersion(wst)
                    }
                })
        )
    }

    /**
     * 获取主板版本信息
     */
    internal fun wstVersion(wst: WstDevice) {
        // Final step of the info chain: on success it records firmware version, production date
        // and board type, saves, and posts EventWstInfoPacket; on timeout it only saves.
        ExoData.getInstance().sendProtoBufRequest(
            wst.andMac, ExoData.getInstance().paramBoardInfoGet
                .apply { setTimeoutMs(15_000) }
                .makeGetRequest(object : ProtoBufResponse<ProtoBufApi.BoardInfo> {

                    override fun onSuccess(it: ProtoBufApi.BoardInfo) {
                        // A chip number of 20 gives "gd32"; any other number, or no hardware
                        // version at all (read as 0), gives "nxp".
                        val gd32 =
                            ((if (it.hasHardwareVersion()) it.hardwareVersion.chipNum else 0) == 20)
                        loge(TAG, "===============get [wst - info] :[ $it]")
                        wst.mainBoardVersion = it.firmwareVersion.version()
                        // The factory time arrives in seconds and is stored in milliseconds, so
                        // 1,700,000,000 becomes 1,700,000,000,000.
                        wst.prodDate = it.hardwareVersion.outOfFactorySeconds * 1000L
                        wst.mainBoardType = if (gd32) "gd32" else "nxp"
                        saveWst(wst)
                        RxBus.get().post(EventWstInfoPacket(wst))
                        logger.v(
                            TAG,
                            "get [wst - info] mac: [${wst.andMac}] [主板: ${wst.mainBoardSn}] gd32: [$gd32]:[$it]"
                        )
                    }

                    override fun onTimeOut() {
                        logger.w(
                            TAG,
                            "get [wst - info] mac: [${wst.andMac}] getBoardInfo: [onTimeOut]"
                        )
                        saveWst(wst)
                    }
                })
        )
    }

    // 蓝牙连接获取设备信息
    fun getWstInfo(mac: String, name: String) {
        // Reuses the stored row for this MAC, or creates a new device from MAC and name, then
        // starts the chain at wstSn, which skips the toggle step.
        viewModelScope.launch(Dispatchers.IO) {
            val wst = repoWst.findWst(mac) ?: WstDevice(
                repoWst.mmkv,
                mac,
                name
            )
            // 发送数据获取sn信息
            loge(TAG, "1-------------get [wst - info] mac: [${mac}] name: [${name}]")
            loge(TAG, "2-------------get [wst - info] mac: [${wst}] ")
            wstSn(wst)
        }
    }

    // 蓝牙断开保存设备结束的session
    fun setWstEnd(context: Context) {
        // The steps run in sequence inside one status-tracked block, so if an earlier step throws,
        // the later ones do not run.
        viewModelScope.launch(Dispatchers.IO) {
            collectStatus(
                withInvokeStatus {
                    // 1.同步所有的设备
                    repoWst.syncAllWstDevices()
                    // 2. 刷新所有的session结束状态
                    repoWst.dao.updateWstSessionEnd()
                    // 3.启动wst 同步
                    syncWstWorker(context)
                }, logger = logger
            )
        }
    }

    /**
     * 同步wst 的session
     */
    internal fun syncWstWorker(context: Context) {
        logi(TAG, "***** start sync worker [wst] *****")
        // Passes 0, the same argument applySyncDataWorker passes for its default delay.
        val request = SessionOperations(context).buildWstAppSyncWorker(0)
        request.enqueue()
    }

    private fun saveWst(wst: WstDevice) {
        // Stamps the current location and time on the device just before saving, so every save
        // from the info chain carries fresh values.
        viewModelScope.launch(Dispatchers.IO) {
            collectStatus(
                withInvokeStatus {
                    wst.lastLocation = AppLocation.location()
                    wst.updatedTime = System.currentTimeMillis()
                    repoWst.saveOrUploadWst(wst)
                }
            )
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    fun updateUser(user: User): Observable<User> {
        return patientRepo.saveUser(user).async()
    }

    /////////////////////////////////////////////////////////////////////////////
    // 计算存储空间
    fun calculateStorageSpace(): Observable<DataSpace> {
        // Reuses the current DataSpace object, or a new one stamped with the current time; the DAO
        // fills it in place, and the same object is then published and emitted.
        return Observable.create<DataSpace> { ob ->
            val dm = get(space) ?: DataSpace(System.currentTimeMillis())
            val loginId = mmKv.loginLoginId
            sessionDao.calculateStorageDataSpace(loginId, dm)
            set(space, dm)
            ob.onNext(dm)
            ob.onComplete()
        }.async()
    }

    // 启动 relink 数据同步任务
    fun applySyncDataWorker(context: Context, delaySecond: Long = 0L) {
        logi(TAG, "***** app start worker [relink] *****")
        // delaySecond is passed through to the worker builder; the default is 0.
        val request = SessionOperations(context).buildAppSyncWorker(delaySecond)
        request.enqueue()
    }

    /**
     * 同步 rego 的session
     */
    fun syncRegoSessionsWorker(context: Context) {
        logi(TAG, "***** start sync worker [rego] *****")
        val request = SessionOperations(context).buildSyncRegoSessionsWorker()
        request.enqueue()
    }

    /***
     * set Complete
     */
    fun checkRecord(): Observable<Boolean> = Observable
        .create<Boolean> {
            // All records are marked complete first; selectAllNotComplete still returns the
            // sessions that have unchecked segments, which the loop below repairs.
            db.sessionRecordDao().setAllComplete()

            // For each record, only the last segment can be repaired, and only when its endIndex
            // is still 0.
            val records = db.sessionRecordDao().selectAllNotComplete()
            if (records.isNotEmpty()) {
                for (sr in records) {
                    val ss = db.sessionSegmentDao().findAllBySessionId(sr.sessionId)
                    // Records with no segments are left as they were.
                    if (ss.isNotEmpty()) {
                        var count = 0L
                        for (i in ss.withIndex()) {
                            val si = i.value

                            if (si.endIndex == 0L && i.index == ss.size - 1) {
                                val endDataConf = db.dataConfDao().getEndDataConf(sr.sessionId)
                                if (endDataConf != null) {
                                    // 如果endTime有数据，优先使用endTime计算点
                                    val endIndex = si.startIndex + (si.endTime - si.startTime) / 10

                                    if (endIndex > si.startIndex && endIndex < endDataConf.index) {
                                        // 校验endIndex范围
                                        si.endIndex = endIndex
                                    } else {
                                        // 否则使用最后一个conf的index和timestamp并修改endTime
                                        si.endIndex = endDataConf.index
                                        si.endTime = endDataConf.timestamp
                                    }
                                }

                                // Set even when no end conf exists; in that case endIndex stays 0
                                // and adds nothing to count.
                                si.type = 1
                                if (si.index == 0L) {
                                    si.index = si.ssid
                                }
                            }

                            // count adds up each segment's span, so segments of 100..300 and
                            // 400..450 give 250; spans that are empty or reversed are skipped.
                            if (si.endIndex > si.startIndex) {
                                count += si.endIndex - si.startIndex
                            }

                            // A segment with no duration takes its end time from the data conf at
                            // its endIndex, when that conf exists.
                            if (si.endTime == si.startTime) {
                                val dataConf =
                                    db.dataConfDao().findBySessionId(sr.sessionId, si.endIndex)
                                if (dataConf != null) {
                                    si.endTime = dataConf.timestamp
                                }
                            }

                            si.checked = 1
                        }

                        // Every segment is written back marked checked, whether or not it was
                        // changed.
                        db.sessionSegmentDao().updateAll(ss)

                        sr.complete = true
                        // 校准数据量
                        if (count > 0 && sr.dataCount < count) {
                            sr.dataCount = count.toInt()
                        }
                        db.sessionRecordDao().update(sr)
                    }
                }
            }

            // 删除7天前的空 Session
            db.sessionRecordDao()
                .selectEmptySession(System.currentTimeMillis() - 7 * 24 * 1000 * 60 * 60L)
                .forEach { session ->
                    // 清除空的session数据
                    sessionDao.deleteBySessionId(session.sessionId)
                }
            it.onNext(true)
            it.onComplete()
        }.async()

    companion object {
        const val RANGE_MAX = 10

        /**
         * 确认有效时间 半小时
         */
        const val CONFIRM_TIME = 30 * 60 * 1000L
    }
}
