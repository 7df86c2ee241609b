/*
 * Concrete binding for the left/right check view. The root and both CheckedTextViews are found
 * through their tags and placed in a 3-slot array. Two click listeners, created with source ids 1
 * and 2, route clicks back to _internalCallbackOnClick, which reads the current presenter and item
 * and forwards the clicked view. executeBindings installs the listeners and the "round" ripple
 * only when the full-rebind bit 0x4 is set. Setting the presenter or the item marks bit 0x1 or 0x2
 * but changes no view, because both values are read when a click happens.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutLeftRightCheckViewBindingImpl extends LayoutLeftRightCheckViewBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table: every bound view is found by its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLeftRightCheckViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, cxbL in 1, cxbR in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutLeftRightCheckViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            );
        this.cxbL.setTag(null);
        this.cxbR.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll, so the first executeBindings attaches
        // non-null instances. Their source ids 1 and 2 select the case in
        // _internalCallbackOnClick.
        mCallback9 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the two variable bits, so it marks a full rebind, separate from
                // the presenter (0x1) and the item (0x2).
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
        // Id 24 selects the presenter and id 14 the item; any other id returns false to show
        // nothing was set. A value of the wrong type throws ClassCastException at the cast.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else if (14 == variableId) {
            setItem((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps bits that are already pending; for example, setItem followed by
            // setPresenter leaves the flags at 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setItem(@Nullable java.lang.Integer Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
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
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        java.lang.Integer item = mItem;
        // Only a full rebind touches the views. A pass caused only by setPresenter or setItem
        // (flags 0x1, 0x2 or 0x3) skips this block, and clicks still see the new values because
        // the handler reads the fields.
        if ((dirtyFlags & 0x4L) != 0) {
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.cxbL, "round");
            this.cxbL.setOnClickListener(mCallback8);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.cxbR, "round");
            this.cxbR.setOnClickListener(mCallback9);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
                java.lang.Integer item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // The fields are read at click time, so a presenter set after binding takes effect
                // without a rebind. A null presenter makes the click do nothing, while a null item
                // is passed through as it is.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0, item);
                }
                break;
            }
            // Identical to case 1; the presenter can tell the two sides apart only by the view
            // argument, which here is cxbR.
            case 2: {
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
                java.lang.Integer item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
    // Listeners
    private android.view.View.OnClickListener mCallback8;
    /**
     * Kept in fields so every full rebind attaches the same listener instances.
     */
    private android.view.View.OnClickListener mCallback9;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
