/*
 * The settings menu pane: its rows open detail screens in the nested navigation host
 * settings_detail_container, and the update row starts a version check. A destination listener on
 * that host's controller gives the row for the current screen a grey background. Two small badges
 * are shown or hidden from the device version flow and from the app's storage-space LiveData.
 * Update-check events arrive through RxBus between onAttach and onDetach, and they switch the
 * update row between an arrow and an "up" icon based on the stored app_version.
 */
package com.norvavel.exo.app.views.settings

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.hwangjr.rxbus.RxBus
import com.hwangjr.rxbus.annotation.Subscribe
import com.hwangjr.rxbus.thread.EventThread
import com.norvavel.cpp.events.EventUpdateCheck
import com.norvavel.cpp.lib.db.app_version
import com.norvavel.cpp.lib.db.padNo
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.cpp.lib.view.CircleImageView
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.views.settings.viewmodel.AppUpdateViewModel
import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel
import com.norvavel.exo.databinding.FragmentSettingsBinding
import com.norvavel.exo.lib.model.remote.Utils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel

class FragmentSettings : BaseFragment<FragmentSettingsBinding>(),
    ClickPresenter {
    companion object {
        private val TAG = FragmentSettings::class.java.simpleName
    }

    override fun getLayoutId(): Int = R.layout.fragment_settings

    /**
     * Counts taps on tvSoftName within the current window; clickTimeRunnable sets it back to 0.
     */
    private var clickNum = 0

    private val auVM: AppUpdateViewModel by viewModel()

    /**
     * BLE蓝牙扫描
     */
    private val vm: YScannerViewModel by getKoin().getScope("ScopeBleScan").inject()

    private val clickTimeRunnable = Runnable {
        clickNum = 0
    }

    /**
     * Called through data binding once initView sets mBinding.presenter, so taps made before that
     * are not routed here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvSoftName -> {
                // For example, five taps with less than 3 s between each one make the count 5 and
                // show the toast once; a sixth tap makes it 6, so the toast does not repeat until
                // the count is reset.
                clickNum++
                if (clickNum == 5)
                    showToast("1.0.0.2")
                // Cancelling before posting keeps only one reset pending, so each tap restarts the
                // 3000 ms window instead of adding a second reset.
                removeRun(clickTimeRunnable)
                runDelayed(clickTimeRunnable, 3000L)
            }
            R.id.vData -> {
                val navController =
                    Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
                // Single-top launch stops repeated taps on the same row from stacking copies of
                // the same detail screen on the nested back stack.
                navController.navigate(
                    R.id.fragmentDataManager,
                    null,
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }
            R.id.vDevice -> {
                val navController =
                    Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
                navController.navigate(
                    R.id.fragmentDevice,
                    null,
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }
            R.id.vExportData -> {
                val navController =
                    Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
                navController.navigate(
                    R.id.fragmentExportData,
                    null,
                    NavOptions.Builder().setLaunchSingleTop(true).build()
                )
            }
            R.id.vUpdate -> {
                checkForUpdate()
            }
            R.id.vUsers -> {
                val navController =
                    Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
                navController.navigate(
                    R.id.fragmentUsers,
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
        // Registered on attach and unregistered on detach, so update-check events can arrive while
        // the view is gone; onEventUpdateCheck ignores them while there is no view.
        RxBus.get().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        RxBus.get().unregister(this)
    }

    /**
     * Dropping the pending reset here means the count is kept across a pause, so taps from before
     * and after a pause can add up to the five.
     */
    override fun onPause() {
        super.onPause()
        removeRun(clickTimeRunnable)
    }

    override fun onResume() {
        super.onResume()
        // This is read again on every resume, so the export row tracks the current login; with no
        // login the row is hidden.
        val menu = YRApp.instance.login.get()
        mBinding.vExportData.visibility =
            if (menu?.hasExportMenu() == true) View.VISIBLE else View.GONE
    }

    override fun initView() {
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.settings_detail_container) as NavHostFragment
        (navHostFragment.navController as NavHostController).enableOnBackPressed(false)

        requireView().findViewById<TextView>(R.id.tvSoftName).text = getString(
            R.string.label_value_with_unit,
            getString(R.string.soft_name),
            Utils.getAppName(requireContext())
        )
        requireView().findViewById<TextView>(R.id.tvSoftReleasedCode).text = getString(
            R.string.label_value_with_unit,
            getString(R.string.soft_version_code_released),
            Utils.getReleasedVersionCode(requireContext())
        )
        requireView().findViewById<TextView>(R.id.tvSoftVersion).text =
            getString(
                R.string.label_value_with_unit,
                getString(R.string.soft_version),
                "1.0.0.2"
            )
        // A blank value hides the label with INVISIBLE, which keeps its layout space; a non-blank
        // value shows deviceId_2 rather than the stored value itself.
        val padNo = auVM.mmkv.padNo!!
        if (padNo.isNotBlank()) {
            requireView().findViewById<TextView>(R.id.tvPadNo).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvPadNo).text = YRApp.instance.deviceId_2
        } else {
            requireView().findViewById<TextView>(R.id.tvPadNo).visibility = View.INVISIBLE
        }
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed;
        // collectLatest drops a pending update when a newer version model arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.versionModel.collectLatest {
                mBinding.ivDeviceCircle.visibility =
                    if (it.needUpdate()) View.VISIBLE else View.INVISIBLE
            }
        }
        auVM.observeLifecycle(viewLifecycleOwner)
        // The data badge is shown when either check is true; GONE removes it from the layout,
        // unlike the device badge, which uses INVISIBLE.
        YRApp.instance.space.observe(viewLifecycleOwner) {
            mBinding.ivDataCircle.visibility =
                if (it.padNeedFreeUpSpace() || it.isNeedUpload()) View.VISIBLE else View.GONE
        }
        val nav = Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
        // Each row is highlighted for a set of destinations; for example, at fragmentUsersDetail
        // only vUsers turns grey_300 and vDevice, vData and vExportData are set to transparent.
        nav.addOnDestinationChangedListener { _, destination, _ ->
            val id: Int = destination.id
            mBinding.vDevice.setBackgroundResource(
                when (id) {
                    R.id.fragmentDevice,
                    R.id.fragmentDeviceInfo,
                    R.id.fragmentDeviceInfoEditName
                    -> R.color.grey_300
                    else -> R.color.transparent
                }
            )
            mBinding.vUsers.setBackgroundResource(
                when (id) {
                    R.id.fragmentUsers,
                    R.id.fragmentUserPhotos,
                    R.id.fragmentUsersDetail,
                    R.id.fragmentUsersDetailEditName,
                    R.id.fragmentUsersDetailEditInjureType
                    -> R.color.grey_300
                    else -> R.color.transparent
                }
            )
            mBinding.vData.setBackgroundResource(
                when (id) {
                    R.id.fragmentDataManager -> R.color.grey_300
                    else -> R.color.transparent
                }
            )

            mBinding.vExportData.setBackgroundResource(
                when (id) {
                    R.id.fragmentExportData -> R.color.grey_300
                    else -> R.color.transparent
                }
            )
        }

        // The progress dialog is shown and then dismissed after a 50 ms delay.
        showProgressDialog()
        runDelayed(Runnable {
            dismissProgressDialog()
        }, 50L)

        mBinding.presenter = this
    }

    private fun checkForUpdate() {
        // With no host activity the method returns without a dialog or a check.
        val activity = bAct ?: return
        activity.showXProgressDialog()
        // The dialog is dismissed on both success and error, and the subscription is bound to the
        // view lifecycle.
        auVM.act(activity)
            .check(true, true)
            .bindLifeCycle(viewLifecycleOwner)
            .subscribe({
                activity.dismissXProgressDialog()
            }, {
                it.printStackTrace()
                activity.dismissXProgressDialog()
                // An error with no message is only printed; no toast is shown.
                it.message?.apply {
                    showToast(this)
                }
            })
    }

    @Subscribe(thread = EventThread.MAIN_THREAD)
    fun onEventUpdateCheck(event: EventUpdateCheck) {
        // Events can arrive while no view exists, so the method returns early instead of letting
        // requireView throw.
        if (view == null) return
        // TextUtils.isEmpty treats both null and "" as empty, so a missing or empty stored version
        // shows the arrow and hides the up icon; any other value does the reverse.
        if (TextUtils.isEmpty(auVM.mmkv.app_version)) {
            requireView().findViewById<AppCompatImageView>(R.id.tvArrow)?.visibility = View.VISIBLE
            requireView().findViewById<CircleImageView>(R.id.tvUp)?.visibility = View.GONE
        } else {
            requireView().findViewById<AppCompatImageView>(R.id.tvArrow)?.visibility = View.GONE
            requireView().findViewById<CircleImageView>(R.id.tvUp)?.visibility = View.VISIBLE
        }
    }
}
