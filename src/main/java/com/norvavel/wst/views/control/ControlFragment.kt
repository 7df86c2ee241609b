/*
 * Runs the control screen for a connected device: it watches the connected-device list, switches
 * between the connected and disconnected layouts, and routes device entries into the `vmMi` flows.
 * It also lets the user pick an assist mode and start or stop recording. Recording starts only
 * after a session-start protobuf request succeeds. Ending a recording saves the segment through
 * `vm.endWstSegment` and then opens `WstReportFragment`. Stats packets arriving on RxBus update
 * `curMode` and `stats`. `updateUiFunction` finds the open session for the current device,
 * refreshes time, count and progress at most every 500 ms, and forwards the call to the child
 * chart fragment. `recording` and `mCurrentSession` are the state shared by all these paths.
 */
package com.norvavel.wst.views.control

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.norvavel.exo.BR
import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.util.logv
import com.yr.lib.util.logw
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufResponse
import com.norvavel.cpp.events.EventConnectFailed
import com.norvavel.cpp.events.EventStatRate
import com.norvavel.cpp.events.EventWstAssistStatsPacket
import com.norvavel.cpp.lib.adapter.AutoCompleteAdapter
import com.norvavel.cpp.lib.adapter.BindingViewHolder
import com.norvavel.cpp.lib.adapter.ItemDecorator
import com.norvavel.cpp.lib.db.wst_peak_y_f
import com.norvavel.cpp.lib.db.wst_peak_y_g
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.app.data.record.GoSessionRecord
import com.norvavel.exo.app.utils.VUtils
import com.norvavel.exo.app.views.control.AbsConnectedFragment
import com.norvavel.exo.app.views.control.UpdateUi
import com.norvavel.exo.app.views.control.viewmodel.MiViewModel
import com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.databinding.AdapterTrainingSpinnerItemBinding
import com.norvavel.exo.databinding.WstFragmentControlBinding
import com.norvavel.exo.lib.model.local.entity.WstAssistStats
import com.norvavel.exo.lib.model.local.entity.WstSessionRecord
import com.norvavel.exo.lib.view.circleprogress.CircleProgress
import com.norvavel.wst.MainActivity
import com.norvavel.wst.R
import com.norvavel.wst.proto.ProtoWstBuf
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * WST control page
 */
class ControlFragment : AbsConnectedFragment<WstFragmentControlBinding>(), ClickPresenter {
    val TAG = "WstControlFragment"
    private val vm by viewModel<SessionTimerViewModel>()
    val avm: AppViewModel by getKoin().getScope("ScopeAppVM").inject()
    private val vmMi by viewModel<MiViewModel>()
    /**
     * True while a segment is being recorded. It is bound to the layout and observed in `initView`
     * to drive the button, the mode picker and the pulse animation. It starts as false, and
     * `onClick` and `startNewRecord` read it with `!!`.
     */
    private val recording = MutableLiveData(false)
    private val time = MutableLiveData("")

    /**
     * Holds the displayed text of the selected mode rather than an enum. `startNewRecord` maps it
     * back to 0 or 1 by comparing it with the same two string resources, so any other text,
     * including the empty string set for unknown modes, counts as no mode selected.
     */
    val curMode = MutableLiveData("")  //training mode

    /**
     * Replaced as a whole object each time a stats packet for the active mode arrives.
     */
    private val stats = MutableLiveData(WstAssistStats())
    private val count = MutableLiveData(0)

