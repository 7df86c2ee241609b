/*
 * Runs a per-device handshake over protobuf SMF frames, turns the channel descriptors the device
 * reports into SmfDataConfig objects, and feeds stream values into them as MiFrame records.
 * Construction requests an MTU and, 150 ms later, asks for the summary. A summary reply leads to a
 * descriptors request; a complete descriptor set builds the configs, settles the product and
 * requests data; stream frames then fill the configs. sendSMFData records the last requested state
 * and re-arms a 1.5 s timeout that resends it, so state, mLastSendState, mDescriptorsList and
 * mDataConfigArray are shared by the timeout and the frame handlers.
 */
package com.yr.lib.cli.smf

import android.os.Handler
import com.hwangjr.rxbus.RxBus
import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.demo.ScanResult
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.cli.utils.MsgStat
import com.yr.lib.util.logi
import com.yr.lib.util.logw
import com.norvavel.cpp.app.data.MiFrame
import com.norvavel.cpp.app.data.SMF
import com.norvavel.cpp.app.data.SmfChannel
import com.norvavel.cpp.app.data.SmfChannel.ChannelDesc
import com.norvavel.cpp.app.data.WstFrame
import com.norvavel.cpp.app.data.streaming.TimeManager
import com.norvavel.cpp.events.EventConnectFailed
import kotlin.properties.Delegates

/**
 * The timeManager argument is only used to seed mTimeManager in init; identifier keys every
 * lookup, disconnect and record this class makes.
 */
class SmfData(timeManager: TimeManager, override val identifier: String, val name: String) : SmfProtoBufSender(identifier) {

    companion object {
        const val TAG = "SmfData"
        /**
         * sendSMFData counts repeats of the same state. At exactly this count the timeout swaps a
         * stuck descriptors request for data. Above it, sendSMFData no longer sends a request
         * frame.
         */
        const val MAX_STATE_RESEND_COUNT = 3
    }

    /**
     * The observer runs after every assignment, including the one in setProduct, and ignores null
     * or non-real products. An unsupported product is disconnected and reported, but productIndex
     * is still computed afterwards. An index of 2 or more also disconnects.
     */
    private  var _product: Product? by Delegates.observable(null) { _, _, new ->

        if (new != null && Product.isReal(new)) {
            if (!YrClinometer.conf().isSupportProduct(new)) {
                disconnectThis()
                RxBus.get().post(EventConnectFailed(false, new))
            }
            productIndex = YrClinometer.getDataConfIndex(new, identifier)
            // no data slot left for this product
            if (productIndex >= 2) {
                disconnectThis()
            }
        }
    }

    val product: Product?
        get() = _product

