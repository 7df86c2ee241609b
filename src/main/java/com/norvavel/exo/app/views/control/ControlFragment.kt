/*
 * Runs the control screen: it binds session, user and device state into the layout, starts and
 * stops recorded sessions of training types 1, 2 and 3 through ExoData, and redraws countdowns,
 * stage panels and gait values as data arrives. initView wires observers on GoSessionRecord, the
 * view models and the device connection LiveData, while startRecording handles both start and
 * stop, with confirmation dialogs. The recording flag in vm changes only when
 * GoSessionRecord.mrecording emits; ExoData calls do not set it. The fragment registers on RxBus
 * from onAttach until onDetach for rate, thermal and tab events. updateUiFunction refreshes gait
 * figures on every tenth call. Helper classes route button clicks, spinner choices and Koin view
 * model lookups.
 */
package com.norvavel.exo.app.views.control

import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.updateLayoutParams
import androidx.core.widget.ContentLoadingProgressBar
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.norvavel.exo.BR
import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.cli.smf.YrBleData
import com.yr.lib.util.logd
import com.yr.lib.util.logv
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.em.EnumTo
import com.norvavel.cpp.events.EventSpaceTips
import com.norvavel.cpp.events.EventStatRate
import com.norvavel.cpp.events.EventThermalPacket
import com.norvavel.cpp.lib.adapter.ItemDecorator
import com.norvavel.cpp.lib.common.UnitResource
import com.norvavel.cpp.lib.db.loginPadId
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.utils.FileUtil
import com.norvavel.cpp.lib.utils.MathUtil
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.chart.ChartConfigs
import com.norvavel.exo.app.data.record.GoSessionRecord
import com.norvavel.exo.app.events.EventControlChartSwitch
import com.norvavel.exo.app.utils.VUtils
import com.norvavel.exo.app.views.control.viewmodel.MiViewModel
import com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel
import com.norvavel.exo.app.views.dialog.DialogConfirmFragment
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.databinding.FragmentControlBinding
import com.norvavel.exo.lib.view.circleprogress.CircleProgress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.roundToInt
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.norvavel.cpp.lib.adapter.AutoCompleteAdapter
import com.norvavel.cpp.lib.adapter.BindingViewHolder
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.exo.app.dfu.showDfuUpdateDialog
import com.norvavel.exo.databinding.AdapterTrainingSpinnerItemBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * 控制面板
 */
class ControlFragment : AbsConnectedFragment<FragmentControlBinding>() {
    private val TAG = javaClass.simpleName
    /**
     * Created in onAttach; updateUiFunction uses it to append unit labels, so it is null until the
     * fragment is attached.
     */
    private var unit: UnitResource? = null
    private var et: EnumTo? = null
    /**
     * Session and training state resolved by Koin for this fragment; ControlClickPresenter and the
     * spinner classes also read and write it.
     */
    internal val vm: SessionTimerViewModel by viewModel()
    private val vmMi: MiViewModel by viewModel()
    private var rate: String = ""
    /**
     * Taken from the Koin scope whose id is ScopeAppVM instead of the fragment's own ViewModel
     * store, and resolved on first access.
     */
    internal val avm: AppViewModel by getKoin().getScope("ScopeAppVM").inject()
    /**
     * GoSessionRecord.SIX multiplied by 60 000; setProgress measures the type 2 countdown against
     * this length.
     */
    private val maxTimeLength = GoSessionRecord.SIX * 60 * 1000L

    /**
     * These title strings are the spinner items and the values that vm.cur holds. Comparing a
     * string against them selects the training type: training_one gives 1, training_two gives 2
     * and training_three gives 3.
     */
    internal val training_one = R.string.training_free_title
    internal val training_two = R.string.training_6minute_title
    internal val training_three = R.string.training_10mi_title



    /**
     * Created lazily, on the first read in initView, and holds this fragment so clicks can call
     * back into startRecording.
     */
    private val clickPresenter: ClickPresenter by lazy {
        ControlClickPresenter(
            this
        )
    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_control
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        rate = getString(R.string.frequency)
        unit = UnitResource(context)
        et = EnumTo(context)
        RxBus.get().register(this)
    }

    override fun onDetach() {
        RxBus.get().unregister(this)
        super.onDetach()
    }

