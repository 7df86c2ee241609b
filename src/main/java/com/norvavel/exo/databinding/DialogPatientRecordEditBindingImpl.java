/*
 * Binds the patient record edit dialog to a view model's user LiveData in both directions.
 * executeBindings reads seven text properties of the current User into seven edit texts, and each
 * edit text's change listener writes its text back into that same User. Bits in mDirtyFlags record
 * what changed: 0x1 the user LiveData, 0x2 the view model, 0x4 the presenter and 0x8 the first
 * pass. Setters and the LiveData observer set bits and ask for a rebind, and executeBindings takes
 * and clears them under the object lock before choosing which views to refresh. The two buttons
 * send clicks through numbered callbacks to the presenter.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvavel.exo.R;
import com.norvavel.exo.generated.callback.OnClickListener;

/**
 * Implements the click-listener callback interface so that both buttons share one dispatch method,
 * _internalCallbackOnClick, and are told apart by a source id.
 */
public class DialogPatientRecordEditBindingImpl extends DialogPatientRecordEditBinding implements OnClickListener.Listener {

    /**
     * Null tells mapBindings that there are no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 17 of the bindings array, so mapBindings can find these
        // views by id. The constructor then casts each slot to the type the superclass expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spSex, 10);
        sViewsWithIds.put(R.id.etHeight, 11);
        sViewsWithIds.put(R.id.etWeight, 12);
        sViewsWithIds.put(R.id.etBirthdate, 13);
        sViewsWithIds.put(R.id.etInjureDate, 14);
        sViewsWithIds.put(R.id.spSide, 15);
        sViewsWithIds.put(R.id.spInjureType, 16);
        sViewsWithIds.put(R.id.vOther, 17);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback128;
    /**
     * Both click adapters are built once in the constructor, with ids 1 and 2, and are attached
     * only in the first-pass block of executeBindings: mCallback128 goes on btnOk and mCallback129
     * on btnCancel.
     */
    private final View.OnClickListener mCallback129;
    // Inverse Binding Event Handlers
    private InverseBindingListener etCardNoandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in etCardNo, through the watcher that executeBindings
        // installs. It walks from the view model to the user LiveData to the current User and
        // stores the text with setDiseaseId. It sets no dirty bit, so the edit reaches only the
        // model object.
        @Override
        public void onChange() {
            // Inverse of vm.user.diseaseId
            //         is vm.user.setDiseaseId((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCardNo);
            // localize variables for thread safety
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user.value
            com.norvavel.exo.lib.model.local.entity.User vmUser = null;
            // vm
            com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel vm = mVm;
            // vm.user
            androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> vmUserGetValue = null;

            // With no view model set, the typed text is dropped and nothing is stored.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserGetValue = vm.getUser();

                vmUserJavaLangObjectNull = (vmUserGetValue) != (null);
                if (vmUserJavaLangObjectNull) {




                    // getValue returns null until the LiveData holds a User, and in that case the
                    // edit is discarded.
                    vmUser = vmUserGetValue.getValue();

                    vmUserJavaLangObjectNull = (vmUser) != (null);
                    if (vmUserJavaLangObjectNull) {




                        vmUser.setDiseaseId(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The same null-guarded chain as the card-number listener, writing etDept's text through
     * setDepartment.
     */
    private InverseBindingListener etDeptandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.department
            //         is vm.user.setDepartment((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDept);
            // localize variables for thread safety
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user.value
            com.norvavel.exo.lib.model.local.entity.User vmUser = null;
            // vm
            com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel vm = mVm;
            // vm.user
            androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> vmUserGetValue = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserGetValue = vm.getUser();

                vmUserJavaLangObjectNull = (vmUserGetValue) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUser = vmUserGetValue.getValue();

                    vmUserJavaLangObjectNull = (vmUser) != (null);
                    if (vmUserJavaLangObjectNull) {




                        vmUser.setDepartment(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The same null-guarded chain, writing etHospital's text through setHospital.
     */
    private InverseBindingListener etHospitalandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.hospital
            //         is vm.user.setHospital((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etHospital);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.value
            com.norvavel.exo.lib.model.local.entity.User vmUser = null;
            // vm
            com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel vm = mVm;
            // vm.user
            androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> vmUserGetValue = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserGetValue = vm.getUser();

                vmUserJavaLangObjectNull = (vmUserGetValue) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUser = vmUserGetValue.getValue();

                    vmUserJavaLangObjectNull = (vmUser) != (null);
                    if (vmUserJavaLangObjectNull) {




                        vmUser.setHospital(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The same null-guarded chain, writing etInitials's text through setInitials.
     */
    private InverseBindingListener etInitialsandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.initials
            //         is vm.user.setInitials((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etInitials);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.value
            com.norvavel.exo.lib.model.local.entity.User vmUser = null;
            // vm
            com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel vm = mVm;
            // vm.user
            androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> vmUserGetValue = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserGetValue = vm.getUser();

                vmUserJavaLangObjectNull = (vmUserGetValue) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUser = vmUserGetValue.getValue();

                    vmUserJavaLangObjectNull = (vmUser) != (null);
                    if (vmUserJavaLangObjectNull) {




                        vmUser.setInitials(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The same null-guarded chain, writing etName's text through setName.
     */
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.name
            //         is vm.user.setName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.value
            com.norvavel.exo.lib.model.local.entity.User vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel vm = mVm;
            // vm.user
            androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> vmUserGetValue = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserGetValue = vm.getUser();

                vmUserJavaLangObjectNull = (vmUserGetValue) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUser = vmUserGetValue.getValue();

                    vmUserJavaLangObjectNull = (vmUser) != (null);
                    if (vmUserJavaLangObjectNull) {




                        vmUser.setName(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The same null-guarded chain, writing etOther's text through setInjureother.
     */
    private InverseBindingListener etOtherandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.injureother
            //         is vm.user.setInjureother((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOther);
            // localize variables for thread safety
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm.user.value
            com.norvavel.exo.lib.model.local.entity.User vmUser = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel vm = mVm;
            // vm.user
            androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> vmUserGetValue = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserGetValue = vm.getUser();

                vmUserJavaLangObjectNull = (vmUserGetValue) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUser = vmUserGetValue.getValue();

                    vmUserJavaLangObjectNull = (vmUser) != (null);
                    if (vmUserJavaLangObjectNull) {




                        vmUser.setInjureother(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * The same null-guarded chain, writing etPhone's text through setPhone.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.user.phone
            //         is vm.user.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm.user.value
            com.norvavel.exo.lib.model.local.entity.User vmUser = null;
            // vm.user != null
            boolean vmUserJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel vm = mVm;
            // vm.user
            androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> vmUserGetValue = null;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmUserGetValue = vm.getUser();

                vmUserJavaLangObjectNull = (vmUserGetValue) != (null);
                if (vmUserJavaLangObjectNull) {




                    vmUser = vmUserGetValue.getValue();

                    vmUserJavaLangObjectNull = (vmUser) != (null);
                    if (vmUserJavaLangObjectNull) {




                        vmUser.setPhone(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings scans the root into an array of 18 slots, 0 to 17. It places views by their
     * binding tags or through sViewsWithIds, and the private constructor reads this array.
     */
    public DialogPatientRecordEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogPatientRecordEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the user LiveData, which is watched as field id 0. Each bindings
        // slot is cast and handed to the superclass in the order of its constructor parameters.
        // For example, slot 13, which sViewsWithIds filled from etBirthdate, is the third view
        // argument.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[16]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[10]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            );
        // Those tags were needed only while mapBindings located the views. Clearing them leaves
        // each view's tag free.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.etCardNo.setTag(null);
        this.etDept.setTag(null);
        this.etHospital.setTag(null);
        this.etInitials.setTag(null);
        this.etName.setTag(null);
        this.etOther.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 1);
        mCallback129 = new OnClickListener(this, 2);
        // Marks the first pass (0x8). Without it, no text watcher or click listener would ever be
        // installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full refresh makes the other bits redundant.
                // 0x8 & 0xb equals 0x8, so this single bit triggers both the listener block and
                // the text block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Schedules an executeBindings pass rather than running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x4 alone, even though executeBindings updates no
            // view for the presenter bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 is the id that setVm notifies with, and 24 is the one setPresenter uses. Any other id
        // returns false, which tells the caller that this binding has no such variable.
        if (36 == variableId) {
            setVm((com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel Vm) {
        // The field is written before the bit is set; the lock guards only mDirtyFlags.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside mask 0xb. A new view model therefore makes the next pass read its
            // user LiveData again, re-register it and refresh all seven texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // 0x4 lies outside both 0xb and 0x8, so a new presenter refreshes no view. Clicks
            // still reach it, because _internalCallbackOnClick reads mPresenter when the click
            // happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched object: the user LiveData registered in
        // executeBindings. Every other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> VmUser, int fieldId) {
        // A value change on the LiveData arrives as fieldId 0. It sets 0x1, and returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A bit set while the pass is running
        // then survives for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserPhone = null;
        java.lang.String vmUserName = null;
        java.lang.String vmUserHospital = null;
        java.lang.String vmUserDepartment = null;
        java.lang.String vmUserInitials = null;
        java.lang.String vmUserDiseaseId = null;
        java.lang.String vmUserInjureother = null;
        // vm
        com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel vm = mVm;
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // vm.user
        androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> vmUserGetValue = null;
        // vm.user.value
        com.norvavel.exo.lib.model.local.entity.User vmUserValue = null;


        // Mask 0xb is 0x1 (user) plus 0x2 (view model) plus 0x8 (first pass). For example, flags
        // of 0x4 give 0x4 & 0xb = 0, so nothing is read and no text is set.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.user
                    vmUserGetValue = vm.getUser();
                }
            // Runs even when vmUserGetValue is null, which drops the observer on any earlier view
            // model's LiveData. A new LiveData is observed, and its changes come back through
            // onFieldChange with id 0.
            updateLiveDataRegistration(0, vmUserGetValue);


            if (vmUserGetValue != null) {
                // read vm.user.value
                vmUserValue = vmUserGetValue.getValue();
            }


            // A missing User leaves all seven strings null, so the text block below clears those
            // views.
            if (vmUserValue != null) {
                // read vm.user.value.phone
                vmUserPhone = vmUserValue.getPhone();
                // read vm.user.value.name
                vmUserName = vmUserValue.getName();
                // read vm.user.value.hospital
                vmUserHospital = vmUserValue.getHospital();
                // read vm.user.value.department
                vmUserDepartment = vmUserValue.getDepartment();
                // read vm.user.value.initials
                vmUserInitials = vmUserValue.getInitials();
                // read vm.user.value.diseaseId
                vmUserDiseaseId = vmUserValue.getDiseaseId();
                // read vm.user.value.injureother
                vmUserInjureother = vmUserValue.getInjureother();
            }
        }
        // Runs only when 0x8 is set, in the first pass or after invalidateAll, so each listener is
        // attached once and not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCancel.setOnClickListener(mCallback129);
            this.btnOk.setOnClickListener(mCallback128);
            // The inverse listener in the last argument is what the watcher calls after each edit.
            // The three null arguments add no extra before, during or after hooks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCardNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCardNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDept, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeptandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etHospital, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etHospitalandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInitials, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInitialsandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOther, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOtherandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        // Uses the same mask as the read block, so views are written only in passes that read the
        // values. TextViewBindingAdapter.setText skips text that has not changed, which stops the
        // watchers from turning this write into a loop of edits.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCardNo, vmUserDiseaseId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDept, vmUserDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etHospital, vmUserHospital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInitials, vmUserInitials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOther, vmUserInjureother);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, vmUserPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;



        // Source 1 is btnOk (mCallback128) and source 2 is btnCancel (mCallback129). Both pass the
        // clicked view to the same presenter.onClick, so the presenter tells the buttons apart by
        // that view. With no presenter set, the click is ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
// flag mapping
//        flag 0 (0x1L): vm.user
//        flag 1 (0x2L): vm
//        flag 2 (0x4L): presenter
//        flag 3 (0x8L): null
// flag mapping end
