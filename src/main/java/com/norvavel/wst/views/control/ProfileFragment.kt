/*
 * Lets the user pick a peak assist force for the connected WST device on a slider, previews it on
 * a line chart, and writes it to the device. When YrClinometer reports a new WST device,
 * getForceProfile requests the current control params. Both that callback and the shared
 * paramProfileWst live data feed setForceProfile, which copies the values into MMKV and redraws
 * through setView when the stored peak or mode changed. Apply rounds the slider value, stores it
 * and sends a set request for the current mode, while cancel reloads the stored value. The mode
 * field is shared state, written by device responses and by RxBus stats packets received between
 * onResume and onPause.
 */
package com.norvavel.wst.views.control

import android.content.res.ColorStateList
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.demo.YrBleModel
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.util.logv
import com.yr.lib.util.logw
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.app.data.ProtoBufApi
import com.norvavel.cpp.app.data.ProtoBufResponse
import com.norvavel.cpp.events.EventWstAssistStatsPacket
import com.norvavel.cpp.lib.db.wst_peak_mode
import com.norvavel.cpp.lib.db.wst_peak_y
import com.norvavel.cpp.lib.db.wst_peak_y_f
import com.norvavel.cpp.lib.db.wst_peak_y_g
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.view.bubble.BubbleSeekBar
import com.norvavel.exo.app.chart.LineChartControlHelper
import com.norvavel.exo.databinding.WstFragmentProfileBinding
import com.norvavel.wst.R
import com.norvavel.wst.proto.ProtoWstBuf

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.roundToInt

import org.koin.android.ext.android.inject

class ProfileFragment : BaseFragment<WstFragmentProfileBinding>() {
    /**
     * Rebuilt by setView whenever the slider range changes, so a reference held anywhere else
     * would go stale.
     */
    private lateinit var mChartForceProfileHelper: LineChartControlHelper
    val TAG = "ProfileFragment"
    /**
     * Chooses which field of the set request carries the slider value; it starts as constant-force
     * mode until a response or stats packet says otherwise.
     */
    var mode: ProtoWstBuf.WstAssistMode = ProtoWstBuf.WstAssistMode.MODE_F_const
    val mmkv by inject<MMKV>()
    /**
     * Holds the WST device currently shown; comparing against it keeps repeated connection updates
     * from requesting the profile again.
     */
    val wstDevice = MutableLiveData<YrBleModel>()
    override fun getLayoutId(): Int {
        return R.layout.wst_fragment_profile
    }

