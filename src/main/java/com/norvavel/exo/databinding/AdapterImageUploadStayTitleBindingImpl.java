/*
 * Binds the stay-title row: it shows item.title in a TextView and shows the cancel and delete
 * buttons only while item.checked is true. Setters set bits in mDirtyFlags and request a rebind.
 * executeBindings takes those bits and refreshes the title and button visibility, while the click
 * listeners are attached only once. Both button clicks return through _internalCallbackOnClick,
 * which passes the clicked view and the current item to the presenter.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Acts as the callback target for its two click listeners, which are told apart by source id.
 */
public class AdapterImageUploadStayTitleBindingImpl extends AdapterImageUploadStayTitleBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener mDeleteClickListener;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public AdapterImageUploadStayTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views: index 0 is the root FrameLayout, 1 the title TextView, 2 btnDelete and
        // 3 btnCancel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterImageUploadStayTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so changes inside item reach the views only
        // through a later setItem or invalidateAll.
        super(bindingComponent, root, 0, (com.google.android.material.button.MaterialButton) bindings[3], (com.google.android.material.button.MaterialButton) bindings[2]);
        this.btnCancel.setTag(null);
        this.btnDelete.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCancelClickListener = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mDeleteClickListener = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone gives a full pass, since mask 0x6 includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 24 goes to setPresenter and 14 to setItem; any other id sets nothing and returns
        // false.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        } else if (14 == variableId) {
            setItem((com.norvavel.exo.app.third.picker.ImageUpload) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // No branch in executeBindings tests bit 0x1, because the presenter is read when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setItem(@Nullable com.norvavel.exo.app.third.picker.ImageUpload Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a setter running during the update sets
            // new bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        boolean itemChecked = false;
        com.norvavel.exo.app.third.picker.ImageUpload item = mItem;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null item, title stays null and checked stays false. Both buttons then
                // get false for visibility and setText receives null.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.checked
                    itemChecked = item.getChecked();
                }
        }
        // Listeners are attached only on the first pass or after invalidateAll. For example,
        // setItem alone gives 0x2, which fails 0x4 here but passes 0x6 below.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCancel.setOnClickListener(mCancelClickListener);
            this.btnDelete.setOnClickListener(mDeleteClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.btnCancel, itemChecked);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.btnDelete, itemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }

    /**
     * Both cases do the same thing, so the presenter must use the view argument to tell cancel
     * from delete. A null presenter drops the click, and any id other than 1 or 2 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean presenterJavaLangObjectNull = false;


        switch(sourceId) {
            case 2: {
                // presenter
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
                // item
                com.norvavel.exo.app.third.picker.ImageUpload item = mItem;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0, item);
                }
                break;
            }
            case 1: {
                // presenter
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
                // item
                com.norvavel.exo.app.third.picker.ImageUpload item = mItem;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onClick(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
