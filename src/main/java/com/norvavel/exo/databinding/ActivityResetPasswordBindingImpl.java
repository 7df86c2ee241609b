/*
 * Binds a reset-password screen to three variables (a Boolean first flag, a mail string and a
 * click presenter) and sends OK and cancel clicks to that presenter. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * bits under the object lock and updates only the views whose inputs changed. Bit 0x8 is the
 * full-refresh bit set by invalidateAll, and it is the only bit that attaches the click listeners.
 * The title text and the cancel button's visibility follow the first flag, and the second text
 * view shows the mail value.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

/**
 * Implements the callback Listener so both button listeners route back into
 * _internalCallbackOnClick, each with its own source id.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 8 of the bindings array hold views found by id rather than by layout tag. The
        // constructor casts each slot to the type it expects, so if an id moves to a different
        // view type, construction fails with a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.layout, 6);
        // The two password fields are looked up by ids from the com.norvavel.wst resources, so those
        // ids must exist in that package's R.
        sViewsWithIds.put(com.norvavel.wst.R.id.etPassword, 7);
        sViewsWithIds.put(com.norvavel.wst.R.id.etRePassword, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mOkCallback;
    @Nullable
    private final android.view.View.OnClickListener mCancelCallback;

    /**
     * Bits are 0x1 first, 0x2 mail, 0x4 presenter and 0x8 full refresh; 0x10 and 0x20 are set only
     * on the local copy inside executeBindings. Starting at -1L marks every bit dirty until
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;
    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 9 slots: 0 to 4 from tagged views in the layout and 5 to 8
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so nothing here is observed and
        // onFieldChange has no cases. The view arguments must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mOkCallback = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCancelCallback = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, because the first executeBindings attaches them to the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough because every mask in executeBindings
                // includes 0x8: for example, 0x8 & 0x9 = 0x8, so the title code runs on a full
                // refresh.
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
        // Ids 9, 17 and 24 map to first, mail and presenter. Any other id returns false, telling
        // the caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (9 == variableId) {
            setFirst((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setMail((java.lang.String) variable);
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
    public void setFirst(@Nullable java.lang.Boolean First) {
        // A null value is allowed: safeUnbox later turns it into false, which selects the plain
        // reset title.
        this.mFirst = First;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setMail(@Nullable java.lang.String Mail) {
        this.mMail = Mail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        // No view update reads bit 0x4. The click stubs read mPresenter when each click arrives,
        // so a new presenter takes effect on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, every change notification is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean first = mFirst;
        java.lang.String mail = mMail;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        boolean androidBindingsReadFirst = false;
        java.lang.String androidBindingsReadFirstAndroidTextVmFirstTurePoolingFirstTrueReset = null;
        boolean androidBindingsMailZero = false;

        // 0x9 covers a change to first (0x1) or a full refresh (0x8). For example, first = null
        // unboxes to false, giving the reset_password_long title and passing true to viewVisible
        // for cancel.
        if ((dirtyFlags & 0x9L) != 0) {



                // read first
                androidBindingsReadFirst = androidx.databinding.ViewDataBinding.safeUnbox(first);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidBindingsReadFirst) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // title text for first login or plain reset
                androidBindingsReadFirstAndroidTextVmFirstTurePoolingFirstTrueReset = ((androidBindingsReadFirst) ? (mboundView1.getResources().getString(R.string.first_login_reset_password)) : (mboundView1.getResources().getString(R.string.reset_password_long)));
            // cancel is shown only when this is not the first login
            androidBindingsMailZero = (!androidBindingsReadFirst);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCancel.setOnClickListener(mCancelCallback);
            this.btnOk.setOnClickListener(mOkCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.btnCancel, androidBindingsMailZero);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidBindingsReadFirstAndroidTextVmFirstTurePoolingFirstTrueReset);
        }
        // 0xa covers a change to mail (0x2) or a full refresh. A null mail goes to setText
        // unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mail);
        }
    }
    // Callback Stubs
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean androidBindingsProcessingPresenterLambdaAndroidViewViewOnClickListener_VAUTOBOXALLFALSESOURCE1_l = false;
    boolean androidBindingsProcessingPresenterLambdaAndroidViewViewOnClickListener_VAUTOBOXALLFALSESOURCE2_l = false;
    // Reading mPresenter once makes the null check and the call use the same reference even if
    // setPresenter runs meanwhile.
    com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        switch(sourceId) {
            // Both cases call the same presenter.onClick with the clicked view, so the presenter
            // must tell the buttons apart by that view. With a null presenter the click is
            // dropped.
            case 1: {
                // presenter != null
                androidBindingsProcessingPresenterLambdaAndroidViewViewOnClickListener_VAUTOBOXALLFALSESOURCE1_l = (presenter) != (null);
                if (androidBindingsProcessingPresenterLambdaAndroidViewViewOnClickListener_VAUTOBOXALLFALSESOURCE1_l) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                androidBindingsProcessingPresenterLambdaAndroidViewViewOnClickListener_VAUTOBOXALLFALSESOURCE2_l = (presenter) != (null);
                if (androidBindingsProcessingPresenterLambdaAndroidViewViewOnClickListener_VAUTOBOXALLFALSESOURCE2_l) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
