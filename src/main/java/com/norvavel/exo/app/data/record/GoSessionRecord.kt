/*
 * Records device streams into one current Session, held inside a lazily created YrSession and
 * reached through the shared instance. startRelink creates the session and starts its automatic
 * recording, while the manual start and stop methods toggle a second, manual layer on top of it.
 * The two receive methods turn each incoming packet into a SessionDataRecord, Mi and Wst frames,
 * and data-config entries. The state flows mirror the session's recording flags, and the LiveData
 * fields publish distance, the six value, elapsed seconds and the 10 m training stage. The 10 m
 * logic maps distances to stages and opens or closes three segments in session.tenMi.
 */
package com.norvavel.exo.app.data.record

import androidx.lifecycle.MutableLiveData
import com.norvavel.cpp.YrConstants
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.app.data.record.ISessionRecord
import com.norvavel.cpp.app.data.streaming.DataContainer
import com.norvavel.cpp.app.data.streaming.DataPacket
import com.norvavel.cpp.jni.JniAppData
import com.norvavel.cpp.lib.db.devPeakY
import com.norvavel.cpp.lib.db.devPeakY_L
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.utils.DecimalPoint
import com.norvavel.cpp.lib.utils.MathUtil
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.data.Session
import com.norvavel.exo.app.db.SessionDataRecord
import com.norvavel.exo.app.views.control.viewmodel.TenMiTraining
import com.norvavel.exo.lib.model.data.RelinkInfo
import com.norvavel.exo.lib.model.data.toDataConf
import kotlinx.coroutines.flow.MutableStateFlow

class GoSessionRecord : ISessionRecord {

    companion object {
        /**
         * isAutoSession returns this constant for every session argument and never looks at the
         * session passed in.
         */
        private const val mAutoRecording = true

        /**
         * Callers and observers reach all the flows and LiveData below through this object.
         */
        val instance = GoSessionRecord()

        val TAG = "GoSessionRecord"

        /**
         * receiveRlPacket derives six from this value. It gives 6 when manuallySeconds/60 exceeds
         * 6 and 5 otherwise, so 120 seconds gives 5 and 480 seconds gives 6.
         */
        val SIX: Int = 6
        /**
         * setTenMi tests this stage before the 40 branch, so any distance of 42 or more lands here
         * and closes no segment.
         */
        val TEN_MI_LAST_STAGE: Int = 42
    }

    /**
     * Created on first use. Its session field is the single current Session, which stopRelink sets
     * back to null.
     */
    private val mSession by lazy {
        YrSession(0L)
    }

    /**
     * 当前是否正在录制状态
     *  [setRecording]
     */
    val arecording = MutableStateFlow(false)
    /**
     * 手动录制状态
     *  [startManuallyRecord]
     */
    val mrecording = MutableStateFlow(false)

    val distance = MutableLiveData<Float>()
    val six = MutableLiveData<Int>()
    val tenModel = MutableLiveData<Int>() // 1自动 2手动
    val timeSeconds = MutableLiveData<Long>()

    // 10m训练当前阶段: 0, 2, 12, 14, 16, 26, 28, 30, 40, TEN_MI_LAST_STAGE
    val tenmi = MutableLiveData<Int>()

    /**
     * Kept here so that a session created later by startRelink still receives the latest relink
     * info.
     */
    private var relinkInfo: RelinkInfo? = null

    fun yrSession() = mSession

    /** Every session is recorded automatically while a device streams (mAutoRecording). */
    fun isAutoSession(session: Session) = mAutoRecording

    fun getSession(): Session? {
        return mSession.session
    }

    /**
     * Creates a Session stamped with YrConstants.millis() only when none exists; otherwise it
     * returns the existing one unchanged.
     */
    private fun getOrSetSession(): Session {
        var s = mSession.session
        if (s == null) {
            s = Session(YrConstants.millis())
            mSession.session = s
        }
        return s
    }

    override fun isManuallyRecording(): Boolean {
        return getSession()?.manuallyRecording ?: false
    }

    // <editor-folder desc="relink 链接信息">

    fun setRelinkInfo(relinkInfo: RelinkInfo) {
        this.relinkInfo = relinkInfo
        // Also applied to the current session right away, if one exists; otherwise startRelink
        // attaches it when it creates the next session.
        getSession()?.relinkInfo = relinkInfo
    }

