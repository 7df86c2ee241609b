/*
 * Implements the small patient photo binding with the same three-bit mask as the regular photo
 * binding. setItem sets bit 0x2 and requests a rebind, and invalidateAll sets bit 0x4.
 * executeBindings then loads the item's url into the ImageView through bindImgRes. With no
 * observable fields, only setter calls or a full invalidate cause a refresh, and the stored
 * presenter is not used in binding.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterPatientPhotoSmallBindingImpl extends AdapterPatientPhotoSmallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views need lookup by id: index 0 is the FrameLayout root and index 1 is the
        // ImageView, both found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterPatientPhotoSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, matching the two tagged views read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterPatientPhotoSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for observation, so field changes never trigger
        // a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // The ImageView and root are kept in fields, so their lookup tags are cleared.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; it is part of the 0x6 mask, so a full invalidate still
                // reloads the image.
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
        // 24 selects the presenter and 14 the item; any other id is rejected with false and
        // nothing changes.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else if (14 == variableId) {
            setItem((com.norvavel.exo.lib.model.local.entity.PatientPhotos) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; the image is not reloaded and no observer is told.
     */
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setItem(@Nullable com.norvavel.exo.lib.model.local.entity.PatientPhotos Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.exo.lib.model.local.entity.PatientPhotos item = mItem;
        java.lang.String itemUrl = null;

        // Mask 0x6 joins item (0x2) and invalidate (0x4). After the constructor's invalidateAll,
        // the mask is 0x4, 0x4 & 0x6 is nonzero, and the first pass runs.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item keeps itemUrl null, and bindImgRes is still called with it.
                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.norvavel.exo.lib.di.ImageBindingKt.bindImgRes(this.iv, itemUrl);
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