    /**
     * Cleared whenever the device list reports a connection, then filled again by
     * `updateUiFunction` from `GoSessionRecord`. While it is null the record button does nothing.
     */
    private var mCurrentSession: WstSessionRecord? = null
    override fun getLayoutId(): Int = R.layout.wst_fragment_control

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_record_session -> {
                mCurrentSession?.let {
                    // Toggles recording: while recording it ends the segment; otherwise it only
                    // sends a start request, and `recording` flips when that request succeeds.
                    if (recording.value!!)
                        endCurrentRecord(it)
                    else
                        startNewRecord(it)
                }

            }
        }
    }

    /**
     * Kept so that starting a new recording and `onDestroyView` can cancel the previous infinite
     * pulse.
     */
    private var valueAnimator: ValueAnimator? = null
    override fun initView() {
        super.initView()
        mBinding.presenter = this
        mBinding.recording = recording
        mBinding.time = time
        mBinding.count = count
        mBinding.stats = stats
        // Resets the circular progress to zero with a countdown of 0 before any session data has
        // been seen.
        setProgress(0)
        setupSpinner(mBinding.tvDescription1)
        recording.observe(viewLifecycleOwner) {
            VUtils.setMaterialButtonRecording(
                requireView().findViewById(com.norvavel.exo.R.id.btn_record_session),
                it == true,
                enable = vm.connected
            )
            // Disables the mode picker while recording, so the mode cannot change in the middle of
            // a segment.
            mBinding.tvDescription1.isEnabled = it != true
            if (it == true) {
                val color1 = ContextCompat.getColor(requireContext(), R.color.red_A700)//使用ContextCompat.getColor(context, color)
                val color2 = ContextCompat.getColor(requireContext(), R.color.red_100)
                valueAnimator?.cancel()
                var mc = 0
                // The record icon pulses between two reds, 500 ms each way, with no end until it
                // is cancelled when recording stops or the view is destroyed.
                valueAnimator = ValueAnimator.ofArgb(color1, color2).apply {
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    interpolator = LinearInterpolator()
                    duration = 500
                    addUpdateListener { animator ->
                        mc += 1
                        mBinding.ivRecordTime.imageTintList =
                            ColorStateList.valueOf(animator.animatedValue as Int)
                    }
                    start()
                }
            } else {
                mBinding.tvDescription1.isEnabled = true
                // The tint is reset to grey only if an animator was ever created, so it changes
                // only after at least one recording has pulsed.
                valueAnimator?.let {
                    it.cancel()
                    mBinding.ivRecordTime.imageTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                        requireContext(),
                        R.color.grey_500
                    ))
                }
            }
        }
        lifecycleScope.launch {
            // `collectLatest` handles each emitted device; a null value, meaning no WST device is
            // connected, triggers no info request.
            vmMi.wst.collectLatest {
                if (it != null) {  //有设备连接时获取设备信息
                    avm.getWstInfo(it.identifier, it.name)
                }
            }
        }

        /** 链接状态变化*/
        YrClinometer.connected.observe(viewLifecycleOwner) {
            logv(TAG, " [smf-data] connected: [${it != null && it.isNotEmpty()}] ${it?.toList()}")
            // `list` becomes null when the reported list is null, empty, or holds only null slots,
            // so all three cases count as disconnected.
            val list = it?.takeIf { list -> list.any { item -> item != null } }
            val connected = list != null
            // Emits the first entry flagged `isWst`, or null when there is none, which clears the
            // device for `updateUiFunction` and the info collector.
            vmMi.wst.tryEmit(it?.firstOrNull { item ->
                item?.isWst == true
            })
            vm.connected = connected
            if (!connected) {
                // On disconnect a running recording is stopped and its segment ended and saved.
                // `endCurrentRecord` also sets `recording` to false.
                if (recording.value == true) {
                    recording.set(false)
                    mCurrentSession?.let { endCurrentRecord(it) }
                }
                mBinding.vDisconnectRoot.visibility = View.VISIBLE
                mBinding.vConnectRoot.visibility = View.GONE

            } else {
                mBinding.vDisconnectRoot.visibility = View.GONE
                mBinding.vConnectRoot.visibility = View.VISIBLE
            }
            if (connected) {
                // Forgets the previous session so that `updateUiFunction` looks up the open
                // session for the newly connected device.
                mCurrentSession =null
                VUtils.setMaterialButtonRecording(
                    requireView().findViewById(com.norvavel.exo.R.id.btn_record_session),
                    recording.value == true,
                    true
                )
                startRepeatingTask()

                // MI entries go to `mi0` or `mi1` according to their configuration index, and any
                // other index is ignored. With no MI entries, both slots are set to null.
                val dataMi = it?.filter { d -> d != null && d.isMi }
                if (dataMi.isNullOrEmpty()) {
                    vmMi.mi0.tryEmit(null)
                    vmMi.mi1.tryEmit(null)
                } else {
                    dataMi.forEach { d ->
                        d?.identifier?.let { idt ->
                            when (YrClinometer.getDataConfIndex(Product.MI, idt)) {
                                0 -> {
                                    vmMi.mi0.tryEmit(d)
                                }

                                1 -> {
                                    vmMi.mi1.tryEmit(d)
                                }
                            }
                        }
                    }
                }
            } else {
                // On disconnect, both the WST and MI sides are ended, both MI slots are cleared,
                // and the repeating task started on connect is stopped.
                avm.setWstEnd(requireContext().applicationContext)
                vmMi.setMiEnd(requireContext().applicationContext)
                vmMi.mi0.tryEmit(null)
                vmMi.mi1.tryEmit(null)
                stopRepeatingTask()
            }


        }
        /**用户信息变化*/
        avm.cur.observe(viewLifecycleOwner) { user ->
            if (user != null) {
                // If a different user is chosen while recording, the device is stopped and the
                // segment ended. The new ids are assigned after a 100 ms delay, so the ending
                // record still sees the old user.
                if (recording.value == true && vm.recordingUserId != user.uid) {
                    mCurrentSession?.let {
                        ExoData.getInstance().stopWst(it.mac)
                        endCurrentRecord(it)
                        runDelayed({
                            vm.recordingPatientId = user.id
                            vm.recordingUserId = user.uid
                        },100)
                    }
                } else {
                    vm.recordingPatientId = user.id
                    vm.recordingUserId = user.uid
                }

            } else {
                // With no user the ids are 0, which `startNewRecord` rejects because it requires
                // `recordingUserId` above 0.
                vm.recordingPatientId = 0
                vm.recordingUserId = 0
            }


        }


    }


    /**变更测量模式*/
    private fun setupSpinner(sp: AutoCompleteTextView) {
        // Keeps the field text in step with `curMode`, including changes made by incoming stats
        // packets.
        curMode.observe(viewLifecycleOwner) {
            sp.setText(it)
        }

        /**点击窗体显示训练模式*/
        sp.setOnClickListener {
            sp.showDropDown()

        }
        val trainings = ObservableArrayList<String>()
        trainings.add(getString(R.string.wst_force_mode_one))
        trainings.add(getString(R.string.wst_force_mode_two))

        val adapter = object : AutoCompleteAdapter<String>(
            sp.context,
            R.layout.adapter_training_spinner_item,
            trainings,
            viewLifecycleOwner
        ) {

            override fun onBindViewHolder(
                holder: BindingViewHolder<ViewDataBinding>,
                position: Int
            ) {
                // Each row is bound to `curMode` as `cur`, so rows can show which mode is
                // currently selected.
                holder.binding.setVariable(BR.cur, this@ControlFragment.curMode)
                super.onBindViewHolder(holder, position)
            }
        }
        adapter.itemPresenter = object : ItemClickPresenter<String> {
            override fun onClick(v: View, item: String) {
                sp.dismissDropDown()
                // Picking the mode that is already selected sends nothing to the device.
                if (curMode.get() == item) return
                trainings.indexOf(item).let {
                    if (it >= 0) {
                        curMode.set(item)
                        // First option maps to `MODE_G_comp` and second to `MODE_F_const`;
                        // `onEventWstAssistStatsPacket` applies the same pairing in reverse.
                        if (item == getString(R.string.wst_force_mode_one)) {
                            switchMode(ProtoWstBuf.WstAssistMode.MODE_G_comp)
                        } else if (item == getString(R.string.wst_force_mode_two)) {
                            switchMode(ProtoWstBuf.WstAssistMode.MODE_F_const)
                        }

                    }
                }


            }

        }
        adapter.itemDecorator = object : ItemDecorator {
            override fun decorator(
                holder: BindingViewHolder<ViewDataBinding>,
                position: Int,
                viewType: Int
            ) {
                holder.binding.apply {
                    if (this is AdapterTrainingSpinnerItemBinding) {

                    }
                }
            }

        }
        sp.setAdapter(adapter)
    }


    /**
     * Control
     */


    private fun startNewRecord(session: WstSessionRecord) {
        // Refuses to start without a selected user, for example right after the user was cleared
        // to id 0.
        if (vm.recordingUserId <= 0) {
            showToast(getString(R.string.patient_not_selected))
            return
        }
        // Example: if the field shows the second mode's text, `mode` is 1, and that value is
        // passed to `startNewSegment` once the device confirms.
        val mode =
            when (curMode.value) {
                getString(R.string.wst_force_mode_one) -> 0

                getString(R.string.wst_force_mode_two) -> 1
                else -> -1
            }
        if (mode == -1) {
            showToast(getString(R.string.mode_not_selected))
            return
        }
        showProgressDialog(null, getString(R.string.record_session))
        // Sends value 1 to the session-start parameter. A timeout only shows a retry toast and
        // leaves `recording` false.
        ExoData.getInstance()
            .sendProtoBufRequest(
                session.mac,
                ExoData.getInstance().paramSessionStart.makeSetRequest(
                    ProtoBufApi.IntType.newBuilder().setVal(1).build(), object :
                        ProtoBufResponse<ProtoBufApi.IntType> {
                        override fun onSuccess(result: ProtoBufApi.IntType) {
                            // Starts a new segment only if recording is not already on when the
                            // reply arrives.
                            if (!recording.value!!) {
                                recording.set(true)
                                session.startNewSegment(mode)
                            }
                            dismissProgressDialog()
                        }

                        override fun onTimeOut() {
                            dismissProgressDialog()
                            showToast(getString(R.string.failed_retry))
                        }
                    })
            )


    }


    private fun endCurrentRecord(session: WstSessionRecord) {
        // The segment is ended locally and `recording` cleared before the save, whatever the save
        // outcome. A null segment shows a failure toast and saves nothing.
        val segment = session.endSegment()
        recording.set(false)
        logw(TAG, " [smf-data] endCurrentSegment: [$segment]")
        if (segment == null) {
            showToast(getString(R.string.failed))
            return
        }
        showProgressDialog(null, getString(R.string.stop_recording_session))
        lifecycleScope.launch {
            // The flow runs on the IO dispatcher through `launchIn`, and only the navigation to
            // the report page is switched to Main. A true result opens the report; false only
            // closes the dialog.
            vm.endWstSegment(segment).onEach {
                logw(TAG, " [smf-data] endCurrentSegment result: [$it]")
                dismissProgressDialog()
                if (it) {
                    withContext(Dispatchers.Main) {
                        (activity as MainActivity).submitPageFragment(
                            WstReportFragment().apply {
                                arguments = Bundle().apply {
                                    // The report page receives the segment's `ssid` under
                                    // "trainingId" and its summary under "info".
                                    putLong("trainingId", segment.ssid)
                                    putSerializable("info",segment.getReportSummary())
                                }
                            }
                        )
                    }
                }
            }.catch {
                dismissProgressDialog()
                it.printStackTrace()
            }.launchIn(lifecycleScope + Dispatchers.IO)
        }
    }

    /**
     * The formatter always shows the countdown for the captured `ltime`, not for the bar's value,
     * and sets the bar back to 0 whenever that countdown reads "00:00".
     */
    private fun setProgress(ltime: Long) {
        val progressBar2 = requireView().findViewById<CircleProgress>(com.norvavel.exo.R.id.circle_progress_bar2)
        progressBar2.setFormatValue { value ->
            val ct = TimeUtil.getCountDownTime(ltime)
            if ("00:00" == ct) {
                progressBar2.value = 0f
            }
            ct
        }
        progressBar2.value = 0f
    }


    /**
     * Sets only the value that belongs to the chosen mode, with a 300 ms timeout, to the current
     * WST device. On success it asks for the profile again; no timeout handler is given.
     */
    fun switchMode(mode: ProtoWstBuf.WstAssistMode) {
        val paramProfileWst = ExoData.getInstance().paramProfileWst
        paramProfileWst.timeoutMs = 300
        val builder = ProtoWstBuf.WstControlParams.newBuilder()
            .setWstAssistMode(mode)
        if (mode == ProtoWstBuf.WstAssistMode.MODE_F_const) {
            // Constant-force mode sends the stored `wst_peak_y_f` value, and gravity compensation
            // sends `wst_peak_y_g`.
            builder.setFConst(vm.mmkv.wst_peak_y_f)
        } else if (mode == ProtoWstBuf.WstAssistMode.MODE_G_comp) {
            builder.setFGCompensation(vm.mmkv.wst_peak_y_g)
        }



        ExoData.getInstance()
            .sendProtoBufRequest(
                ExoData.getInstance().dataContainer.wstData.identifier,
                paramProfileWst.makeSetRequest(builder.buildPartial(),
                    object : ProtoBufResponse<ProtoWstBuf.WstControlParams> {
                        override fun onSuccess(result: ProtoWstBuf.WstControlParams) {
                            getForceProfile(ExoData.getInstance().dataContainer.wstData.identifier)
                            logv(TAG, "Set profile switchMode response: $result")
                        }
                    })
            )
    }

    /**
     * Sends a get request for the WST profile with the same 300 ms timeout; this method does
     * nothing with the reply.
     */
    private fun getForceProfile(identifier: String?) {
        logv(TAG, "Get profile request")
        val paramProfileWst = ExoData.getInstance().paramProfileWst
        paramProfileWst.timeoutMs = 300
        ExoData.getInstance().sendProtoBufRequest(
            identifier,
            paramProfileWst.makeGetRequest { result -> }
        )
    }


    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventConnectFailed(event: EventConnectFailed) {
        // RxBus delivers these events on the main thread, and they are shown only while the
        // fragment is resumed.
        if (isResumed) {
            // An unsupported-device message takes priority over the error text, and a null error
            // shows nothing.
            if (!event.support) {
                showToast(getString(R.string.device_retrieve_notsupport))
            } else {
                event.error?.let { showToast(it) }
            }
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventStatRate(event: EventStatRate) {
        if (isResumed) {
            // The lookup is nullable, so a layout without `tvRate` simply skips the update.
            val view = requireView().findViewById<TextView?>(com.norvavel.exo.R.id.tvRate)
            view?.text =
                    (getString(R.string.frequency) + ": " + event.bleRxStat.rate.roundToInt())
        }

    }


    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventWstAssistStatsPacket(event: EventWstAssistStatsPacket) {
        if (!isResumed) return
        val wstAssistStatsPacket = event.packet
        // The packet's mode sets `curMode`, so the field follows the device even when the mode was
        // changed elsewhere.
        val idx = when (wstAssistStatsPacket.modeIdx) {
            ProtoWstBuf.WstAssistMode.MODE_G_comp -> {
                curMode.set(getString(R.string.wst_force_mode_one))
                0
            }

            ProtoWstBuf.WstAssistMode.MODE_F_const -> {
                curMode.set(getString(R.string.wst_force_mode_two))
                1
            }

            else -> {
                curMode.set("")
                -1
            }
        }
        // `idx` picks the stats entry for the active mode. Example: `MODE_F_const` gives 1, so a
        // packet with only one entry is skipped, and an unknown mode (-1) is always skipped.
        if (idx in 0 until wstAssistStatsPacket.assistanceStatsCount) {
            val assistanceStats = wstAssistStatsPacket.getAssistanceStats(idx)

            // Duration comes in 200 Hz ticks; multiplying by 5 gives milliseconds, so 400 ticks
            // become 2000 ms.
            stats.set(
                WstAssistStats(
                    wstAssistStatsPacket.modeIdxValue,
                    assistanceStats.assistanceDuration200HzCt.toLong() * 5,
                    assistanceStats.meanAssistanceForce.roundToInt(),
                    assistanceStats.maxAssistanceForce.roundToInt()
                )
            )

        }

    }


    /**
     * Fragment
     */

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The subscription lasts from attach to detach, longer than the view, which is why the
        // handlers check `isResumed` before touching views.
        RxBus.get().register(this)
    }

    override fun onDetach() {
        RxBus.get().unregister(this)
        super.onDetach()
    }


    override fun onDestroyView() {
        // Stops the pulse so its listener no longer writes to the binding of a destroyed view.
        valueAnimator?.cancel()
        valueAnimator = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the cached chart reference so it is looked up again next time.
        updateUi = null

    }


    private fun getCurrentFragment(): ChartFragment? {
        // Returns the child hosted in `nav_control_host`. A child of another type throws
        // `ClassCastException`, which the catch in `updateUiFunction` absorbs.
        return childFragmentManager.findFragmentById(R.id.nav_control_host) as ChartFragment?
    }

    override fun updateUiFunction() {
        try {
            // Counted before the resumed check, so calls made while paused are counted too.
            mDisplayCount++
            if (!this.isResumed) {
                return
            }

            var e = mCurrentSession
            // `e?.end != false` is true when there is no session or it has ended. It then takes
            // the first open session whose `mac` matches the current WST device, or null.
            if (e?.end != false) {
                e =
                    GoSessionRecord.instance.yrSession().mapWstSessions.values.firstOrNull {
                        it.mac == vmMi.wst.value?.identifier && (!it.end)
                    }
                mCurrentSession = e
            }
            e?.let {
                // Limits refreshes to one per 500 ms. Example: calls at 0, 200 and 600 ms refresh
                // at 0 and 600 only.
                if (System.currentTimeMillis() - mLastUpdateTime >= 500) {
                    mLastUpdateTime = System.currentTimeMillis()
                    runDelayed({
                        time.set(TimeUtil.getCountDownTime(it.forceTimeMs))
                        count.set(it.segmentCount)
                        setProgress(it.sessionTime)
                    })
                }

            }
            // The child is looked up lazily and cached until `onDestroy`. A child that does not
            // implement `UpdateUi` stays null and is looked up again on the next call.
            if (updateUi == null) {
                updateUi = getCurrentFragment() as? UpdateUi
            }

            // Passes the base class's `mLastTimestamp` on to the chart, even when no session was
            // found.
            updateUi?.updateUiFunction(mLastTimestamp)

        } catch (exception: Exception) {
            exception.printStackTrace()
        }

    }


    /**
     * The child chart cached by `updateUiFunction` and cleared in `onDestroy`.
     */
    private var updateUi: UpdateUi? = null

    /**
     * Time of the last session refresh, in `currentTimeMillis`, used for the 500 ms limit.
     */
    private var mLastUpdateTime = 0L
}
