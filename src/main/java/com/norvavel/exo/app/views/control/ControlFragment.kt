package com.norvavel.exo.app.views.control

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.tabs.TabLayout
import com.norvavel.cpp.lib.adapter.AutoCompleteAdapter
import com.norvavel.cpp.lib.adapter.BindingViewHolder
import com.norvavel.cpp.lib.adapter.ItemDecorator
import com.norvavel.cpp.lib.dialog.YesOrNoDialog
import com.norvavel.cpp.lib.extend.ClickPresenter
import com.norvavel.cpp.lib.extend.ItemClickPresenter
import com.norvavel.cpp.lib.extend.get
import com.norvavel.cpp.lib.extend.set
import com.norvavel.exo.R
import com.norvavel.exo.app.MainActivity
import com.norvavel.exo.app.data.record.GoSessionRecord
import com.norvavel.exo.app.dfu.showDfuUpdateDialog
import com.norvavel.exo.app.views.control.viewmodel.MiViewModel
import com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel
import com.norvavel.exo.databinding.AdapterTrainingSpinnerItemBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * When recording stops, the session id and the sync worker's id are both reset to 0, and any held
 * connection is reset with the "shown" flag cleared.
 */
private fun ControlFragment.onRecordingEnded(isRecording: Boolean) {
    vm.mRecording = isRecording
    if (!isRecording) {
        avm.recordingSessionId.set(0L)
        avm.applySyncDataWorker(requireContext().applicationContext, 0L)
        // Skipped when no space is held.
        avm.space.get()?.run {
            resetConnect(false)
            connectShowed = false
        }
    }
}

private fun ControlFragment.onRecordingToggled(isRecording: Boolean) {
    // The old value is read before the set, so stopRecord runs only on a true-to-false change, not
    // on a repeated false.
    val wasRecording = vm.recording.value
    vm.recording.set(isRecording)
    if (isRecording) {
        avm.recordingSessionId.set(
            GoSessionRecord.instance.session?.sessionId ?: 0L
        )
    } else if (wasRecording == true) {
        stopRecord()
    }
}

/*-----------------按钮点击-----------------*/
class ControlClickPresenter(private val fragment: ControlFragment) : ClickPresenter {
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnC1 -> GoSessionRecord.instance.tenMi = 0f
            R.id.btnC2 -> GoSessionRecord.instance.tenMi = 14f
            R.id.btnC3 -> GoSessionRecord.instance.tenMi = 28f

            R.id.btnO1 -> GoSessionRecord.instance.tenMiBtn = 0
            R.id.btnO2 -> GoSessionRecord.instance.tenMiBtn = 1
            R.id.btnO3 -> GoSessionRecord.instance.tenMiBtn = 2

            R.id.btn_record_session -> {
                // Clicks are ignored until the relink is connected.
                if (!fragment.relinkConnected) return
                val activity = fragment.activity
                if (activity is MainActivity) {
                    // A forced update is checked before the low-version warning, and either one
                    // blocks recording. The `!!` throws if either LiveData has no value yet.
                    if (activity.mScannerViewModel.force.value!!) {
                        showDfuUpdateDialog(activity)
                        return
                    }
                    if (activity.mScannerViewModel.lowV.value!!) {
                        fragment.showToast(fragment.getString(R.string.error_fw_version_low))
                        return
                    }
                }
                val training = fragment.vm.training.get()
                // Nothing happens when there is no training or its type is null.
                val type = training?.type ?: return
                fragment.startRecording(type)
            }

            R.id.v_disconnect -> {
                if (fragment.bAct is MainActivity)
                    (fragment.bAct as MainActivity).onErrorClick(v)
            }
        }
    }
}

class TabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Any tab other than position 1, including a null tab, selects model 1. Position 1 selects
        // model 2.
        if (tab?.position != 1) {
            GoSessionRecord.instance.tenModel.set(1)
        } else {
            GoSessionRecord.instance.tenModel.set(2)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}

