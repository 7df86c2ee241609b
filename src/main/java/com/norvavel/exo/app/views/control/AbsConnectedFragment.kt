/*
 * Base class for fragments that refresh their UI on a repeating java.util.Timer. Subclasses
 * override the open hooks and call startRepeatingTask to run updateUiFunction every
 * mIntervalDisplay milliseconds on the timer thread. onDestroy tears the timer down. An
 * AtomicBoolean skips a tick while an earlier update is still running. The interval lives in the
 * companion object, so every instance shares it.
 */
package com.norvavel.exo.app.views.control

import androidx.databinding.ViewDataBinding
import com.norvavel.cpp.app.data.streaming.YrApi
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.utils.TimeConversionUtil
import com.norvavel.exo.app.MainActivity
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

abstract class AbsConnectedFragment<VB : ViewDataBinding> : BaseFragment<VB>() {

  override fun initView() {
    emptyDataBuffer()
  }

  override fun onDestroy() {
    // The timer is cancelled before the fragment finishes destroying, so no later tick reaches
    // updateUiFunction.
    stopRepeatingTask()
    super.onDestroy()
  }

  open fun getDisplayRange(): Float {
    return 4.0f
  }

  open fun emptyDataBuffer() {}

  open fun updateUiFunction() {}

  open fun getDataRateString(): String = ""

  open fun emptyBufferAndSetData(num: Int): Boolean = true

  protected var mTimeLastDisplayedMs: Long = 0
  protected fun startRepeatingTask() {
    setUiTimer()
  }

  private fun runOnUiThread(runnable: Runnable) {
    val act = activity
    if (act is MainActivity) {
      act.runDelayed(runnable)
    }
  }

  // Skips a tick while the previous UI update is still running
  private fun runRateData() {
    if (mJniRxData.get()) return

    mJniRxData.set(true)
    updateUiFunction()
    mJniRxData.set(false)
  }

  private var timerDisplay: Timer? = null
  private var task: TimerTask? = null
  private fun setUiTimer() {
    try {
      // Scheduling only when no task exists keeps repeated start calls from stacking several tasks
      // on one timer.
      if (task == null) {
        mDisplayCount = 0
        task = object : TimerTask() {
          override fun run() {
            runRateData()
          }
        }
        if (timerDisplay == null) timerDisplay = Timer()
        // An initial delay of 0 runs the first update at once. Fixed-rate scheduling keeps the
        // long-run rate even when a single run is late.
        timerDisplay?.scheduleAtFixedRate(task, 0, mIntervalDisplay.toLong())
      }
    } catch (e: IllegalStateException) {
      e.printStackTrace()
    }
  }

  private fun pauseRepeatingTask() {
    try {
      task?.cancel()
      task = null
      timerDisplay?.purge()
    } catch (e: IllegalStateException) {
      e.printStackTrace()
    }
  }

  protected fun stopRepeatingTask() {
    try {
      task?.cancel()
      task = null
      timerDisplay?.cancel()
      // A cancelled Timer cannot schedule again, so it is dropped and setUiTimer creates a fresh
      // one on the next start.
      timerDisplay = null
    } catch (e: IllegalStateException) {
      e.printStackTrace()
    }
  }

  private var mTimeError = 0f
  private var mXOffset = 0f
  private var mTimeDelayed = 0f
  private var mTimeLastChangeDisplayInterval: Long = 0
  private var mTimeLastPacketRemoved: Long = 0
  private var mLastNum = 0
  private var mChangeTimeout = 500L
  private var mMaxNumToRemove = YrApi.SAMPLES_TO_REMOVE_FROM_QUEUE

  private var desiredDelay = 0.500f

  protected var mDisplayCount: Int = 0
  protected var mLastTimestamp = 0f
  private var mDx = 0.0f
  private var mDxInit = 0.0f

  companion object {
    private const val USE_ADJUST_DISPLAY_OFFSET = false
    const val USE_CONTINUOUS_X_OFFSET = true
    private val mIntervalDisplayInit = TimeConversionUtil.rateToPeriodMs(10.0)
    var mIntervalDisplay = mIntervalDisplayInit
  }

  init {
    // Converts the initial period from milliseconds to seconds, so mDx and mDxInit start equal.
    mDx = mIntervalDisplayInit / 1000f
    mDxInit = mIntervalDisplayInit / 1000f
  }

  private var thresh = intArrayOf(10, 50, 100)
  private val mJniRxData = AtomicBoolean(false)
}
