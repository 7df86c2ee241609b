/*
 * Implements the pad registration dialog binding. setPresenter stores the click presenter and
 * schedules a pass, and on a full refresh executeBindings attaches one listener to each of the
 * three buttons. No layout field is observed, so the dirty flags change only through setPresenter
 * and invalidateAll. Each click passes through _internalCallbackOnClick to whatever presenter is
 * stored at that moment.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public class DialogPadRegisterBindingImpl extends DialogPadRegisterBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The radio group, both radio buttons and the id field are found by resource id at indices
        // 4 to 7. The root and the three buttons, at indices 0 to 3, are found by their binding
        // tags.
        sViewsWithIds.put(R.id.rg, 4);
        sViewsWithIds.put(R.id.rb1, 5);
        sViewsWithIds.put(R.id.rb2, 6);
        sViewsWithIds.put(R.id.etId, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback91;

    /**
     * All bits stay set until the constructor's invalidateAll reduces them to 0x2. Bit 0x1 marks a
     * presenter change and 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public DialogPadRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPadRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are needed, which is why onFieldChange returns false. The buttons
        // map as 3 to btnCancel, 1 to btnNeutral and 2 to btnOk.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[4]
            );
        this.btnCancel.setTag(null);
        this.btnNeutral.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback92 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback90 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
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
        // Only the presenter variable is accepted; any other id returns false.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Sets bit 0x1, but executeBindings acts only on 0x2. The new presenter still takes effect
        // because clicks read mPresenter when they happen.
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
            // Copying and resetting under the lock lets bits set by a concurrent setter survive to
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // Listeners are attached on each full refresh; they hold no presenter reference
        // themselves.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancel.setOnClickListener(mCallback92);
            this.btnNeutral.setOnClickListener(mCallback90);
            this.btnOk.setOnClickListener(mCallback91);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

        // Every case forwards the clicked view unchanged, so the presenter must tell the three
        // buttons apart by the view it receives; a null presenter drops the click.
        switch(sourceId) {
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
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
