/*
 * Implements the patient photo binding with a three-bit dirty mask. setItem sets bit 0x2 and
 * requests a rebind, and invalidateAll sets bit 0x4. executeBindings then reads the item's url and
 * passes it to bindImgRes for the ImageView. No observable fields are registered, so only setter
 * calls or a full invalidate cause a refresh, and the presenter takes no part in binding.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterPatientPhotoBindingImpl extends AdapterPatientPhotoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no ids to map, views are found by their tags alone: index 0 is the FrameLayout root
        // and index 1 is the ImageView.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public AdapterPatientPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, one for each tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterPatientPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is registered, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Both views are held in fields, so their lookup tags are cleared after mapping.
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone suffices because the only binding mask, 0x6, includes it.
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
        // Presenter is id 24 and item is id 14; any other id, including 4, leaves the binding
        // unchanged and returns false.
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
     * Sets no dirty bit and requests no rebind, so changing the presenter never touches the view.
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
        // Always returns false because no observables are registered to react to.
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

        // 0x6 is item (0x2) plus invalidate (0x4). For example, setItem sets 0x2, 0x2 & 0x6 is
        // nonzero, and the url is loaded again; a presenter change never reaches this point.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null item leaves itemUrl null, and that null is still passed to bindImgRes.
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