/*-----------------训练Spinner-----------------*/
class TrainingSpinnerAdapter(
    private val trainings: ObservableArrayList<String>,
    private val fragment: ControlFragment,
    context: Context,
    viewLifecycleOwner: LifecycleOwner
) : AutoCompleteAdapter<String>(
    context, R.layout.adapter_training_spinner_item, trainings, viewLifecycleOwner
) {
    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        // The variable is set before super binds, so the item sees the current selection.
        holder.binding.setVariable(4, fragment.vm.cur)
        super.onBindViewHolder(holder, position)
    }
}

class TrainingItemClickPresenter(
    private val spinner: AutoCompleteTextView,
    private val fragment: ControlFragment,
    private val trainings: ObservableArrayList<String>,
    private val sp: AutoCompleteTextView
) :
    ItemClickPresenter<String> {
    override fun onClick(v: View, item: String) {
        spinner.dismissDropDown()
        // Picking the entry already selected only closes the drop-down.
        if (fragment.vm.cur.get() == item) return
        // An item missing from the list (index -1) is ignored.
        val index = trainings.indexOf(item).let {
            when {
                it < 0 -> null
                else -> it
            }
        } ?: return
        val training = fragment.vm.training.get()
        // Switching during a recording needs confirmation. Without recording, the switch is
        // applied at once.
        if (fragment.vm.recording.get() == true) {
            // List index 1 and 2 get their own titles. Every other index uses the free-training
            // title.
            val titleId = when (index) {
                1 -> R.string.training_6minute_switch_title
                2 -> R.string.training_10mi_switch_title
                else -> R.string.training_free_switch_title
            }
            YesOrNoDialog.Builder(fragment.requireContext())
                .setTitle(titleId)
                .setMessage(R.string.training_6minute_switch_content)
                .setOkText(R.string.switch_confirm)
                .setOnClickLister { _, witch ->
                    when (witch) {
                        DialogInterface.BUTTON_POSITIVE -> {
                            spinner.setText(item, false)
                            training?.title = item
                            fragment.vm.cur.set(item)
                            spinner.setListSelection(index)
                            // Checked again because recording may have stopped while the dialog
                            // was open.
                            if (fragment.vm.recording.get() == true) {
                                sp.isEnabled = false
                                // For indexes 0, 1 and 2 this passes 1, 2 and 3, matching the type
                                // mapping in the non-recording branch.
                                fragment.startRecording(index + 1)
                            } else {
                                // The mapping is index 1 → 2, index 2 → 3, anything else → 1.
                                training?.type = when (index) {
                                    1 -> 2
                                    2 -> 3
                                    else -> 1
                                }
                            }
                        }
                    }
                }
                .show(fragment.parentFragmentManager)
        } else {
            spinner.setText(item, false)
            training?.title = item
            fragment.vm.cur.set(item)
            training?.type = when (index) {
                1 -> 2
                2 -> 3
                else -> 1
            }
            spinner.setListSelection(index)
        }
        // This runs right after the dialog is shown, before the user answers. The training object
        // is written back even if nothing changed.
        fragment.vm.training.set(training)
    }
}

class TrainingItemDecorator : ItemDecorator {
    override fun decorator(holder: BindingViewHolder<ViewDataBinding>, position: Int, viewType: Int) {
        if (holder.binding is AdapterTrainingSpinnerItemBinding) {
        }
    }
}

class AppViewModelLookup(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AppViewModel {
    /**
     * A new lookup is made on every invoke. The result is not cached here.
     */
    override fun invoke(): AppViewModel {
        val value = scope.get<AppViewModel>(AppViewModel::class, qualifier, parameters)
        return value
    }
}

class SessionTimerViewModelLookup(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SessionTimerViewModel {
    override fun invoke(): SessionTimerViewModel {
        val value = owner.getViewModel(qualifier, SessionTimerViewModel::class, parameters)
        return value
    }
}

class MiViewModelLookup(
    private val owner: ViewModelStoreOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MiViewModel {
    override fun invoke(): MiViewModel {
        val value = owner.getViewModel(qualifier, MiViewModel::class, parameters)
        return value
    }
}
