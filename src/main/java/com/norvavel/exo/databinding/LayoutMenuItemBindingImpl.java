/*
 * Binds one menu row: an icon and a title taken from an ItMenu item, plus a row click that goes to
 * an ItemClickPresenter together with that item. setPresenter and setItem store their value and
 * set dirty bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings chooses which views to
 * refresh from those bits. The click listener is attached on the 0x4 pass and reads both fields at
 * click time, so swapping the presenter needs no rebind.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.cpp.lib.extend.ImageBindsKt;
import com.norvavel.exo.R;

public class LayoutMenuItemBindingImpl extends LayoutMenuItemBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the divider has an entry here. Slots 0, 1 and 2 (the root, the icon and the title)
        // are the views whose tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.line, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mItemClickCallback;

    public LayoutMenuItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutMenuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.text1.setTag(null);
        setRootTag(root);
        // listeners
        mItemClickCallback = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x4, which covers both the listener and the item
        // views in the first pass.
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
        boolean variableSet = true;
        // Id 24 goes to setPresenter and id 14 to setItem. Each one casts, so an object of the
        // wrong type throws ClassCastException. Any other id returns false.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else if (14 == variableId) {
            setItem((com.norvavel.exo.lib.model.data.ItMenu) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 appears in no mask that executeBindings tests, so a presenter change on its own
            // updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.norvavel.exo.lib.model.data.ItMenu Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int itemTitle = 0;
        int itemIcon = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ItemClickPresenter mPresenter = this.mPresenter;
        com.norvavel.exo.lib.model.data.ItMenu mItem = this.mItem;

        // 0x6 means item (0x2) or full invalidate (0x4). Example: after setItem alone, dirtyFlags
        // is 0x2, and 0x2 & 0x6 is non-zero, so the title and icon are reread. Meanwhile 0x2 & 0x4
        // is 0, so the listener is left as it is. With a null item both ints stay 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if (mItem != null) {
                    // read item.title
                    itemTitle = mItem.getTitle();
                    // read item.icon
                    itemIcon = mItem.getIcon();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mItemClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindsKt.bindImgRes(this.mboundView1, itemIcon);
            // itemTitle is an int, so this uses TextView.setText(int), which treats the value as a
            // string resource id.
            this.text1.setText(itemTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // item
        com.norvavel.exo.lib.model.data.ItMenu item = mItem;

        // The item passed on may be null if setItem was never called or was given null. A null
        // presenter drops the click.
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
