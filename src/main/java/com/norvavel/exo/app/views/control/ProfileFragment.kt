/*
 * Shows and edits a device force profile: two vertical seek bars set the right and left peak
 * force, three horizontal bars hold onset, peak and offset positions, and a line chart redraws
 * from all five. Apply sends a ForceProfilePacket through ExoData and checks the echoed peaks,
 * resending a limited number of times before giving up and resetting the controls. Peaks read from
 * the device when a connection is reported are cached in MMKV and compared with the logged-in
 * User's saved force. If they differ, the user's values are pushed to the device. If the user has
 * no saved pair, the user record takes the device values instead. The shared counter times limits
 * retries on both send paths and goes back to 1 after each finished exchange, and RxBus events are
 * handled only between onResume and onPause.
 */
package com.norvavel.exo.app.views.control

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.tencent.mmkv.MMKV
import com.yr.lib.util.logd
import com.yr.lib.util.logv
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBuf
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.events.EventForcePackage
import com.norvavel.cpp.events.EventMotorEnable
import com.norvavel.cpp.lib.db.MMKVHelper
import com.norvavel.cpp.lib.db.devOffX
import com.norvavel.cpp.lib.db.devOnX
import com.norvavel.cpp.lib.db.devPeakX
import com.norvavel.cpp.lib.db.devPeakY
import com.norvavel.cpp.lib.db.devPeakY_L
import com.norvavel.cpp.lib.db.devRunMode
import com.norvavel.cpp.lib.db.devViewMode
import com.norvavel.cpp.lib.db.devForceTime
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.view.VerticalSeekBar
import com.norvavel.cpp.lib.view.bubble.BubbleSeekBar
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.chart.LineChartControlHelper
import com.norvavel.exo.app.dfu.showDfuUpdateDialog
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.databinding.FragmentForceProfileBinding
import com.norvavel.exo.lib.model.local.entity.User
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject

/**
 * Peak forces live in three places: mPeakForceLeft/Right are the values the success snackbar's
 * Cancel restores, mForceL/R are the last accepted device values, and MMKV holds the persisted
 * copies that setView loads into the seek bars.
 */
class ProfileFragment : BaseFragment<FragmentForceProfileBinding>() {
    companion object {
        val TAG: String = ProfileFragment::class.java.simpleName
    }

    /**
     * Created in initView with a Y maximum of 250; while it is null, setChartValue and the initial
     * chart setup do nothing.
     */
    private var mChartForceProfileHelper: LineChartControlHelper? = null

    // our peak Force
    private var mPeakForceLeft: Float? = null
    /**
     * Filled from a valid device read in getForceProfile, or from the previous user's saved pair
     * when the logged-in user changes; showSetUserForce falls back to 30 when either is still
     * null.
     */
    private var mPeakForceRight: Float? = null
    /**
     * Last user taken from avm.cur, used to skip repeated emissions of the same object; while
     * null, updateUserForce does nothing and no user comparison happens.
     */
    private var user: User? = null
    val mmkv: MMKV by inject()
    private val avm: AppViewModel by getKoin().getScope("ScopeAppVM").inject()

    override fun getLayoutId(): Int = R.layout.fragment_force_profile

    /**
     * Initialised from MMKV when the fragment is constructed, which works only because mmkv is
     * declared above and property initialisers run in declaration order.
     */
    private var mForceL: Float? = mmkv.devPeakY_L
    private var mForceR: Float? = mmkv.devPeakY

