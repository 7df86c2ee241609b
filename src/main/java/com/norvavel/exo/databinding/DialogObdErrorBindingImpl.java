/*
 * Implements the OBD error dialog binding. Setters store the presenter and the error LiveData and
 * set bits in mDirtyFlags; executeBindings later copies and clears those flags and pushes values
 * into the views. Bit 0x8 (full refresh) wires both buttons and the two step labels, while bit 0x2
 * or 0x8 rebuilds the error-code line and its visibility. The error LiveData sits in observable
 * slot 1, so a new value arriving through it sets 0x2 again and triggers another pass. Clicks on
 * either button go through _internalCallbackOnClick to whatever presenter is stored at that
 * moment.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvavel.wst.R;

public class DialogObdErrorBindingImpl extends DialogObdErrorBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tvTitle is found by resource id, at index 6; indices 0 to 5 are the views
        // mapBindings locates by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback187;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x8. Bits 0x1, 0x2, 0x4 and 0x8 mark content, err, presenter and
     * full refresh; 0x10 and 0x20 appear only inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogObdErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, cover the root, the three tagged text views, both buttons
        // and tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogObdErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for the content LiveData and 1 for the err
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnNeutral.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback187 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first pass, so the buttons and labels are
        // set up even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not declare returns false, so the caller knows nothing was set.
        if (2 == variableId) {
            setContent((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (7 == variableId) {
            setErr((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContent(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Content) {
        this.mContent = Content;
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under the presenter id, then schedules a binding
        // pass.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setErr(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Err) {
        // Registering in slot 1 before storing makes the binding watch the new LiveData in place
        // of the old one. With a null argument nothing is observed, and the error text is built
        // from null.
        updateLiveDataRegistration(1, Err);
        this.mErr = Err;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the slot that fired to its handler. Each handler reacts only to fieldId 0, the id
        // a LiveData value change reports.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeErr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(androidx.lifecycle.MutableLiveData<java.lang.String> Content, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErr(androidx.lifecycle.MutableLiveData<java.lang.String> Err, int fieldId) {
        // Returning true tells the base class the binding is dirty so it schedules a new pass. Bit
        // 0x2 is the same bit setErr sets.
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
        // Copying and resetting under the lock means a setter running meanwhile sets fresh bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String err1 = null;
        // Fields are read once into locals, so the whole pass works on one consistent set of
        // values.
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        boolean errVisible = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> err = mErr;
        java.lang.String errorCodeText = null;
        boolean errNull = false;
        boolean errEmpty = false;

        // 0xa is 0x2 | 0x8, so the error line is recomputed when err changed or on a full refresh.
        if ((dirtyFlags & 0xaL) != 0) {
                if (err != null) {
                    err1 = err.getValue();
                }
                // Built even when the value is null. An err holding "P0101" gives the error_code
                // string followed by " [P0101]"; a null value gives " [null]", which errVisible
                // then hides.
                errorCodeText = mboundView3.getResources().getString(com.norvavel.exo.R.string.error_code) + " [" + err1 + "]";
                errNull = (err1) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                // Bit 0x20 records a null value and 0x10 a non-null one, so equals below runs only
                // on a non-null string.
                if(errNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // only set when err is not null
        if ((dirtyFlags & 0x10L) != 0) {
            errEmpty = err1.equals("");
        }
        // For "", errNull is false and errEmpty is true, so errVisible is false; for "P0101" both
        // are false, so errVisible is true.
        if ((dirtyFlags & 0xaL) != 0) {
            // the error code line is shown only for a non-empty err
            errVisible = !((errNull) ? (true) : (errEmpty));
        }
        // Runs only on a full refresh. The listeners read the presenter at click time, so
        // setPresenter does not need to reattach them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnNeutral.setOnClickListener(mCallback187);
            this.btnOk.setOnClickListener(mCallback188);
            // Both step labels format the value_format_2 pattern with the step string and a fixed
            // number, "1" here and "2" below. They depend on no variable, so they are set only
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, java.lang.String.format(mboundView1.getResources().getString(com.norvavel.exo.R.string.value_format_2), mboundView1.getResources().getString(com.norvavel.exo.R.string.step), "1"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.format(mboundView2.getResources().getString(com.norvavel.exo.R.string.value_format_2), mboundView2.getResources().getString(com.norvavel.exo.R.string.step), "2"));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // A null or empty err hides the error line, while its text is still replaced in the
            // same pass.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView3, errVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, errorCodeText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // Read at click time, so a presenter set after binding is used without a rebind; with a
        // null presenter the click does nothing.
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

        switch(sourceId) {
            // Both source ids forward the clicked view unchanged, so the presenter tells
            // btnNeutral from btnOk by the view it receives.
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
