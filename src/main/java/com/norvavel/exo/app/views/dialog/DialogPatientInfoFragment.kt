/*
 * Shows a patient's details, passed in as a serialized User plus an "exist" flag, and asks the
 * user to confirm them. For an existing patient it also loads that patient's photos into a
 * four-column grid. createDialog fills the binding from the arguments and subscribes to vm.images.
 * On success it fills list and calls setPatientPhotos, which builds the adapter. The open LiveData
 * is shared by the toggle in onClick and the adapter's getItemCount, and decides whether the grid
 * shows every photo or only the first four. OK hands the patient to the host activity; Cancel
 * opens DialogPatientAddVerifyFragment instead.
 */
package com.norvavel.exo.app.views.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import com.norvavel.cpp.app.em.EnumTo
import com.norvavel.cpp.lib.adapter.SingleTypeAdapter
import com.norvavel.cpp.lib.dialog.AbsYesOrNoDialog
import com.norvavel.cpp.lib.extend.bindLifeCycle
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.cpp.lib.utils.TimeUtil
import com.norvavel.exo.R
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel
import com.norvavel.exo.databinding.DialogPatientInfoBinding
import com.norvavel.exo.lib.model.local.entity.PatientPhotos
import com.norvavel.exo.lib.model.local.entity.User

import kotlin.math.min

import org.koin.androidx.viewmodel.ext.android.viewModel

class DialogPatientInfoFragment : AbsYesOrNoDialog<DialogPatientInfoBinding>() {
    private val vm: PatientViewModel by viewModel()
    /**
     * Backs the photo adapter; it is cleared and refilled on each images result.
     */
    private val list: ObservableArrayList<PatientPhotos> = ObservableArrayList()
    public override fun getLayoutId(): Int =
        R.layout.dialog_patient_info

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvOpen -> {
                // A null value counts as collapsed, so the first tap expands.
                val iOpen = !(open.get() ?: false)
                open.set(iOpen)
                if (iOpen) {
                    mBinding.tvOpen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_baseline_expand_less_24,
                        0
                    )
                } else {
                    mBinding.tvOpen.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        R.drawable.ic_baseline_expand_more_24,
                        0
                    )
                }
                // getItemCount reads open, so the adapter must be told to recount here or the grid
                // keeps its old size; the adapter stays null until photos have loaded.
                mBinding.lvRecyclerView.adapter?.notifyDataSetChanged()
            }
            com.norvavel.wst.R.id.btnOk -> {
                doOk(v)
            }
            R.id.btnCancel -> {
                // Cancel opens the verify dialog on the parent manager first, so it is not tied to
                // this fragment, then closes this one.
                DialogPatientAddVerifyFragment.show(parentFragmentManager)
                dismiss()
            }
            else -> {

            }
        }
    }

    override fun doOk(v: View) {
        // This is null when no user argument was given, and it is passed on as is.
        val patient = mBinding.patient
        // Only these two activity types receive the patient; with any other host the dialog just
        // closes.
        bAct?.let {
            if (it is MainActivity) {
                it.confirmPatient2(patient)
            } else if (it is com.norvavel.wst.MainActivity) {
                it.confirmPatient2(patient)
            }
        }
        dismiss()
    }

    override fun createDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps cannot close it, so only the buttons can.
        isCancelable = false
        var exist = false
        // Without the argument, exist stays false and the binding's exist is never set.
        arguments?.getBoolean("exist")?.let {
            exist = it
            mBinding.exist = it
        }
        mBinding.open = open
        // With no user, the detail fields stay empty and no photos are loaded.
        val user = arguments?.getSerializable("user") as User?
        user?.let {
            mBinding.patient = it
            val to = EnumTo(requireContext())
            mBinding.tvSex.text = to.getSex(it.sex)
            mBinding.tvBirthday.text = TimeUtil.textDay(it.birthdate)
            mBinding.tvInjuryDay.text = TimeUtil.textDay(it.injuredate)
            mBinding.tvInjuryType.text = to.getInjureType(it.injuretype)
            mBinding.tvSide.text = to.getSide(it.side)
            if (exist) {
                // bindLifeCycle ties the subscription to this fragment's lifecycle.
                vm.images(it.id).bindLifeCycle(this)
                    .subscribe({ items ->
                        list.clear()
                        if (items.isSuccess) {
                            items.data?.let { list.addAll(it)
                                setPatientPhotos()
                            }
                        }
                    }, {
                        // Errors are only printed, and the list and section are left as they were.
                        it.printStackTrace()
                    })
            }
        }
        return AlertDialog.Builder(requireContext(), theme).setView(mBinding.root).create()
    }

    private fun setPatientPhotos() {
        // An empty list hides the whole photo section and no adapter is attached.
        if (list.isEmpty()) {
            mBinding.vPatientPhotos.visibility = View.GONE
            return
        }
        // The toggle only appears when there is more than one row: 5 photos show it, 4 do not.
        mBinding.tvOpen.visibility = if (list.size > 4) View.VISIBLE else View.GONE
        mBinding.vPatientPhotos.visibility = View.VISIBLE
        mBinding.lvRecyclerView.run {
            // Four columns match the collapsed limit of four items, one full row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = object :
                SingleTypeAdapter<PatientPhotos>(
                    context,
                    R.layout.adapter_patient_photo,
                    list,
                    this@DialogPatientInfoFragment
                ) {
                // Collapsed view shows at most one row of four photos
                override fun getItemCount(): Int {
                    // A null open counts as collapsed; with 7 photos this gives min(7, 4) = 4
                    // collapsed and 7 expanded.
                    return when (open.get()){
                        true -> super.getItemCount()
                        else -> min(super.getItemCount(), 4)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Sets the arguments, then shows the dialog at once with a null tag, and returns the
         * fragment.
         */
        fun show(manager: FragmentManager, exist: Boolean, user: User) =
            DialogPatientInfoFragment()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean("exist", exist)
                        putSerializable("user", user)
                    }
                }
                .apply {
                    show(manager, null)
                }
    }

     /**
      * Starts collapsed, and createDialog binds it to the layout.
      */
     private val open: MutableLiveData<Boolean> = MutableLiveData(false)
}
