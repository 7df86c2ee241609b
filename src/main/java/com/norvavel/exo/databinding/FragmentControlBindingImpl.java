/*
 * Binds the views of a control screen to a SessionTimerViewModel, an AppViewModel, a
 * ClickPresenter and three LiveData values (tenmi, model, recording), which arrive through
 * setVariable or the typed setters. Each setter, and each change reported by an observed LiveData,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears those
 * bits under the lock, reads only the sources whose bits are set, derives texts, drawables and
 * visibility flags, and writes them to the views. LiveData sources are observed through numbered
 * slots 0–5, and their changes come back through onFieldChange. All eight click listeners forward
 * to whatever presenter mPresenter holds at the moment of the click.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvavel.wst.R;

/**
 * Implements the callback OnClickListener.Listener interface so that each listener built in the
 * constructor can report its numeric source id to _internalCallbackOnClick.
 */
public class FragmentControlBindingImpl extends FragmentControlBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. Views listed here get slots
     * 33–51, while slots 0–32 hold the views the constructor reads for expression targets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabTen, 33);
        sViewsWithIds.put(R.id.llTenT1, 34);
        sViewsWithIds.put(R.id.tvTimeTen1, 35);
        sViewsWithIds.put(R.id.llTen1, 36);
        sViewsWithIds.put(R.id.progressBar1, 37);
        sViewsWithIds.put(R.id.llTenT2, 38);
        sViewsWithIds.put(R.id.tvTimeTen2, 39);
        sViewsWithIds.put(R.id.llTen2, 40);
        sViewsWithIds.put(R.id.progressBar2, 41);
        sViewsWithIds.put(R.id.llTenT3, 42);
        sViewsWithIds.put(R.id.tvTimeTen3, 43);
        sViewsWithIds.put(R.id.llTen3, 44);
        sViewsWithIds.put(R.id.progressBar3, 45);
        sViewsWithIds.put(R.id.chart_symmetricity, 46);
        // This id and the other two com.norvavel.exo ids belong to a different R class than the
        // rest. Replacing the package would point the lookup at a different id.
        sViewsWithIds.put(com.norvavel.exo.R.id.display_container, 47);
        sViewsWithIds.put(R.id.control_tabs, 48);
        sViewsWithIds.put(com.norvavel.exo.R.id.nav_control_host, 49);
        sViewsWithIds.put(R.id.tvRate, 50);
        sViewsWithIds.put(com.norvavel.exo.R.id.profile_fragment, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * One of six layouts whose visibility follows model: the 2A/2B/2C layouts get true when model
     * is 2, and the 1A/1B/1C layouts get true when it is 1.
     */
    @NonNull
    private final android.widget.LinearLayout layoutModel2A;
    /**
     * Its text switches between tenmi_stop and tenmi_start depending on whether tenmi equals 2.
     * tenmiLabel16 and tenmiLabel30 do the same for 16 and 30.
     */
    @NonNull
    private final android.widget.TextView tenmiLabel2;
    @NonNull
    private final android.widget.LinearLayout layoutModel1B;
    @NonNull
    private final android.widget.LinearLayout layoutModel2B;
    @NonNull
    private final android.widget.TextView tenmiLabel16;
    @NonNull
    private final android.widget.LinearLayout layoutModel1C;
    @NonNull
    private final android.widget.LinearLayout layoutModel2C;
    @NonNull
    private final android.widget.TextView tenmiLabel30;
    /**
     * Shows the formatted session_recorded_time while recording is true, and
     * record_session_not_start otherwise.
     */
    @NonNull
    private final android.widget.TextView recordedTimeText;
    /**
     * Shows the training count through session_recorded_data, and is made visible only when the
     * training type is 1.
     */
    @NonNull
    private final android.widget.TextView recordedDataText;
    /**
     * This view and the stride, speed, step-frequency and walking-time views each show a label and
     * a value combined through label_value_with_unit.
     */
    @NonNull
    private final android.widget.TextView distanceText;
    @NonNull
    private final android.widget.TextView stepFreqText;
    /**
     * Shows the image resource id read from the AppViewModel icon LiveData.
     */
    @NonNull
    private final android.widget.ImageView avmIconView;
    @NonNull
    private final android.widget.TextView strideLengthText;
    @NonNull
    private final android.widget.TextView walkingSpeedText;
    @NonNull
    private final android.widget.TextView walkingTimeText;
    /**
     * Receives true for visibility only when the training type is 3.
     */
    @NonNull
    private final android.widget.LinearLayout layoutType3;
    @NonNull
    private final android.widget.LinearLayout layoutModel1A;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener carries a source id from 1 to 8 assigned in the constructor, and every id
     * leads to the same presenter call.
     */
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Pending-change bits, read and written only under this object's lock: 0x1 tenmi, 0x2 model,
     * 0x4 training value, 0x8 recording, 0x10 avm error, 0x20 avm icon, 0x40 vm, 0x80 presenter,
     * 0x100 avm, 0x200 everything. Bits above 0x200 are set only on the local copy inside
     * executeBindings. The starting value of -1 is replaced by invalidateAll at the end of the
     * constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 52-slot array (indices 0–51) with the tagged views and
     * with the views listed in sViewsWithIds. The private constructor then picks views out of
     * fixed slots.
     */
    public FragmentControlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable slots, which matches localFieldId 0–5 in
     * onFieldChange. Each cast assumes the view in that slot has that type, and a mismatch throws
     * ClassCastException during construction.
     */
    private FragmentControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.norvavel.cpp.lib.view.chart.MultiCirclePieChart) bindings[46]
            , (com.norvavel.exo.lib.view.circleprogress.CircleProgress) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.fragment.app.FragmentContainerView) bindings[49]
            , (androidx.fragment.app.FragmentContainerView) bindings[51]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[37]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[41]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[45]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Binding tags were only needed so mapBindings could locate these views, so they are
        // cleared once each view has been found.
        this.btnC1.setTag(null);
        this.btnC2.setTag(null);
        this.btnC3.setTag(null);
        this.btnO1.setTag(null);
        this.btnO2.setTag(null);
        this.btnO3.setTag(null);
        this.btnRecordSession.setTag(null);
        this.circleProgressBar2.setTag(null);
        this.ivRecordTime.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutModel2A = (android.widget.LinearLayout) bindings[10];
        this.layoutModel2A.setTag(null);
        this.tenmiLabel2 = (android.widget.TextView) bindings[11];
        this.tenmiLabel2.setTag(null);
        this.layoutModel1B = (android.widget.LinearLayout) bindings[14];
        this.layoutModel1B.setTag(null);
        this.layoutModel2B = (android.widget.LinearLayout) bindings[15];
        this.layoutModel2B.setTag(null);
        this.tenmiLabel16 = (android.widget.TextView) bindings[16];
        this.tenmiLabel16.setTag(null);
        this.layoutModel1C = (android.widget.LinearLayout) bindings[19];
        this.layoutModel1C.setTag(null);
        this.layoutModel2C = (android.widget.LinearLayout) bindings[20];
        this.layoutModel2C.setTag(null);
        this.tenmiLabel30 = (android.widget.TextView) bindings[21];
        this.tenmiLabel30.setTag(null);
        this.recordedTimeText = (android.widget.TextView) bindings[25];
        this.recordedTimeText.setTag(null);
        this.recordedDataText = (android.widget.TextView) bindings[27];
        this.recordedDataText.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[28];
        this.distanceText.setTag(null);
        this.stepFreqText = (android.widget.TextView) bindings[29];
        this.stepFreqText.setTag(null);
        this.avmIconView = (android.widget.ImageView) bindings[3];
        this.avmIconView.setTag(null);
        this.strideLengthText = (android.widget.TextView) bindings[30];
        this.strideLengthText.setTag(null);
        this.walkingSpeedText = (android.widget.TextView) bindings[31];
        this.walkingSpeedText.setTag(null);
        this.walkingTimeText = (android.widget.TextView) bindings[32];
        this.walkingTimeText.setTag(null);
        this.layoutType3 = (android.widget.LinearLayout) bindings[8];
        this.layoutType3.setTag(null);
        this.layoutModel1A = (android.widget.LinearLayout) bindings[9];
        this.layoutModel1A.setTag(null);
        // These fields were assigned by the super call from the slots passed above, and only their
        // tags are cleared here.
        this.tvDescription1.setTag(null);
        this.tvError.setTag(null);
        this.vConnectRoot.setTag(null);
        this.vDisconnect.setTag(null);
        this.vDisconnectRoot.setTag(null);
        // Records this binding on root so the binding can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Source ids map to views as follows: 1 vDisconnect (mCallback2), 2 btnC1, 3 btnO1, 4
        // btnC2, 5 btnO2, 6 btnC3, 7 btnO3, 8 btnRecordSession (mCallback10). The ids are only
        // handed back to _internalCallbackOnClick.
        mCallback10 = new com.norvavel.exo.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback8 = new com.norvavel.exo.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.norvavel.exo.generated.callback.OnClickListener(this, 5);
        mCallback9 = new com.norvavel.exo.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        // Must come after the listeners are created, because the first executeBindings attaches
        // them under bit 0x200.
        invalidateAll();
    }

    /**
     * Assigns the flag instead of ORing it. 0x200 alone is enough because every update block in
     * executeBindings includes 0x200 in its mask, except the 0x80000c00 block, which is reached
     * through bits the recording block derives.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter or field change until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter. It returns false for any other id, so a
     * caller can tell that this binding has no such variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setVm((com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (1 == variableId) {
            setAvm((com.norvavel.exo.app.views.settings.viewmodel.AppViewModel) variable);
        }
        else if (31 == variableId) {
            setTenmi((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (19 == variableId) {
            setModel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (25 == variableId) {
            setRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 makes the next pass call getTraining() again and move slot 2 onto the returned
     * LiveData. notifyPropertyChanged informs callbacks registered on this binding itself.
     */
    public void setVm(@Nullable com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in no mask inside executeBindings, so no view is rewritten. The new
     * presenter takes effect because each click reads mPresenter.
     */
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of both the error mask (0x310) and the icon mask (0x320), so a new
     * AppViewModel refreshes both and moves slots 4 and 5 onto its LiveData.
     */
    public void setAvm(@Nullable com.norvavel.exo.app.views.settings.viewmodel.AppViewModel Avm) {
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Slot 0 observes the new LiveData in place of any earlier one. A null argument only removes
     * the observer, and the next pass then reads tenmi as 0 through safeUnbox.
     */
    public void setTenmi(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> Tenmi) {
        updateLiveDataRegistration(0, Tenmi);
        this.mTenmi = Tenmi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    /**
     * Same pattern as setTenmi, using slot 1 and bit 0x2.
     */
    public void setModel(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> Model) {
        updateLiveDataRegistration(1, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Uses slot 3 because slot 2 belongs to vm.getTraining(), which is registered during
     * executeBindings rather than in a setter.
     */
    public void setRecording(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Recording) {
        updateLiveDataRegistration(3, Recording);
        this.mRecording = Recording;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId changes, with slot numbers matching
     * the updateLiveDataRegistration calls. A true result makes the base class schedule a rebind,
     * while an unknown slot returns false and the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTenmi((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeModel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmTraining((androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.views.control.viewmodel.TrainingData>) object, fieldId);
            case 3 :
                return onChangeRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAvmError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeAvmIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that a LiveData reports, and any other id returns false
     * without marking a bit. The next five handlers follow the same pattern, each with its own
     * bit.
     */
    private boolean onChangeTenmi(androidx.lifecycle.MutableLiveData<java.lang.Integer> TenmiObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModel(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in both 0x244 and 0x24c, so a new training value refreshes the stats and also
     * the record-button text.
     */
    private boolean onChangeVmTraining(androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.views.control.viewmodel.TrainingData> VmTrainingObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> RecordingObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 lies only in 0x310, so it redraws the error text and the connect/disconnect roots
     * but leaves the icon alone.
     */
    private boolean onChangeAvmError(androidx.lifecycle.MutableLiveData<java.lang.Integer> AvmErrorObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> AvmIconObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears mDirtyFlags under the lock, so a change arriving mid-pass sets fresh
     * bits and leads to another pass instead of being lost. Values are computed in dependency
     * order, and views are written only after every value is ready.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that the whole pass uses one consistent set of
        // sources.
        com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel vm = mVm;
        com.norvavel.exo.app.views.settings.viewmodel.AppViewModel avm = mAvm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> tenmi = mTenmi;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recording = mRecording;
        // Locals start as null, 0 or false. Each view write below uses the same mask as the block
        // that fills its value, so a skipped block's defaults are never written.
        androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.views.control.viewmodel.TrainingData> vmTraining = null;
        com.norvavel.exo.app.views.control.viewmodel.TrainingData vmTrainingGetValue = null;
        java.lang.String vmTrainingAlltime = null;
        java.lang.String vmTrainingTitle = null;
        java.lang.String vmTrainingDistance = null;
        long vmTrainingCount = 0L;
        int vmTrainingType = 0;
        java.lang.String vmTrainingStepFreq = null;
        java.lang.String vmTrainingStepLength = null;
        java.lang.String vmTrainingVelocity = null;
        java.lang.String vmTrainingTime = null;
        boolean vmTrainingTypeInt1 = false;
        boolean vmTrainingTypeInt2 = false;
        boolean vmTrainingTypeInt3 = false;
        java.lang.String walkingTimeValue = null;
        java.lang.String distanceValue = null;
        java.lang.String recordedDataValue = null;
        java.lang.String stepFreqValue = null;
        java.lang.String strideLengthValue = null;
        java.lang.String walkingSpeedValue = null;
        java.lang.String recordedTimeValue = null;
        java.lang.String recordedTimeOrNotStarted = null;
        java.lang.String stopSessionText = null;
        java.lang.String startSessionText = null;
        java.lang.String recordSessionText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> avmError = null;
        java.lang.Integer avmErrorGetValue = null;
        int avmErrorValue = 0;
        boolean avmHasError = false;
        boolean avmNoError = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> avmIcon = null;
        java.lang.Integer avmIconGetValue = null;
        int avmIconValue = 0;
        java.lang.Integer tenmiGetValue = null;
        boolean tenmiInt2 = false;
        boolean tenmiInt16 = false;
        boolean tenmiInt30 = false;
        java.lang.String tenmiLabel2Text = null;
        java.lang.String tenmiLabel16Text = null;
        java.lang.String tenmiLabel30Text = null;
        java.lang.String btnO1Text = null;
        java.lang.String btnO2Text = null;
        java.lang.String btnO3Text = null;
        java.lang.Integer modelGetValue = null;
        boolean modelInt1 = false;
        boolean modelInt2 = false;
        java.lang.Boolean recordingGetValue = null;
        boolean recordingValue = false;
        android.graphics.drawable.Drawable recordTimeIcon = null;

        // Runs for 0x4 (training value), 0x40 (new vm) or 0x200 (full pass). Registering slot 2
        // each time keeps the observer on whatever LiveData vm returns now. With vm null the
        // registration is cleared, and every training value keeps its default.
        if ((dirtyFlags & 0x244L) != 0) {
            if (vm != null) {
                // read vm.getTraining()
                vmTraining = vm.getTraining();
            }
            updateLiveDataRegistration(2, vmTraining);
            if (vmTraining != null) {
                // read vm.getTraining().getValue()
                vmTrainingGetValue = vmTraining.getValue();
            }
            // With no training value, the strings stay null and count and type stay 0, so every
            // type flag below is false.
            if (vmTrainingGetValue != null) {
                vmTrainingAlltime = vmTrainingGetValue.getAlltime();
                vmTrainingTitle = vmTrainingGetValue.getTitle();
                vmTrainingDistance = vmTrainingGetValue.getDistance();
                vmTrainingCount = vmTrainingGetValue.getCount();
                vmTrainingType = vmTrainingGetValue.getType();
                vmTrainingStepFreq = vmTrainingGetValue.getStepFreq();
                vmTrainingStepLength = vmTrainingGetValue.getStepLength();
                vmTrainingVelocity = vmTrainingGetValue.getVelocity();
            }
            // Each stat line formats a label string and a value into label_value_with_unit, using
            // the resources of the view it will fill. A null value is still passed to
            // String.format.
            walkingTimeValue = java.lang.String.format(this.walkingTimeText.getResources().getString(com.norvavel.exo.R.string.label_value_with_unit),
                    this.walkingTimeText.getResources().getString(com.norvavel.exo.R.string.data_walking_time), vmTrainingAlltime);
            distanceValue = java.lang.String.format(this.distanceText.getResources().getString(com.norvavel.exo.R.string.label_value_with_unit),
                    this.distanceText.getResources().getString(com.norvavel.exo.R.string.data_walking_distance), vmTrainingDistance);
            // count is boxed for the varargs format call, and it is 0 when no training value
            // exists.
            recordedDataValue = java.lang.String.format(this.recordedDataText.getResources().getString(com.norvavel.exo.R.string.session_recorded_data),
                    java.lang.Long.valueOf(vmTrainingCount));
            // Types 1, 2 and 3 each give true to exactly one target below: recordedDataText,
            // circleProgressBar2 and layoutType3 respectively.
            vmTrainingTypeInt3 = vmTrainingType == 3;
            vmTrainingTypeInt2 = vmTrainingType == 2;
            vmTrainingTypeInt1 = vmTrainingType == 1;
            stepFreqValue = java.lang.String.format(this.stepFreqText.getResources().getString(com.norvavel.exo.R.string.label_value_with_unit),
                    this.stepFreqText.getResources().getString(com.norvavel.exo.R.string.data_step_frequency), vmTrainingStepFreq);
            strideLengthValue = java.lang.String.format(this.strideLengthText.getResources().getString(com.norvavel.exo.R.string.label_value_with_unit),
                    this.strideLengthText.getResources().getString(com.norvavel.exo.R.string.data_stride_length), vmTrainingStepLength);
            walkingSpeedValue = java.lang.String.format(this.walkingSpeedText.getResources().getString(com.norvavel.exo.R.string.label_value_with_unit),
                    this.walkingSpeedText.getResources().getString(com.norvavel.exo.R.string.data_walking_speed), vmTrainingVelocity);
            // Chooses between 0x200000 and 0x100000 by type 1 when 0x800 is already present in
            // dirtyFlags. The recording block further down sets 0x800 or 0x400 and repeats the
            // same choice afterwards.
            if ((dirtyFlags & 0x800L) != 0) {
                if (vmTrainingTypeInt1) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (vmTrainingTypeInt1) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        }
        // Runs when avm (0x100), its error (0x10) or its icon (0x20) changed, or on a full pass.
        // The inner masks keep error work and icon work apart, so a change to one does not re-read
        // the other.
        if ((dirtyFlags & 0x330L) != 0) {
            if ((dirtyFlags & 0x310L) != 0) {
                if (avm != null) {
                    // read avm.getError()
                    avmError = avm.getError();
                }
                updateLiveDataRegistration(4, avmError);
                if (avmError != null) {
                    // read avm.getError().getValue()
                    avmErrorGetValue = avmError.getValue();
                }
                // safeUnbox turns a null Integer into 0. Since 0 is not -1, a missing error value
                // makes avmHasError true and avmNoError false.
                avmErrorValue = ViewDataBinding.safeUnbox(avmErrorGetValue);
                // -1 means there is no error
                avmHasError = avmErrorValue != -1;
                avmNoError = avmErrorValue == -1;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (avm != null) {
                    // read avm.getIcon()
                    avmIcon = avm.getIcon();
                }
                updateLiveDataRegistration(5, avmIcon);
                if (avmIcon != null) {
                    // read avm.getIcon().getValue()
                    avmIconGetValue = avmIcon.getValue();
                }
                // A null icon value unboxes to 0, and that 0 is what imgRes receives.
                avmIconValue = ViewDataBinding.safeUnbox(avmIconGetValue);
            }
        }
        // Example: tenmi holding 16 makes tenmiInt16 true, so btnO2 reads stop, tenmiLabel16 reads
        // tenmi_stop and btnC2 gets true, while btnO1 and btnO3 read start and btnC1 and btnC3 get
        // false. A null tenmi or a null value unboxes to 0, which matches none of 2, 16 and 30.
        if ((dirtyFlags & 0x201L) != 0) {
            if (tenmi != null) {
                // read tenmi.getValue()
                tenmiGetValue = tenmi.getValue();
            }
            int tenmiValue = ViewDataBinding.safeUnbox(tenmiGetValue);
            tenmiInt16 = tenmiValue == 16;
            tenmiInt2 = tenmiValue == 2;
            tenmiInt30 = tenmiValue == 30;
            // Each branch records the side it took as a pair of bits on the local copy only,
            // leaving mDirtyFlags untouched.
            if ((dirtyFlags & 0x201L) != 0) {
                if (tenmiInt16) {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (tenmiInt2) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x201L) != 0) {
                if (tenmiInt30) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            tenmiLabel16Text = tenmiInt16
                    ? this.tenmiLabel16.getResources().getString(com.norvavel.exo.R.string.tenmi_stop)
                    : this.tenmiLabel16.getResources().getString(com.norvavel.exo.R.string.tenmi_start);
            btnO2Text = this.btnO2.getResources().getString(tenmiInt16 ? com.norvavel.exo.R.string.stop : com.norvavel.exo.R.string.start);
            btnO1Text = this.btnO1.getResources().getString(tenmiInt2 ? com.norvavel.exo.R.string.stop : com.norvavel.exo.R.string.start);
            tenmiLabel2Text = this.tenmiLabel2.getResources().getString(tenmiInt2 ? com.norvavel.exo.R.string.tenmi_stop : com.norvavel.exo.R.string.tenmi_start);
            btnO3Text = this.btnO3.getResources().getString(tenmiInt30 ? com.norvavel.exo.R.string.stop : com.norvavel.exo.R.string.start);
            tenmiLabel30Text = this.tenmiLabel30.getResources().getString(tenmiInt30 ? com.norvavel.exo.R.string.tenmi_stop : com.norvavel.exo.R.string.tenmi_start);
        }
        // A model of 1 selects the 1A/1B/1C layouts and 2 selects the 2A/2B/2C ones. Any other
        // value, including a null read as 0, passes false to all six.
        if ((dirtyFlags & 0x202L) != 0) {
            if (model != null) {
                // read model.getValue()
                modelGetValue = model.getValue();
            }
            int modelValue = ViewDataBinding.safeUnbox(modelGetValue);
            modelInt2 = modelValue == 2;
            modelInt1 = modelValue == 1;
        }
        // The mask covers training (0x4) and vm (0x40) as well as recording (0x8), because the
        // record button text depends on both the recording state and the training type.
        if ((dirtyFlags & 0x24cL) != 0) {
            if (recording != null) {
                // read recording.getValue()
                recordingGetValue = recording.getValue();
            }
            recordingValue = ViewDataBinding.safeUnbox(recordingGetValue);
            if ((dirtyFlags & 0x24cL) != 0) {
                // A true recording sets 0x800 for the stop text and 0x80000000 for the recorded
                // time, and a false one sets 0x400 for the start text. The next block is gated on
                // these bits, so this block has to run before it.
                if (recordingValue) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000000L;
                }
            }
            // The icon depends on recording alone, so this check uses 0x208 without the training
            // bits.
            if ((dirtyFlags & 0x208L) != 0) {
                if (recordingValue) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x208L) != 0) {
                // Resolves the drawable through the ivRecordTime context: a true recording picks
                // ic_fiber_manual_record_black_24dp, and a false one picks ic_baseline_stop_24.
                recordTimeIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivRecordTime.getContext(),
                        recordingValue ? com.norvavel.exo.R.drawable.ic_fiber_manual_record_black_24dp : com.norvavel.exo.R.drawable.ic_baseline_stop_24);
            }
        }
        // values only needed while recording or for the record button text
        if ((dirtyFlags & 0x80000c00L) != 0) {
            // Training is read again here because when only recording changed (0x8) the 0x244
            // block was skipped and vmTraining is still null. Registering slot 2 again keeps the
            // same observer.
            if (vm != null) {
                // read vm.getTraining()
                vmTraining = vm.getTraining();
            }
            updateLiveDataRegistration(2, vmTraining);
            if (vmTraining != null) {
                // read vm.getTraining().getValue()
                vmTrainingGetValue = vmTraining.getValue();
            }
            // Only while recording: formats session_recorded_time with the training time, which is
            // null when no training value exists.
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (vmTrainingGetValue != null) {
                    vmTrainingTime = vmTrainingGetValue.getTime();
                }
                recordedTimeValue = java.lang.String.format(this.recordedTimeText.getResources().getString(com.norvavel.exo.R.string.session_recorded_time), vmTrainingTime);
            }
            // Example: recording true with training type 1 resolves stop_recording_session, and
            // recording false with type 2 resolves session_start. Only the text for the current
            // recording state is looked up.
            if ((dirtyFlags & 0xc00L) != 0) {
                if (vmTrainingGetValue != null) {
                    vmTrainingType = vmTrainingGetValue.getType();
                }
                vmTrainingTypeInt1 = vmTrainingType == 1;
                if ((dirtyFlags & 0x800L) != 0) {
                    if (vmTrainingTypeInt1) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    if (vmTrainingTypeInt1) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    stopSessionText = this.btnRecordSession.getResources().getString(vmTrainingTypeInt1
                            ? com.norvavel.exo.R.string.stop_recording_session : com.norvavel.exo.R.string.session_stop);
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    startSessionText = this.btnRecordSession.getResources().getString(vmTrainingTypeInt1
                            ? com.norvavel.exo.R.string.record_session : com.norvavel.exo.R.string.session_start);
                }
            }
        }
        // recordSessionText takes whichever text the branch above resolved, and the other text
        // stays null and is not read.
        if ((dirtyFlags & 0x24cL) != 0) {
            recordSessionText = recordingValue ? stopSessionText : startSessionText;
            if (recordingValue) {
                recordedTimeOrNotStarted = recordedTimeValue;
            }
            else {
                recordedTimeOrNotStarted = this.recordedTimeText.getResources().getString(com.norvavel.exo.R.string.record_session_not_start);
            }
        }
        // The listeners and the rippleBg call depend on no variable, so they are applied only on a
        // full pass. The constructor's invalidateAll guarantees such a pass first.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnC1.setOnClickListener(mCallback4);
            this.btnC2.setOnClickListener(mCallback6);
            this.btnC3.setOnClickListener(mCallback8);
            this.btnO1.setOnClickListener(mCallback5);
            this.btnO2.setOnClickListener(mCallback7);
            this.btnO3.setOnClickListener(mCallback9);
            this.btnRecordSession.setOnClickListener(mCallback10);
            this.vDisconnect.setOnClickListener(mCallback2);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vDisconnect, "round");
        }
        // When tenmi is 2, 16 or 30, exactly one of btnC1, btnC2 and btnC3 gets true, and
        // otherwise all three get false.
        if ((dirtyFlags & 0x201L) != 0) {
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.btnC1, tenmiInt2);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.btnC2, tenmiInt16);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.btnC3, tenmiInt30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnO1, btnO1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnO2, btnO2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnO3, btnO3Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenmiLabel2, tenmiLabel2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenmiLabel16, tenmiLabel16Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tenmiLabel30, tenmiLabel30Text);
        }
        // The button text and the time line change together whenever recording, training or vm
        // changes.
        if ((dirtyFlags & 0x24cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnRecordSession, recordSessionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordedTimeText, recordedTimeOrNotStarted);
        }
        // All training-derived views are written in one group. After a vm change with no training
        // value, tvDescription1 receives a null title.
        if ((dirtyFlags & 0x244L) != 0) {
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.circleProgressBar2, vmTrainingTypeInt2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordedDataText, recordedDataValue);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.recordedDataText, vmTrainingTypeInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distanceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepFreqText, stepFreqValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.strideLengthText, strideLengthValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walkingSpeedText, walkingSpeedValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.walkingTimeText, walkingTimeValue);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.layoutType3, vmTrainingTypeInt3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription1, vmTrainingTitle);
        }
        // Written only when recording changed or on a full pass, matching the block that resolves
        // the icon.
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRecordTime, recordTimeIcon);
        }
        // Each layout pair gets opposite booleans only when model is 1 or 2, and with any other
        // value all six receive false.
        if ((dirtyFlags & 0x202L) != 0) {
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.layoutModel2A, modelInt2);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.layoutModel1B, modelInt1);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.layoutModel2B, modelInt2);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.layoutModel1C, modelInt1);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.layoutModel2C, modelInt2);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.layoutModel1A, modelInt1);
        }
        // avmIconValue is handed to imgRes as it is.
        if ((dirtyFlags & 0x320L) != 0) {
            com.norvavel.cpp.lib.extend.BindingKt.imgRes(this.avmIconView, avmIconValue);
        }
        // The connect root and the disconnect root receive opposite booleans, so exactly one gets
        // true: vConnectRoot for -1, and vDisconnectRoot for any other value.
        if ((dirtyFlags & 0x310L) != 0) {
            com.norvavel.cpp.lib.extend.BindingKt.textRes(this.tvError, avmErrorValue);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.vConnectRoot, avmNoError);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.vDisconnectRoot, avmHasError);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id from 1 to 8 does the same thing: it passes the clicked view to the
        // presenter, so the presenter has to tell the buttons apart by that view. Clicks are
        // dropped while no presenter is set, and any other id does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8: {
                // Reading mPresenter once into a local means the null check and the call act on
                // the same object even if setPresenter runs in between.
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