    /**
     * Resets only the displayed counters. It leaves tenmi, the session and both recording flags
     * untouched.
     */
    fun endTraining() {
        distance.set(0f)
        six.set(0)
        timeSeconds.set(0)
    }

    // </editor-folder>

    // <editor-folder desc="手动录制">

    private fun setRecording(recording: Boolean) {
        // Returns early when the value has not changed, so arecording is only emitted on a real
        // transition.
        if (recording == arecording.value) return
        arecording.tryEmit(recording)
    }

    override fun startManuallyRecord() {
        distance.set(0f)
        six.set(0)
        if (getSession() == null) {
            startRelink()
        }
        // Runs after startRelink has ensured a session exists, because setTenMi changes stages and
        // clears the segments only when a session is present. With a session, setTenMi(0f) clears
        // all three segments and sets the stage to 0.
        if (isTenMiManual()) {
            setTenMi(0f)
        }
        // Automatic recording is started first if it is not running, and then the manual layer is
        // started. mrecording is set to the session's resulting manual flag.
        getSession()?.let {
            if (!it.recording) {
                it.start()
                setRecording(it.recording)
            }

            it.startManually()
            mrecording.tryEmit(it.manuallyRecording)
        }
    }

    override fun stopManuallyRecord() {
        getSession()?.let {
            it.stopManually()
            // mrecording is emitted only when it differs from the session's flag after stopping.
            if (mrecording.value != it.manuallyRecording) {
                mrecording.tryEmit(it.manuallyRecording)
            }
        }
    }

    // </editor-folder>

    override fun startRelink(): Unit {
        // Repeated calls reuse the same session, and each call reattaches the stored relinkInfo to
        // it.
        val s = getOrSetSession()
        s.relinkInfo = relinkInfo
        if (!s.recording) {
            s.start()
            setRecording(s.recording)
        }
    }

    /**
     * Stops the manual layer before the automatic one and then drops the session. After that,
     * receive calls record nothing until startRelink creates a new Session.
     */
    override fun stopRelink() {
        getSession()?.let {
            if (it.manuallyRecording) {
                it.stopManually()
                mrecording.tryEmit(it.manuallyRecording)
            }

            if (it.recording) {
                it.stop()
                setRecording(it.recording)
            }

            mSession.session = null
        }
    }

    /**
     * 接收解析完成数据
     */
    override fun receiveRlPacket(commPacket: ProtoBuf.CommPacket, systemStateBitfield: Int, timestamp: Long,
                                 appData: JniAppData,
                                 dataContainer: DataContainer,
                                 packet: DataPacket?
    ) {
        // <editor-folder desc="通讯数据线录制">

        var sessionIndex = 0L
        // Runs only while a session exists and is recording. Otherwise sessionIndex stays 0, and
        // the Mi frames from this packet are tagged with 0.
        getSession()?.takeIf { it.recording }?.let { session ->

            val sessionData = SessionDataRecord(session.sessionId)
            sessionData.timestamp = timestamp
            sessionData.systemState = systemStateBitfield

            sessionData.data = commPacket

            // Seconds are read before addPacket, so the data config built below uses the elapsed
            // time as it was before this packet.
            val seconds = session.manuallySeconds
            session.addPacket(sessionData)
            // The record's index is read after addPacket and reused below to tag this packet's Mi
            // frames.
            sessionIndex = sessionData.index

            if (isManuallyRecording()) {
                // Only during manual recording is a data config built, with both Mi flags and the
                // left and right force values read from mmkv.
                val dataConf = toDataConf(
                    hasRl = true,
                    hasMi0 = packet?.hasMi0Data() ?: false,
                    hasMi1 = packet?.hasMi1Data() ?: false,
                    dt = dataContainer,
                    appData = appData,
                    session = session,
                    second = seconds,
                    forceLeft = YRApp.instance.mmkv.devPeakY_L,
                    forceRight = YRApp.instance.mmkv.devPeakY,
                )

                dataConf.data?.forceLeft

                dataConf.timestamp = timestamp
                dataConf.systemState = systemStateBitfield

                session.addDataConf(dataConf)
                // tagged with its own packet's index, as the Mi frames below are
                dataConf.index = sessionIndex
            }
        }

        // </editor-folder>

        // <editor-folder desc="惯性数据线录制">

        packet?.frameMi0?.let {
            // These Mi frames go to yrSession even when no session is recording.
            yrSession().addMiPacket(0, it, sessionIndex)
        }

        packet?.frameMi1?.let {
            yrSession().addMiPacket(1, it, sessionIndex)
        }

        // </editor-folder>

        // 更新前进里程
        getSession()?.let { session ->
            if (session.recording) {
                val seconds = session.manuallySeconds

                if (session.manuallyRecording) {
                    // The distance comes from appData.getData(0, 11) and is rounded by
                    // MathUtil.decimalFloat with DecimalPoint.ONE before it is stored on the
                    // session.
                    val dt = appData.getData(0, 11)
                    session.distance = MathUtil.decimalFloat(dt, DecimalPoint.ONE)

                    var t = SIX
                    if (seconds / 60 <= t) {
                        t--
                    }

                    // six and timeSeconds are set only when their values change, which avoids
                    // redundant LiveData updates on every packet.
                    if (six.get() == null || t != six.get()) {
                        six.set(t)
                    }

                    if (timeSeconds.get() == null || timeSeconds.get() != seconds.toLong()) {
                        timeSeconds.set(seconds.toLong())
                    }

                    // In automatic mode the measured distance drives the stage. In manual mode
                    // only setTenMiBtn and startManuallyRecord move it.
                    if (isTenMiAuto()) {
                        setTenMi(session.distance)
                    }

                    // 10米训练提前结束情况
                    if ((tenmi.get() ?: 0) < 40) {
                        // Below stage 40, the ?: chain picks the highest segment that exists: 2,
                        // then 1, then 0. The inner let returns Unit rather than null, so the
                        // chain stops at the first existing segment. If that segment has not yet
                        // reached its closing distance (40, 26 or 12), its endTime is moved to
                        // session.mTimestampEnd on every packet, so a segment that is never closed
                        // ends at the last packet.
                        session.tenMi[2]?.let {
                            if (it.endDistance < 40) {
                                it.endTime = session.mTimestampEnd
                            }
                        } ?: session.tenMi[1]?.let {
                            if (it.endDistance < 26) {
                                it.endTime = session.mTimestampEnd
                            }
                        } ?: session.tenMi[0]?.let {
                            if (it.endDistance < 12) {
                                it.endTime = session.mTimestampEnd
                            }
                        }
                    }

                }
            }
        }

    }

