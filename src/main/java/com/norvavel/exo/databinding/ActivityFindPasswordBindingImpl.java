/*
 * Fills the find-password screen: the mail string goes into the TextView in slot 1, and three
 * buttons forward their clicks to a ClickPresenter. No LiveData is observed, so only setMail,
 * setPresenter and invalidateAll set bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the object lock and applies only the changed parts. Listener ids 1, 2 and 3 select
 * the case in _internalCallbackOnClick, which reads mPresenter at the moment of the click.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public class ActivityFindPasswordBindingImpl extends ActivityFindPasswordBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids fill slots 5 to 8 of the array built by mapBindings. Slots 0 to 4 hold
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvTitle, 7);
        sViewsWithIds.put(com.norvavel.wst.R.id.etCode, 8);
    }
    /**
     * mCallback40, mCallback41 and mCallback42 carry source ids 1, 2 and 3 and are attached to
     * btnChangeMail, btnSend and btnOk.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    /**
     * The constructor's invalidateAll overwrites this with 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityFindPasswordBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.btnChangeMail.setTag(null);
        this.btnOk.setTag(null);
        this.btnSend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback41 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Triggers the first pass, which attaches the listeners and sets the mail text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies both masks in executeBindings, 0x4 and 0x5, so this pass
                // redoes everything.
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
        boolean variableSet = true;
        // 17: mail, 24: presenter
        if (17 == variableId) {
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

    public void setMail(@Nullable java.lang.String Mail) {
        this.mMail = Mail;
        synchronized(this) {
            // Bit 0x1 makes only the text block run. For example, with dirtyFlags 0x1, 0x1 & 0x4
            // is 0 and 0x1 & 0x5 is 1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No block in executeBindings tests 0x2. Clicks read mPresenter directly, so a new
            // presenter needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, since this binding observes no fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags together, so a setter that runs during the pass keeps its bit
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mail = mMail;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // Only the full refresh attaches listeners, and the same listener objects stay in place
        // afterwards.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnChangeMail.setOnClickListener(mCallback40);
            this.btnOk.setOnClickListener(mCallback42);
            this.btnSend.setOnClickListener(mCallback41);
        }
        // 0x5 means mail (0x1) or the full refresh (0x4). A null mail is passed straight to
        // setText.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mail);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norvavel.cpp.lib.extend.ClickPresenter presenter;
        boolean androidxDatabindingViewDataBindingPresenterJavaLangObjectNull;
        switch(sourceId) {
            // Source ids 1, 2 and 3 come from btnChangeMail, btnSend and btnOk. Every case
            // forwards the clicked view to the same presenter, which must tell the buttons apart
            // by the view, and a click with no presenter set does nothing.
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                androidxDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);


                if (androidxDatabindingViewDataBindingPresenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                androidxDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);


                if (androidxDatabindingViewDataBindingPresenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                androidxDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);


                if (androidxDatabindingViewDataBindingPresenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): mail
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
