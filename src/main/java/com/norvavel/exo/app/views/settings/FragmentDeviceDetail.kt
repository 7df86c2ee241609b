/*
 * Shows one stored Exo device and lets the user rename it, edit its hardware SN through a hidden
 * tap gesture, disconnect it, check its firmware and retract its cable. initView reads "linkId"
 * and "kid" from the arguments and loads the stored record through avm. It then overlays live
 * relink data from vm whenever the connected Bluetooth address matches that record. The disconnect
 * and cable buttons follow YRApp.instance.connecting plus that address match, and the firmware red
 * dot follows vm.versionModel. Cable results from vm.cableState are shown in a dialog and reset to
 * zeros on close, and onPause sets vm.autoConnect back to true.
 */
package com.norvavel.exo.app.views.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.yr.lib.util.logi
import com.yr.lib.util.logv
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.R
import com.norvavel.exo.YRApp
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.dfu.showDfuUpdateDialog
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.app.views.settings.viewmodel.YScannerViewModel
import com.norvavel.exo.databinding.FragmentDeviceDetailBinding
import com.norvavel.exo.lib.model.local.entity.RelinkAnk
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.getKoin

/**
 * Exo设备详情页
 */
class FragmentDeviceDetail : BaseFragment<FragmentDeviceDetailBinding>(), ClickPresenter {
    private val TAG = javaClass.simpleName
    /**
     * Koin's getScope looks up an existing scope rather than creating one, so this named scope
     * must already exist when the fragment is constructed.
     */
    private val avmScope = getKoin().getScope("ScopeAppVM")

