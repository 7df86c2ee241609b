/*
 * Keeps the email login screen in step with an AuthViewModel and routes its three button clicks to
 * a ClickPresenter. Setters and LiveData change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose inputs changed. Two LiveData slots are observed, slot 0 for vm.mail and
 * slot 1 for vm.hasMail, and each is re-registered on every pass that touches it. Clicks go
 * through three callback listeners whose ids select a case in _internalCallbackOnClick, which
 * reads mPresenter at click time.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to binding slots 8 to 12 so mapBindings can place these views. The other
        // slots, 0 to 7, hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.layout, 9);
        sViewsWithIds.put(com.norvavel.wst.R.id.etDevice, 10);
        sViewsWithIds.put(com.norvavel.wst.R.id.etAccount, 11);
        sViewsWithIds.put(com.norvavel.wst.R.id.etPassword, 12);
    }
    /**
     * Each listener carries a fixed source id that _internalCallbackOnClick switches on: 3 for
     * this one (btnNext), 1 for mCallback5 (btnChangeMail) and 2 for mCallback6
     * (btnForgetPassword).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Starts with all bits set, but the constructor's invalidateAll at once narrows it to 0x10,
     * the flag that also installs the click listeners.
     */
    private long mDirtyFlags = -1L;
    /**
     * These are the views in slots 1, 2, 3 and 5, which the bindings update but the base class
     * does not expose.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityEmailLoginBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // An array of 13 slots covers indices 0 to 12, all of which are read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per LiveData slot watched in executeBindings. deviceId
        // comes from slot 0.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // The tags only served to locate these views in mapBindings, so they are cleared once the
        // views are stored.
        this.btnChangeMail.setTag(null);
        this.btnForgetPassword.setTag(null);
        this.btnNext.setTag(null);
        this.deviceId.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        // Schedules the first full pass. The click listeners are attached only on a pass that has
        // 0x10 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 on its own selects every block in executeBindings,
                // because each mask there includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the -1 start value that exists before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36: vm, 24: presenter
        if (36 == variableId) {
            setVm((com.norvavel.exo.app.views.auth.viewmodel.AuthViewModel) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.norvavel.exo.app.views.auth.viewmodel.AuthViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 is in both masks, 0x15 and 0x16, so a new vm re-reads mail and hasMail and
            // re-registers both LiveData observers. For example, dirtyFlags 0x4 passes both tests
            // but not the 0x10 listener test.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests flag 0x8. The click handlers read mPresenter when a
            // click happens, so a new presenter needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for vm.mail and 1 for
        // vm.hasMail. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHasMail((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMail(androidx.lifecycle.MutableLiveData<java.lang.String> VmMail, int fieldId) {
        // Only fieldId 0 marks the mail bit 0x1. Returning true tells ViewDataBinding to schedule
        // a rebind, and false schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasMail(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasMail, int fieldId) {
        // Only fieldId 0 marks the hasMail bit 0x2, which is picked up by the 0x16 blocks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock. A flag set while views are
        // being updated therefore survives for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMail = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasMail = null;
        java.lang.String vmMailGetValue = null;
        com.norvavel.exo.app.views.auth.viewmodel.AuthViewModel vm = mVm;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasMailGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmHasMail = false;
        java.lang.Boolean vmHasMailGetValue = null;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        boolean vmHasMailGetValueBoolean = false;

        // 0x15 means vm.mail (0x1), vm (0x4) or the full refresh (0x10). A hasMail change alone
        // (0x2) skips this read.
        if ((dirtyFlags & 0x15L) != 0) {



                if (vm != null) {
                    // read vm.mail
                    vmMail = vm.getMail();
                }
                // Runs even when vmMail is null, so a replaced or cleared vm stops observing the
                // old LiveData.
                updateLiveDataRegistration(0, vmMail);


                if (vmMail != null) {
                    // read vm.mail.getValue()
                    vmMailGetValue = vmMail.getValue();
                }
        }
        // 0x16 means vm.hasMail (0x2), vm (0x4) or the full refresh (0x10).
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.hasMail
                    vmHasMail = vm.getHasMail();
                }
                updateLiveDataRegistration(1, vmHasMail);


                // A null vm, a null LiveData or a null value all end as false after safeUnbox, so
                // unboxing never throws. For example, a null value gives false for mboundView2 and
                // mboundView5 and true for mboundView1.
                if (vmHasMail != null) {
                    // read vm.hasMail.getValue()
                    vmHasMailGetValue = vmHasMail.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.hasMail.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmHasMailGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmHasMailGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.hasMail.getValue())
                vmHasMailGetValueBoolean = !androidxDatabindingViewDataBindingSafeUnboxVmHasMailGetValue;
            // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(vm.hasMail.getValue()))
            androidxDatabindingViewDataBindingSafeUnboxVmHasMail = androidx.databinding.ViewDataBinding.safeUnbox(vmHasMailGetValueBoolean);
        }
        // Only the full refresh attaches listeners. They are fixed objects that look up the
        // presenter on each click, so later passes leave them alone.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnChangeMail.setOnClickListener(mCallback5);
            this.btnForgetPassword.setOnClickListener(mCallback6);
            this.btnNext.setOnClickListener(mCallback7);
        }
        // mboundView1 gets the negated hasMail value, while mboundView2 and mboundView5 get it
        // directly, so the first always receives the opposite flag to the other two.
        if ((dirtyFlags & 0x16L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxVmHasMail);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVmHasMailGetValue);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxVmHasMailGetValue);
        }
        // With a null vm or a null mail value, null is passed straight to setText.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmMailGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source id 1 comes from mCallback5 on btnChangeMail, and ids 2 and 3 come from
            // btnForgetPassword and btnNext. All three cases hand the clicked view to the same
            // presenter, which must tell the buttons apart by the view. A null presenter drops the
            // click.
            case 1: {
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.mail
        flag 1 (0x2L): vm.hasMail
        flag 2 (0x4L): vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
