/*
 * Wires the picture-add cell: the inner view gets a click listener and a rectangular ripple, and a
 * click forwards the current item to the presenter. Setting the item or presenter only records a
 * dirty bit and requests a rebind. executeBindings acts only on the full-rebind bit 0x4, which
 * invalidateAll sets from the constructor. The click path reads mPresenter and mItem at the moment
 * of the click, so values set later take effect without any view update.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.generated.callback.OnClickListener;

public class AdapterPictureAddBindingImpl extends AdapterPictureAddBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    private final View.OnClickListener mCallback69;

    public AdapterPictureAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: index 0 is the FrameLayout root and index 1 the clickable inner
        // View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterPictureAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // One listener instance, tagged with source id 1, routes clicks back into
        // _internalCallbackOnClick on this binding.
        mCallback69 = new OnClickListener(this, 1);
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
        // Id 24 maps to setPresenter and id 14 to setItem, the same ids each setter passes to
        // notifyPropertyChanged; unknown ids return false.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else if (14 == variableId) {
            setItem((com.norvavel.exo.app.data.LocalFile) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.norvavel.exo.app.data.LocalFile Item) {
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
        com.norvavel.exo.app.data.LocalFile item = mItem;

        // Only bit 0x4 triggers work here. Bits 0x1 and 0x2 from the setters are cleared without
        // changing any view, because the click handler reads both fields itself.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback69);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.mboundView1, "rect");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        com.norvavel.exo.app.data.LocalFile item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click is dropped; when a presenter is set, a null item is still
        // passed through to it.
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