    /**
     * Resolved from the scope on first access, then the same instance is reused for the fragment's
     * lifetime.
     */
    private val avm: AppViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        avmScope.get()
    }
    private val vmScope = getKoin().getScope("ScopeBleScan")
    /**
     * Supplies the BLE peripheral, relink info, version model and cable state that every branch
     * below reads.
     */
    private val vm: YScannerViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        vmScope.get()
    }
    override fun getLayoutId(): Int = R.layout.fragment_device_detail

    /**
     * Every click bound through setPresenter in initView arrives here; ids not matched fall
     * through with no action.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The back button id comes from the R class of the com.norvavel.wst package, not this
            // module's R.
            com.norvavel.wst.R.id.btnBack -> Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
                .navigateUp()

            R.id.vName -> {//修改设备名称
                (device.get()?.kid)?.takeIf { it > 0L }?.let {
                    Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
                        .navigate(R.id.fragmentDeviceInfoEditName, Bundle().also { b->
                        b.putString("key", "name")
                        b.putString("value", device.get()?.name)
                        b.putString("name2", device.get()?.name2())
                        b.putLong("kid", device.get()?.kid?:0L)
                    })
                }
            }
            R.id.vSN -> {//修改硬件SN
                (device.get()?.kid)?.takeIf { it > 0L }?.let {

                    // snTime marks the start of a 3000 ms window, not the last tap, so taps at 0,
                    // 500, 1000, 1500, 2000 and 2500 ms give num 6 and open the SN editor; each
                    // later tap in the same window opens it again.
                    val now = System.currentTimeMillis()
                    if (now-snTime>3000) {
                        snTime = now
                        num = 0
                    }
                    num++
                    if (num > 5) {
                        Navigation.findNavController(requireActivity(), R.id.settings_detail_container)
                            .navigate(R.id.fragmentDeviceInfoEditName, Bundle().also { b->
                                b.putString("key", "SN")
                                b.putString("value", device.get()?.mainBoardSn)
                                b.putLong("kid", device.get()?.kid?:0L)
                            })
                    }

                }
            }

            R.id.btnDisconnect -> {
                // This local device is the BLE peripheral and shadows the device field holding the
                // stored record.
                val device = vm.blePeripheralsConnectionChanged.get()
                // Returns silently when there is no peripheral or it is not connected, so no
                // dialog appears.
                if (device?.isConnected() != true) return
                YesOrNoDialog.Builder(requireContext())
                    .setTitle(R.string.attention)
                    .setMessage(R.string.scanner_disconnect_msg)
                    .setOnClickLister { dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                // autoConnect is cleared before disconnecting, and onPause sets it
                                // back to true when the screen is left.
                                vm.autoConnect = false
                                device.disconnect()
                            }
                        }
                    }
                    .show(parentFragmentManager)
            }

            R.id.vUpdateDfuFirmware -> {
                val deviceAddress = YRApp.instance.bluetoothAddress.get()
                // Compares the app-wide connected address with this record's linkId, and a missing
                // address counts as not connected.
                if (deviceAddress.isNullOrEmpty() || deviceAddress != device.get()?.linkId) {
                    showToast(getString(R.string.scanner_not_connect))
                    return
                }
            }

            R.id.vUpdateFirmware -> {
                checkForFirmwareUpdate()
            }

            // Only the positive button starts cableRetract. The outcome comes back through
            // vm.cableState into showCableResult.
            R.id.btnRecycleLine -> {//收线
                YesOrNoDialog.Builder(requireContext())
                    .setTitle(R.string.device_retrieve_title)
                    .setIcon(R.drawable.baseline_info)
                    .setMessage(R.string.device_retrieve_msg)
                    .setOkText(R.string.device_retrieve)
                    .setOnClickLister{ dialog, which ->
                        when (which) {
                            DialogInterface.BUTTON_POSITIVE -> {
                                vm.cableRetract()
                            }
                        }
                    }
                    .show(parentFragmentManager)

            }
        }
    }

    /**
     * Uses btnDisconnect visibility as the connected check, since the observer in initView shows
     * it only when connected to this linkId. It then needs relink info, and only once versionModel
     * reports isCheckedVersion does it show the update dialog or the latest-version toast.
     */
    private fun checkForFirmwareUpdate() {
        if (mBinding.btnDisconnect.visibility != View.VISIBLE) {
            showToast(getString(R.string.scanner_not_connect))
            return
        }
        val mac = vm.relinkInfo.value ?: run {
            showToast(getString(R.string.scanner_unnamed))
            return
        }
        val versionModel = vm.versionModel.value
        if (versionModel.isCheckedVersion) {
            if (versionModel.needUpdate()) {
                // The DFU dialog is an extension on MainActivity, so nothing is shown under any
                // other host activity.
                if (activity is MainActivity) {
                    (activity as MainActivity).showDfuUpdateDialog()
                }
            } else {
                showToast(getString(R.string.the_latest_version))
            }

        } else {
            // This branch only starts a check. A later tap, after versionModel reports
            // isCheckedVersion, reaches the dialog or the toast.
            vm.checkFwUpdate(relink = mac)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Restores autoConnect whenever the screen pauses, undoing the false set by the disconnect
        // dialog.
        vm.autoConnect = true
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Bound to the layout. getDeviceInfo fills it, and the relinkInfo collector refreshes it in
     * place.
     */
    val device = MutableLiveData<RelinkAnk>()

    /**
     * The address this screen belongs to, compared against YRApp.instance.bluetoothAddress and
     * relink linkIds.
     */
    var linkId = ""

    /**
     * Tap count for the SN gesture, reset when a new 3000 ms window starts.
     */
    private var num = 0

    private var snTime = 0L

    override fun initView() {
        mBinding.setPresenter(this)
        mBinding.device = device
        // The !! throws if the caller did not pass a "linkId" string argument.
        linkId = arguments?.getString("linkId")!!
        YRApp.instance.connecting.observe(viewLifecycleOwner) {
            // Both buttons are visible only while connecting is true and the connected address
            // equals linkId; otherwise they are GONE.
            mBinding.btnDisconnect.visibility = if (it && YRApp.instance.bluetoothAddress.get() == linkId)
                View.VISIBLE
            else
                View.GONE

            mBinding.btnRecycleLine.visibility = if (it && YRApp.instance.bluetoothAddress.get() == linkId)
                View.VISIBLE
            else
                View.GONE

            if (YRApp.instance.bluetoothAddress.get() == linkId && it) {
                val relink = vm.relinkInfo.value
                logv(TAG,"[device] - [relink] : ${relink}")
                if (relink != null) {
                    vm.versionModel.value.isCheckedVersion
                }
            }
        }

        // Uses the fragment's lifecycleScope, unlike the versionModel collector below, which uses
        // the view's. It ignores relink info until a record is loaded, then copies it into that
        // record and sets it again so bound views refresh.
        lifecycleScope.launch {
            vm.relinkInfo.collectLatest { relink->
                if (relink != null && relink.linkId == linkId) {
                    device.get()?.let {
                        relink.copyTo(it)
                        device.set(it)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            vm.versionModel.collectLatest { newV->
                mBinding.ivRedDot.visibility = if (newV.needUpdate() && newV.linkId == linkId) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
            }
        }

        vm.cableState.observe(viewLifecycleOwner) {
            showCableResult(it)
        }


        arguments?.apply {
            // Bundle.getLong returns 0 when "kid" is absent, so getDeviceInfo then runs with kid
            // 0.
            getLong("kid").let {
                println("device details kid:$it")
                getDeviceInfo(it!!)
            }
        }
    }

    /**
     * state[0] equal to 1 marks a result, and any other value, including the 0,0,0 reset, is
     * ignored. state[1] is the left-side code and state[2] the right-side code. For example,
     * [1,1,3] gives the failure header, then "1、" with err_3, then "2、" with err_1_left.
     */
    private fun showCableResult(state: Array<Int>) {
        logi(TAG, "array: ${state.toList()}")
        when(state[0]) {
            1 -> {

                var msg = if (state[1] == 0 && state[2] == 0) {
                    getString(R.string.device_retrieve_success)
                } else {
                    buildString {
                        append(getString(R.string.device_retrieve_failed))
                        append("\n")
                        var idx = 1
                        // Code 3 on either side adds a single shared item, so [1,3,3] lists err_3
                        // only once.
                        if (state[1] == 3 || state[2] == 3) {
                            append("${idx++}、")
                            append(getString(R.string.device_retrieve_err_3))
                        }
                        if (state[1] == 1) {
                            append("${idx++}、")
                            append(getString(R.string.device_retrieve_err_1_left))
                        } else if (state[1] == 2) {
                            append("${idx++}、")
                            append(getString(R.string.device_retrieve_err_2_left))
                        } else if (state[1] == 4) {
                            append("${idx++}、")
                            append(getString(R.string.device_retrieve_err_4_left))
                        }

                        // Puts a line break before a right-side item with code other than 3. For
                        // example, [1,2,4] gives "2、" with err_4_right on its own line after the
                        // left item.
                        if (state[2] != 0 && state[2] != 3 && isNotBlank()) {
                            append("\n")
                        }
                        if (state[2] == 1) {
                            append("${idx++}、")
                            append(getString(R.string.device_retrieve_err_1_right))

                        } else if (state[2] == 2) {
                            append("${idx++}、")
                            append(getString(R.string.device_retrieve_err_2_right))
                        } else if (state[2] == 4) {
                            append("${idx++}、")
                            append(getString(R.string.device_retrieve_err_4_right))
                        }
                    }
                }
                YesOrNoDialog.Builder(requireContext())
                    .setTitle(R.string.device_retrieve_title2)
                    .setIcon(if (state[1] == 0 && state[2] == 0) {
                        R.drawable.ic_baseline_check_circle_24
                    } else {
                        R.drawable.baseline_error_24
                    })
                    .setMessage(msg)
                    .setMessageTextColor(if (state[1] == 0 && state[2] == 0) {
                        R.color.text
                    } else {
                        R.color.colorRed
                    })
                    .setMessageGravity(Gravity.START)
                    .setHasOkBtn(false)
                    .setCancelText(R.string.ok)
                    .setOnClickLister{ dialog, which ->
                        vm.setCableState(0,0,0)
                    }
                    .setOnDismissListener {
                        // Both the button and dismissal reset the state to zeros, so state[0] is
                        // no longer 1 and showCableResult ignores any re-emission.
                        vm.setCableState(0,0,0)
                    }
                    .show(parentFragmentManager)

            }
        }
    }

    /**
     * Loads the stored record by kid, bound to the view lifecycle. If the live relink's linkId
     * matches the connected address, it copies the live values in before publishing. Errors are
     * only printed.
     */
    private fun getDeviceInfo(kid: Long) {
        avm.getDevice(kid)
            .bindLifeCycle(viewLifecycleOwner)
            .subscribe({
                if (it != null) {
                    val relink = vm.relinkInfo.value
                    // When relink is null its linkId is null, so the comparison can pass with no
                    // address set, but the safe call then copies nothing.
                    if (relink?.linkId == YRApp.instance.bluetoothAddress.get()) {
                        relink?.copyTo(it)
                    }
                    device.set(it)
                }
            }, {
                it.printStackTrace()
            })
    }
}
