/*
 * Runs a device recording session: it drains received BLE packets into ExoData, saves Mi and Wst
 * sub-sessions on a timer, and writes session records, packet batches and typed training segments
 * to AppDatabase. Shared state ties the steps together. The one open `segment` is opened by
 * startRecord, refreshed by each saveToDb batch, and finalized and cleared by endRecord.
 * `recordingUserId` gates writing, so nothing is recorded while it is zero or below. When
 * `connected` turns false, the drain and save loops do one last pass and stop.
 */
package com.norvavel.exo.app.views.control.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.smf.YrBleData
import com.norvavel.cpp.YrConstants
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.lib.db.gson
import com.norvavel.cpp.lib.db.loginLoginId
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.utils.DecimalPoint
import com.norvavel.cpp.lib.utils.MathUtil
import com.norvavel.cpp.lib.viewmodel.YViewModel
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.data.Session
import com.norvavel.exo.app.data.record.GoSessionRecord
import com.norvavel.exo.app.data.record.YrSession
import com.norvavel.exo.app.db.AppDatabase
import com.norvavel.exo.app.db.SessionRecord
import com.norvavel.exo.app.utils.AppLocation
import com.norvavel.exo.lib.model.local.entity.SessionSegment
import com.norvavel.exo.lib.model.local.entity.WstSessionSegment
import com.norvavel.exo.lib.model.repo.MiRepo
import com.norvavel.exo.lib.model.repo.SessionRepo
import com.norvavel.exo.lib.model.repo.WstRepo
import com.norvavel.log.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class SessionTimerViewModel(
    val application: Application,
    val mmkv: MMKV,
    val logger: Logger,
    internal val db: AppDatabase,
    internal val sessionRepo: SessionRepo,
    private val miRepo: MiRepo,
    private val wstRepo: WstRepo,
) : YViewModel() {
    internal val TAG = SessionTimerViewModel::class.java.simpleName

    /**
     * Read by the startRxData and startMiSession loops on IO threads; once it reads false, each
     * loop finishes its current pass and exits.
     */
    var connected: Boolean by ConnectionObservable(false, this)

    /**
     * Copied into the logInfo of each segment that startRecord creates.
     */
    var rLogInfo = ""

    val recording: MutableLiveData<Boolean> = MutableLiveData(false)

    val cur = MutableLiveData<String?>()

    /**
     * endRecord uses this type before the segment's own trainingType.
     */
    val training = MutableLiveData<TrainingData?>(TrainingData())

    var mRecording: Boolean = false
    var recordingPatientId: Long = 0
    var recordingUserId: Long = 0

    /**
     * At most one segment is open at a time; null means none is open.
     */
    private var segment: SessionSegment? = null

    /**
     * recordingUserId starts at 0, so recording is refused until a positive user id is assigned.
     */
    fun canRecording(): Boolean {
        return recordingUserId > 0
    }

    fun requestLocation() {
        viewModelScope.launch {
            AppLocation.requestLocationWithTimeout(application.applicationContext,viewModelScope)
        }
    }

    fun startRxData() {
        viewModelScope.launch(Dispatchers.IO) {
            logger.setupFileLogging(35,"*******************************************************", true)
            // Drain received packets; stop once the buffer is empty and the device is disconnected
            while (true) {
                val packet = YrBleData.rxDataManager.pollFirst()
                if (packet != null) {
                    ExoData.getInstance().setPacket(packet)
                } else if (!connected) {
                    // The buffer is cleared before the loop exits, so no leftover packets remain
                    // for the next connection.
                    YrBleData.rxDataManager.clearBuffer()
                    break
                }
                // The loop sleeps 30 ms only when checkCanWait returns true; otherwise it polls
                // again at once.
                if (YrBleData.rxDataManager.checkCanWait()) {
                    delay(30)
                }
            }

        }
    }

    fun startSession(session: Session) {
        viewModelScope.launch(Dispatchers.IO) {
            session.apply {
                // The loop runs in viewModelScope on IO, so it is cancelled when the view model is
                // cleared.
                this@SessionTimerViewModel.recordingLoop(this)
            }
        }

    }

    fun startMiSession(session: YrSession) {

        // Saves pending Mi/Wst session data about every 1.5 s while connected, and once more after disconnect
        viewModelScope.launch(Dispatchers.IO) {
            var elapsedTime = 0L
            do {
                delay(50)
                elapsedTime += 50
                val connect = connected
                // While connected, the loop ticks every 50 ms and saves only after 30 ticks (1500
                // ms). After a disconnect, the check fails, so it saves at once, and
                // while(connect) ends the loop after that pass.
                if (connect && elapsedTime < 1500) {
                    continue
                }

                elapsedTime = 0
                var error2: Exception? = null
                try {
                    for (miSession in session.mapMiSessions.values) {
                        // An ended session is removed from the map but still saved in this pass,
                        // so its final data is written once.
                        if (miSession.end) {
                            session.removeMiSession(miSession)
                        }
                        miRepo.saveMiSessionData(miSession)
                    }
                } catch (e: Exception) {
                    // A Mi failure is printed after the loop, so the Wst pass still runs.
                    error2 = e
                }
                error2?.printStackTrace()
                try {
                    for (wstSession in session.mapWstSessions.values) {
                        if (wstSession.end) {
                            session.removeWstSession(wstSession)
                        }
                        // Wst sessions that have no owner take the current recording user and
                        // patient before they are saved.
                        if (wstSession.userId <= 0) {
                            wstSession.userId = recordingUserId
                            wstSession.patientId = recordingPatientId
                        }
                        wstRepo.saveWst(wstSession)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } while (connect)
        }
    }

    /**
     * The flow is cold: the insert runs only when the flow is collected. It then writes the
     * generated id into ssid and emits true once.
     */
    suspend fun endWstSegment(segment: WstSessionSegment): Flow<Boolean> = flow<Boolean> {
        segment.ssid = wstRepo.dao.insert(segment)
        emit(true)
    }

    init {

        // collectLatest cancels an unfinished onRecordingChanged call when a newer value arrives.
        viewModelScope.launch {
            GoSessionRecord.instance.arecording.collectLatest {
                onRecordingChanged(it)
            }
        }
        viewModelScope.launch {
            GoSessionRecord.instance.mrecording.collectLatest {
                startTypedRecord(it)
            }
        }

        // Logs every stored Wst record once, when the view model is created.
        viewModelScope.launch(Dispatchers.IO) {
            var records = wstRepo.dao.findAll()
            logger.e(TAG, "wst-record: [${records}]")
        }

    }

    fun startRecord(type: Int, s: Session) {

        viewModelScope.launch(Dispatchers.IO) {

            if (!canRecording()) {
                return@launch
            }
            logger.d(
                TAG,
                "record start type:[$type] session: $s"
            )
            logger.d(
                TAG,
                "record start type:${segment?.type}, sessionId:[${segment?.sessionId}, ${s.sessionId}]"
            )

            // If the same type is requested again for the same session, the open segment is kept.
            // Any other request first closes the old segment through endRecord.
            if (segment != null && segment!!.type == type && segment!!.sessionId == s.sessionId) {
                return@launch
            } else if (segment != null) {
                endRecord()
            }


            // The session record row is ensured before the segment that points at its sessionId is
            // inserted.
            saveSession(s)

            // A new segment starts and ends at the session's current index and timestamp. Later
            // saveToDb and endRecord calls move the end forward.
            segment = SessionSegment(
                sessionId = s.sessionId,
                startIndex = s.sessionIndex,
                startTime = s.mTimestampEnd,
                type = type,
                trainingType = type,
                endTime = s.mTimestampEnd,
            ).apply {
                logInfo = rLogInfo
                // index mirrors the id that the database generates.
                ssid = db.sessionSegmentDao().insert(this)
                index = ssid
                session = s
            }

            logger.d(TAG, "record start ss:${segment}")
        }
    }

    suspend fun stopRecord(): Flow<SessionSegment?> = channelFlow<SessionSegment?> {
        withContext(Dispatchers.IO) {
            // The producer scope is passed on, so stopRecordFlow sends results on the IO
            // dispatcher.
            stopRecordFlow(this@channelFlow)
        }
    }

    fun endRecord(): SessionSegment? {
        logger.d(
            TAG,
            "record end [${segment == null}] sessionId:[${segment?.sessionId}, ${segment?.session?.sessionId}]"
        )

        // Returns null, and changes nothing, when no segment is open or the segment has no
        // session.
        return segment?.let {
            val session = it.session
            session?.let { s ->

                if (it.startTime == 0L) {
                    it.startTime = s.mManuallyTimeStart
                }

                it.index = it.ssid
                it.endIndex = s.sessionIndex
                it.endTime = s.mTimestampEnd
                // A missing start index is estimated as one index per 10 ms. For example, endIndex
                // 500 and a span of 3000 ms give 500 - 300 = 200; the result is clamped at 0.
                if (it.startIndex == 0L) {
                    it.startIndex = Math.max(
                        0,
                        (it.endIndex - ((it.endTime - it.startTime) / 10))
                    )
                }

                it.type = training.get()?.type ?: it.trainingType
                it.duration = s.manuallyMs
                it.distance = s.distance

                // Type 2 falls back to 1 unless GoSessionRecord's six count has reached SIX.
                if (it.type == 2) {
                    val six = GoSessionRecord.instance.six.get() ?: 0
                    if (six < GoSessionRecord.SIX) {
                        it.type = 1
                    }
                }

                // Type 3 keeps its type only if checkTenMi finds a span. The segment then takes
                // that span's indexes and duration, and its distance rounded to one decimal place.
                // Otherwise it becomes type 1.
                if (it.type == 3) {

                    val ten = s.checkTenMi()
                    if (ten != null) {
                        it.startIndex = ten.startIndex
                        it.endIndex = ten.endIndex
                        it.duration = ten.getManuallyMs()

                        it.distance = MathUtil.decimalFloat(
                            ten.endDistance - ten.startDistance,
                            DecimalPoint.ONE
                        )
                        it.tenmi = TenMiTraining.cover(s.tenMi)
                    } else {
                        it.type = 1
                    }

                }

                it.checked = 1

                db.sessionSegmentDao().update(it)

                logger.d(
                    TAG,
                    "record end s:${it}"
                )

                // Clearing the segment lets the next startRecord open a fresh one and stops
                // saveToDb from updating a finished segment.
                segment = null

                it
            }
        }
    }

    @Synchronized // startRecord and the recording loop save the session from two IO threads
    private fun saveSession(s: Session) {

        // `saved` makes the insert happen once per session. Without a Bluetooth address nothing is
        // inserted and `saved` stays false, so a later call tries again.
        if (!s.saved) {
            val address = YRApp.instance.bluetoothAddress.get()
            if (address?.isNotEmpty() == true) {
                val dbRecord = db.sessionRecordDao()
                val record = SessionRecord(s, YRApp.instance.bluetoothAddress.get())
                record.patientId = recordingPatientId
                record.userId = recordingUserId
                record.location = AppLocation.location()
                record.setBuildInfo(s.relinkInfo)
                logger.d(
                    TAG,
                    "SessionRecord:[userId:${record.userId},patientId:${record.patientId}]"
                )

                dbRecord.insert(record)
                s.saved = true

            }
        }
    }

    /**
     * Called with one packet batch at a time. It writes the batch and the running counters,
     * refreshes the open segment, and finalizes the record once the session has stopped recording.
     */
    suspend fun saveToDb(session: Session) {
        try {
            if (!session.canRecording()) {
                return
            }
            if (recordingUserId <= 0) {
                return
            }


            val s = session
            val timestamp = s.sessionId
            val dataRecord = s.getPacket()
            // An empty batch skips the writes and counter updates, but the stop check below still
            // runs.
            val size = dataRecord.packets.size
            val dataConfs = dataRecord.confs

            if (size > 0) {
                try {
                    saveSession(s)

                    db.sessionDataRecordDao().insertList(dataRecord.packets)

                    dataConfs.takeIf { !it.isNullOrEmpty() }?.also {
                        db.dataConfDao().insertAll(it)
                    }

                } catch (e: Exception) {
                    // Insert failures are only logged, so the counters below are still updated for
                    // this batch.
                    if (e.message == null) {
                        e.printStackTrace()
                    } else {
                        logger.e(TAG, "${e.message}")
                    }
                }

                // tt is the time elapsed since sessionId, which is used here as the start
                // timestamp in milliseconds and as the record key.
                val tt = YrConstants.millis() - timestamp
                val relinkInfo = s.relinkInfo
                if (relinkInfo != null) {
                    db.sessionRecordDao().setCount(
                        timestamp,
                        s.sessionIndex.toInt(),
                        tt,
                        s.recordCount.toInt(),
                        gson.toJson(relinkInfo).also {
                            logger.v(
                                TAG,
                                "sessionId: $timestamp, count: ${s.sessionIndex}, dataCount: ${s.recordCount}, time: $tt, relink_info: $it"
                            )
                        }
                    )
                    // relinkInfo is written once and then cleared, so later batches take the
                    // branch that updates the location.
                    s.relinkInfo = null
                } else {
                    db.sessionRecordDao().setCountAndLocation(
                        timestamp,
                        s.sessionIndex.toInt(),
                        tt,
                        s.recordCount.toInt(),
                        AppLocation.location()
                    )
                }

                segment?.let {
                    // Only a segment of this session is refreshed, and only while a user is set.
                    if (canRecording() && it.sessionId == s.sessionId) {
                        it.duration = s.manuallyMs
                        it.distance = s.distance
                        it.index = it.ssid
                        it.endIndex = s.sessionIndex
                        it.endTime = s.mTimestampEnd

                        db.sessionSegmentDao().update(it)

                    }

                }

            }




            var stopWrite = !s.recording
            if (stopWrite) {
                logger.d(TAG, "saveSessionToDb stop")
            }
            try {

                // Finalizing runs only after recording has stopped and the record row exists.
                if (stopWrite && s.saved) {

                    val currentTimeMillis = System.currentTimeMillis()
                    logger.d(TAG, "saveSessionToDb start time:${currentTimeMillis}")
                    val confc = s.recordCount

                    val dbRecord = db.sessionRecordDao()
                    dbRecord.findByTimestamp(timestamp)?.also {
                        // Owner ids left at 0 are filled in from the current recording user. The
                        // patient id comes from a patientDao lookup by the record's userId,
                        // falling back to recordingPatientId.
                        if (it.userId != null && it.userId == 0L) {
                            it.userId = recordingUserId
                        }
                        if (it.patientId != null && it.patientId == 0L) {
                            val dbUser = db.patientDao()
                            val u = dbUser.findById(it.userId)

                            it.patientId = u?.id ?: recordingPatientId
                        }

                        it.dataCount = confc.toInt()

                        // Marks the record complete, with dataCount set to the session's final
                        // recordCount.
                        it.complete = true
                        it.setBuildInfo(s.relinkInfo)
                        dbRecord.update(it)

                    }

                    logger.d(
                        TAG,
                        "saveSessionToDb size: [$confc,${s.sessionIndex}] , add cost time4:${System.currentTimeMillis() - currentTimeMillis}"
                    )

                }

            } catch (e: Throwable) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onCleared() {
        super.onCleared()
        // Stops ExoData relinking when the view model is destroyed.
        ExoData.getInstance().stopRelink()
    }

    private fun calculateDataSpace() {
        YRApp.instance.space.get()?.let {
            // When space is needed, the first offline session record for the logged-in id is
            // deleted. Otherwise the storage usage is recalculated and written back to
            // YRApp.instance.space.
            if (it.needDeleteSession()) {
                sessionRepo.deleteFirstOfflineSessionRecord(mmkv.loginLoginId)
            } else {
                sessionRepo.calculateStorageDataSpace(mmkv.loginLoginId, it)
                YRApp.instance.space.set(it)
            }
        }
    }

}