    /**
     * Created lazily and bound to the layout through mBinding.presenter in initView; one handler
     * covers the Apply, Cancel and Recalibrate buttons by view id.
     */
    private val clickPresenter by lazy {
        object : ClickPresenter {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.btn_apply -> {
                        // Apply and Cancel are disabled while the request is in flight so a second
                        // tap cannot send again; only Apply is re-enabled, in the reply handler.
                        requireView().findViewById<MaterialButton>(R.id.btn_apply)?.apply {
                            isEnabled = false
                        }

                        mBinding.btnApply.strokeColor =
                            ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey_500))

                        requireView().findViewById<MaterialButton>(R.id.btn_cancel)?.apply {
                            isEnabled = false
                        }

                        // Onset is taken from the stored device value, not from seekBarProfile1,
                        // and rounded to a whole number, e.g. 12.6 is sent as 13.0.
                        val onX = mmkv.devOnX.roundToInt().toFloat()

                        // Every bar value is rounded to a whole number, e.g. 87.4 becomes 87.0, so
                        // the echoed peaks can be compared for exact equality in the reply.
                        val peakX =
                            requireView().findViewById<BubbleSeekBar>(R.id.seekBarProfile2).progressFloat.roundToInt()
                                .toFloat()
                        val offX =
                            requireView().findViewById<BubbleSeekBar>(R.id.seekBarProfile3).progressFloat.roundToInt()
                                .toFloat()
                        val peakY =
                            requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile4).progressFloat.roundToInt()
                                .toFloat()
                        val peakY_L =
                            requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile5).progressFloat.roundToInt()
                                .toFloat()
                        val mode = ProtoBuf.ForceProfilePacket.Mode.MODE_AUTO

                        logv(TAG, "set profile peakY:[$peakY],peakY_L:[$peakY_L],onX:[$onX],peakX:[$peakX],offX:[$offX],mode:[$mode]")

                        // Stamped with the current time while the set request is pending and
                        // cleared to 0 once the reply has been handled.
                        mmkv.devForceTime = System.currentTimeMillis()
                        val request = ExoData.getInstance()
                            .paramProfile
                            .apply {
                                timeoutMs = 300
                            }
                            .makeSetRequest(
                                ProtoBuf.ForceProfilePacket.newBuilder()
                                    .setYPeakL(peakY_L)
                                    .setYPeakR(peakY)
                                    .setXOnset(onX)
                                    .setXPeak(peakX)
                                    .setXOffset(offX)
                                    .setMode(mode)
                                    .buildPartial()
                            ) {
                                // --- 업데이트된 데이터 싱크하기
                                lifecycleScope.launch {
                                    // The reply handling runs in lifecycleScope, so the view
                                    // updates happen on the main thread while the fragment is
                                    // alive.
                                    requireView().findViewById<MaterialButton>(R.id.btn_apply)?.apply {
                                        isEnabled = true
                                    }
                                    logv(
                                        TAG,
                                        "set success peakY:[${it.yPeakR}],peakY_L:[${it.yPeakL}],onX:[${it.xOnset}],peakX:[${it.xPeak}],offX:[${it.xOffset}],mode:[${it.modeValue}]"
                                    )
                                    // Success is judged on the two peaks only; the onset, peak and
                                    // offset positions in the reply are logged but not compared.
                                    if (it.yPeakR == peakY && it.yPeakL == peakY_L) {
                                        updateUserForce(peakY_L, peakY)
                                        times = 1

                                        mmkv.devForceTime = 0L
                                        MMKVHelper.instance().setForceProfilePacket(it)
                                        return@launch
                                    } else if (times <= 3) {
                                        times++
                                        requireView().findViewById<MaterialButton>(R.id.btn_apply)?.apply {
                                            isEnabled = true
                                        }
                                        runDelayed({
                                            requireView().findViewById<MaterialButton>(R.id.btn_apply)
                                                ?.performClick()
                                        }, 100)
                                        return@launch
                                    }

                                    // After the retries are used up, a toast is shown and Cancel
                                    // reloads the bars from MMKV. The device reply is still
                                    // cached.
                                    times = 1
                                    showToast(getString(R.string.failed_retry))
                                    mBinding.btnCancel.performClick()
                                    times = 1

                                    mmkv.devForceTime = 0L
                                    MMKVHelper.instance().setForceProfilePacket(it)
                                }
                            }
                        ExoData.getInstance().sendProtoBufRequest(request)
                    }

                    R.id.btn_cancel -> {
                        // Discards unsent edits by reloading every control from the stored device
                        // values.
                        setView()
                    }

                    R.id.btn_recalibrate -> {
                        val context = activity

                        // Firmware checks come first. The force flag opens the DFU update dialog,
                        // and the lowV flag only shows a toast. Either one stops the calibration.
                        if (context is MainActivity) {
                            if (context.mScannerViewModel.force.value) {
                                context.showDfuUpdateDialog()
                                return
                            }
                            if (context.mScannerViewModel.lowV.value) {
                                showToast(getString(R.string.error_fw_version_low))
                                return
                            }
                        }

                        val statusBitfield = ExoData.getInstance()
                            .dataContainer
                            .systemData
                            .statusBitfield
                        // Calibration is possible only when Motor runs
                        if (!statusBitfield.isMotorEnabled) {
                            // The message stays up for at most 6000 ms unless the user closes it
                            // sooner.
                            showSnakeBar(R.string.error_motor_disable_recalibrate, 6000)
                            return
                        }

                        // Sends a calibrate command with value 0. The reply is only logged, and
                        // the button state is refreshed one second later through
                        // setCalibrateStatus.
                        ExoData.getInstance().sendProtoBufRequest(
                            ExoData.getInstance()
                                .paramCalibrate
                                .makeSetRequest(
                                    ProtoBufApi.IntType
                                        .newBuilder()
                                        .setVal(0)
                                        .buildPartial()
                                ) { message ->
                                    logv(
                                        TAG,
                                        "Calibrate request sent message:[$message]，val:${message?.`val`}"
                                    )
                                })
                        setCalibrateStatus(1000)
                    }
                }
            }
        }
    }

    /**
     * Confirms a successful force change with a snackbar whose Cancel action restores the peaks
     * held before the change.
     */
    private fun showSetUserForce() {
        // Show a Snackbar when the update is complete
        val snackbar =
            Snackbar.make(mBinding.btnApply, R.string.force_set_success, Snackbar.LENGTH_LONG)

        snackbar.setAction(getString(R.string.cancel)) {
            val left = mPeakForceLeft ?: 30f
            val right = mPeakForceRight ?: 30f
            // This restores the peaks saved before the change when either side differs from the
            // current device values. If both are unchanged, nothing is sent. A missing earlier
            // value falls back to 30.
            if (left != mForceL || right != mForceR) {
                updateUserForce(left, right)
                setUserForce(true, left, right)
            }
        }
        snackbar.setActionTextColor(Color.parseColor("#57a0ea"))
        // Customize the layout of the Snackbar
        val view = snackbar.view
        // The snackbar is narrowed to its content and centred at the bottom; the cast requires its
        // layout params to be FrameLayout.LayoutParams.
        val params = view.layoutParams
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        (params as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        view.layoutParams = params

        // Center the text
        val tv = view.findViewById<TextView>(R.id.snackbar_text)
        tv.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.hp_100), 0)

        // draw left icon
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.baseline_check_24)

        if (drawable != null) {
            // setCompoundDrawables draws nothing without explicit bounds, so the intrinsic minimum
            // size is set first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            tv.setCompoundDrawables(drawable, null, null, null)
            tv.gravity = Gravity.CENTER
            tv.compoundDrawablePadding = resources.getDimensionPixelSize(R.dimen.hp_4)
        }

        // Show the Snackbar
        snackbar.show()
    }

    /**
     * One counter is shared by the Apply retries and setUserForce, so overlapping exchanges use up
     * the same budget of three retries.
     */
    var times: Int = 1
    /**
     * Shows an indefinite snackbar with a Close action and dismisses it after timeout milliseconds
     * if it is still visible. For example, a timeout of 6000 closes it after six seconds.
     */
    internal fun showSnakeBar(txtId: Int, timeout: Long) {
        val snackbar = Snackbar.make(mBinding.btnApply, txtId, Snackbar.LENGTH_INDEFINITE)
        snackbar.setAction(getString(R.string.close)) {
            snackbar.dismiss()
        }
        snackbar.setActionTextColor(Color.parseColor("#57a0ea"))
        // Customize the layout of the Snackbar
        val view = snackbar.view
        val params = view.layoutParams
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
        (params as FrameLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        view.layoutParams = params

        // Center the text
        val tv = view.findViewById<TextView>(R.id.snackbar_text)
        tv.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.hp_60), 0)

        // Show the Snackbar
        snackbar.show()

        runDelayed({
            if (snackbar.isShown)
                snackbar.dismiss()
        }, timeout)
    }

    /**
     * Sends only the left and right peaks as a partial packet and retries every 100 ms while the
     * echo differs. isCancel true marks an undo or a sync from the user record and suppresses the
     * success snackbar.
     */
    private fun setUserForce(isCancel: Boolean, left: Float, right: Float) {
        mmkv.devForceTime = System.currentTimeMillis()
        val request = ExoData.getInstance()
            .paramProfile
            .makeSetRequest(
                ProtoBuf.ForceProfilePacket.newBuilder().setYPeakL(left).setYPeakR(right)
                    .buildPartial()
            ) {
                // --- 업데이트된 데이터 싱크하기
                logv(
                    TAG,
                    "set success peakY:[${it.yPeakR}, $right, $mForceR],peakY_L:[${it.yPeakL}, $left, $mForceL],onX:[${it.xOnset}],peakX:[${it.xPeak}],offX:[${it.xOffset}],mode:[${it.modeValue}]"
                )
                // A mismatch on either side counts as a failure. Each retry calls this method
                // again with the same values, so the request is rebuilt and the timestamp is
                // stamped again.
                if (it.yPeakR != right || it.yPeakL != left) {
                    // 3번까지만 다시 셋팅
                    if (times <= 3) {
                        times++
                        runDelayed({
                            setUserForce(isCancel, left, right)
                        }, 100)
                        return@makeSetRequest
                    }
                    // Once retries are exhausted, Cancel is clicked on the next posted run, and
                    // execution still continues below. Because times is now 4, the success
                    // snackbar is skipped, and the counter is reset and the reply cached.
                    runDelayed({
                        mBinding.btnCancel.performClick()
                    })
                }
                // 직접 조작한 경우에만 보여주기.
                if (!isCancel) {
                    if (times <= 3) showSetUserForce()
                }
                times = 1
                mmkv.devForceTime = 0
                MMKVHelper.instance().setForceProfilePacket(it)
            }
        ExoData.getInstance().sendProtoBufRequest(request)
    }


    /**
     * Writes the pair as [left, right] into the current user and saves it through the view model.
     * The save lives only as long as the view lifecycle, and its result is only printed. Nothing
     * happens without a user.
     */
    internal fun updateUserForce(left: Float, right: Float) {
        user?.apply {
            force = arrayOf(left, right)
            avm.updateUser(this).bindLifeCycle(viewLifecycleOwner).subscribe({
                System.out.println("profile set user force user: $it")
            }, {
                it.printStackTrace()
            })
        }

    }


    /**
     * Refreshes the recalibrate button text and the transmission-mode switch from the latest
     * status bitfield. The switch is INVISIBLE while either motor is enabled and GONE otherwise.
     */
    private val status: Runnable = Runnable {
        val btnRecalibrate = requireView().findViewById<MaterialButton>(R.id.btn_recalibrate)
        btnRecalibrate?.apply {
            val statusBitfield = ExoData.getInstance()
                .dataContainer
                .systemData
                .statusBitfield
            val isCalibrated =
                statusBitfield.isMotorCalibrated(0) || statusBitfield.isMotorCalibrated(1)
            text = getString(if (!isCalibrated) R.string.calibrate else R.string.calibrate)
        }
        val switchTransMode = requireView().findViewById<SwitchCompat>(R.id.switchTransMode)
        switchTransMode?.apply {
            val statusBitfield = ExoData.getInstance()
                .dataContainer
                .systemData
                .statusBitfield
            val isMotorEnabled =
                statusBitfield.isMotorEnabled(0) || statusBitfield.isMotorEnabled(1)
            visibility = if (isMotorEnabled) View.INVISIBLE else View.GONE
        }
    }

    /**
     * Removing the pending run before posting keeps at most one refresh queued; repeated calls
     * within the delay collapse into the last one.
     */
    internal fun setCalibrateStatus(delay: Long = 0) {
        removeRun(status)
        runDelayed(status, delay)
    }

    /**
     * Reads the profile from the device with a 500 ms timeout and accepts it only when both peaks
     * lie in 0..250, ends included. For example, a right peak of 260 discards the whole reply:
     * nothing is stored, compared or posted.
     */
    private fun getForceProfile() {
        ExoData.getInstance().sendProtoBufRequest(
            ExoData.getInstance().paramProfile.apply {
                timeoutMs = 500
            }.makeGetRequest {
                if (it is ProtoBuf.ForceProfilePacket) {
                    val y_l = it.yPeakL
                    val y_r = it.yPeakR
                    logd(TAG, "force: [$y_l, $y_r]")
                    if (y_l in 0.0..250.0 && y_r in 0.0..250.0) {
                        // 값 저장을 해야 한다.
                        mPeakForceLeft = y_l
                        mPeakForceRight = y_r
                        mmkv.devPeakY_L = y_l
                        mmkv.devPeakY = y_r
                        // 로그인된 유저의 force 기록과 비교를 해야 한다.
                        user?.apply {
                            force?.let { f ->
                                val force = if (f.size >= 2) f else null
                                force?.takeIf {
                                    it[0] != null && it[1] != null && (it[0] != y_l || it[1] != y_r)
                                }
                                    ?.apply {
                                        setUserForce(false, this[0]!!, this[1]!!)
                                    }
                            }
                        }
                        // The fragment receives its own event through onEventForcePackage, but
                        // only while it is registered between onResume and onPause.
                        RxBus.get().post(EventForcePackage(it))
                    }
                }
            })
    }

    /**
     * Wires the click handler, fades the root in, builds the chart, observes the logged-in user
     * and the connection state, then sets the bubble labels and chart from the current values and
     * attaches the peak-bar listener.
     */
    override fun initView() {
        mBinding.presenter = clickPresenter

        // The root starts fully transparent so the 500 ms fade starts from nothing.
        mBinding.root.alpha = 0f
        fadeView(mBinding.root, true, 500)
        // Get the LineChart
        val chart = requireView().findViewById<LineChart>(R.id.chart_force_profile)

        // Assuming max Y of all your values is 250
        mChartForceProfileHelper = LineChartControlHelper(chart, 250f)

        // TODO: 로그인 이후 한번 셋팅 할 때 힘이 변경 되었을 때만 셋팅을 한다.
        //  기존 force가 저장 되어 있지만, 디바이스 연결이 되었을 때 다시 디바이스 값을 읽어 와야 한다.
        //  L R 비교를 해야 한다.
        avm.cur.observe(viewLifecycleOwner) {
            // Null emissions and the same user object again are ignored.
            it?.takeIf {
                it != user
            }?.apply {
                // The sync runs only for the first user or when the uid changes; a new object with
                // the same uid just replaces the reference below.
                if (user == null || user!!.uid != uid) {
                    // This reads the previous user, before the reference is replaced, so that
                    // user's pair becomes the undo values.
                    user?.force?.let { f ->
                        val force = if (f.size >= 2) f else null
                        force?.apply {
                            mPeakForceLeft = this[0]
                            mPeakForceRight = this[1]
                        }
                    }

                    // 비교대상 존재
                    force?.takeIf {
                        // Compares the new user's pair with the cached device peaks. If they
                        // differ, the pair is sent, e.g. user [40, 50] against device [40, 45]
                        // sends 40 and 50. If they match while connecting, only the success
                        // snackbar is shown. With no usable pair, the user record takes the device
                        // values when both are known.
                        it.size >= 2 && it[0] != null && it[1] != null
                    }?.apply {
                        if (this[0] != mForceL || this[1] != mForceR) {
                            setUserForce(false, this[0]!!, this[1]!!)
                        } else if (YRApp.instance.connecting.value == true) {
                            showSetUserForce()
                        }
                    } ?: let { if (mForceL != null && mForceR != null) updateUserForce(mForceL!!, mForceR!!) }
                }
                user = this
            }
        }

        // Each time connecting turns true, the profile is read from the device again.
        YRApp.instance.connecting.observe(
            viewLifecycleOwner
        ) {
            if (it) getForceProfile()
        }

        // One listener serves both vertical bars: the right label belongs to seekBarProfile4, and
        // any other bar updates the left label.
        val seekBarListener1 = object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Set bubble text here
                val tvBubble: TextView? =
                    if (bubbleSeekBar == requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile4)) {
                        requireView().findViewById<TextView>(R.id.tvBubbleRight)
                    } else {
                        requireView().findViewById<TextView>(R.id.tvBubbleLeft)
                    }
                tvBubble?.text = progress.toString()
                // The chart is redrawn on every progress change, before the buttons are enabled or
                // disabled.
                setChartValue()

                // 현재의 force 값이 변경되었을 때만 enable
                if (
                    (mmkv.devPeakY == requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile4).progressFloat) &&
                    (mmkv.devPeakY_L == requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile5).progressFloat)
                ) {
                    // Both bars equal the stored device peaks exactly, using unrounded progress,
                    // so there is nothing to apply. For example, a stored 80.0 and a bar at 80.0
                    // disable both buttons.
                    mBinding.btnCancel.isEnabled = false
                    mBinding.btnApply.isEnabled = false
                    mBinding.btnApply.strokeColor =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.grey_500
                            )
                        )
                } else {
                    // Any difference on either side allows sending or discarding, and Apply's
                    // outline turns blue.
                    mBinding.btnCancel.apply {
                        isEnabled = true
                        isClickable = true
                    }
                    mBinding.btnApply.apply {
                        isEnabled = true
                        isClickable = true
                    }
                    mBinding.btnApply.strokeColor =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_blue
                            )
                        )
                }
            }

            // Left empty; only progress changes affect the labels, chart and buttons.
            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float
            ) {
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float, fromUser: Boolean
            ) {
            }
        }

        // Labels are set from the current bar values, rounded, before the listener is attached.
        requireView().findViewById<TextView>(R.id.tvBubbleLeft).text =
            requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile5).progressFloat.roundToInt()
                .toString()
        requireView().findViewById<TextView>(R.id.tvBubbleRight).text =
            requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile4).progressFloat.roundToInt()
                .toString()

        // The initial chart takes the positions and view mode from MMKV, while later redraws in
        // setChartValue read every bar and force auto mode.
        mChartForceProfileHelper?.setValues(
            mmkv.devOnX,
            mmkv.devPeakX,
            requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile4).progressFloat,
            requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile5).progressFloat,
            mmkv.devOffX,
            mmkv.devViewMode
        )

        requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile4)
            ?.let { seekBar4 ->
                seekBar4.onProgressChangedListener = seekBarListener1

            }
        requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile5)
            ?.let { seekBar5 ->
                seekBar5.onProgressChangedListener = seekBarListener1

            }
    }

    /**
     * Registration is paired with onPause, so bus events are handled only while the fragment is
     * resumed.
     */
    override fun onResume() {
        super.onResume()
        RxBus.get().register(this)
    }

    override fun onPause() {
        RxBus.get().unregister(this)
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * A motor enable change refreshes the calibration controls immediately.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventMotorEnabledChange(event: EventMotorEnable) {
        setCalibrateStatus()
    }

    /**
     * If the user's saved pair is complete and differs from the packet, it is sent back to the
     * device silently and the controls are left untouched. Otherwise the packet's peaks become the
     * accepted device values and the controls are reloaded.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventForcePackage(event: EventForcePackage) {
        var set = false
        user?.apply {
            force?.let { f ->
                val force = if (f.size >= 2) f else null
                force?.takeIf {
                    it[0] != null && it[1] != null && (it[0] != event.data.yPeakL || it[1] != event.data.yPeakR)
                }?.apply {
                    logd(
                        TAG,
                        "event force: [${this[0]}, ${this[1]}] [$mForceL, $mForceR] [${event.data.yPeakL},${event.data.yPeakR}]"
                    )
                    setUserForce(true, this[0]!!, this[1]!!)
                    set = true
                }
            }
        }

        if (!set) {
            mForceL = event.data.yPeakL
            mForceR = event.data.yPeakR
            // setView reads MMKV rather than the event. getForceProfile writes MMKV before
            // posting, so the bars end up showing the packet values.
            setView()
        }
    }

    /**
     * Reloads every control from the stored device values and schedules a calibration status
     * refresh.
     */
    internal fun setView() {
        //Calibrate
        setCalibrateStatus()

        val group = requireView().findViewById<RadioGroup>(R.id.device_control_radio_group)
        // The when has only an else branch, so the assistive radio button is checked for every
        // devRunMode value.
        group?.check(
            when (mmkv.devRunMode) {
                else -> R.id.radio_btn_assistive
            }
        )

        //onX
        requireView().findViewById<BubbleSeekBar>(R.id.seekBarProfile1)?.apply {
            setProgress(mmkv.devOnX)
        }

        //PeakX
        requireView().findViewById<BubbleSeekBar>(R.id.seekBarProfile2)?.apply {
            setProgress(mmkv.devPeakX)
        }
        //OffX
        requireView().findViewById<BubbleSeekBar>(R.id.seekBarProfile3)?.apply {
            setProgress(mmkv.devOffX)
        }

        //PeakY
        requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile4)?.let { seekBar4 ->
            seekBar4.config(seekBar4.configBuilder.alwaysShowBubble(true).sectionCount(50))
            // Both peak bars get 50 sections and an always-visible bubble before their progress is
            // set, on every call.
            seekBar4.setProgress(mmkv.devPeakY)
        }
        //PeakY_L
        requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile5)?.let { seekBar5 ->
            seekBar5.config(seekBar5.configBuilder.alwaysShowBubble(true).sectionCount(50))
            seekBar5.setProgress(mmkv.devPeakY_L)
        }

    }

    /**
     * Reads all five bars as they are and redraws the chart with auto set to true.
     */
    private fun setChartValue() {
        // Update the chart
        mChartForceProfileHelper?.setValues(
            onX1 = requireView().findViewById<BubbleSeekBar>(R.id.seekBarProfile1).progressFloat,
            peakX1 = requireView().findViewById<BubbleSeekBar>(R.id.seekBarProfile2).progressFloat,
            pY = requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile4).progressFloat,
            lY = requireView().findViewById<VerticalSeekBar>(R.id.seekBarProfile5).progressFloat,
            offX1 = requireView().findViewById<BubbleSeekBar>(R.id.seekBarProfile3).progressFloat,
            auto = true
        )
    }
}
