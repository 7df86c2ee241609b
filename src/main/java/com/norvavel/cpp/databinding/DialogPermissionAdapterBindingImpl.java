/*
 * Keeps one permission cell's icon and name in step with its item through a dirty-flag bitmask.
 * setItem, or setVariable with the item id, records the change and asks for a rebind.
 * executeBindings later copies the item's img and txt into the two views. The flag word is read
 * and written only under the object's lock.
 */
package com.norvavel.cpp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Slots: 0 the root, 1 the icon, 2 the name (both tagged).
 */
public class DialogPermissionAdapterBindingImpl extends DialogPermissionAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public DialogPermissionAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPermissionAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags used to locate the views are cleared once the views are held, so only the root
        // keeps a tag, set next.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2, so the first pass writes both views even
        // before any item is set.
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
        // Any other id returns false, so the caller knows this layout has no such variable. A
        // value of another type throws ClassCastException at the cast.
        if (14 == variableId) {
            setItem((com.norvavel.cpp.lib.permission.ImgTxt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.norvavel.cpp.lib.permission.ImgTxt Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // The flags are cleared before the views are written. A setItem that runs during this
            // pass therefore schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int itemImg = 0;
        java.lang.String itemTxt = null;
        com.norvavel.cpp.lib.permission.ImgTxt item = mItem;

        // Mask 0x3 covers the item bit and the full-pass bit. After only setItem the flags are
        // 0x1, and 0x1 & 0x3 is non-zero, so both views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves img at 0 and txt null, and both values are still passed to
                // the views below.
                if (item != null) {
                    // read item.img
                    itemImg = item.getImg();
                    // read item.txt
                    itemTxt = item.getTxt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.norvavel.cpp.lib.extend.BindingKt.imgRes(this.mboundView1, itemImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTxt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