    /**
     * Mi frames are tagged with the session's current sessionIndex, or 0 when there is no session,
     * and Wst frames are added as well.
     */
    override fun receiveMiPacket(timestamp: Long,
                                 packet: DataPacket,
                                 dataContainer: DataContainer,
    ) {

        // <editor-folder desc="惯性数据线录制">

        val sessionIndex: Long = getSession()?.sessionIndex ?: 0L

        packet.frameMi0?.let {
            yrSession().addMiPacket(0, it, sessionIndex)
        }

        packet.frameMi1?.let {
            yrSession().addMiPacket(1, it, sessionIndex)
        }

        packet.frameWst?.let {
            yrSession().addWstPacket(it)
        }

        // </editor-folder>

        // <editor-folder desc="通讯数据线录制">

        getSession()?.let { session ->
            if (session.recording) {
                val seconds = session.manuallySeconds

                if (isManuallyRecording()) {
                    // A data config is added only when the packet carries Mi data. It has no RL
                    // part, no appData and no systemState.
                    if (packet.hasMi0Data() || packet.hasMi1Data()) {
                        val dataConf = toDataConf(
                            hasRl = false,
                            hasMi0 = packet.hasMi0Data(),
                            hasMi1 = packet.hasMi1Data(),
                            dt = dataContainer,
                            appData = null,
                            session = session,
                            second = seconds,
                        )

                        dataConf.timestamp = timestamp
                        session.addDataConf(dataConf)
                    }
                }


            }
        }

        // </editor-folder>

    }

    // <editor-folder desc="10m训练">

    fun setTenMiBtn(index: Int) {
        // btnInt is captured before any change, so each press advances one step even when the
        // first if has just moved the stage. For example, at stage 0, pressing index 0 gives stage
        // 2; pressing it again gives 12 and then 14.
        val btnInt = tenmi.get() ?: return
        when (index) {
            0 -> {
                // 2
                if (btnInt == 0) {
                    setTenMi(2f)
                }

                // 14
                if (btnInt == 2) {
                    // The close step (12) is applied before the next open step (14) so segment 0
                    // gets its end time, distance and index before the stage moves on; the same
                    // pairing is used for 26/28 and 40/TEN_MI_LAST_STAGE.
                    setTenMi(12f)
                    setTenMi(14f)
                }
            }

            1 -> {
                // 16
                if (btnInt == 14) {
                    setTenMi(16f)
                }

                // 28
                if (btnInt == 16) {
                    setTenMi(26f)
                    setTenMi(28f)
                }
            }

            2 -> {
                // 30
                if (btnInt == 28) {
                    setTenMi(30f)
                }

                // 42
                if (btnInt == 30) {
                    setTenMi(40f)
                    setTenMi(TEN_MI_LAST_STAGE.toFloat())
                }
            }
        }
    }