    /**
     * Checks run in a fixed order: supported product, then uniqueness, then name match. Each
     * failure disconnects, posts EventConnectFailed and returns false without assigning, so the
     * observer only sees products that passed all three.
     */
    fun setProduct(product: Product): Boolean {
        if (!YrClinometer.conf().isSupportProduct(product)) {
            disconnectThis()
            RxBus.get().post(EventConnectFailed(false, product))
            return false
        }

        if (Product.isUnique(product)) {
            logw(TAG, "Only one device at the same time: [$product], size: [${YrBleData.mDataContainer.uniqueProductSize}] <---  ")
            // A unique product is refused whenever the shared container already counts at least
            // one unique product, whichever device holds it.
            if (YrBleData.mDataContainer.uniqueProductSize > 0) {
                disconnectThis()
                RxBus.get().post(EventConnectFailed(true, product, "\u4e0d\u80fd\u540c\u65f6\u8fde\u63a5\u591a\u4e2a\u8bbe\u5907\uff01"))
                return false
            }
        }

        if (!product.checkName(name)) {
            disconnectThis()
            RxBus.get().post(EventConnectFailed(true, product, "\u8bbe\u5907\u540d\u79f0\u4e0d\u5339\u914d\uff01"))
            return false
        }
        _product = product
        return true
    }
    /**
     * Moves state_unspec → summary → descriptors → data, and only the frame handlers and
     * defaultDescriptors change it.
     */
    var state = SMF.State.state_unspec
    /**
     * Holds one entry per YrBleData.MsgStatType value, filled in init, so an enum ordinal indexes
     * the list directly.
     */
    val msgStats = ArrayList<MsgStat>()
    /**
     * Holds the last state requested from the device. stateTimeout compares it with state to
     * decide whether the request still needs resending.
     */
    private var mLastSendState: SMF.State? = null
    /**
     * Resets to 0 whenever a different state is requested and grows by one on each repeat of the
     * same state.
     */
    private var mStateReAttemptCount = 0
    private var mTimeManager = TimeManager(20)
    /**
     * The initializer reads the session start before init updates mTimeManager, so init reads it
     * again.
     */
    private var mSessionTime = mTimeManager.mSessionStartTime
    /**
     * Handler() binds to the Looper of the constructing thread, which must therefore have one. The
     * state timeout and the delayed summary request run on that thread.
     */
    private val mTimeoutHandler = Handler()
    // resends the last requested state while the device has not switched to it
    private val stateTimeout = Runnable {
        mLastSendState?.let {
            if (it.ordinal != state.ordinal && state.ordinal != SMF.State.data.ordinal) {
                if (mStateReAttemptCount == MAX_STATE_RESEND_COUNT && it.ordinal == SMF.State.descriptors.ordinal) {
                    sendSMFData(SMF.State.data)
                } else {
                    sendSMFData(it)
                }
                try {
                    Thread.sleep(300)
                    miSpeed()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Holds the time field of the last parsed frame.
     */
    private var time = 0
    /**
     * Stays 0 until 150 ms after construction. onSetSummary ignores summaries until then, and
     * defaultDescriptors measures its 1200 ms wait from it.
     */
    private var mInit = 0L
    /**
     * Stays null until a full descriptor set is processed. Until then labels() is empty and
     * getDataConfig returns null.
     */
    private var mDataConfigArray: Array<SmfDataConfig>? = null
    /**
     * Allocated when a summary arrives and set back to null once streaming starts.
     */
    private var mDescriptorsList: ArrayList<SmfChannel.ChannelDesc>? = null
    private var nStreamChannels = 0
    /**
     * Stays -1 until the product observer assigns it.
     */
    var productIndex = -1

    init {
        mTimeManager.updateTime(timeManager)
        mSessionTime = mTimeManager.mSessionStartTime

        // Adds one MsgStat per enum value so the ordinal indexing used by onRxData and
        // updateUiFunctionSlow stays in range.
        for (i in YrBleData.MsgStatType.values()) {
            msgStats.add(MsgStat())
        }
        // At this point _product is still null, so whether an MTU is requested depends on how
        // Product.isRequestMtu treats null.
        requestMtu()
        // Delays the first summary request by 150 ms. The request is skipped if a real product was
        // set meanwhile or a frame already moved state.
        mTimeoutHandler.postDelayed({
            mInit = System.currentTimeMillis()
            // product still unknown: start the SMF handshake
            if (!Product.isReal(_product) && state == SMF.State.state_unspec) {
                sendSMFData(SMF.State.summary)
            }
        }, 150)
    }

    /**
     * Requests an MTU only when the product calls for it. If no peripheral matches identifier,
     * nothing happens. setSmfFrame calls this again after any failed frame.
     */
    private fun requestMtu() {
        val requestMtu = Product.isRequestMtu(_product)
        if (requestMtu) {
            val ble = YrBleData.findBlePeripheralUart(identifier)
            ble?.requestMtu(250)
        }
    }

    /**
     * Sends a fixed raw byte sequence through sendBytes rather than as an SMF frame. It is used
     * after each timeout resend and when requests exceed the resend limit.
     */
    private fun miSpeed() {
        sendBytes(byteArrayOf(0x05, 0x0c, 0x02, 0x08, 0x2e, 0x10, 0x01, 0x18, 0x0b, 0x20, 0x02, 0x2a, 0x02, 0x08, 0x0a))
    }

    /**
     * Cancels every pending callback first, so neither the delayed summary request nor a state
     * resend fires after the link drops.
     */
    fun onDisconnected() {
        mTimeoutHandler.removeCallbacksAndMessages(null)
        // send an end frame for the current session
        when (_product) {
            Product.MI -> {
                // For this product, an empty frame tagged state_unspec, stamped with the current
                // session seconds, marks the end of the session.
                val t = mTimeManager.currentTimeSeconds
                val frame = SMF.Frame.newBuilder().build()
                addMiData(MiFrame(identifier, mSessionTime, t, SMF.State.state_unspec.number, frame))
            }
            Product.WST -> {
                try {
                    // Exceptions from the record manager are printed and swallowed, so disconnect
                    // handling always finishes.
                    YrBleData.rxDataManager.addWstData(WstFrame.newEndFrame(identifier, mSessionTime))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }

    internal fun disconnectThis() {
        YrClinometer.disconnect(ScanResult(identifier, name, -55))
    }

    /**
     * Repeat counting runs before the limit check, so the call that exceeds the limit is the
     * fourth repeat of one state. Over the limit, products for which isCheckSmf is false stop
     * silently; a repeated summary disconnects; anything else sends the miSpeed bytes. That branch
     * does not re-arm the timeout, so retries end there.
     */
    private fun sendSMFData(state: SMF.State) {
        mLastSendState.let {
            if (it == state) {
                mStateReAttemptCount++
            } else {
                mLastSendState = state
                mStateReAttemptCount = 0
            }
        }
        if (mStateReAttemptCount > MAX_STATE_RESEND_COUNT) {
            if (!Product.isCheckSmf(_product)) {
                return
            }
            mLastSendState?.let {
                if (it.ordinal == SMF.State.summary.ordinal) {
                    disconnectThis()
                    return
                }
            }
            miSpeed()
            return
        }
        // Uses the state's protobuf number as the request id, so each request for the same state
        // carries the same id.
        val frame = SMF.Frame.newBuilder()
                .setConfigRequest(SMF.ConfigRequest.newBuilder().setRequestId(state.number).setSetState(state).build())
                .build()
        val data = frame.toByteArray()
        // Removing before posting keeps at most one pending timeout, always measured from the
        // latest send.
        mTimeoutHandler.removeCallbacks(stateTimeout)
        mTimeoutHandler.postDelayed(stateTimeout, 1500)
        sendSmfBufBytes(data)
    }

    /**
     * The list in the triple is the live msgStats list, not a snapshot.
     */
    val msgStat: Triple<String, Product?, List<MsgStat>> get() {
        return Triple(identifier, product, msgStats)
    }

    val timeManager get() = mTimeManager

    /**
     * Every stat is updated first. Only the RX size counter is then reset, so it restarts its
     * total each period while the other stats keep theirs.
     */
    fun updateUiFunctionSlow() {
        for (stat in msgStats) {
            stat.update()
        }

        msgStats[YrBleData.MsgStatType.BLE_RX_SIZE.ordinal].reset()
    }

    /**
     * Each call counts one received packet and adds its byte length to the size total.
     */
    fun onRxData(length: Int) {
        msgStats[YrBleData.MsgStatType.BLE_RX.ordinal].add()
        msgStats[YrBleData.MsgStatType.BLE_RX_SIZE.ordinal].add(length)
    }

    /**
     * The catch covers both parsing and everything setFrameData triggers, so a failing handler
     * also leads to a new MTU request.
     */
    fun setSmfFrame(data: ByteArray) {
        try {
            val frame = SMF.Frame.parseFrom(data)
            setFrameData(frame)
        } catch (e: Exception) {
            requestMtu()
        }
    }

    private fun addMiData(miFrame: MiFrame) {
        try {
            YrBleData.rxDataManager.addMiData(productIndex, miFrame)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setFrameData(frame: SMF.Frame) {

        if (Math.abs(frame.time - time) <= 120) {
        }

        // Stores each frame's time unconditionally, whatever the dispatch below does.
        time = frame.time

        // Dispatch uses one branch per frame, in priority order: summary, then non-empty
        // descriptors, then stream.
        if (frame.hasSummary()) {
            onSetSummary(frame, frame.summary)
        } else if (frame.descriptorsCount > 0) {
            onGetDescriptors(frame, frame.descriptorsList)
        } else if (frame.hasStream()) {
            // A stream arriving before any descriptor set lets defaultDescriptors build the fixed
            // channel set, which it only does once its timing conditions hold.
            if (state == SMF.State.state_unspec || state == SMF.State.summary) {
                defaultDescriptors()
            }
            // The device time is applied before reading currentTimeSeconds, so t reflects this
            // frame.
            mTimeManager.updateTime(frame.time)
            val t = mTimeManager.currentTimeSeconds
            onSetBundleStream(frame, frame.stream, t)
        }
    }

    /**
     * Ignores summaries that arrive before the 150 ms init callback has stamped mInit.
     */
    private fun onSetSummary(frame: SMF.Frame, summary: SMF.SummaryPage) {
        if (mInit == 0L) {
            return
        }

        // Once the handshake has moved on to requesting descriptors or data, a late or repeated
        // summary cannot reset the channel count or the collected descriptors.
        if (state != SMF.State.state_unspec
                && (mLastSendState == SMF.State.descriptors || mLastSendState == SMF.State.data)) {
            return
        }

        state = SMF.State.summary
        nStreamChannels = summary.nStreamChannels
        mDescriptorsList = ArrayList(nStreamChannels)
        sendSMFData(SMF.State.descriptors)
        // Records the summary frame with time 0 before any stream time exists.
        addMiData(MiFrame(identifier, mSessionTime, 0f, SMF.State.summary.number, frame))
    }

    /**
     * Descriptors may arrive over several frames. Each frame adds the channel ids not yet seen
     * until nStreamChannels are held. Example with 4 channels: one frame brings ids 1 and 2 and
     * the list waits at 2; the next brings 2, 3 and 4, id 2 is skipped and the list reaches 4,
     * which triggers the build. Every newly added descriptor records the whole frame once.
     */
    private fun onGetDescriptors(frame: SMF.Frame, descriptorsList: List<ChannelDesc>) {
        if (state == SMF.State.summary) {
            for (desc in descriptorsList) {
                if (mDescriptorsList?.firstOrNull { it.channelId == desc.channelId } == null) {
                    if (mDescriptorsList == null || mDescriptorsList?.size != nStreamChannels) {
                        mDescriptorsList?.add(desc)
                        addMiData(MiFrame(identifier, mSessionTime, 0f, SMF.State.descriptors.number, frame))
                    }
                }
            }
            mDescriptorsList?.let { list ->
                if (list.size == nStreamChannels) {
                    state = SMF.State.descriptors
                    // Sorting by channelId makes the per-type indices and the label order
                    // independent of the order descriptors arrived in.
                    val fixList = list.sortedBy { desc ->
                        desc.channelId
                    }.toMutableList()

                    val map = LinkedHashMap<String, SmfDataConfig>()
                    var index = 0
                    // each datatype group counts its own indices
                    var idxF = 0
                    var idxU = 0
                    var idxI = 0
                    var idxA = 0
                    // Once any channel has a blank formatLabel, this flag stays set, and every
                    // later channel in id order uses the old label format.
                    var isOldLabel = false
                    val sb = StringBuilder()
                    val sb2 = StringBuilder()
                    fixList.forEach { desc ->
                        val label: String = if (isOldLabel) {
                            desc.formatLabelOld()
                        } else {
                            desc.formatLabel().ifBlank { null }
                                    ?: desc.formatLabelOld().also {
                                        isOldLabel = true
                                    }
                        }
                        val interval = when (desc.source.name) {
                            "imu" -> 10f
                            "emg" -> 1f
                            else -> 1f
                        }
                        when (desc.datatype) {
                            SmfChannel.DataType.f32 -> {
                                index = idxF++
                            }
                            SmfChannel.DataType.u32,
                            SmfChannel.DataType.u16,
                            SmfChannel.DataType.u8,
                            SmfChannel.DataType.bool -> {
                                index = idxU++
                            }
                            SmfChannel.DataType.i32,
                            SmfChannel.DataType.i16,
                            SmfChannel.DataType.i8 -> {
                                index = idxI++
                            }
                            SmfChannel.DataType.any -> {
                                index = idxA++
                            }
                            SmfChannel.DataType.f16 -> {
                                index = idxF++
                            }
                            else -> {
                                index = 0
                            }
                        }

                        sb.append(desc.formatString())
                        sb.append("\n")
                        sb2.append("onGetDescriptors() label:[$label], interval:[$interval], datatype:[${desc.datatype.name}], index:[${label}_${index}]\n")

                        // one config per label, sized by the number of channels sharing it
                        var config = map[label]
                        if (config == null) {
                            // Counts how many channels share this label, using the label rule in
                            // force at this point. The config is created by the first channel of
                            // each label, with that channel's datatype. Example: 20 channels
                            // labelled emg_data produce one config of size 20, which then receives
                            // 20 indices.
                            val count = fixList.filter {
                                val l = if (isOldLabel) it.formatLabelOld() else {
                                    it.formatLabel().ifBlank { null } ?: it.formatLabelOld()
                                }
                                l == label
                            }.size
                            config = createSmfDataConfig(label, desc.datatype.ordinal, count)
                            map[label] = config
                        }

                        // Indices and descriptors are appended in channel-id order, once per
                        // channel.
                        config.addIndex(index)
                        config.addDesc(desc)
                    }

                    map.forEach { (label, config) ->
                        logi(TAG, "label: [${label}, ${config.labelInit}] min:[${config.min}] max:[${config.max}] interval:[${config.interval}], idx:[${config.idx.size}]-${config.idx.toList()}")
                    }

                    // guess the product from the channel labels
                    if (!Product.isReal(_product)) {
                        // The product is only inferred when none is set. setProduct may still
                        // reject it and disconnect.
                        if (map.containsKey("emg_data") && map.containsKey("led_light_nums")) {
                            setProduct(Product.MI)
                        } else if (map.containsKey("angle_x") && map.containsKey("angle_z")) {
                            setProduct(Product.CLI)
                        }
                    }

                    // Without a product, the device is dropped here. state is already descriptors
                    // and no data request has been sent.
                    product ?: run {
                        disconnectThis()
                        return
                    }

                    // Every config of this device shares one data slot index chosen from the
                    // product and identifier.
                    val idx = YrClinometer.getDataConfIndex(product!!, identifier)
                    map.values.forEach { it.setIndex(idx) }
                    // The array keeps the LinkedHashMap order, meaning the first appearance of
                    // each label in channel-id order.
                    mDataConfigArray = map.values.toTypedArray()
                    sendSMFData(SMF.State.data)

                }
            }
        }
    }

    /**
     * The first stream frame after descriptors commits to data. It frees the descriptor list and
     * cancels the pending resend, so the data request is no longer retried.
     */
    private fun onSetBundleStream(frame: SMF.Frame, streams: SMF.Bundle, t: Float) {
        if (state == SMF.State.descriptors) {
            mDescriptorsList?.clear()
            mDescriptorsList = null
            state = SMF.State.data
            mTimeoutHandler.removeCallbacks(stateTimeout)
        }
        if (state == SMF.State.data) {

            mDataConfigArray?.let { dataConfig ->
                var mp: FloatArray? = null
                var interval = 1f
                dataConfig.forEach {

                    try {
                        // A config that fails to read is logged, and the remaining configs are
                        // still filled from the same bundle.
                        it.setValFromStream(streams, t)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Map keys are unique, so at most one config matches. A record is emitted only
                    // if this label exists, carrying its values and updated interval.
                    if (it.labelInit == "emg_data") {
                        mp = it.mVal
                        it.updateInterval(mTimeManager.interval)
                        interval = it.interval
                    }
                }

                mp?.let {
                    addMiData(MiFrame(identifier, mSessionTime, t, SMF.State.data.number, frame, it, interval))
                }
            }
        }
    }

    /**
     * Returns labels in the array's order, or an empty array before descriptors have been
     * processed.
     */
    fun labels() = mDataConfigArray?.map { it.labelInit }?.toTypedArray() ?: emptyArray()

    /**
     * Does a linear search and returns the first config with the label, or null if none matches or
     * no configs exist yet.
     */
    fun getDataConfig(label: String): SmfDataConfig? {
        var result: SmfDataConfig? = null
        mDataConfigArray?.let {
            for (i in it.indices) {
                if (it[i].labelInit == label) {
                    result = it[i]
                    break
                }
            }
        }
        return result
    }

    /**
     * Runs only if no summary has supplied a channel count, the init callback has run, and more
     * than 1200 ms have passed since it. For example, a stream frame 1.3 s after init with no
     * summary seen triggers it.
     */
    private fun defaultDescriptors() {
        if (nStreamChannels <= 0 && mInit != 0L && System.currentTimeMillis() - mInit > 1200) {
            val descriptorsList = ArrayList<SmfChannel.ChannelDesc>()
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t1").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(1).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t2").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(2).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t3").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(3).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t4").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(4).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t5").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(5).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t6").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(6).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t7").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(7).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t8").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(8).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t9").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(9).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t10").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(10).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t11").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(11).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t12").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(12).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t13").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(13).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t14").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(14).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t15").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(15).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t16").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(16).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t17").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(17).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t18").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(18).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t19").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(19).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("emg_data_t20").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(20).build())
            // Channel 21 is the only f32 entry in this list, so it takes f32 index 0 while the u16
            // channels count through their own index sequence.
            descriptorsList.add(ChannelDesc.newBuilder().setName("max_emg_get").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.f32).setChannelId(21).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("light_status").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.vol).setDatatype(SmfChannel.DataType.u16).setChannelId(22).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("led_light_nums_1_count_").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.cnt).setDatatype(SmfChannel.DataType.u16).setChannelId(23).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("led_light_nums_2_count_").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.cnt).setDatatype(SmfChannel.DataType.u16).setChannelId(24).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("led_light_nums_3_count_").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.cnt).setDatatype(SmfChannel.DataType.u16).setChannelId(25).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("led_light_nums_4_count_").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.cnt).setDatatype(SmfChannel.DataType.u16).setChannelId(26).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("led_light_nums_5_count_").setSource(SmfChannel.Source.emg).setValue(SmfChannel.Value.cnt).setDatatype(SmfChannel.DataType.u16).setChannelId(27).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("led_light_nums").setSource(SmfChannel.Source.src_unspec).setValue(SmfChannel.Value.val_unspec).setDatatype(SmfChannel.DataType.u16).setChannelId(28).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("battery_capacity").setSource(SmfChannel.Source.src_unspec).setValue(SmfChannel.Value.val_unspec).setDatatype(SmfChannel.DataType.u16).setChannelId(29).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("system_status").setSource(SmfChannel.Source.src_unspec).setValue(SmfChannel.Value.val_unspec).setDatatype(SmfChannel.DataType.u16).setChannelId(30).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("fw_version_major").setSource(SmfChannel.Source.src_unspec).setValue(SmfChannel.Value.val_unspec).setDatatype(SmfChannel.DataType.u16).setChannelId(31).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("fw_version_minor").setSource(SmfChannel.Source.src_unspec).setValue(SmfChannel.Value.val_unspec).setDatatype(SmfChannel.DataType.u16).setChannelId(32).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("fw_version_patch").setSource(SmfChannel.Source.src_unspec).setValue(SmfChannel.Value.val_unspec).setDatatype(SmfChannel.DataType.u16).setChannelId(33).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("fw_version_build").setSource(SmfChannel.Source.src_unspec).setValue(SmfChannel.Value.val_unspec).setDatatype(SmfChannel.DataType.u16).setChannelId(34).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("hw_version_project").setSource(SmfChannel.Source.src_unspec).setValue(SmfChannel.Value.val_unspec).setDatatype(SmfChannel.DataType.u16).setChannelId(35).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("hw_version_board").setSource(SmfChannel.Source.src_unspec).setValue(SmfChannel.Value.val_unspec).setDatatype(SmfChannel.DataType.u16).setChannelId(36).build())
            descriptorsList.add(ChannelDesc.newBuilder().setName("hw_version_chip").setSource(SmfChannel.Source.src_unspec).setValue(SmfChannel.Value.val_unspec).setDatatype(SmfChannel.DataType.u16).setChannelId(37).build())

            // onGetDescriptors only acts in the summary state, so the state is forced here before
            // the list is filled directly.
            state = SMF.State.summary
            nStreamChannels = descriptorsList.size
            mDescriptorsList = ArrayList(descriptorsList.size)
            mDescriptorsList?.addAll(descriptorsList)

            logw(TAG, "onGetDescriptors: run as default")
            // run as onGetDescriptors
            val frame = SMF.Frame.newBuilder().build()
            // The empty list makes the dedup loop add nothing. The completion check then sees size
            // equal to nStreamChannels and builds the configs, moving state to descriptors so the
            // current stream frame switches to data.
            onGetDescriptors(frame, mutableListOf())
        }
    }

}
