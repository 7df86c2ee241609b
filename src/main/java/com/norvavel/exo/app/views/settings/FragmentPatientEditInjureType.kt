/*
 * Edits a patient's injury type and its free-text "other" description, starting from the id, type
 * and other passed in the fragment arguments. A dropdown lists the display names from InjureType,
 * and injureType.to turns a chosen name back into the stored key. The "other" field is visible
 * only while that key equals EnumInjureType.OTHER.key. OK sends id, type and other to
 * vm.editInjureType, goes back on success and shows a toast on error. The edit field is registered
 * with the host activity's input manager between onResume and onPause.
 */
package com.norvavel.exo.app.views.settings

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.navigation.Navigation
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.norvavel.cpp.app.em.EnumInjureType
import com.norvavel.cpp.app.em.InjureType
import com.norvavel.cpp.lib.adapter.AutoCompleteAdapter
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.fragment.BaseFragment
import com.norvavel.exo.R
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel
import com.norvavel.exo.databinding.FragmentPatientEditInjuretypeBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import kotlin.LazyThreadSafetyMode

class FragmentPatientEditInjureType : BaseFragment<FragmentPatientEditInjuretypeBinding>(),
    ClickPresenter {

    private val vm: PatientViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<PatientViewModel>()
    }

    /**
     * Stays 0 when there are no arguments; Bundle.getLong also returns 0 for a missing "id" key.
     */
    private var id: Long = 0L
    private var type: String? = null
    private var other: String? = null

    override fun getLayoutId(): Int = R.layout.fragment_patient_edit_injuretype

    override fun onClick(v: View) {
        when (v.id) {
            // The back and ok ids come from the com.norvavel.wst R class, not this module's R; the
            // layout has to use those ids.
            com.norvavel.wst.R.id.btnBack -> {
                Navigation.findNavController(requireActivity(), R.id.settings_detail_container).navigateUp()
            }
            com.norvavel.wst.R.id.btnOk -> {
                doOk()
            }
        }
    }

    override fun initView() {
        mBinding.presenter = this
        val bundle = arguments
        if (bundle != null) {
            id = bundle.getLong("id")
            // The field is overwritten only when the argument is present, so a missing key leaves
            // it null.
            bundle.getString("type")?.let {
                type = it
            }

            bundle.getString("other")?.let {
                other = it
            }
        }

        val autoText: MaterialAutoCompleteTextView = mBinding.spInjureType
        val injureType = InjureType(requireContext())

        autoText.setAdapter(
            AutoCompleteAdapter(
                autoText.context,
                R.layout.adapter_chart_list_item,
                ObservableArrayList<String>().apply { addAll(injureType.types.values) },
                this
            )
        )
        // A pick replaces type with the key for the chosen name and toggles the other field;
        // setText with true lets the view filter on the new text.
        autoText.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as String
            type = injureType.to(item)
            autoText.setText(item, true)
            mBinding.vOther.visibility =
                if (type == EnumInjureType.OTHER.key) View.VISIBLE else View.INVISIBLE
        }

        // The initial type is mapped to its display name, the list selection is set to that name's
        // index, and type is normalised back to a key through to. The text is then set with
        // filtering off.
        val t = injureType.get(type)
        val index = injureType.index(t)
        autoText.listSelection = index
        type = injureType.to(t)
        autoText.setText(t, false)

        // The other text is prefilled only for the OTHER key; the watcher is added afterwards, so
        // this prefill never passes through afterTextChanged.
        mBinding.vOther.visibility =
            if (type == EnumInjureType.OTHER.key) {
                mBinding.etOther.setText(other)
                View.VISIBLE
            } else
                View.INVISIBLE

        mBinding.etOther.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                other = mBinding.etOther.text.toString()
            }

        })

    }

    /**
     * The other text is dropped for any type other than OTHER, so hidden text is not saved.
     */
    private fun doOk() {
        if (type != EnumInjureType.OTHER.key) {
            other = null
        }
        vm.editInjureType(
            id,
            type!!,
            other
        ).bindLifeCycle(viewLifecycleOwner).subscribe({
            showToast(getString(R.string.success))
            // Clicking the back button reuses the onClick path that navigates up.
            mBinding.btnBack.performClick()
        }, {
            it.printStackTrace()
            showToast(it.message ?: getString(R.string.failed))
        })
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister call in onPause, so the field is registered only while the
        // fragment is resumed.
        bAct?.registerEditTextInputManager(mBinding.etOther)
    }

    override fun onPause() {
        super.onPause()
        bAct?.unRegisterEditTextInputManager(mBinding.etOther)
    }

}
