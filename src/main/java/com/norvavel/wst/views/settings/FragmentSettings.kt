/*
 * Drives a settings screen that shows the app name, released version code, a fixed version string
 * and the pad number. Its rows open detail pages inside the nested settings_detail_container
 * navigation host. initView fills the labels and starts observers on device version state and
 * storage space that toggle badge dots. It also adds a destination listener that shades the row
 * matching the open detail page. Clicks go through onClick, which navigates the nested host,
 * counts taps on the name label, or runs the update check through AppUpdateViewModel, while RxBus
 * events from attach to detach swap the arrow and up indicators.
 */
package com.norvavel.wst.views.settings

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.norvavel.cpp.events.EventUpdateCheck
import com.norvavel.cpp.lib.activity.XBaseActivity
import com.norvavel.cpp.lib.db.app_version
import com.norvavel.cpp.lib.db.padNo
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.views.settings.viewmodel.AppUpdateViewModel
import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel
import com.norvavel.exo.databinding.FragmentSettingsBinding
import com.norvavel.exo.lib.model.remote.Utils
import com.norvavel.wst.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentSettings : BaseFragment<FragmentSettingsBinding>(), ClickPresenter {

    /**
     * Counts taps on tvSoftName; clickTimeRunnable sets it back to 0.
     */
    private var clickNum: Int = 0
    private val auVM by viewModel<AppUpdateViewModel>()
    /**
     * Resolved from the Koin scope with id ScopeBleScan on first use, so that scope must exist
     * before initView reads versionModel.
     */
    private val vm: YScannerViewModel by getKoin().getScope("ScopeBleScan").inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSoftName -> {
                // Five taps before the reset delay runs out show the version
                if (++clickNum == 5) {
                    showToast("1.0.0.2")
                }
                // Cancelling and re-posting the reset restarts the 3000 ms window on every tap, so
                // taps count only while each follows the previous within 3 s. For example, taps at
                // 0, 1, 2, 3 and 4 s reach 5 and show the version, while a longer gap resets the
                // count. Since clickNum keeps rising, a sixth tap does not repeat the toast.
                removeRun(clickTimeRunnable)
                runDelayed(clickTimeRunnable, 3000)
            }
            R.id.vUpdate -> {
                checkForUpdate()
            }

            R.id.vDevice -> {
                // Detail pages open in the nested host, and launchSingleTop keeps a second copy
                // off the stack when the same row is tapped while its page is on top.
                Navigation.findNavController(
                    requireActivity(),
                    R.id.settings_detail_container
                ).navigate(
                    R.id.fragmentDevice,
                    null,
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }

            R.id.vUsers -> {
                Navigation.findNavController(
                    requireActivity(),
                    R.id.settings_detail_container
                ).navigate(
                    R.id.fragmentUsers,
                    null,
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }

            R.id.vData -> {
                Navigation.findNavController(
                    requireActivity(),
                    R.id.settings_detail_container
                ).navigate(
                    R.id.fragmentDataManager,
                    null,
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }
            R.id.vExportData -> {
                Navigation.findNavController(
                    requireActivity(),
                    R.id.settings_detail_container
                ).navigate(
                    R.id.fragmentExportData,
                    null,
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registration lasts from onAttach to onDetach, longer than the view, which is why
        // onEventUpdateCheck checks the view first.
        RxBus.get().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        RxBus.get().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        // Dropping the pending reset on pause leaves clickNum at its current value until a later
        // tap re-posts the runnable.
        removeRun(clickTimeRunnable)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        // The data and export rows are hidden here, so their click and highlight branches only
        // take effect if they are made visible again.
        mBinding.vData.visibility = View.GONE
        mBinding.vExportData.visibility = View.GONE

        // The cast and !! require the layout to hold a NavHostFragment under
        // settings_detail_container; otherwise initView throws.
        val navHostFragment = childFragmentManager.findFragmentById(
            R.id.settings_detail_container
        ) as NavHostFragment?
        val navHostController =
            navHostFragment!!.navController as NavHostController
        // With back handling disabled, the system back press does not pop the nested detail stack.
        navHostController.enableOnBackPressed(false)
        mBinding.tvSoftName.text = getString(
            R.string.label_value_with_unit,
            getString(R.string.soft_name),
            Utils.getAppName(requireContext())
        )
        mBinding.tvSoftReleasedCode.text = getString(
            R.string.label_value_with_unit,
            getString(R.string.soft_version_code_released),
            Utils.getReleasedVersionCode(requireContext())
        )
        mBinding.tvSoftVersion.text = getString(
            R.string.label_value_with_unit,
            getString(R.string.soft_version),
            "1.0.0.2"
        )

        // When blank, the pad number row is INVISIBLE rather than GONE, so it keeps its space in
        // the layout.
        val padNo = auVM.mmkv.padNo
        if (padNo.isNotBlank()) {
            mBinding.tvPadNo.visibility = View.VISIBLE
            mBinding.tvPadNo.text =
                getString(R.string.label_value_with_unit, getString(R.string.pad_no), padNo)
        } else {
            mBinding.tvPadNo.visibility = View.INVISIBLE
        }

        // Collection runs on the view lifecycle scope and ends with the view; each new version
        // model shows the device dot only when needUpdate is true.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.versionModel.collectLatest {
                if (it.needUpdate()) {
                    mBinding.ivDeviceCircle.visibility = View.VISIBLE
                } else {
                    mBinding.ivDeviceCircle.visibility = View.INVISIBLE
                }
            }
        }

        auVM.observeLifecycle(viewLifecycleOwner)
        // The data dot shows when the space value needs freeing up on the pad or has a pending
        // upload, and is GONE otherwise.
        YRApp.instance.space
            .observe(viewLifecycleOwner) {
                if (it.padNeedFreeUpSpace() || it.isNeedUpload()) {
                    mBinding.ivDataCircle.visibility = View.VISIBLE
                } else {
                    mBinding.ivDataCircle.visibility = View.GONE
                }
            }

        // Each destination change recolours all four rows: the row whose page group contains the
        // new destination gets grey_300 and the rest go transparent. For example, opening
        // fragmentUsersDetailEditName shades vUsers and clears vDevice, vData and vExportData.
        Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
            .addOnDestinationChangedListener { _, destination, _ ->
                mBinding.vDevice.setBackgroundResource(
                    when (destination.id) {
                        R.id.fragmentDevice, R.id.fragmentDeviceInfo, R.id.fragmentDeviceInfoEditName -> {
                            R.color.grey_300
                        }
                        else -> {
                            R.color.transparent
                        }
                    }
                )
                mBinding.vUsers.setBackgroundResource(
                    when (destination.id) {
                        R.id.fragmentUserPhotos, R.id.fragmentUsers, R.id.fragmentUsersDetail, R.id.fragmentUsersDetailEditInjureType, R.id.fragmentUsersDetailEditName -> {
                            R.color.grey_300
                        }
                        else -> {
                            R.color.transparent
                        }
                    }
                )
                mBinding.vData.setBackgroundResource(
                    when (destination.id) {
                        R.id.fragmentDataManager -> {
                            R.color.grey_300
                        }
                        else -> {
                            R.color.transparent
                        }
                    }
                )
                mBinding.vExportData.setBackgroundResource(
                    when (destination.id) {
                        R.id.fragmentExportData -> {
                            R.color.grey_300
                        }
                        else -> {
                            R.color.transparent
                        }
                    }
                )
            }
        showProgressDialog()
        runDelayed({
            dismissProgressDialog()
        }, 50)
        // The presenter is bound last, so clicks reach onClick only after the labels, observers
        // and listener above are in place.
        mBinding.presenter = this
    }

    private fun checkForUpdate() {
        // When bAct is null, nothing happens, not even the progress dialog.
        val act = bAct
        if (act != null) {
            act.showXProgressDialog()
            // The subscription is tied to the view lifecycle. Both the success and error paths
            // dismiss the dialog, and an error toasts its message only when one is present.
            auVM.act(act as XBaseActivity)
                .check(true, true).bindLifeCycle(viewLifecycleOwner)
                .subscribe({
                    act.dismissXProgressDialog()
                }, {
                    it.printStackTrace()
                    act.dismissXProgressDialog()
                    it.message?.let { message -> showToast(message) }
                })
        }
    }

    /**
     * Property initializers run at construction, so this runnable exists before any click or pause
     * uses it even though it is declared below those methods.
     */
    private val clickTimeRunnable = Runnable {
        clickNum = 0
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventUpdateCheck(event: EventUpdateCheck) {
        // Events can arrive while attached but after the view is gone, and touching mBinding then
        // is avoided by this return.
        if (view == null) return
        // An empty stored app_version shows tvArrow; any stored value shows tvUp instead.
        if (TextUtils.isEmpty(auVM.mmkv.app_version)) {
            mBinding.tvArrow.visibility = View.VISIBLE
            mBinding.tvUp.visibility = View.GONE
        } else {
            mBinding.tvArrow.visibility = View.GONE
            mBinding.tvUp.visibility = View.VISIBLE
        }
    }

    companion object {
        private val TAG = FragmentSettings::class.java.simpleName
    }
}
