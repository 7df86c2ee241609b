/*
 * Binds one key/value row: the constructor finds the root and both text views, and executeBindings
 * fills the texts from the item and sets a click listener on the root. The setters for presenter
 * and item set bits 0x1 and 0x2 and request a rebind; invalidateAll sets 0x4, which runs both
 * branches once. A click on the row hands the view and the current item to the presenter if one is
 * set.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutKeyValueListRowBindingImpl extends LayoutKeyValueListRowBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views are found through their binding tags, so no id table is needed; slot 0
        // is the root, slot 1 rowKey and slot 2 rowValue.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback148;

    public LayoutKeyValueListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for each of the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutKeyValueListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rowKey.setTag(null);
        this.rowValue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // The first pass sets the click listener and the initial texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 text mask as well as the listener mask, so the first
                // pass does both.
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
        // Ids 24 and 14 are the presenter and the item; any other id returns false.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else if (14 == variableId) {
            setItem((com.norvavel.exo.app.views.adapter.KeyValueMetric) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests 0x1; the click handler reads mPresenter at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setItem(@Nullable com.norvavel.exo.app.views.adapter.KeyValueMetric Item) {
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
        java.lang.String itemMValue = null;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        com.norvavel.exo.app.views.adapter.KeyValueMetric item = mItem;
        java.lang.String itemMKey = null;

        // With a null item both strings stay null, so a cleared item blanks both texts instead of
        // leaving the old ones.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                itemMValue = item.getMValue();
                itemMKey = item.getMKey();
            }
        }
        // Only the 0x4 pass attaches the listener; e.g. setItem gives flags 0x2, which updates the
        // texts (0x2 & 0x6 is non-zero) but skips this branch (0x2 & 0x4 = 0).
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback148);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowKey, itemMKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowValue, itemMValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // item
        com.norvavel.exo.app.views.adapter.KeyValueMetric item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is ignored because this binding has one callback. With no presenter the click
        // does nothing; a null item is passed on as null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
