/*
 * Shows one linked device's details, lets the user disconnect it and starts a firmware update.
 * initView reads the "linkId" and "kid" arguments, watches the clinometer's connected list to show
 * or hide the disconnect button, loads the device record into the device LiveData and shows a red
 * dot when the version result needs an update. checkUpdate is reached from two paths, a connection
 * change or a loaded record, and runs only once both have happened. A confirmed disconnect clears
 * vm.autoConnect, and onPause sets it back to true.
 */
package com.norvavel.wst.views.settings

import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.yr.lib.cli.demo.YrClinometer
import com.yr.lib.util.logw
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel
import com.norvavel.exo.databinding.WstFragmentDeviceDetailBinding
import com.norvavel.exo.lib.model.data.RelinkInfo
import com.norvavel.exo.lib.model.data.YrDevice
import com.norvavel.wst.MainActivity
import com.norvavel.wst.R
import com.norvavel.wst.views.dfu.showDfuUpdateDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin

class FragmentDeviceDetail : BaseFragment<WstFragmentDeviceDetailBinding>(), ClickPresenter {
    private val TAG = this::class.java.simpleName
    /**
     * Both view models are resolved lazily on first use from the Koin scopes with these ids, so
     * those scopes must already exist by then.
     */
    private val avm: AppViewModel by getKoin().getScope("ScopeAppVM").inject()
    private val vm: YScannerViewModel by getKoin().getScope("ScopeBleScan").inject()
    /**
     * Bound to the layout and filled by getDeviceInfo; it is empty until the first record arrives,
     * and checkUpdate and checkForFirmwareUpdate return early while it is.
     */
    val device = MutableLiveData<YrDevice>()

    override fun getLayoutId(): Int {
        return R.layout.wst_fragment_device_detail
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack -> {
                val nav = Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
                nav.navigateUp()
            }
            R.id.btnDisconnect -> {
                // Acts only on the peripheral last reported by blePeripheralsConnectionChanged,
                // and does nothing if there is none or it is not connected.
                val pp = vm.blePeripheralsConnectionChanged.get()
                pp ?: return
                if (!pp.isConnected) return
                val ctx = requireContext()
                val builder = YesOrNoDialog.Builder(ctx).setTitle(R.string.attention).setMessage(R.string.scanner_disconnect_msg)
                    .setOnClickLister { _, p ->
                        if (p == DialogInterface.BUTTON_POSITIVE) {
                            // Cleared only after the user confirms, and restored in onPause.
                            vm.autoConnect = false
                            pp.disconnect()
                        }
                    }
                builder.show(parentFragmentManager)
            }
            R.id.vUpdateFirmware -> checkForFirmwareUpdate()
        }
    }

    private fun checkForFirmwareUpdate() {
        // The disconnect button's visibility serves as the connection flag here; the connected
        // observer in initView sets it.
        if (mBinding.btnDisconnect.visibility != View.VISIBLE) return showToast(getString(R.string.scanner_not_connect))
        val device = device.value
        logw(TAG, "checkForFirmwareUpdate: $device")
        if (device == null || device.mainBoardVersion.isNullOrBlank()) return showToast(getString(R.string.scanner_unnamed))
        // The !! throws if versionModel has no value yet.
        val model = vm.versionModel.value!!
        // The first press with no finished check only starts vm.checkFwUpdate. A later press, once
        // versionModel has updated, either shows the latest-version toast or opens the DFU dialog.
        if (model.isCheckedVersion.not()) return vm.checkFwUpdate(
            RelinkInfo(
                linkId = device.linkId,
                mainBoardVersion = device.mainBoardVersion,
                mainBoardType = device.mainBoardType
            )
        )
        if (model.needUpdate().not()) return showToast(getString(R.string.the_latest_version))
        val activity = activity
        if (activity is MainActivity) {
            activity.showDfuUpdateDialog()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Runs every time the fragment leaves the foreground, whether or not a disconnect
        // happened.
        vm.autoConnect = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    var linkId = ""
    private var connected = false

    override fun initView() {
        mBinding.presenter = this
        mBinding.device = device
        val args = arguments
        // "linkId" is required, and the !! throws without it. It is set before the observers below
        // because they compare against it.
        linkId = args?.getString("linkId")!!
        YrClinometer.connected.observe(viewLifecycleOwner) {
            // the device counts as connected while its link id is in the clinometer's connected list
            connected = it?.firstOrNull { model -> model?.identifier == linkId } != null
            mBinding.btnDisconnect.visibility = if (connected) View.VISIBLE else View.GONE
            // If the record has not loaded yet, checkUpdate returns at once; getDeviceInfo calls
            // it again after loading, so either order reaches the check.
            if (connected) checkUpdate()
        }

        args?.let {
            // Bundle.getLong returns 0 when "kid" is absent.
            val kid = it.getLong("kid")
            println("device details kid:$kid")
            getDeviceInfo(kid)
        }

        lifecycleScope.launch {
            vm.versionModel.collectLatest {
                // The dot shows only for a result about this linkId. INVISIBLE keeps its layout
                // space.
                mBinding.ivRedDot.visibility = if (it.needUpdate() && it.linkId == linkId) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    fun checkUpdate() {
        val device = device.value ?: return
        // Both the record and the connection are needed, so whichever arrives second triggers the
        // check.
        if (!connected) return

        val model = vm.versionModel.value!!
        if (model.isCheckedVersion) {
            // Once versions have been checked, a new check runs only when the device reports the
            // main board version the check offered (after its update); otherwise it returns early.
            if (model.mainBoard?.versionName != device.mainBoardVersion) return
        }
        vm.checkFwUpdate(
            RelinkInfo(
                linkId = device.linkId,
                mainBoardVersion = device.mainBoardVersion,
                mainBoardType = device.mainBoardType
            )
        )
    }

    private var num = 0
    private var snTime = 0L
    private fun getDeviceInfo(kid: Long) {
        lifecycleScope.launch(Dispatchers.IO) {
            // With collectLatest, a new record arriving during the 100 ms delay cancels the
            // pending checkUpdate for the previous one, so only the newest record is checked.
            avm.getDevice(kid, linkId).collectLatest {
                device.set(it)
                delay(100)
                checkUpdate()
            }
        }
    }

}
