/*
 * Shows one device's panel: status indicator, lamp count, lamp histogram chart and elapsed time.
 * While the shared AppViewModel's record flag is on, it also writes the device's stream to a CSV
 * file. The panel index picks its entry of vm.mis. A connected entry starts a 50 ms fixed-rate
 * task that reads the newest frame from YrBleData.mDataContainer, updates the views and buffers
 * CSV rows in sb; saveToFile drains sb on a single-thread IO dispatcher. mStatus holds the
 * indicator state ("", "connected", "reset", "low_battery"), and each change replaces the running
 * indicator animator. initView must run first, because it sets vm and mIndex.
 */
package com.norvavel.exo.app.views.mi

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.protobuf.MessageLite
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.demo.SmfBundle
import com.yr.lib.cli.demo.YrBleModel
import com.yr.lib.cli.smf.YrBleData
import com.yr.lib.util.logv
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufResponse
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.R
import com.norvavel.exo.databinding.FragmentSmfBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Clicks reach onClick through ClickPresenter once initView sets this fragment as the binding's
 * presenter.
 */
class FragmentSmf : BaseFragment<FragmentSmfBinding>(), ClickPresenter {

    internal val TAG = javaClass.simpleName

    /**
     * Panel position, 1 when hosted in frame2 and otherwise 0; Delegates.notNull makes any read
     * before initView throw.
     */
    private var mIndex: Int by Delegates.notNull()

    /**
     * CSV writer of the current recording, null between recordings; the first save that has data
     * opens it, and saveToFile(true) closes it.
     */
    private var writer: FileWriter? = null

    /**
     * Wall-clock time of the last save pass; doTimeConsumingTask saves again once 1500 ms have
     * passed.
     */
    private var mSaveTime = 0L

    /**
     * Start of the elapsed-time display; reset when a new device appears and when counts are
     * zeroed.
     */
    internal var mStartTime = 0L

    /**
     * Header of the current recording, built from its first frame and cleared when the recording
     * ends, so the next recording builds a new one.
     */
    private var header: String? = null

    /**
     * Guard that makes doTimeConsumingTask skip a pass while the previous pass is still running.
     */
    private var uping = false


    /**
     * Device shown by this panel, or null when vm.mis has no entry at mIndex; it keys the alias,
     * the file name and every request.
     */
    internal var mIdentifier: String? = null

    /**
     * Latest battery_capacity value; a new device resets it to 100, and at 20 or below the idle
     * status becomes low_battery.
     */
    internal var battery: Float = 100f

    /**
     * True while a reset (0) request is pending, until its success or timeout callback.
     */
    internal val mReset = MutableLiveData<Boolean>(false)

    /**
     * True while a zero (1) request is pending, until its success or timeout callback.
     */
    internal val mZero = MutableLiveData<Boolean>(false)

    private var mStatusAnimator: ValueAnimator? = null

    internal val mStatus = MutableLiveData<String>("")

    private val mmkv: MMKV by inject()

    private lateinit var vm: AppViewModel

    private val animators = arrayOfNulls<ValueAnimator>(5)

    private var eventAction: EventAction? = null


    /**
     * Posted 5 s after the status becomes connected, so the green state gives way to the
     * battery-based status.
     */
    private val connectedStatusTime = Runnable {
        updateStatus()
    }

    /**
     * Finds the idle status: "" with no device, "low_battery" at battery ≤ 20, otherwise "". It
     * posts only when the value differs, so the observer restarts animators only on a real change.
     * For example, battery 18 gives "low_battery" and 21 gives "". Calling it replaces "connected"
     * or "reset", so it runs only after the connected delay, after the reset animation, or from
     * readFrame when the status is already idle.
     */
    internal fun updateStatus() {
        if (mIdentifier == null) {
            if (mStatus.value != "") {
                mStatus.postValue("")
            }
            return
        }

        val newVal = when {
            battery <= 20f -> "low_battery"
            else -> ""
        }
        if (mStatus.value != newVal) {
            mStatus.postValue(newVal)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnReset -> {
                YesOrNoDialog.Builder(requireContext())
                    .setIcon(R.drawable.icon_warning)
                    .setTitle("是否确定复位实时亮灯数？")
                    .setCancelText("取消")
                    .setOkText("确定")
                    .setOnClickLister { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                // With no calibration standard, this panel resets its own device
                                // (argument 0); otherwise the request goes to vm.doRestEvent.
                                if (vm.calibrationStandard.value == null)
                                    sendRestRequest(0)
                                else vm.doRestEvent(0)
                            }
                        }
                    }
                    .show(parentFragmentManager)
            }

