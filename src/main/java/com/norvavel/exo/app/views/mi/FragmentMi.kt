/*
 * Tracks up to two connected clinometers whose product is MI in a two-slot array held by the view
 * model, and shows or hides the pairing and display controls to match. The connection observer
 * filters the device list, keeps existing devices in their slots and emits a fresh array to
 * `vm.mis`. The collector on that flow then sets each view's visibility from which slots are
 * filled, clearing `calibrationStandard` whenever pairing is impossible. Clicks either open the
 * calibration dialog or pass a disconnect to the hosting activity.
 */
package com.norvavel.exo.app.views.mi

import android.Manifest
import android.os.Build
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tencent.mmkv.MMKV
import com.yr.lib.cli.demo.Product
import com.yr.lib.cli.demo.YrBleModel
import com.yr.lib.cli.demo.YrClinometer
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.R
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.databinding.FragmentMiBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class FragmentMi : BaseFragment<FragmentMiBinding>(), ClickPresenter {
    override fun getLayoutId(): Int {
        return R.layout.fragment_mi
    }

    private val mmkv: MMKV by inject()
    /**
     * Assigned in `initView`, so it must not be read before that call.
     */
    lateinit var vm: AppViewModel

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnPaired -> {
                DialogSetCalibration.show(childFragmentManager)
            }
            // Both casts are safe-casts, so the click reaches whichever of the two activity types
            // hosts this fragment and does nothing under any other host.
            R.id.v_disconnect -> {
                (bAct as? MainActivity)?.onErrorClick(v)
                (bAct as? com.norvavel.wst.MainActivity)?.onErrorClick(v)
            }
        }
    }

    override fun initView() {
        vm = ViewModelProvider(this)[AppViewModel::class.java]
        vm.observeLifecycle(this)
        mBinding.presenter = this
        // The switch state is written straight into the view model's `record` value on every
        // toggle.
        mBinding.btnSwitch.setOnCheckedChangeListener { _, checked -> vm.record.value = checked }
        lifecycleScope.launch {
            vm.mis.collectLatest { it ->
                val visible = (it[0] == null && it[1] == null).not()
                val btn = mBinding.btnPaired
                val visibility = if (visible) {
                    View.VISIBLE
                } else {
                    vm.calibrationStandard.postValue(null)
                    View.GONE
                }
                mBinding.tvPairedState.visibility = visibility
                btn.visibility = visibility

                mBinding.tvRate.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                mBinding.btnSwitch.visibility = if (visible) View.VISIBLE else View.INVISIBLE
                mBinding.vEmpty.visibility = if (visible) View.GONE else View.VISIBLE
                // INVISIBLE rather than GONE for an empty slot keeps its space, so the other frame
                // stays in place when only one device is present.
                mBinding.frame1.visibility = if (visible) {
                    if(it[0] == null)View.INVISIBLE else View.VISIBLE
                } else {
                    View.GONE
                }
                mBinding.vV.visibility = if (visible) View.VISIBLE else View.GONE
                mBinding.frame2.visibility = if (visible) {
                    if(it[1] == null)View.INVISIBLE else View.VISIBLE
                } else {
                    View.GONE
                }

                // Only one device present: pairing is not possible
                if (visible && (it[0] == null || it[1] == null)){
                    vm.calibrationStandard.postValue(null)
                    mBinding.btnPaired.visibility = View.GONE
                    mBinding.tvPairedState.visibility = View.GONE

                }
            }
        }
        YrClinometer.connected.observe(this) {
            val sels = it?.filter {
                it?.product == Product.MI
            }
            // Covers a null list, an empty list and a list with no MI device; in every case both
            // slots are cleared.
            if (it.isNullOrEmpty() || sels.isNullOrEmpty()){
                vm.mis.tryEmit(arrayOf(null, null))
            }else{
                // Keep devices in their current slots, drop disconnected ones, fill free slots with new ones
                val cur = vm.mis.value
                // Disconnected devices are removed first, so their slots are free before new
                // devices are placed.
                cur.forEachIndexed { index, yrBleModel ->
                    if(yrBleModel != null && !sels.contains(yrBleModel))cur[index] = null
                }
                sels.forEach {
                    if(it != null && !cur.contains(it)){
                        // Extra devices beyond two are dropped: slots [A, null] with devices [A,
                        // B, C] put B in index 1, then C finds no empty index and is skipped.
                        val emptyIndex = cur.indexOfFirst { it == null }
                        if (emptyIndex >= 0){
                            cur[emptyIndex] = it
                        }
                    }
                }
                // The array was mutated in place, so a new array instance is emitted and
                // collectors get an object distinct from the one just changed.
                vm.mis.tryEmit(cur.copyOf())
            }
        }
    }

    /**
     * The permission set depends on the SDK level. Android S and later use the split scan, connect
     * and advertise permissions, and older versions use BLUETOOTH and BLUETOOTH_ADMIN. Both add
     * fine location and the storage permissions.
     */
    private val blePermissions = mutableListOf<String>().apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            add(
                Manifest.permission.BLUETOOTH_SCAN
            )
            add(
                Manifest.permission.BLUETOOTH_CONNECT
            )
            add(
                Manifest.permission.BLUETOOTH_ADVERTISE
            )
            add(Manifest.permission.ACCESS_FINE_LOCATION)
        } else {
            add(Manifest.permission.BLUETOOTH)
            add(Manifest.permission.BLUETOOTH_ADMIN)
            add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        add(Manifest.permission.READ_EXTERNAL_STORAGE)
        add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
