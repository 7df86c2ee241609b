/*
 * Edits one text value of a device, either its name or its SN, chosen by the "key" argument.
 * initView reads the key, the current value, an optional hint and the device id kid from the
 * arguments, then labels the form to match. doOk trims the input, rejects empty text and sends it
 * to PadViewModel through editAnkName or editAnkSN. On success a toast is shown and the back
 * button is clicked to navigate up.
 */
package com.norvavel.exo.app.views.settings

import android.text.TextUtils
import android.view.View
import androidx.navigation.Navigation
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.R
import com.norvavel.exo.app.views.settings.viewmodel.PadViewModel
import com.norvavel.exo.databinding.FragmentDeviceEditNameBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FragmentDeviceEditName : BaseFragment<FragmentDeviceEditNameBinding>(), ClickPresenter {


    private val vm: PadViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<PadViewModel>()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_device_edit_name
    }

    /**
     * This is set in initView before any click can reach doOk. A missing key becomes empty, which
     * matches neither branch, so OK then does nothing.
     */
    private lateinit var key: String
    /**
     * This is the device id passed to the edit calls. It stays 0 when the arguments or the "kid"
     * entry are missing.
     */
    private var kid : Long = 0

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnBack -> {
                Navigation.findNavController(requireActivity(), R.id.settings_detail_container).navigateUp()
            }

            R.id.btnOk -> {
                doOk()
            }
        }
    }

    override fun initView() {
        mBinding.presenter = this
        key = arguments?.getString("key")
                ?: ""
        // Without arguments nothing is labelled or prefilled, and kid keeps its value of 0.
        arguments?.let {

            when (key) {
                "name" -> {

                    mBinding.tvName.setText(R.string.device_name)
                    mBinding.tvLabel.setText(R.string.device_name)

                    it.getString("value")?.let {
                        mBinding.et.setText(it)
                    }
                    // "name2" is used only as the hint that shows while the field is empty.
                    it.getString("name2")?.let {
                        mBinding.et.setHint(it)
                    }

                }
                "SN" -> {

                    // The SN branch labels the field with a literal text rather than a string
                    // resource.
                    mBinding.tvName.setText("android_id")
                    mBinding.tvLabel.setText("android_id")

                    it.getString("value")?.let {
                        mBinding.et.setText(it)
                    }
                }
            }

            kid = it.getLong("kid",0)
        }
    }

    private fun doOk() {
        val v = this@FragmentDeviceEditName.mBinding.et.text.toString().trim()

        when (key) {
            "name" -> {

                if (TextUtils.isEmpty(v)) {
                    showToast(getString(R.string.toast_input_device_name))
                    return
                }

                val obs = vm.editAnkName(kid, v)
                obs.bindLifeCycle(viewLifecycleOwner)
                        .subscribe({
                            showToast(getString(R.string.success))
                            // Clicking back reuses onClick's navigateUp, so the screen closes
                            // after the save succeeds.
                            mBinding.btnBack.performClick()
                        }, {
                            it.printStackTrace()
                            showToast(getString(R.string.failed))
                        })
            }

            "SN" -> {
                if (TextUtils.isEmpty(v)) {
                    showToast(getString(R.string.required_items2))
                    return
                }

                val obs = vm.editAnkSN(kid, v)
                obs.bindLifeCycle(viewLifecycleOwner)
                        .subscribe({
                            showToast(getString(R.string.success))
                            mBinding.btnBack.performClick()
                        }) {
                            it.printStackTrace()
                        }

            }
        }
    }
}
