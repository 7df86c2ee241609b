/*
 * Drives a phone-verify dialog from a LiveData<Integer> step and routes four button clicks to a
 * click presenter. setStep registers the LiveData as local field 0 and marks it dirty, value
 * changes reach onChangeStep through onFieldChange, and executeBindings then recomputes the
 * step-dependent state. Step 0 and any non-zero step pass opposite flags to the buttons and
 * panels, and step 2 also selects a different message text. The presenter is read only when a
 * click arrives.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.norvavel.exo.R;
import com.norvavel.exo.generated.callback.OnClickListener;

public class DialogPatientPhoneVerifyBindingImpl extends DialogPatientPhoneVerifyBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 11 hold id-only views and slots 0 to 8 hold bound views, which gives the 12
     * entries passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.etPhone, 9);
        sViewsWithIds.put(R.id.tvCode, 10);
        sViewsWithIds.put(com.norvavel.wst.R.id.etCode, 11);
    }

    /**
     * Dirty bits are 0x1 for step, 0x2 for presenter and 0x4 for a full rebind; 0x8 and 0x10
     * record the step==2 branch. The constructor's invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextInputLayout mboundView2;
    private final FrameLayout mboundView3;
    private final LinearLayout mboundView5;

    /**
     * Source ids are mCallback94 = 1 (btnSend), mCallback95 = 2 (btnCancel), mCallback96 = 3
     * (btnNext) and mCallback97 = 4 (btnOk); the number in a field's name is not its source id.
     */
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback94;
    private final View.OnClickListener mCallback97;
    private final View.OnClickListener mCallback95;


    public DialogPatientPhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private DialogPatientPhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the step LiveData. bindings[4] and slots 6 to 8 are the
        // four buttons, and slots 9 to 11 are the edit texts and the code layout.
        super(bindingComponent, root, 1, (com.google.android.material.button.MaterialButton) bindings[6],
                (com.google.android.material.button.MaterialButton) bindings[7], (com.google.android.material.button.MaterialButton) bindings[8],
                (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.textfield.TextInputEditText) bindings[11],
                (com.google.android.material.textfield.TextInputEditText) bindings[9], (com.google.android.material.textfield.TextInputLayout) bindings[10]);

        btnCancel.setTag(null);
        btnNext.setTag(null);
        btnOk.setTag(null);
        btnSend.setTag(null);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextInputLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (FrameLayout) bindings[3];
        mboundView3.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);

        setRootTag(root);
        // listeners
        mCallback96 = new OnClickListener(this, 3);
        mCallback94 = new OnClickListener(this, 1);
        mCallback97 = new OnClickListener(this, 4);
        mCallback95 = new OnClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is part of both masks executeBindings tests, 0x5 and 0x4, so this single bit
            // refreshes the step views and sets the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 24 (presenter) and 30 (step) are accepted; any other id changes nothing and
        // returns false.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (30 == variableId) {
            setStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        // No mask in executeBindings tests 0x2, so a new presenter changes no view; clicks read it
        // directly.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setStep(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> Step) {
        // Registers the new LiveData as local field 0 in place of any earlier one, so its later
        // value changes mark 0x1 through onChangeStep.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Integer>) Step);
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> Step, int fieldId) {
        // Only fieldId 0, the LiveData's own value change, sets the step bit and returns true to
        // request a rebind.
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
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so bits set by a concurrent setter survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stepGetValueIntegerNotZero = false;
        java.lang.Integer stepGetValue = null;
        boolean stepGetValueIntegerTwo = false;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> step = mStep;
        boolean stepGetValueIntegerZero = false;
        java.lang.String mboundView1AndroidStringPatientRegisterNotAddTipsMboundView1AndroidStringPatientNotRegisterCompleteDetails = null;
        int stepGetValueInteger = 0;

        // This group runs when 0x1 or 0x4 is set. A null LiveData or a null value unboxes to 0 and
        // counts as step 0. For example, step 2 gives zero false, notZero true and two true, while
        // step 1 gives the same except two is false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (step != null) {
                    // read step.getValue()
                    stepGetValue = step.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(step.getValue())
                stepGetValueInteger = androidx.databinding.ViewDataBinding.safeUnbox(stepGetValue);


                // read androidx.databinding.ViewDataBinding.safeUnbox(step.getValue()) == 0
                stepGetValueIntegerZero = (stepGetValueInteger) == (0);


                // read androidx.databinding.ViewDataBinding.safeUnbox(step.getValue()) != 0
                stepGetValueIntegerNotZero = (stepGetValueInteger) != (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(step.getValue()) == 2
                stepGetValueIntegerTwo = (stepGetValueInteger) == (2);
            if((dirtyFlags & 0x5L) != 0) {
                if(stepGetValueIntegerTwo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Step 2 selects patient_register_not_add_tips; every other step, including 0,
                // selects patient_not_register_complete_details.
                if (stepGetValueIntegerTwo) {
                    mboundView1AndroidStringPatientRegisterNotAddTipsMboundView1AndroidStringPatientNotRegisterCompleteDetails = mboundView1.getResources().getString(R.string.patient_register_not_add_tips);
                } else {
                    mboundView1AndroidStringPatientRegisterNotAddTipsMboundView1AndroidStringPatientNotRegisterCompleteDetails = mboundView1.getResources().getString(R.string.patient_not_register_complete_details);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                // Listeners are set only on a full rebind, and each one reports its source id to
                // _internalCallbackOnClick.
                this.btnCancel.setOnClickListener(mCallback95);
                this.btnNext.setOnClickListener(mCallback96);
                this.btnOk.setOnClickListener(mCallback97);
                this.btnSend.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // btnNext and the enabled state of mboundView2 follow step==0, while btnOk,
                // mboundView1, mboundView3 and mboundView5 follow step!=0, so every step value
                // produces one of two complementary states.
                com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.btnNext, stepGetValueIntegerZero);
                com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.btnOk, stepGetValueIntegerNotZero);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringPatientRegisterNotAddTipsMboundView1AndroidStringPatientNotRegisterCompleteDetails);
                com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView1, stepGetValueIntegerNotZero);
                this.mboundView2.setEnabled(stepGetValueIntegerZero);
                com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView3, stepGetValueIntegerNotZero);
                com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView5, stepGetValueIntegerNotZero);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four ids pass the clicked view to the same presenter.onClick, so the presenter tells
        // btnSend, btnCancel, btnNext and btnOk apart by the view. With no presenter set, the
        // click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from btnOk, whose visibility flag is step != 0.
            case 4: {
                // localize variables for thread safety
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