    /**
     * The distance LiveData is always updated, but stages change only when a session exists.
     * Distances of 42 or more give stage 42; [40,42) closes segment 2; [30,40) opens it; exactly
     * 28 clears it; [26,30) closes segment 1; [16,26) opens segment 1; exactly 14 clears it;
     * [12,16) closes segment 0; and [2,12) opens segment 0. Exactly 0 clears all three, and values
     * in (0,2) change nothing.
     */
    fun setTenMi(distance: Float) {
        if (this.distance.get() != distance) {
            this.distance.set(distance)
        }

        val session = getSession()

        if (session != null) {
            // TEN_MI_LAST_STAGE is 42 here, so this branch is tested before the 40 branch; reaching it sets the
            // final stage and does not touch any segment.
            if (distance >= TEN_MI_LAST_STAGE) {
                val t = tenmi.get()
                if (t == null || t != TEN_MI_LAST_STAGE) {
                    tenmi.set(TEN_MI_LAST_STAGE)
                }
            }
            else if (distance >= 40) {
                val t = tenmi.get()
                if (t == null || t != 40) {
                    tenmi.set(40)
                    session.tenMi[2]?.let {
                        it.endTime = session.mTimestampEnd
                        it.endDistance = 40f
                        it.endIndex = session.sessionIndex
                    }
                }
            }
            else if (distance >= 30) {
                // The guard on the current stage stops repeated automatic distances from reopening
                // a segment. For example, readings of 30.1 and then 30.4 create only one
                // TenMiTraining for segment 2.
                val t = tenmi.get()
                if (t == null || t != 30) {
                    tenmi.set(30)
                    session.tenMi[2] = TenMiTraining(session.mTimestampEnd, 30f, session.sessionIndex)
                }
            }
            else if (distance == 28f) {
                session.tenMi[2] = null
                tenmi.set(28)
            }
            else if (distance >= 26) {
                val t = tenmi.get()
                if (t == null || t != 26) {
                    tenmi.set(26)
                    session.tenMi[1]?.let {
                        it.endTime = session.mTimestampEnd
                        it.endDistance = 26f
                        it.endIndex = session.sessionIndex
                    }
                }
            }
            else if (distance >= 16) {
                val t = tenmi.get()
                if (t == null || t != 16) {
                    tenmi.set(16)
                    session.tenMi[1] = TenMiTraining(session.mTimestampEnd, 16f, session.sessionIndex)
                    session.tenMi[2] = null
                }
            }
            else if (distance == 14f) {
                session.tenMi[1] = null
                tenmi.set(14)
            }
            else if (distance >= 12) {
                val t = tenmi.get()
                if (t == null || t != 12) {
                    tenmi.set(12)
                    session.tenMi[0]?.let {
                        it.endTime = session.mTimestampEnd
                        it.endDistance = 12f
                        it.endIndex = session.sessionIndex
                    }
                }
            }
            else if (distance >= 2) {
                val t = tenmi.get()
                if (t == null || t != 2) {
                    tenmi.set(2)
                    // Opening segment 0 also clears segments 1 and 2, so a restarted run does not
                    // keep later segments from an earlier attempt.
                    session.tenMi[0] = TenMiTraining(session.mTimestampEnd, 2f, session.sessionIndex)
                    session.tenMi[1] = null
                    session.tenMi[2] = null
                }
            }
            else if (distance == 0f) {
                session.tenMi[0] = null
                session.tenMi[1] = null
                session.tenMi[2] = null
                tenmi.set(0)
            }
        }
    }

    fun isTenMi(): Boolean {
        return isTenMiAuto() || isTenMiManual()
    }

    fun isTenMiAuto(): Boolean {
        val m = tenModel.get()
        return m != null && m == 1
    }

    fun isTenMiManual(): Boolean {
        val m = tenModel.get()
        return m != null && m == 2
    }

    // </editor-folder>

}