    /**
     * Last heat-sink values for each side. setTemp uses them to skip unchanged readings, and
     * onEventThermal uses them to fill in the side a packet did not carry.
     */
    private var mLastTempLeft: Int = 0
    private var mLastTempRight: Int = 0
    /**
     * Removes the pending spaceTips runnable so EventSpaceTips is not posted after the fragment is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateUi = null
        spaceTips?.let {
            removeRun(it)
            spaceTips = null
        }
    }

    override fun onDestroyView() {
        // Cancels the infinite tint animation before the view is destroyed, because its update
        // listener calls requireView().
        valueAnimator?.cancel()
        valueAnimator = null
        super.onDestroyView()
    }

    /**
     * Counts EventStatRate events received while relinkConnected. The connecting observer resets
     * it, and onEventStatRate checks the data rate only on the fifth count.
     */
    private var number = 0
    /**
     * Mirrors YRApp.instance.connecting. It gates starting a session, the record button, the
     * no-data check and the gait refresh.
     */
    internal var relinkConnected: Boolean = false
    /**
     * Toggles a session for training type t. If vm.recording is false, it checks for a user and a
     * connection, then starts, with or without a dialog. Any other value, null included, takes the
     * stop branch, where t is the type the session switches to. The spinner calls this while
     * recording to switch types, which stops the running session.
     */
    internal fun startRecording(t: Int) {
        if (vm.recording.get() == false) {
            // Without a user uid nothing starts; only a toast is shown.
            if (avm.cur.value?.uid == null) {
                showToast(getString(R.string.no_user_added))
            } else {
                val user = avm.cur.get()!!
                if (!relinkConnected) {
                    showToast(getString(R.string.scanner_not_connect))
                    return
                }
                val title = when (t) {
                    2 -> {
                        getString(R.string.training_6minute_start_dialog_title)
                    }
                    3 -> {
                        getString(R.string.training_10mi_start_dialog_title)
                    }
                    else -> {
                        getString(R.string.training_free_start_dialog_title)
                    }
                }
                // The training title is set before the dialog, so it already shows t's title even
                // if the user cancels the dialog.
                vm.training.get()?.title = (when (t) {
                    2 -> {
                        getString(training_two)
                    }
                    3 -> {
                        getString(training_three)
                    }
                    else -> {
                        getString(training_one)
                    }
                })
                // Fills the selected user's initials and diseaseId into the format string for type
                // t.
                val content = when (t) {
                    2 -> {
                        String.format(
                            getString(R.string.training_6minute_confirm_content),
                            user.initials,
                            user.diseaseId
                        )
                    }
                    3 -> {
                        String.format(
                            getString(R.string.training_10mi_confirm_content),
                            user.initials,
                            user.diseaseId
                        )
                    }
                    else -> {
                        String.format(
                            getString(R.string.training_free_confirm_content),
                            user.initials,
                            user.diseaseId
                        )
                    }
                }
                // Only types up to 1 may skip the dialog, and only when avm.isNeedConfirm is
                // false; types 2 and 3 always ask. In both paths the order is: set type, push it
                // to MainActivity, set start, then ask ExoData to start recording.
                if (!avm.isNeedConfirm && t <= 1) { //免密
                    vm.training.get()?.type = t
                    changeRecordingAndType()
                    vm.training.get()?.start = true
                    ExoData.getInstance().startRecording()
                    showToast(getString(R.string.session_start))
                } else {
                    DialogConfirmFragment.show(
                        parentFragmentManager,
                        title,
                        content,
                        getString(R.string.record_session)
                    ) { _: DialogInterface?, which: Int ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            // Stores the moment of this confirmation in avm.mLastConfirmTime.
                            avm.mLastConfirmTime = System.currentTimeMillis()
                            if (t == 2){
                                // Resets the type 2 countdown to full before its session starts.
                                setProgress(0)
                            }
                            vm.training.get()?.type = t
                            changeRecordingAndType()
                            vm.training.get()?.start = true
                            ExoData.getInstance().startRecording()
                            showToast(getString(R.string.session_start))
                        }
                    }
                }
            }

        } else {
            // Type 2 can be stopped here only while six is below SIX; once six reaches SIX, the
            // six observer stops the session itself.
            if (vm.training.get()?.type == 2) {
                if ((GoSessionRecord.instance.six.get() ?: 0) < GoSessionRecord.SIX) {
                    // On confirm, the type becomes t, except that pressing the button on a type 2
                    // session (t == 2) leaves the type at 1. The type is pushed to MainActivity
                    // before recording stops.
                    val code = { _: DialogInterface?, which: Int ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            vm.training.get()?.type = if (t==2) 1 else t
                            changeRecordingAndType()
                            stopRecordManually()
                        }
                    }
                    // A switch to another type (t != 2) stops the session at once. Only a plain
                    // stop of type 2 asks for confirmation.
                    if (t!=2){
                        code(null,DialogInterface.BUTTON_POSITIVE)
                    }else{
                        DialogConfirmFragment.show(
                            parentFragmentManager,
                            getString(R.string.session_6minute_interrupt_title),
                            getString(R.string.session_6minute_interrupt_tips),
                            null
                        ) { dialog, which -> code(dialog, which) }
                    }
                }
            }else if (vm.training.get()?.type == 3) {
                // The ten-mi session can be stopped by hand until tenmi reaches its last stage,
                // TEN_MI_LAST_STAGE; there the tenmi observer stops it.
                if ((GoSessionRecord.instance.tenmi.get() ?: 0) != GoSessionRecord.TEN_MI_LAST_STAGE) {
                    // On confirm, the type is set to t, which stays 3 for a plain stop, and
                    // recording then stops.
                    val code = { _: DialogInterface?, which: Int ->
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            vm.training.get()?.type = t
                            changeRecordingAndType()
                            stopRecordManually()
                        }
                    }
                    // As with type 2, a switch away from type 3 stops without a dialog.
                    if (t != 3) {
                        code(null, DialogInterface.BUTTON_POSITIVE)
                    } else {
                        DialogConfirmFragment.show(
                            parentFragmentManager,
                            getString(R.string.session_10mi_interrupt_title),
                            getString(R.string.session_10mi_interrupt_tips),
                            null
                        ) { dialog, which -> code(dialog, which) }
                    }
                }
            }else{
                // A free session (any other type) stops at once with no confirmation.
                stopRecordManually()
            }
        }
    }

    private fun changeRecordingAndType() {
        // Sends the current type (0 when none) and the recording flag (false when null) to
        // MainActivity; inside any other activity it does nothing.
        if (activity is MainActivity) {
            (activity as MainActivity).changeRecordingAndType(
                vm.training.get()?.type?:0,
                vm.recording.get()?:false
            )
        }
    }

    /**
     * Clears the start flag and asks ExoData to stop. vm.recording becomes false later, when
     * mrecording emits.
     */
    private fun stopRecordManually(){
        vm.training.get()?.start = false
        ExoData.getInstance().stopRecording()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Measures how long the base class takes to inflate the view and logs the elapsed
        // milliseconds.
        val time = System.currentTimeMillis()
        val root = super.onCreateView(inflater, container, savedInstanceState)
        logd(TAG, "onCreateView: time=${System.currentTimeMillis() - time}")
        return root
    }

    /**
     * ltime is elapsed milliseconds. The remaining time, floored at 0, gives the percent value.
     * For example, with a maxLength of 400 000 and an ltime of 100 000, overage is 300 000 and the
     * value is 75. The format lambda captures overage, so the text changes only on the next call.
     */
    private fun setProgress(ltime: Long){
        val maxLength = maxTimeLength

        val progressBar = requireView().findViewById<CircleProgress>(R.id.circle_progress_bar2)

        val overage = max(maxLength - ltime, 0L)
        progressBar.setFormatValue {
            val tx = TimeUtil.getCountDownTime(overage)
            // When the countdown text reads 00:00, the ring is forced to 0 so it matches the text.
            if ("00:00"==tx){
                progressBar.value = 0f
            }
            tx
        }
        progressBar.value = (overage) * 100f / maxLength
    }

    override fun initView() {
        super.initView()
        // Starts the session sync worker each time the view is set up.
        avm.syncRegoSessionsWorker(requireContext())
        val spinner = requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvDescription1)
        setupSpinner(spinner)

        // Shows a full type 2 countdown before any session has run.
        setProgress(0)

        // Defaults to type 1's title before the bindings are attached, so the first bind shows it.
        vm.training.get()?.title = getString(training_one)

        vm.cur.set(getString(training_one))
        mBinding.presenter = clickPresenter
        mBinding.vm = vm
        mBinding.avm = avm
        mBinding.model = GoSessionRecord.instance.tenModel
        mBinding.tenmi = GoSessionRecord.instance.tenmi
        mBinding.recording = vm.recording
        // Maps the chosen title to tenModel: 0 for training_one and training_two. For
        // training_three, tenModel is the selected tabTen position plus 1, and the stage panels
        // reset to stage 1 with empty bars.
        vm.cur.observe(viewLifecycleOwner) {
            if (it == getString(training_two)){
                setProgress(0)
                GoSessionRecord.instance.tenModel.set(0)
            }else if (it == getString(training_three)){
                val tab = requireView().findViewById<TabLayout>(R.id.tabTen)
                GoSessionRecord.instance.tenModel.set(tab.selectedTabPosition + 1)
                requireView().findViewById<FrameLayout>(R.id.llTen1).visibility = View.VISIBLE
                requireView().findViewById<FrameLayout>(R.id.llTen2).visibility = View.GONE
                requireView().findViewById<FrameLayout>(R.id.llTen3).visibility = View.GONE

                requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar1).setProgress(0)
                requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar2).setProgress(0)
                requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar3).setProgress(0)
            }else if (it == getString(training_one)){
                GoSessionRecord.instance.tenModel.set(0)
            }
        }

        // The list may hold null slots; the device counts as connected if any slot is non-null.
        // The first entry flagged isRelink, or null, goes to vmMi.relink. Entries flagged isMi go
        // to mi0 or mi1 by getDataConfIndex; entries with other indices or a null identifier are
        // ignored.
        YrClinometer.connected.observe(viewLifecycleOwner) {
            logv(TAG, " [smf-data] connected: [${!it.isNullOrEmpty()}] ${it?.toList()}")
            val connected = it?.any {
                it != null
            } == true
            vmMi.relink.tryEmit(it?.firstOrNull {
                it != null && it.isRelink
            })
            vm.connected = connected
            if (connected) {
                startRepeatingTask()
                val miList = it?.filter {
                    it?.isMi == true
                }
                // With no isMi entries both slots are cleared, so a device that dropped out does
                // not keep its last value.
                if (miList.isNullOrEmpty()){
                    vmMi.mi0.tryEmit(null)
                    vmMi.mi1.tryEmit(null)
                }else{
                    miList.forEach {
                        when(it){
                            null ->{

                            }
                            else -> {
                                it.identifier?.let { identifier ->
                                    when (YrClinometer.getDataConfIndex(Product.MI, identifier)) {
                                        0 -> {
                                            vmMi.mi0.tryEmit(it)
                                        }
                                        1 -> {
                                            vmMi.mi1.tryEmit(it)
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            } else {
                // On disconnect, vmMi.setMiEnd runs first, then both slots are cleared and the
                // repeating task stops.
                vmMi.setMiEnd(requireContext().applicationContext)
                vmMi.mi0.tryEmit(null)
                vmMi.mi1.tryEmit(null)
                stopRepeatingTask()
            }
        }

        // Collected in the fragment's lifecycleScope, not the view's, so these keep running until
        // onDestroy. Each value updates the flags and then pushes type and recording to
        // MainActivity.
        lifecycleScope.launch {
            GoSessionRecord.instance.arecording.collectLatest {
                onRecordingEnded(it)
                changeRecordingAndType()
            }
        }
        lifecycleScope.launch {
            GoSessionRecord.instance.mrecording.collectLatest {
                onRecordingToggled(it)
                changeRecordingAndType()
            }
        }

        // When six equals SIX during a type 2 session, the session stops without user action.
        // Every value is printed.
        GoSessionRecord.instance.six.observe(viewLifecycleOwner) {
            println("instance.time:$it")
            if (it!=null && it==GoSessionRecord.SIX){
                if (vm.training.get()?.type == 2){
                    stopRecordManually()
                }
            }
        }
        // Reaching TEN_MI_LAST_STAGE during a type 3 session stops it automatically.
        GoSessionRecord.instance.tenmi.observe(viewLifecycleOwner) {
            if (it!=null && it==GoSessionRecord.TEN_MI_LAST_STAGE){
                if (vm.training.get()?.type == 3){
                    stopRecordManually()
                }
            }
        }

        GoSessionRecord.instance.timeSeconds.observe(viewLifecycleOwner) {

            // A value of 0 means a fresh session, since the recording observer sets 0 on start.
            // The countdown, stage times and bars are cleared, and the observer returns before
            // reading any session.
            if (it!=null && it==0L){
                setProgress(0)
                requireView().findViewById<TextView>(R.id.tvTimeTen1).text =""
                requireView().findViewById<TextView>(R.id.tvTimeTen2).text =""
                requireView().findViewById<TextView>(R.id.tvTimeTen3).text =""

                requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar1).setProgress(0)
                requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar2).setProgress(0)
                requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar3).setProgress(0)

                return@observe
            }
            // Each stage time is endTime minus startTime of tenMi[0..2]; an absent stage shows the
            // text for 0.
            GoSessionRecord.instance.getSession()?.let {
                val tenMi = it.tenMi
                if (tenMi != null) {

                    requireView().findViewById<TextView>(R.id.tvTimeTen1).text = TimeUtil.getCountDownTime(
                        tenMi[0]?.let {
                            it.endTime-it.startTime
                        } ?:0L
                    )
                    requireView().findViewById<TextView>(R.id.tvTimeTen2).text =  TimeUtil.getCountDownTime(
                        tenMi[1]?.let {
                            it.endTime-it.startTime
                        } ?:0L
                    )
                    requireView().findViewById<TextView>(R.id.tvTimeTen3).text =  TimeUtil.getCountDownTime(
                        tenMi[2]?.let {
                            it.endTime-it.startTime
                        } ?:0L
                    )

                }
            }
        }
        // Drives the three stage panels from distance, for auto or manual ten-mi sessions only.
        // The value is truncated by toInt, so 13.9 counts as 13. The ranges 0..14, 14..28 and
        // 28..42 overlap at 14 and 28, so both blocks run there and the later one wins; values
        // outside 0..42 change nothing.
        GoSessionRecord.instance.distance.observe(viewLifecycleOwner) {
            val isTenMiAuto = GoSessionRecord.instance.isTenMiAuto()
            val isTenMiManual = GoSessionRecord.instance.isTenMiManual()
            if (!isTenMiAuto
                && !isTenMiManual
            ) {
                return@observe
            }

            it.toInt().let {
                if (it in 0..14) {
                    // Panels and header colours switch only when the panel is not yet visible, so
                    // repeated values in one stage do not restyle the views.
                    if (requireView().findViewById<FrameLayout>(R.id.llTen1).visibility != View.VISIBLE) {
                        requireView().findViewById<FrameLayout>(R.id.llTen1).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llTenT1)
                            .setBackgroundColor(requireContext().getColor(R.color.grey_300))
                        requireView().findViewById<LinearLayout>(R.id.llTenT2)
                            .setBackgroundColor(requireContext().getColor(R.color.white))
                        requireView().findViewById<FrameLayout>(R.id.llTen2).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.llTenT3)
                            .setBackgroundColor(requireContext().getColor(R.color.white))
                        requireView().findViewById<FrameLayout>(R.id.llTen3).visibility = View.GONE
                    }
                    // Bar 1 follows distance only in auto mode; in manual mode this block leaves
                    // the bars alone. Example: distance 7 gives 7*100/14 = 50.
                    if (isTenMiAuto) {
                        requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar1)
                            .setProgress(it * 100 / 14)
                        requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar2)
                            .setProgress(0)
                        requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar3)
                            .setProgress(0)
                    }
                    requireView().findViewById<TextView>(R.id.tvTimeTen1).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTimeTen2).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tvTimeTen3).visibility =
                        View.GONE
                }
                if (it in 14..28) {
                    if (requireView().findViewById<FrameLayout>(R.id.llTen2).visibility != View.VISIBLE) {
                        requireView().findViewById<LinearLayout>(R.id.llTenT1)
                            .setBackgroundColor(requireContext().getColor(R.color.white))
                        requireView().findViewById<FrameLayout>(R.id.llTen1).visibility = View.GONE
                        requireView().findViewById<FrameLayout>(R.id.llTen2).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llTenT2)
                            .setBackgroundColor(requireContext().getColor(R.color.grey_300))
                        requireView().findViewById<LinearLayout>(R.id.llTenT3)
                            .setBackgroundColor(requireContext().getColor(R.color.white))
                        requireView().findViewById<FrameLayout>(R.id.llTen3).visibility =
                            View.GONE
                    }
                    // Example: distance 21 fills bar 1 and sets bar 2 to (21-14)*100/14 = 50.
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar1)
                        .setProgress(100)
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar2)
                        .setProgress((it - 14) * 100 / 14)
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar3)
                        .setProgress(0)

                    requireView().findViewById<TextView>(R.id.tvTimeTen1).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTimeTen2).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTimeTen3).visibility =
                        View.GONE
                }
                if (it in 28..42) {
                    if (requireView().findViewById<FrameLayout>(R.id.llTen3).visibility != View.VISIBLE) {
                        requireView().findViewById<LinearLayout>(R.id.llTenT1)
                            .setBackgroundColor(requireContext().getColor(R.color.white))
                        requireView().findViewById<FrameLayout>(R.id.llTen1).visibility = View.GONE
                        requireView().findViewById<LinearLayout>(R.id.llTenT2)
                            .setBackgroundColor(requireContext().getColor(R.color.white))
                        requireView().findViewById<FrameLayout>(R.id.llTen2).visibility = View.GONE
                        requireView().findViewById<FrameLayout>(R.id.llTen3).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llTenT3)
                            .setBackgroundColor(requireContext().getColor(R.color.grey_300))
                    }
                    // Example: distance 35 fills bars 1 and 2 and sets bar 3 to (35-28)*100/14 =
                    // 50.
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar1)
                        .setProgress(100)
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar2)
                        .setProgress(100)
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar3)
                        .setProgress((it - 28) * 100 / 14)

                    requireView().findViewById<TextView>(R.id.tvTimeTen1).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTimeTen2).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvTimeTen3).visibility =
                        View.VISIBLE
                }
            }
        }

        YRApp.instance.connecting.observe(viewLifecycleOwner) {
            // The no-data check in onEventStatRate counts again from zero after every connection
            // change.
            relinkConnected = it
            number = 0
            if (it) {
                // A new connection puts training back to type 1 with cleared values; losing it
                // removes the no-data snackbar.
                resetMockData()
            }else{
                mRelinkSnakeBar?.dismiss()
                mRelinkSnakeBar = null
            }

            // The record button style depends on both the recording flag and the connection state,
            // so both observers redraw it.
            VUtils.setMaterialButtonRecording(requireView().findViewById(R.id.btn_record_session),vm.recording.value == true, it)
        }

        // Reacts to each recording change: it pushes state to MainActivity, restyles the record
        // button, and locks tabTen while recording. It also shows the stage buttons btnO1 to btnO3
        // only during recording and runs or stops the blinking record icon.
        vm.recording.observe(viewLifecycleOwner) {
            changeRecordingAndType()
            VUtils.setMaterialButtonRecording(requireView().findViewById(R.id.btn_record_session),it, relinkConnected)

            requireView().findViewById<TabLayout>(R.id.tabTen)?.let { tabLayout ->
                // 禁止TabLayout触摸事件防止用户点击时视图切换
                val tabStrip = tabLayout.getChildAt(0)
                if (tabStrip is LinearLayout) {
                    for (i in 0 until tabStrip.childCount) {
                        val tabView = tabStrip.getChildAt(i)
                        if (it) {
                            tabView.setOnTouchListener { _, _ ->
                                true // 返回true表示消费了触摸事件
                            }
                        } else {
                            tabView.setOnTouchListener(null)
                        }
                    }
                }
                // Besides blocking touches, the tabs turn grey and disabled while recording, and
                // blue and enabled otherwise.
                if (it) {
                    tabLayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            tabLayout.context,
                            R.color.grey_500
                        )
                    )
                    tabLayout.setTabTextColors(
                        ResourcesCompat.getColorStateList(
                            tabLayout.resources,
                            R.color.selector_tab_text_disable,
                            null
                        )
                    )
                    tabLayout.isEnabled = false
                }else{
                    tabLayout.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            tabLayout.context,
                            R.color.color_blue
                        )
                    )
                    tabLayout.setTabTextColors(
                        ResourcesCompat.getColorStateList(
                            tabLayout.resources,
                            R.color.selector_tab_text_enable, null
                        )
                    )
                    tabLayout.isEnabled = true
                }
            }
            if (it) { //开始记录
                // Zeroing tenmi and timeSeconds also fires their observers, which clear stage
                // times, bars and the countdown for the new session.
                GoSessionRecord.instance.tenmi.set(0)
                GoSessionRecord.instance.timeSeconds.set(0L)
                requireView().findViewById<MaterialButton>(R.id.btnC1).visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.btnC2).visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.btnC3).visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.btnO1).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.btnO2).visibility = View.VISIBLE
                requireView().findViewById<MaterialButton>(R.id.btnO3).visibility = View.VISIBLE

            }else{ //结束记录
                requireView().findViewById<MaterialButton>(R.id.btnC1).visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.btnC2).visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.btnC3).visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.btnO1).visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.btnO2).visibility = View.GONE
                requireView().findViewById<MaterialButton>(R.id.btnO3).visibility = View.GONE
            }


            // The icon tint runs from red_A700 to red_100 in 500 ms, reverses and repeats without
            // end. The local number counts update frames, so the countdown refreshes every tenth
            // frame from mTimestampEnd minus mManuallyTimeStart. Any older animator is cancelled
            // first so two never run at once.
            if (it) {
                val startColor: Int = requireContext().getColor(R.color.red_A700)
                val endColor: Int = requireContext().getColor(R.color.red_100)
                var number=0
                valueAnimator?.cancel()
                valueAnimator = ValueAnimator.ofArgb(startColor, endColor).apply {
                    addUpdateListener {
                        number = ++number
                        requireView().findViewById<ImageView>(R.id.ivRecordTime)
                            .imageTintList = ColorStateList.valueOf(it.animatedValue as Int)
                        if (number%10 == 0){ //每10次动画更新刷新一次倒计时
                            number = 0
                            GoSessionRecord.instance.getSession()?.let {
                                setProgress(it.mTimestampEnd - it.mManuallyTimeStart)
                            }

                        }
                    }
                    repeatCount = ValueAnimator.INFINITE
                    repeatMode = ValueAnimator.REVERSE
                    interpolator = LinearInterpolator()
                    duration = 500
                    start()
                }
            } else {
                // After a stop, the type is read again from the current title, so a switch chosen
                // during recording takes effect. The spinner, which the switch path disabled, is
                // enabled again.
                vm.cur.get()?.takeIf { it.isNotBlank() }?.let {
                    val type = when (it) {
                        getString(training_two) -> {
                            2
                        }
                        getString(training_three) -> {
                            3
                        }
                        else -> {
                            1
                        }
                    }
                    if (vm.training.get()?.type!=type){
                        vm.training.get()?.type = type
                    }
                    requireView().findViewById<MaterialAutoCompleteTextView>(R.id.tvDescription1).let {
                        it.isEnabled = true
                    }
                }
                // Cancels the animation and greys the icon. The animator stays non-null, so the
                // next start cancels it again.
                valueAnimator?.apply {
                    cancel()
                    requireView().findViewById<ImageView>(R.id.ivRecordTime).imageTintList = ColorStateList.valueOf(requireContext().getColor(R.color.grey_500))
                }
            }
        }

        // Tracks the selected user. With no user, a running recording's relink is stopped and the
        // log and ids are cleared. If a different user is chosen during recording, relink stops
        // and, 300 ms later, the new ids are stored, training resets and relink starts again;
        // otherwise the ids are only stored.
        avm.cur.observe(viewLifecycleOwner){
            if (it == null){
                if (vm.mRecording){
                    ExoData.getInstance().stopRelink()
                }
                vm.rLogInfo = ""
                vm.recordingPatientId = 0
                vm.recordingUserId = 0
            }else{
                vm.rLogInfo = "padId:${vm.mmkv.loginPadId},patientId:${it.id},initials:${it.initials},diseaseId:${it.diseaseId}"
                if (vm.mRecording && vm.recordingUserId!=it.uid) {
                    ExoData.getInstance().stopRelink()
                    runDelayed(Runnable {
                        vm.recordingPatientId = it.id
                        vm.recordingUserId = it.uid
                        resetMockData()
                        ExoData.getInstance().startRelink()
                    }, 300)
                }else{
                    vm.recordingPatientId = it.id
                    vm.recordingUserId = it.uid
                }
            }
        }

        // Existing listeners are removed first, so setting up the view again does not stack
        // duplicate handlers.
        requireView().findViewById<TabLayout>(R.id.tabTen)?.clearOnTabSelectedListeners()
        requireView().findViewById<TabLayout>(R.id.tabTen)?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Tab length is (20*position+20) minutes in milliseconds: position 0 gives 1
                    // 200 000, position 1 gives 2 400 000 and position 2 gives 3 600 000.
                    // Remaining time subtracts the session's mTimestampEnd, or 0 when there is no
                    // session. The tab index plus 1 becomes tenModel.
                    val maxTimeLength = (20*it.position+20)*60*1000L
                    val progressBar = requireView().findViewById<CircleProgress>(R.id.circle_progress_bar2)

                    val overage =  max(maxTimeLength - (GoSessionRecord.instance.getSession()?.mTimestampEnd?:0L), 0L)
                    progressBar.setFormatValue {
                        val txt = TimeUtil.getCountDownTime(overage)
                        if ("00:00"==txt){
                            progressBar.value = 0f
                        }
                        txt
                    }
                    progressBar.value = overage * 100f / maxTimeLength

                    GoSessionRecord.instance.tenModel.set(it.position + 1)
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        requireView().findViewById<TabLayout>(R.id.control_tabs)?.clearOnTabSelectedListeners()
        requireView().findViewById<TabLayout>(R.id.control_tabs)?.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // updateUi is cleared before navigating, so the outgoing child is no longer
                // refreshed; onEventTabSwitch sets it again for the new child.
                updateUi = null
                when (tab?.position) {
                    0 -> {
                        Navigation.findNavController(
                            requireActivity(),
                            R.id.nav_control_host
                        ).navigate(
                            R.id.action_fragment_surface_to_fragment_chart
                        )
                    }
                    1 -> {
                        Navigation.findNavController(
                            requireActivity(),
                            R.id.nav_control_host
                        ).navigate(
                            R.id.action_fragment_chart_to_fragment_surface
                        )
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}

        })

        // Posts EventSpaceTips(1) once, 5 s after the first view setup. The null check stops a
        // second schedule, and the runnable clears its own reference when it runs.
        if (spaceTips == null){
            spaceTips  = Runnable {
                RxBus.get().post(EventSpaceTips(1))
                spaceTips = null
            }
            runDelayed(spaceTips!!,5000)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets training and draws the symmetricity pie with the fixed starting data 0 and 50
        // before any device data arrives.
        resetMockData()
        ChartConfigs.configControlSymmetricityPieChart(
            requireView().findViewById(R.id.chart_symmetricity)
        )

        ChartConfigs.updateControlSymmetricityPieChartData(
            requireView().findViewById(R.id.chart_symmetricity),
            arrayOf(0f, 50f)
        )

            ExoData.getInstance().paramCalibrationInfo.observe(viewLifecycleOwner){ message:
                                                                                    ProtoBufApi.CalibrationInfo ->
            if (message.rangeMmLeft!=0f||message.rangeMmRight!=0f){
                val condition1 = Math.abs(avm.lastRangeMm[0] - message.rangeMmLeft) > 10f &&
                        avm.lastRangeMm[0] != 0f
                val condition2 = Math.abs(avm.lastRangeMm[1] - message.rangeMmRight) > 10f &&
                        avm.lastRangeMm[1] != 0f
                if (condition1 || condition2){
                    if (activity is MainActivity) {
                        (activity as MainActivity).confirmPatient(null)
                    }
                }
                avm.lastRangeMm[0] = message.rangeMmLeft
                avm.lastRangeMm[1] = message.rangeMmRight
                // Sides that differ by 20 or more show the error text for 6 s; otherwise the
                // normal text shows for 3 s. Both values are formatted to one decimal.
                if (Math.abs(message.rangeMmLeft - message.rangeMmRight) >= 20f){
                    showSnakeBar(
                        Html.fromHtml(getString(R.string.calibrated_totast_error,"<font color='#ff6547'>",String.format("%.1f",message.rangeMmLeft),String.format("%.1f",message.rangeMmRight),"</font>")),
                        6000
                    )
                }else{
                    showSnakeBar(
                        Html.fromHtml(getString(R.string.calibrated_totast,String.format("%.1f",message.rangeMmLeft),String.format("%.1f",message.rangeMmRight))),
                        3000
                    )
                }
            }
        }
    }

    /**
     * Shows an indefinite snackbar, centred at the bottom with wrap width, with a Close action. A
     * timeout of 0 or more schedules a dismiss after that many milliseconds; -1 keeps it until
     * closed. Whichever path dismisses it also clears mRelinkSnakeBar if this bar is the stored
     * one. The bar is returned so callers can keep it.
     */
    private fun showSnakeBar(txt:CharSequence,timeout:Long): Snackbar {
        val snackBar = Snackbar.make(mBinding.root, txt, Snackbar.LENGTH_INDEFINITE).apply {
            setAction(getString(R.string.close)){
                dismiss()
                if (mRelinkSnakeBar==this){
                    mRelinkSnakeBar = null
                }
            }
            setActionTextColor(Color.parseColor("#57a0ea"))
            view.updateLayoutParams<FrameLayout.LayoutParams> {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = (Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM)
            }

            view.findViewById<TextView>(R.id.snackbar_text).setPadding(
                0,
                0,
                resources.getDimensionPixelSize(R.dimen.hp_60),
                0
            )
        }
        snackBar.show()
        if (timeout>=0){
            runDelayed(Runnable {
                if (snackBar.isShown){
                    snackBar.dismiss()
                    if (mRelinkSnakeBar==snackBar){
                        mRelinkSnakeBar = null
                    }
                }
            }, timeout)
        }
        return snackBar
    }

    private fun setupSpinner(sp: AutoCompleteTextView) {
        sp.setOnClickListener { sp.showDropDown() }
        // The order of these three titles fixes the mapping from index to type (index plus 1) used
        // by TrainingItemClickPresenter.
        val listData = ObservableArrayList<String>().apply {
            add(getString(training_one))
            add(getString(training_two))
            add(getString(training_three))
        }
        sp.setAdapter(TrainingSpinnerAdapter(listData, this, sp.context, viewLifecycleOwner).apply {
            itemPresenter = TrainingItemClickPresenter(sp, this@ControlFragment, listData, sp)
            itemDecorator = TrainingItemDecorator()
        })

    }


    /**
     * Shows a progress dialog and collects vm.stopRecord() on the IO dispatcher. For each value,
     * an auto session starts a sync. UI work then waits, via launchWhenResumed, for the fragment
     * to be resumed: the dialog closes, onSegmentStopped runs, and a prompt offers to return to
     * login, which on confirm resets training and clears the user.
     */
    internal fun stopRecord(){
        showProgressDialog(null,"${getString(R.string.data_generate_report)}...")
        lifecycleScope.launch(Dispatchers.IO) {
            vm.stopRecord().collectLatest {
                GoSessionRecord.instance.getSession()?.let { session ->
                    if (GoSessionRecord.instance.isAutoSession(session)) {
                        avm.syncRegoSessionsWorker(requireContext())
                    }
                }

                lifecycleScope.launchWhenResumed {
                    dismissProgressDialog()
                    onSegmentStopped(it)
                    DialogConfirmFragment.show(
                        parentFragmentManager,
                        getString(R.string.back_to_login),
                        getString(R.string.session_exit_tips),
                        null,
                        null,
                        { _: DialogInterface?, which: Int ->
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                resetMockData()
                                if (activity is MainActivity) {
                                    (activity as MainActivity).doClearUser()
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Resets the training object to type 1 with training_one's title and matching cur. Setting the
     * same object again notifies bound views.
     */
    private fun resetMockData() {
        vm.training.get()?.let {
            it.reset()
            it.title = getString(training_one)
            it.type = 1
            vm.cur.set(it.title)

            vm.training.set(it)
        }
    }

    /**
     * Finds the child currently shown in nav_control_host and keeps it as updateUi if it
     * implements UpdateUi. Any other child leaves updateUi as it was, which is null after a tab
     * switch.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventTabSwitch(event: EventControlChartSwitch) {
        getCurrentFragment()?.let mainFragment@{
            when (it) {
                is UpdateUi -> {
                    updateUi = it
                }
                else -> {
                    return@mainFragment
                }
            }
        }
    }

    private var mRelinkSnakeBar: Snackbar? = null

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventStatRate(event: EventStatRate) {
        // Rate events are ignored while the fragment is not resumed.
        if (!isResumed) {
            return
        }
        requireView().findViewById<TextView>(R.id.tvRate)?.text = "$rate: ${event.bleRxStat.rate.roundToInt()}"
        // Only the RELINK product's BLE_RX rate is checked; if it is missing, the handler stops
        // after updating the overall rate text.
        val triple = event.rates.find {
            it.second == Product.RELINK
        }
        val relink = triple?.third?.get(YrBleData.MsgStatType.BLE_RX.ordinal)
        val mRate: Double = relink?.rate ?: return
        //校准中
        if (relinkConnected) {
            //五次数据采集检测
            if (++number == 5) {
                // The check happens once per connection, on exactly the fifth event; a rate under
                // 10 then shows a snackbar that stays until closed, but only if none is showing.
                if (mRate < 10) {
                    if (mRelinkSnakeBar == null) {
                        mRelinkSnakeBar = showSnakeBar(getString(R.string.error_no_data),-1)
                    }

                }
            }
        }
        //恢复
        if (mRate > 10) {
            mRelinkSnakeBar?.dismiss()
            mRelinkSnakeBar = null
        }
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventThermal(event: EventThermalPacket) {
        // A packet carries one side. The other side keeps its last value, so the display always
        // shows both.
        val data = event.data
        setTemp(
            if (event.left) data.tempHeatSink else mLastTempLeft,
            if (event.left) mLastTempRight else data.tempHeatSink
        )
    }

    private var spaceTips: Runnable? = null


    /**
     * Unchanged pairs return early. Otherwise both values are stored and written as left / right
     * into the training object, which is then set again to notify the binding.
     */
    private fun setTemp(left: Int, right: Int) {
        if (left ==mLastTempLeft && right ==mLastTempRight) {
            return
        }
        mLastTempLeft = left
        mLastTempRight = right
        vm.training.get()?.let {
            it.temp = "${MathUtil.decimalFormat(left)} / ${MathUtil.decimalFormat(right)}"
            vm.training.set(it)
        }
    }

    private fun getCurrentFragment(): Fragment? {
        // Returns the first fragment held by the nav host's child manager, or null if the host or
        // its manager is absent.
        return (childFragmentManager.findFragmentById(R.id.nav_control_host) as? NavHostFragment)
            ?.childFragmentManager
            ?.fragments
            ?.get(0)
    }

    /**
     * The chart or surface child that receives per-tick updates; it is null between a tab switch
     * and the next EventControlChartSwitch.
     */
    private var updateUi: UpdateUi? = null
    /**
     * Time of the last free-space check, which limits the check to once every 3 minutes.
     */
    private var mLastTime = 0L

    private var valueAnimator: ValueAnimator? = null

    /**
     * Called repeatedly; each call increments mDisplayCount. When resumed and avm.error is -1, the
     * child view is updated with the last timestamp. Gait values are then read only while
     * connected and on every tenth call. All exceptions are caught and printed, so a failed read
     * skips that tick.
     */
    override fun updateUiFunction() {
        try {
            mDisplayCount += 1
            when {
                this.isResumed -> {
                    if (avm.error.value!=-1){
                        return
                    }
                    updateUi?.updateUiFunction(mLastTimestamp)

                }
                else -> {
                    return
                }
            }


            if (!relinkConnected) {
                return
            }

            // 每10次刷新一次步态数据
            if (mDisplayCount % 10 != 0) {
                return
            }
            val timeSeconds =
                ExoData.getInstance().dataContainer.legData[0].timeManager.currentTimeSeconds
            mLastTimestamp = timeSeconds
            var stepLengthR = 0f
            // Step frequency is 60 divided by the value read here, or 0 when that value is 0. For
            // example, a value of 1.2 gives 50.
            val step = ExoData.getInstance().mJniManager.appData.getData(0, 7)
            val mStepFreqL = if (step == 0f) 0f else 60f / step
            val mWalkDistance = ExoData.getInstance().mJniManager.appData.getData(0, 11)
            val mWalkingSpeed = ExoData.getInstance().mJniManager.appData.getData(0, 10)
            val stepLengthL = ExoData.getInstance().mJniManager.appData.getData(0, 8)
            stepLengthR = ExoData.getInstance().mJniManager.appData.getData(1, 8)

            vm.training.get()?.let { tn ->
                tn.stepFreq = "${MathUtil.decimalFormat(mStepFreqL)} ${unit?.get(UnitResource.UNIT_STEPS_PER_MINUTE)}"
                // Values beyond ±1000 are divided by 1000 and shown with the km label; the same
                // rule applies to speed and distance.
                tn.stepLength = (
                    if (stepLengthL > 1000 || stepLengthL < -1000) {
                        "${MathUtil.decimalFormat(stepLengthL / 1000)}/${
                            MathUtil.decimalFormat(
                                stepLengthR / 1000
                            )
                        } ${unit?.get(UnitResource.UNIT_KM)}"
                    } else {
                        "${MathUtil.decimalFormat(stepLengthL)}|${MathUtil.decimalFormat(stepLengthR)} ${
                            unit?.get(UnitResource.UNIT_M)
                        }"
                    }

                )

                tn.velocity = (
                    if (mWalkingSpeed > 1000 || mWalkingSpeed < -1000) {
                        "${MathUtil.decimalFormat(mWalkingSpeed / 1000)} ${unit?.get(UnitResource.UNIT_KM_PER_S)}"
                    } else {
                        "${
                            MathUtil.decimalFormat(
                                mWalkingSpeed
                            )
                        } ${unit?.get(UnitResource.UNIT_M_PER_S)}"
                    }
                )
                tn.distance = (
                    if (mWalkDistance > 1000 || mWalkDistance < -1000) {
                        "${MathUtil.decimalFormat(mWalkDistance / 1000)} ${unit?.get(UnitResource.UNIT_KM)}"
                    } else {
                        "${MathUtil.decimalFormat(mWalkDistance)} ${unit?.get(UnitResource.UNIT_M)}"
                    }
                )
                // The manual time updates only while recording, while total session time always
                // updates. A manual recording longer than one hour is stopped here.
                GoSessionRecord.instance.getSession()?.let {
                    if (vm.recording.get()==true){
                        tn.time = TimeUtil.getCountDownTime(it.manuallyMs)
                    }

                    tn.alltime = TimeUtil.getCountDownTime(it.getSessionMs())
                    //1小时停止
                    if (TimeUtil.isMoreThanOneHour(it.manuallyMs) && it.manuallyRecording) {
                        stopRecordManually()
                    }
                }

                // The training object is published through runDelayed instead of being set
                // directly in this call.
                runDelayed(Runnable {
                    vm.training.set(tn)
                })
            }
            // Multiples of 500 are also multiples of 10, so this point is reached on those calls.
            // If at least 3 minutes have passed, and getAvailableInternalSize() divided by 1 048
            // 576 is under 100, the session is stopped and the report flow begins.
            if (mDisplayCount % 500 == 0) {
                if (System.currentTimeMillis() - mLastTime > 3 * 60 * 1000) {
                    mLastTime = System.currentTimeMillis()
                    val availableSize = FileUtil.getAvailableInternalSize()
                    if (availableSize / (1024*1024) < 100){
                        stopRecord()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}

/**
 * Handles arecording: vm.mRecording mirrors it. When it becomes false, the recording session id is
 * cleared, a sync is applied with id 0, and the space object resets its connection and its
 * connectShowed flag.
 */
private fun ControlFragment.onRecordingEnded(isRecording: Boolean) {
    vm.mRecording = isRecording
    if (!isRecording) {
        avm.recordingSessionId.set(0L)
        avm.applySyncDataWorker(requireContext().applicationContext, 0L)
        avm.space.get()?.run {
            resetConnect(false)
            connectShowed = false
        }
    }
}

private fun ControlFragment.onRecordingToggled(isRecording: Boolean) {
    // The previous value is read before setting, so stopRecord runs only on a true to false
    // change, not on an initial false.
    val wasRecording = vm.recording.value
    vm.recording.set(isRecording)
    if (isRecording) {
        avm.recordingSessionId.set(
            GoSessionRecord.instance.getSession()?.sessionId ?: 0L
        )
    } else if (wasRecording == true) {
        stopRecord()
    }
}

/*-----------------按钮点击-----------------*/
class ControlClickPresenter(private val fragment: ControlFragment) : ClickPresenter {
    /**
     * btnC1 to btnC3 set the ten-mi distance to the start of stage 1, 2 or 3 (0, 14, 28); btnO1 to
     * btnO3 pass stage index 0 to 2. The record button needs a connection and, inside
     * MainActivity, no forced update (which shows the DFU dialog) and no low-firmware flag (which
     * shows a toast). It then toggles the session for the current training type, doing nothing if
     * no training is set.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnC1 -> GoSessionRecord.instance.setTenMi(0f)
            R.id.btnC2 -> GoSessionRecord.instance.setTenMi(14f)
            R.id.btnC3 -> GoSessionRecord.instance.setTenMi(28f)

            R.id.btnO1 -> GoSessionRecord.instance.setTenMiBtn(0)
            R.id.btnO2 -> GoSessionRecord.instance.setTenMiBtn(1)
            R.id.btnO3 -> GoSessionRecord.instance.setTenMiBtn(2)

            R.id.btn_record_session -> {
                if (!fragment.relinkConnected) return
                val activity = fragment.activity
                if (activity is MainActivity) {
                    if (activity.mScannerViewModel.force.value!!) {
                        activity.showDfuUpdateDialog()
                        return
                    }
                    if (activity.mScannerViewModel.lowV.value!!) {
                        fragment.showToast(fragment.getString(R.string.error_fw_version_low))
                        return
                    }
                }
                val training = fragment.vm.training.get()
                val type = training?.type ?: return
                fragment.startRecording(type)
            }

            R.id.v_disconnect -> {
                if (fragment.bAct is MainActivity)
                    (fragment.bAct as MainActivity).onErrorClick(v)
            }
        }
    }
}

/**
 * Selects tenModel 2 for tab position 1 and tenModel 1 for any other position, including a null
 * tab.
 */
class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        if (tab?.position != 1) {
            GoSessionRecord.instance.tenModel.set(1)
        } else {
            GoSessionRecord.instance.tenModel.set(2)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

/*-----------------训练Spinner-----------------*/
class TrainingSpinnerAdapter(
    private val trainings: ObservableArrayList<String>,
    private val fragment: ControlFragment,
    context: Context,
    viewLifecycleOwner: LifecycleOwner
) : AutoCompleteAdapter<String>(
    context, R.layout.adapter_training_spinner_item, trainings, viewLifecycleOwner
) {
    /**
     * Puts vm.cur into each item binding before the base bind, so the item layout can compare its
     * entry with the current choice.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        holder.binding.setVariable(BR.cur, fragment.vm.cur)
        super.onBindViewHolder(holder, position)
    }
}

/**
 * spinner and sp may be the same view, as setupSpinner passes it for both; clicks on items change
 * the training type.
 */
class TrainingItemClickPresenter(
    private val spinner: AutoCompleteTextView,
    private val fragment: ControlFragment,
    private val trainings: ObservableArrayList<String>,
    private val sp: AutoCompleteTextView
) :
    ItemClickPresenter<String> {
    /**
     * Picking the current item or an item not in the list does nothing. While recording, a dialog
     * confirms the switch; on OK the spinner is disabled and startRecording(index + 1) stops the
     * running session, setting the new type there. When not recording, the title, cur and type
     * (index plus 1) are applied at once. The last line sets training again right away, even while
     * the dialog is still open.
     */
    override fun onClick(v: View, item: String) {
        spinner.dismissDropDown()
        if (fragment.vm.cur.get() == item) return
        val index = trainings.indexOf(item).let {
            when {
                it < 0 -> null
                else -> it
            }
        } ?: return
        val training = fragment.vm.training.get()
        if (fragment.vm.recording.get() == true) {
            val titleId = when (index) {
                1 -> R.string.training_6minute_switch_title
                2 -> R.string.training_10mi_switch_title
                else -> R.string.training_free_switch_title
            }
            YesOrNoDialog.Builder(fragment.requireContext())
                .setTitle(titleId)
                .setMessage(R.string.training_6minute_switch_content)
                .setOkText(R.string.switch_confirm)
                .setOnClickLister { _, witch ->
                    when (witch) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            spinner.setText(item, false)
                            training?.title = item
                            fragment.vm.cur.set(item)
                            spinner.setListSelection(index)
                            if (fragment.vm.recording.get() == true) {
                                sp.isEnabled = false
                                fragment.startRecording(index + 1)
                            } else {
                                training?.type = when (index) {
                                    1 -> 2
                                    2 -> 3
                                    else -> 1
                                }
                            }
                        }
                    }
                }
                .show(fragment.parentFragmentManager)
        } else {
            spinner.setText(item, false)
            training?.title = item
            fragment.vm.cur.set(item)
            training?.type = when (index) {
                1 -> 2
                2 -> 3
                else -> 1
            }
            spinner.setListSelection(index)
        }
        fragment.vm.training.set(training)
    }
}

class TrainingItemDecorator : ItemDecorator {
    override fun decorator(holder: BindingViewHolder<ViewDataBinding>, position: Int, viewType: Int) {
        if (holder.binding is AdapterTrainingSpinnerItemBinding) {
        }
    }
}

/**
 * A function object that resolves AppViewModel from the given Koin scope, with the given qualifier
 * and parameters, on each call.
 */
class AppViewModelLookup(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppViewModel {
    override fun invoke(): AppViewModel {
        return scope.get<AppViewModel>(AppViewModel::class, qualifier, parameters)
    }
}

/**
 * A function object that returns SessionTimerViewModel from the owner's ViewModel store through
 * Koin on each call.
 */
class SessionTimerViewModelLookup(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SessionTimerViewModel {
    override fun invoke(): SessionTimerViewModel {
        return owner.getViewModel(qualifier, SessionTimerViewModel::class, parameters)
    }
}

/**
 * A function object that returns MiViewModel from the owner's ViewModel store through Koin on each
 * call.
 */
class MiViewModelLookup(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MiViewModel {
    override fun invoke(): MiViewModel {
        return owner.getViewModel(qualifier, MiViewModel::class, parameters)
    }
}