    /**
     * The chart is first built with a 250 range; setView swaps in a 200-range helper when the
     * stored mode isn't 1.
     */
    override fun initView() {
        mBinding.presenter = clickPresenter
        mChartForceProfileHelper = LineChartControlHelper(
            mBinding.chartForceProfile,
            250f
        )
        val listener = object : BubbleSeekBar.OnProgressChangedListener {
            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                mBinding.tvBubbleLeft.text = progress.toString()
                // The chart follows the seek bar's float progress, not the int shown in the label.
                mChartForceProfileHelper.setValues(
                    lY = mBinding.seekBarProfile5.progressFloat
                )

                // Apply/cancel are only available while the slider differs from the stored peak
                if (mmkv.wst_peak_y == mBinding.seekBarProfile5.progressFloat) {
                    // Exact float comparison: a slider at 120.0 against a stored 120.0 disables
                    // both buttons, while 120.4 enables them even though Apply would round it back
                    // to 120.
                    mBinding.btnCancel.isEnabled = false
                    mBinding.btnApply.isEnabled = false
                    mBinding.btnApply.strokeColor = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.grey_500
                        )
                    )
                } else {
                    mBinding.btnCancel.isEnabled = true
                    mBinding.btnCancel.isClickable = true
                    mBinding.btnApply.isEnabled = true
                    mBinding.btnApply.isClickable = true
                    mBinding.btnApply.strokeColor =
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_blue
                            )
                        )
                }
            }

            override fun getProgressOnActionUp(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float
            ) {

            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar?,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        }
        mBinding.seekBarProfile5.onProgressChangedListener = listener
        // Loads the stored range and peak into the slider before any device response arrives.
        setView()
        // Profile params published on the shared parameter's live data go through the same
        // setForceProfile path as the direct get-request callback.
        ExoData.getInstance().paramProfileWst.liveDataMessage.observe(viewLifecycleOwner) { data ->
            logv(TAG, "Get profile response: $data")
            setForceProfile(data)
        }

        // Only the first device flagged isWst counts; a changed device triggers one profile fetch,
        // and losing every WST device clears wstDevice so recalibration is refused.
        YrClinometer.connected.observe(viewLifecycleOwner) { devices ->
            val statDevice = devices?.find { it?.isWst == true }
            if (statDevice != null) {
                if (wstDevice.value != statDevice) {
                    wstDevice.set(statDevice)
                    getForceProfile(statDevice.identifier)
                }
            } else if (wstDevice.value != null) {
                wstDevice.set(null)
            }
        }
    }

    /**
     * Handles the three buttons; each branch reads the binding and MMKV at click time.
     */
    private val clickPresenter: ClickPresenter by lazy {
        object : ClickPresenter {
            override fun onClick(v: View) {
                when (v.id) {
                    R.id.btn_apply -> {
                        // Disabling both buttons first means a second tap can't resend until the
                        // slider moves off the newly stored peak again.
                        mBinding.btnApply.isEnabled = false
                        mBinding.btnApply.strokeColor = ColorStateList.valueOf(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.grey_500
                            )
                        )
                        mBinding.btnCancel.isEnabled = false
                        // Rounds to a whole number before storing and sending, e.g. 123.6 becomes
                        // 124.0, so MMKV, the device and the listener's equality check all see the
                        // same value.
                        val currentValue = mBinding.seekBarProfile5.progressFloat.roundToInt().toFloat()
                        mmkv.wst_peak_y = currentValue
                        // also mutates the shared parameter object, so the 300 ms timeout stays
                        // set for later requests made through it.
                        val param = ExoData.getInstance().paramProfileWst.also {
                            it.timeoutMs = 300
                        }
                        // Only the field for the current mode is filled; in any other mode the
                        // request carries just the mode. buildPartial skips protobuf's
                        // required-field check.
                        val paramRequest = ProtoWstBuf.WstControlParams.newBuilder()
                            .setWstAssistMode(mode).also {
                                if (mode == ProtoWstBuf.WstAssistMode.MODE_F_const) {
                                    it.fConst = currentValue
                                } else if (mode == ProtoWstBuf.WstAssistMode.MODE_G_comp) {
                                    it.fgCompensation = currentValue
                                }
                            }.buildPartial()
                        val value = param.makeSetRequest(paramRequest) {
                            logv(TAG, "Set profile request[$currentValue] response: $it")
                        }
                        // Sent to the device id held in the data container, not to wstDevice.
                        ExoData.getInstance().sendProtoBufRequest(
                            ExoData.getInstance().dataContainer.wstData.identifier,
                            value
                        )
                    }
                    R.id.btn_cancel -> {
                        // Cancel discards the slider edit by reloading the stored peak and range
                        // from MMKV.
                        setView()
                    }
                    R.id.btn_recalibrate -> {
                        // Checks run in order: no connected WST device, then motor disabled;
                        // either one shows a toast and sends nothing.
                        if (wstDevice.value == null) {
                            showToast(getString(R.string.scanner_not_connect))
                            return
                        }
                        val statusBitfield =
                            ExoData.getInstance().dataContainer.wstData.statusBitfield
                        val enable = statusBitfield.isWstMotorEnabled()
                        if (!enable) {
                            showToast(getString(R.string.error_motor_disable_recalibrate))
                            return
                        }
                        // The calibrate request carries an integer value of 0.
                        val creator = ProtoBufApi.IntType.newBuilder().apply {
                            this.`val` = 0
                        }.buildPartial()
                        ExoData.getInstance().sendProtoBufRequest(
                            ExoData.getInstance().dataContainer.wstData.identifier,
                            ExoData.getInstance().paramCalibrate.makeSetRequest(creator, object :
                                ProtoBufResponse<ProtoBufApi.IntType> {
                                override fun onSuccess(message: ProtoBufApi.IntType) {
                                    logv(
                                        TAG,
                                        "Calibrate request sent message:[${message}]\uff0cval:${message.`val`}"
                                    )
                                    // The success toast appears 1500 ms after the response; a
                                    // timeout only logs, so the user sees nothing in that case.
                                    runDelayed({
                                        showToast(getString(R.string.calibrated))
                                    }, 1500)
                                }

                                override fun onTimeOut() {
                                    logw(TAG, "Calibrate request timeout")
                                }
                            })
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs in the fragment's lifecycleScope; the 100 ms delay comes before the request is built,
     * and the response callback feeds setForceProfile.
     */
    private fun getForceProfile(identifier: String) {
        lifecycleScope.launch {
            delay(100)
            logv(TAG, "Get profile request")
            val param = ExoData.getInstance().paramProfileWst.also {
                it.timeoutMs = 300
            }
            val value = param.makeGetRequest() {
                logv(TAG, "Get profile response: $it")
                setForceProfile(it)
            }
            ExoData.getInstance()
                .sendProtoBufRequest(identifier, value)
        }
    }

    /**
     * Null params are ignored. Both peaks are stored whatever the mode, and mode is only updated
     * for the two known modes, so any other mode leaves it as it was.
     */
    private fun setForceProfile(params: ProtoWstBuf.WstControlParams?) {
        if (params != null) {
            // Captured before any writes so the final check can tell whether the displayed values
            // changed.
            val oldWst_peak_y = mmkv.wst_peak_y
            val oldWst_peak_mode = mmkv.wst_peak_mode
            mmkv.wst_peak_mode = params.wstAssistModeValue
            when (params.wstAssistMode) {
                ProtoWstBuf.WstAssistMode.MODE_F_const -> {
                    mode = params.wstAssistMode
                    if (mmkv.wst_peak_y_f != params.fConst) {
                        mmkv.wst_peak_y_f = params.fConst
                    }
                    if (mmkv.wst_peak_y_g != params.fgCompensation) {
                        mmkv.wst_peak_y_g = params.fgCompensation
                    }
                }
                ProtoWstBuf.WstAssistMode.MODE_G_comp -> {
                    mode = params.wstAssistMode
                    if (mmkv.wst_peak_y_g != params.fgCompensation) {
                        mmkv.wst_peak_y_g = params.fgCompensation
                    }
                    if (mmkv.wst_peak_y_f != params.fConst) {
                        mmkv.wst_peak_y_f = params.fConst
                    }
                }
                else -> {}
            }
            // Refreshes only when the rounded stored peak or the mode changed: going from 149.6 to
            // 150.2 rounds to 150 both times and skips the refresh, while 150.4 to 150.6 triggers
            // it. setView runs deferred through runDelayed.
            if (mmkv.wst_peak_y.roundToInt() != oldWst_peak_y.roundToInt() || params.wstAssistModeValue != oldWst_peak_mode) {
                runDelayed({
                    setView()
                })
            }
        }
    }


    /**
     * RxBus delivery is limited to the resumed state, so stats packets arriving while paused don't
     * update mode.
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
     * Runs on the main thread; the packet's mode replaces the current one, so the next Apply
     * writes the field that matches it.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventWstAssistStatsPacket(event: EventWstAssistStatsPacket) {
        if (mode != event.packet.modeIdx) {
            mode = event.packet.modeIdx
        }
    }

    /**
     * Stored mode 1 gives a 250 range and any other mode 200; the section count is the range over
     * 5, so 50 or 40 steps.
     */
    private fun setView() {
        var max = 200f
        if (mmkv.wst_peak_mode == 1) {
            max = 250f
        }
        // The chart helper is recreated only when the range differs, so it is kept while the mode
        // stays the same.
        if (mChartForceProfileHelper.max != max) {
            mBinding.seekBarProfile5.max = max
            mChartForceProfileHelper = LineChartControlHelper(
                mBinding.chartForceProfile,
                max
            )
        }
        mBinding.seekBarProfile5.apply {
            config(configBuilder.alwaysShowBubble(true).sectionCount((max / 5).roundToInt()))
            // Set after config so the stored peak is placed within the new range.
            setProgress(mmkv.wst_peak_y)
        }

    }
}
