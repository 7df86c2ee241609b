/*
 * Shows a storage data screen bound to the AppViewModel taken from the Koin scope "ScopeAppVM",
 * with a button that opens the system storage settings. While recordingSessionId is above zero,
 * the record icon's tint pulses between two blues. Otherwise the tint is set to plain blue. Each
 * resume clears viewDataManager and starts a storage space calculation bound to this fragment.
 */
package com.norvavel.exo.app.views.settings

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.utils.SystemUtil
import com.norvavel.exo.R
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.databinding.FragmentDataManagerBinding
import org.koin.android.ext.android.getKoin

class FragmentDataManager : BaseFragment<FragmentDataManagerBinding>(), ClickPresenter {

    /**
     * The view model comes from this named Koin scope, so it is whatever AppViewModel that scope
     * provides.
     */
    private val scope = getKoin().getScope("ScopeAppVM")
    private val vm : AppViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<AppViewModel>(AppViewModel::class, null, null)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_data_manager
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tvGoSettings->{
                SystemUtil.launchStorageSettings(v.context)
            }
        }
    }

    override fun initView() {
        mBinding.vm = vm
        mBinding.presenter = this

        vm.recordingSessionId.observe(viewLifecycleOwner, Observer {
            if (it > 0){
                // The null check stops repeated positive ids from starting a second animator on
                // top of the one already running.
                if (recordingAnim == null){
                    val from = ContextCompat.getColor(requireContext(), R.color.color_blue)
                    val to = ContextCompat.getColor(requireContext(), R.color.blue_100)
                    val animator = ValueAnimator.ofArgb(from, to)
                    // Infinite repeat in reverse mode sends the tint from blue to light blue and
                    // back, 500 ms each way, until it is cancelled.
                    animator.repeatCount = ObjectAnimator.INFINITE
                    animator.repeatMode = ObjectAnimator.REVERSE
                    animator.interpolator = LinearInterpolator()
                    animator.duration = 500
                    animator.addUpdateListener { animation ->
                        mBinding.ivRecord.imageTintList = ColorStateList.valueOf(animation.animatedValue as Int)
                    }
                    recordingAnim = animator
                    animator.start()
                }
            }else{
                // Zero or negative ids stop the pulse and then reset the tint, because cancelling
                // leaves the last animated colour on the icon.
                recordingAnim?.cancel()
                recordingAnim = null

                mBinding.ivRecord.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_blue))
            }
        })
    }

    private var recordingAnim : ValueAnimator? = null

    /**
     * Cancelling here stops update callbacks from writing to mBinding after the view is gone.
     */
    override fun onDestroyView() {
        recordingAnim?.cancel()
        recordingAnim = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        vm.viewDataManager.set(false)
        calculateStorageSpace()
    }

    private fun calculateStorageSpace() {
        // This runs on every resume, so the figures are recalculated whenever the screen comes
        // back into view.
        vm.calculateStorageSpace().bindLifeCycle(this).subscribe()
    }

}
