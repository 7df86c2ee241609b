/*
 * Wires the patient verification dialog's views and sends its two button clicks to a presenter.
 * The public constructor resolves the views into a six-slot array. The private one hands them to
 * the base class and creates one click listener per button, tagged with source ids 1 and 2.
 * invalidateAll and setPresenter mark bits in mDirtyFlags and request a rebind. executeBindings
 * then attaches the listeners on a full pass, and each click looks up the current presenter in
 * _internalCallbackOnClick.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

/**
 * Slots: 0 the root, 1 btnCancel and 2 btnNext (clicks to the presenter), 3 to 5 the fields by id.
 */
public class DialogPatientAddVerifyBindingImpl extends DialogPatientAddVerifyBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views without binding expressions take slots 3 to 5, and these must stay below the 6
        // passed to mapBindings.
        sViewsWithIds.put(R.id.etInitials, 3);
        sViewsWithIds.put(R.id.etCardNo, 4);
        sViewsWithIds.put(R.id.etPhone, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public DialogPatientAddVerifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogPatientAddVerifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by number, not by parameter order: etCardNo sits in slot 4 and
        // etInitials in slot 3, matching sViewsWithIds, so changing a slot there must be mirrored
        // here. The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            );
        // Clearing the tags removes the layout's binding markers from the resolved views.
        this.btnCancel.setTag(null);
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback22 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x2, so the first pass
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 24 selects the presenter. Any other id leaves the binding unchanged and returns
        // false.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 only schedules a pass. The listeners read mPresenter when clicked, so a new
            // presenter takes effect at once without reattaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // Only the full pass (0x2) attaches listeners, so a pass caused by a presenter change
        // alone touches no view.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback21);
            this.btnNext.setOnClickListener(mCallback22);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is btnCancel's listener and 2 is btnNext's, as the constructor shows. Each
        // case copies mPresenter to a local, so the null check and the call use the same
        // reference, and with no presenter the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
