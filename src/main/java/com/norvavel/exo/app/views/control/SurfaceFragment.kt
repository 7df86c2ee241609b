/*
 * Draws a stick model of two legs whose joint angles come either from a looping recorded walk in
 * mock mode or from live device data. initView finds the surface view and posts a chart-switch
 * event on the bus. The surface view is resumed and paused with the fragment and dropped on
 * destroy. Each updateUiFunction call from UpdateUi pushes one frame of hip, knee and ankle angles
 * for both sides.
 */
package com.norvavel.exo.app.views.control

import com.hwangjr.rxbus.RxBus
import com.norvavel.cpp.YrConstants
import com.norvavel.cpp.app.data.ExoData
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.utils.WalkData
import com.norvavel.exo.R
import com.norvavel.exo.app.events.EventControlChartSwitch
import com.norvavel.exo.app.views.CustomSurfaceView
import com.norvavel.exo.databinding.FragmentSurfaceBinding

class SurfaceFragment :  BaseFragment<FragmentSurfaceBinding>(), UpdateUi {
    /**
     * Last step index drawn in mock mode; -1 until the first mock frame.
     */
    private var mLStepCount = -1
    private val TAG = SurfaceFragment::class.simpleName
    private var mSurfaceView: CustomSurfaceView? = null
    /**
     * Mock playback frame counter; it grows by one per call and is wrapped by the list size when
     * used.
     */
    private var mStepCount = 0

    override fun getLayoutId(): Int = R.layout.fragment_surface
    override fun initView() {
        mSurfaceView = view!!.findViewById(R.id.stick_model) as CustomSurfaceView
        RxBus.get().post(EventControlChartSwitch(SurfaceFragment::class.java.simpleName))
    }

    override fun onResume() {
        super.onResume()
        mSurfaceView?.resume()
    }

    override fun onPause() {
        super.onPause()
        mSurfaceView?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mSurfaceView = null
    }

    override fun updateUiFunction(mLastTimestamp: Float): Int {
        // 90 degrees in radians, added to the ankle angle
        val ankleOffset = 1.5707964f
        if (YrConstants.USE_MOCK_DEVICE) {
            val walkData: WalkData = ExoData.getInstance().mWalkData
            val j = walkData.list.size
            val i = mStepCount
            val index = i % j
            // The second side plays the same list shifted by j/2 - 1 entries, so the legs stay out
            // of phase: with 40 entries, step 0 gives index 0 and index2 19. An empty list makes
            // the modulo throw.
            val index2: Int = (mStepCount + (j / 2 - 1)) % j
            val leftAngles: WalkData.Angles = walkData.list.get(index)
            val rightAngles: WalkData.Angles = walkData.list.get(index2)
            mLStepCount = mStepCount
            mSurfaceView?.setAngles(0, leftAngles.hip, leftAngles.knee, leftAngles.ankle + ankleOffset)
            mSurfaceView?.setAngles(1, rightAngles.hip, rightAngles.knee, rightAngles.ankle + ankleOffset)
            mStepCount++
        } else {
            // joint angles arrive in degrees and are converted to radians
            for (i in 0..1) {
                // i is passed to setAngles as the same side index that mock mode uses, 0 for left
                // and 1 for right; channels 1 to 3 are read as hip, knee and ankle.
                val hip = ExoData.getInstance().mJniManager.getAppData().getData(i, 1) * 0.017453292f
                val knee = ExoData.getInstance().mJniManager.getAppData().getData(i, 2) * 0.017453292f
                val ankle = ExoData.getInstance().mJniManager.getAppData().getData(i, 3) * 0.017453292f
                mSurfaceView?.setAngles(i, hip, knee, ankle + ankleOffset)
            }
        }
        return 0
    }

}
