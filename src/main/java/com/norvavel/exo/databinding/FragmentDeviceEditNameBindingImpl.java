/*
 * Concrete binding for the device name editing layout: it locates six views, clears their tags,
 * and sends clicks from the back and OK buttons to the current ClickPresenter. No data is observed
 * and no text is bound, so a binding pass only attaches the two click listeners and the back
 * button's round ripple. That happens on the full invalidation the constructor requests. Setting
 * the presenter marks a bit but changes no view, since clicks read mPresenter when they occur.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.wst.R;

public class FragmentDeviceEditNameBindingImpl extends FragmentDeviceEditNameBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tvName, tvLabel and et have ids but no expressions, so they take the fixed slots 3 to 5
        // of the 6 slots mapBindings fills; slots 0 to 2 hold the root and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(com.norvavel.exo.R.id.tvLabel, 4);
        sViewsWithIds.put(com.norvavel.exo.R.id.et, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback159;
    @Nullable
    private final android.view.View.OnClickListener mCallback158;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeviceEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: nothing here is LiveData or observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.btnBack.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback159 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback158 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and 0x1 the presenter bit; only 0x2 leads to any view
                // change.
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
        // 24 is the presenter's variable id; any other id leaves the binding unchanged and returns
        // false.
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
        com.norvavel.cpp.lib.extend.ClickPresenter Presenter = mPresenter;
        // This runs only after invalidateAll, so the listeners are set once; a later setPresenter
        // leaves flags 0x1, which skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.setOnClickListener(mCallback158);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.btnBack, "round");
            this.btnOk.setOnClickListener(mCallback159);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // Presenter != null
        boolean Presenterjava_lang_ObjectNull = false;
        // Presenter
        com.norvavel.cpp.lib.extend.ClickPresenter Presenter = mPresenter;
        // Presenter != null
        Presenterjava_lang_ObjectNull = (Presenter) != (null);



        // Both ids forward the clicked view to the presenter read just above; with no presenter
        // the click is dropped.
        switch(sourceId) {
            case 2: {
                // Presenter != null
                if (Presenterjava_lang_ObjectNull) {








                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // Presenter != null
                if (Presenterjava_lang_ObjectNull) {








                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
