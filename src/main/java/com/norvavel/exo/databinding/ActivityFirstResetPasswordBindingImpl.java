/*
 * Binds the first-time password reset screen: it locates the layout's views, shows a mail string
 * in a text view and passes clicks on two buttons to a shared presenter. Setters record each
 * change as a bit in mDirtyFlags and ask for a rebind. executeBindings later reads and clears
 * those bits under the object's lock and touches only the views whose inputs changed. The click
 * listeners are created once in the constructor and read mPresenter at click time, so a presenter
 * change needs no view update.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityFirstResetPasswordBindingImpl extends ActivityFirstResetPasswordBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id and placed at fixed slots 4 to
        // 7 of the bindings array. Slots 0 to 3 hold the root, the mail text view and the two
        // buttons, which the superclass receives as bindings[2] and bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvavel.exo.R.id.logo, 4);
        sViewsWithIds.put(com.norvavel.exo.R.id.layout, 5);
        sViewsWithIds.put(com.norvavel.wst.R.id.etPassword, 6);
        sViewsWithIds.put(com.norvavel.wst.R.id.etRePassword, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback225;
    private final android.view.View.OnClickListener mCallback226;

    public ActivityFirstResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots, one for each view index used below, before the
        // private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityFirstResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        // Once the views are captured, the tags used to locate the bound views are cleared.
        this.btnChangeMail.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback225 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback226 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x4 alone. 0x4 falls inside both the 0x4 and
        // 0x6 masks, so the first executeBindings attaches the listeners and writes the mail text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled here returns false, telling the caller the variable
        // was not accepted.
        boolean variableSet = true;
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (17 == variableId) {
            setMail((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter. No mask in executeBindings contains it, so no view is
            // rewritten when only the presenter changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setMail(@Nullable java.lang.String Mail) {
        this.mMail = Mail;
        synchronized(this) {
            // Bit 0x2 marks the mail. It falls inside the 0x6 mask, so the next executeBindings
            // sets the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is told there are 0 observable fields, so no field change here can
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a setter racing with
            // this pass keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        java.lang.String mail = mMail;

        if ((dirtyFlags & 0x4L) != 0) {
            this.btnChangeMail.setOnClickListener(mCallback225);
            this.btnOk.setOnClickListener(mCallback226);
        }
        // 0x6 covers both a mail change (0x2) and a full invalidation (0x4). For example, flags of
        // 0x3 after both setters still reach this branch through the 0x2 bit.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mail);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;



        // Both ids pass the clicked view to the same presenter.onClick, so the presenter must tell
        // the buttons apart by the view. A null presenter makes the click do nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