            // Same flow as reset, but argument 1 zeroes the lamp-count statistics.
            R.id.btnZero -> {
                YesOrNoDialog.Builder(requireContext())
                    .setIcon(R.drawable.icon_warning)
                    .setTitle("是否确定重置亮灯数统计？")
                    .setMessage("重置后将重新开始统计亮灯数。")
                    .setCancelText("取消")
                    .setOkText("确定")
                    .setOnClickLister { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                if (vm.calibrationStandard.value == null)
                                    sendRestRequest(1)
                                else vm.doRestEvent(1)
                            }
                        }
                    }
                    .show(parentFragmentManager)
            }

            R.id.ivEdit -> {
                if (mIdentifier.isNullOrBlank()) {
                    showToast("未连接设备")
                    return
                }

                val ble = mIdentifier ?: return
                // Aliases are stored per device under sp_name_<identifier>.
                val name = mmkv.getString("sp_name_$ble", "")
                val listener = View.OnClickListener {
                    if (it.id == com.norvavel.wst.R.id.btnOk) {
                        // The listener reads the entered text from the OK button's tag.
                        val et = it.tag.toString()
                        mmkv.putString("sp_name_$ble", et)
                        mBinding.tvRName.text = et
                    }
                }
                DialogEditTxtFragment.show("设备别名", "输入设备别名", name ?: "", listener, parentFragmentManager)
            }

        }
    }


    /**
     * Tints lamp iv with the on color when isOn, otherwise with the off color.
     */
    fun startAnimator(index: Int, isOn: Boolean, iv: ImageView, num: Int = 0) {
        val startColor = ContextCompat.getColor(
            requireContext(),
            when (isOn) {
                true -> R.color.light_off
                else -> R.color.light_on
            }
        )
        val endColor = ContextCompat.getColor(
            requireContext(),
            when (isOn) {
                true -> R.color.light_on
                else -> R.color.light_off
            }
        )

        iv.imageTintList = ColorStateList.valueOf(endColor)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_smf
    }

    /**
     * Builds two header lines. The first holds label,value pairs from MMKV plus the address. The
     * second holds "time,seq," followed by every channel name of every bundle, in the order
     * appendData writes values. Both lines end with a trailing comma.
     */
    private fun formatCsvHeader(data: Array<SmfBundle>): String {
        // The device alias is read under "sp_name_", where the edit dialog stores it.
        var sb = "姓名,${mmkv.getString("smf_name", "")},患病类型,${mmkv.getString("smf_type", "")},备注,${mmkv.getString("smf_remark", "")},设备别名,${mmkv.getString("sp_name_$mIdentifier", "")},设备地址,$mIdentifier"

        sb += "\ntime,seq,"
        for (dt in data)
            for (info in dt.channelDesc)
                sb += "${info.name},"
        return sb
    }

    /**
     * Builds the header and starts a save on the first row of a recording. That save may run
     * before this row is buffered, and then the file opens on a later save. Each row is timestamp,
     * seq and every value of every bundle, so columns match the header while the channel counts
     * stay the same.
     */
    private fun appendData(timestamp: Int, seq: Int, data: Array<SmfBundle>) {
        if (header.isNullOrBlank()) {
            header = formatCsvHeader(data)

            saveToFile()
        }

        // The scheduler thread appends and the save coroutine drains sb, so both take its lock.
        synchronized(sb) {
            sb.append(timestamp).append(",").append(seq).append(",")
            for (dt in data)
                for (d in dt.mVal)
                    sb.append(d).append(",")
            sb.append("\n")
        }
    }

    private val sb = StringBuilder()
    /**
     * Takes and clears the buffer under one lock, so each row is written exactly once.
     */
    private fun getCsvData() = synchronized(sb) {
        val s = sb.toString()
        sb.clear()
        s
    }

    // Saves run one at a time: two at once could each open a file for the same recording.
    private val saveDispatcher = Dispatchers.IO.limitedParallelism(1)

    /**
     * Runs on saveDispatcher. The writer is created only when rows exist: the directory is today's
     * date under FileUtil.getEmgDir(), and the name is the identifier without colons plus HHmmss,
     * so "AA:BB:CC" at 14:03:07 gives "AABBCC.140307" with extension csv. The header and the gbk
     * charset name go to FileWriter.
     */
    private fun saveToFile(end:Boolean = false) {
        GlobalScope.launch(saveDispatcher) {
            val s = getCsvData()

            if (writer == null && !s.isBlank()) {
                //创建保存目录
                val dir = FileUtil.getEmgDir().resolve(
                    SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(Date())
                )
                val file = "${mIdentifier?.replace(":", "")}.${
                    SimpleDateFormat("HHmmss", Locale.ROOT).format(Date())
                }"
                writer = FileWriter(dir, file, "csv", header + "\n", "gbk", append = true)
            }
            // Updated even when nothing was buffered, so an empty pass still delays the next
            // periodic save by 1500 ms.
            mSaveTime = System.currentTimeMillis()

            if (!s.isBlank()) writer?.write(s)

            // Ending clears the header and writer, so the next recording gets a new header and a
            // new time-stamped file.
            if(end) {
                header = null
                writer?.close()
                writer = null
            }
        }
    }

    /**
     * zero 0 resets: it sets mReset and the "reset" status, which blinks the indicator. zero 1
     * zeroes: it restarts the elapsed time and sets mZero. The value is sent as an IntType through
     * vm.paramEnable with a 300 ms timeout. Either reply clears the flag. Other values send the
     * request without touching the flags.
     */
    private fun sendRestRequest(zero:Int) {
        if (mIdentifier.isNullOrBlank()) return

        when(zero) {
            0 -> {
                mReset.postValue(true)
                mStatus.postValue("reset")
            }

            1 -> {
                mStartTime = System.currentTimeMillis()
                mZero.postValue(true)
            }
        }

        ExoData.getInstance().sendProtoBufRequest(
            mIdentifier,
            vm.paramEnable.apply { setTimeoutMs(300) }
                .makeSetRequestSmf(
                    ProtoBufApi.IntType.newBuilder()
                        .setVal(zero)
                        .buildPartial(),
                    object : ProtoBufResponse<ProtoBufApi.IntType> {
                        override fun onSuccess(message: ProtoBufApi.IntType?) {
                            when (zero) {
                                0 -> mReset.postValue(false)
                                1 -> mZero.postValue(false)
                            }
                            logv(TAG, "Reset message:[$message]，val:${message?.`val`}")
                        }

                        override fun onTimeOut() {
                            when (zero) {
                                0 -> mReset.postValue(false)
                                1 -> mZero.postValue(false)
                            }
                        }
                    }).apply { identifier = mIdentifier }.request
        )
    }

    /**
     * Sends v as both the left and right Y peak of a ForceProfilePacket through vm.paramProfile;
     * the reply is only logged.
     */
    private fun sendProfileRequest(v: Float) {
        if (mIdentifier.isNullOrBlank()) return
        ExoData.getInstance().sendProtoBufRequest(
            mIdentifier,
            vm.paramProfile
                .makeSetRequestSmf(
                    ProtoBuf.ForceProfilePacket.newBuilder()
                        .setYPeakL(v)
                        .setYPeakR(v)
                        .buildPartial()
                ) { resp ->
                    logv(
                        TAG,
                        "set success " +
                                "peakY:[${resp.yPeakR}],peakY_L:[${resp.yPeakL}]" +
                                ",onX:[${resp.xOnset}]" +
                                ",peakX:[${resp.xPeak}]" +
                                ",offX:[${resp.xOffset}]" +
                                ",mode:[${resp.modeValue}]"
                    )
                }.apply { identifier = mIdentifier }.request
        )
    }

    /**
     * Lamp count from led_light_nums; readFrame sets it on the scheduler thread, and
     * lifecycleScope moves the tinting to the main thread. A rise lights the lamps above the old
     * count up to the new one; for example, 1 → 3 lights vL2 and vL3. A fall turns off lamps down
     * to the new count; for example, 4 → 2 turns off vL4 and vL3.
     */
    private var mLastLightingCount: Int by Delegates.observable(0) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            println("led_light_nums [${oldValue}] ==> [${newValue}]")
            lifecycleScope.launch {
                var i = 0
                if (oldValue > newValue) {
                    if (oldValue >= 5)
                        startAnimator(4, false, mBinding.vL5, i++)
                    if (oldValue >= 4 && newValue <= 3)
                        startAnimator(3, false, mBinding.vL4, i++)
                    if (oldValue >= 3 && newValue <= 2)
                        startAnimator(2, false, mBinding.vL3, i++)
                    if (oldValue >= 2 && newValue <= 1)
                        startAnimator(1, false, mBinding.vL2, i++)
                    if (oldValue >= 1 && newValue <= 0)
                        startAnimator(0, false, mBinding.vL1, i++)
                } else {
                    if (oldValue <= 0)
                        startAnimator(0, true, mBinding.vL1, i++)
                    if (oldValue <= 1 && newValue >= 2)
                        startAnimator(1, true, mBinding.vL2, i++)
                    if (oldValue <= 2 && newValue >= 3)
                        startAnimator(2, true, mBinding.vL3, i++)
                    if (oldValue <= 3 && newValue >= 4)
                        startAnimator(3, true, mBinding.vL4, i++)
                    if (oldValue <= 4 && newValue >= 5)
                        startAnimator(4, true, mBinding.vL5, i++)
                }
            }
        }
    }

    override fun initView() {
        // Taken from the parent fragment, so both panels share one AppViewModel.
        vm = ViewModelProvider(requireParentFragment())[AppViewModel::class.java]

        mBinding.presenter = this

        mIndex = if (id == R.id.frame2) 1 else 0

        // With a standard chosen, the other panel hides reset and zero, and the standard panel
        // shows tvStandard. Clearing maxEmgGet makes the next max_emg_get frame count as new.
        vm.calibrationStandard.observe(viewLifecycleOwner) { standard ->
            mBinding.btnReset.visibility = if (standard != null && standard != mIndex) View.INVISIBLE else View.VISIBLE
            mBinding.btnZero.visibility = if (standard != null && standard != mIndex) View.INVISIBLE else View.VISIBLE
            mBinding.tvStandard.visibility = if (standard != null && standard == mIndex) View.VISIBLE else View.INVISIBLE
            vm.maxEmgGet = null
        }

        // Lets the shared view model send requests to this panel's device: event 1 carries a
        // reset/zero Int, and event 2 carries a peak value parsed as Float.
        eventAction = object : EventAction {
            override fun action(event: Int, obj: Any?) {
                // 1：复位/清零请求，2：设置峰值
                if (event == 1) {
                    if (obj == null) return
                    if (obj is Int)
                        sendRestRequest(obj)
                } else if (event == 2) {
                    // The standard panel does not take the peak setting.
                    if (vm.calibrationStandard.value == mIndex) return
                    val f = obj.toString().toFloatOrNull() ?: return
                    sendProfileRequest(f)
                }
            }
        }
        // Registered here and removed in onDestroyView.
        eventAction?.let { vm.events.add(it) }

        // When recording stops, the last buffered rows are flushed and the file is closed.
        vm.record.observe(viewLifecycleOwner) {
            if (!it && writer != null) {
                saveToFile(true)
            }
        }

        lifecycleScope.launch {
            vm.mis.collectLatest { list ->
                val info: YrBleModel? = list.getOrNull(mIndex)
                if (info != null) {
                    // A different identifier means a new device: battery, status and elapsed time
                    // start over.
                    if (mIdentifier != info.identifier) {
                        battery = 100f
                        mStatus.postValue("connected")
                        mStartTime = System.currentTimeMillis()
                    }

                    mIdentifier = info.identifier

                    mBinding.tvRName.text = (info.name)
                    mBinding.tvName.text = (info.identifier)
                    // Schedules only when no live future exists, so repeated list emissions do not
                    // stack tasks.
                    startFixedRateUIUpdate()
                } else {
                    // With no device, the status goes idle, the display clears and polling stops,
                    // which also closes any open recording.
                    mIdentifier = null
                    updateStatus()
                    mBinding.tvTime.text = "时间：00:00"
                    cancelFixedRateUIFuture()
                    mBinding.tvRName.text = "未连接"
                    mBinding.tvName.text = ""
                }
                mIdentifier?.length
            }
        }

        mStatus.observe(viewLifecycleOwner) {
            // Each change first stops the current animator and the pending connected timer, so
            // only one indicator effect runs at a time.
            mStatusAnimator?.cancel()
            mStatusAnimator = null
            removeRun(connectedStatusTime)

            when (it) {
                "reset" -> {
                    // Four 500 ms blue pulses (repeatCount 3); on end or cancel, updateStatus
                    // returns to the battery-based state.
                    val animator = ValueAnimator.ofArgb(Color.parseColor("#5198f8"), Color.parseColor("#9dc7ff"))
                    animator.repeatCount = 3
                    animator.interpolator = LinearInterpolator()
                    animator.duration = 500L
                    animator.addUpdateListener { animator ->
                        mBinding.ivStatus.imageTintList = ColorStateList.valueOf(animator.animatedValue as Int)
                    }
                    animator.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            updateStatus()
                        }
                        override fun onAnimationCancel(animation: Animator) {
                            updateStatus()
                        }
                        override fun onAnimationRepeat(animation: Animator) {}
                    })
                    animator.start()
                    mBinding.tvStatus.text = "复位中"
                    mStatusAnimator = animator
                }

                "connected" -> {
                    // Green for 5 s, then connectedStatusTime hands over to updateStatus.
                    runDelayed(connectedStatusTime, 5000L)
                    mBinding.tvStatus.text = "正常运行"
                    mBinding.ivStatus.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_green))
                }

                "low_battery" -> {
                    // An orange pulse that loops every 2 s until the status changes and the
                    // observer cancels it.
                    val animator = ValueAnimator.ofArgb(Color.parseColor("#fd9454"), Color.parseColor("#ff6100"))
                    animator.repeatCount = ValueAnimator.INFINITE
                    animator.repeatMode = ValueAnimator.RESTART
                    animator.interpolator = LinearInterpolator()
                    animator.duration = 2000L
                    animator.addUpdateListener { animator ->
                        mBinding.ivStatus.imageTintList = ColorStateList.valueOf(animator.animatedValue as Int)
                    }
                    animator.start()
                    mBinding.tvStatus.text = "低电量运行"
                    mStatusAnimator = animator
                }

                else -> {
                    mBinding.tvStatus.text = "正常运行"
                    mBinding.ivStatus.imageTintList = ColorStateList.valueOf(Color.parseColor("#4d4d4d"))
                }
            }

        }

        configCharts()
    }

    private fun configCharts() {
        ChartConfigs.configSummaryBarChart(mBinding.barChatLight)
        // Starts the histogram with five zero bars.
        ChartData.updateBarChartData(mBinding.barChatLight, arrayOf(0f, 0f, 0f, 0f, 0f))
    }

    private var scheduler: ScheduledExecutorService? = null
    private var scheduledFuture : ScheduledFuture<*>? = null
    private val updateIntervalMillis = 50L

    /**
     * Creates a single-thread scheduler once. The task first runs 10 ns after scheduling (delay 10
     * in NANOSECONDS), then every 50 ms.
     */
    private fun startFixedRateUIUpdate() {
        val updateIntervalNanos = TimeUnit.MILLISECONDS.toNanos(updateIntervalMillis)
        if (scheduler == null) {
            scheduler = Executors.newScheduledThreadPool(1)
        }
        if(scheduledFuture==null||scheduledFuture!!.isCancelled) {
            scheduledFuture= scheduler?.scheduleAtFixedRate({
                doTimeConsumingTask()
            }, 10, updateIntervalNanos, TimeUnit.NANOSECONDS)
        }
    }

    /**
     * cancel(true) may interrupt a running pass; any open recording is then flushed and closed.
     */
    internal fun cancelFixedRateUIFuture() {
        scheduledFuture?.cancel(true)
        scheduledFuture = null
        if (writer != null) {
            saveToFile(true)
        }
    }

    /**
     * Runs on the scheduler thread. Exceptions are caught because scheduleAtFixedRate stops all
     * later runs once a run throws.
     */
    private fun doTimeConsumingTask() {
        if(uping) return
        uping = true

        try {
            // After the first second, the elapsed-time text is handed to runDelayed instead of
            // being set from this thread.
            if (System.currentTimeMillis() - mStartTime >= 1000L) {
                runDelayed(Runnable {
                    mBinding.tvTime.text = "时间：${TimeUtil.getCountDownTime(System.currentTimeMillis() - mStartTime)}"
                })
            }

            // While recording, buffered rows are flushed at least 1500 ms apart.
            if (vm.record.value == true && System.currentTimeMillis() - mSaveTime >= 1500L) {
                saveToFile(false)
            }

            readFrame()

        } catch (e:Exception){
            e.printStackTrace()
        }finally {
            uping = false
        }
    }


    /**
     * Timestamp of the last processed frame, so the same frame is never handled twice.
     */
    private var mFrameMs = 0L
    /**
     * Value of the CSV seq column, incremented for each recorded row.
     */
    private var mSeq = 0

    /**
     * The newest stream frame of this panel's device, once: battery, lamp count and histogram, the
     * EMG peak of the calibration standard, and while recording one CSV row.
     */
    private fun readFrame() {
        // Nothing to do without a device or without a data container for it.
        val smf = YrBleData.mDataContainer.getSmf(mIdentifier ?: return) ?: return
        val time = smf.timeManager.getCurrentTimeMs()
        if (time == mFrameMs) return
        mFrameMs = time
        // One bundle for each label that has a data config, in labels() order; this order also
        // fixes the CSV columns.
        val data = smf.labels().mapNotNull { smf.getDataConfig(it) }
            .map { SmfBundle(it.labelInit, it.mVal, it.channelDesc.toTypedArray()) }.toTypedArray()
        fun value(label: String) = data.firstOrNull { it.label == label }?.mVal
        value("battery_capacity")?.firstOrNull()?.let { battery = it }
        // Only an idle status is recomputed, so "connected" and "reset" keep running until their
        // own timers end.
        if (mStatus.value == "" || mStatus.value == "low_battery") updateStatus()
        value("led_light_nums")?.firstOrNull()?.let { mLastLightingCount = it.toInt() }
        value("led_light_nums_")?.let { runDelayed(Runnable { ChartData.updateBarChartData(mBinding.barChatLight, it.toTypedArray()) }) }
        // Only the standard panel reports its peak, and only when it differs from vm.maxEmgGet, so
        // an unchanged value does not fire doCalibrationEvent again.
        value("max_emg_get")?.firstOrNull()?.takeIf { vm.calibrationStandard.value == mIndex && it != vm.maxEmgGet }
            ?.let { vm.maxEmgGet = it; vm.doCalibrationEvent(it) }
        // Row time is milliseconds since the session start, converted to Int.
        if (vm.record.value == true) appendData((time - smf.timeManager.mSessionStartTime).toInt(), mSeq++, data)
    }

    override fun onDestroyView() {
        // Unregisters the listener so the view model no longer sends events to a panel without
        // views.
        eventAction?.let { vm.events.remove(it) }
        eventAction = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Stops polling and closes any recording before the scheduler thread shuts down.
        cancelFixedRateUIFuture()
        scheduler?.shutdown();
    }
}
