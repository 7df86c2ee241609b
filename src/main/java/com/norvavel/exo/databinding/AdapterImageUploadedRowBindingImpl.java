/*
 * Binds one uploaded-photo row to a PatientPhotos item, a MutableLiveData<Boolean> edit switch and
 * an ItemClickPresenter. Setters set bits in mDirtyFlags and request a rebind. executeBindings
 * takes those bits, refreshes the image, the checkbox state and the checkbox visibility as needed,
 * and wires the listeners once. The checkbox is two-way: item.checked drives it and user toggles
 * write back to the item. The edit LiveData is observed in slot 0, so its value changes mark the
 * row dirty without a setter call.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.norvavel.exo.lib.model.local.entity.PatientPhotos;

/**
 * Serves as the callback target for the image click listener, which is created with source id 1.
 */
public class AdapterImageUploadedRowBindingImpl extends AdapterImageUploadedRowBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root FrameLayout at mapped index 0, kept only to clear its tag.
     */
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mIvClickListener;
    /**
     * Writes checkbox toggles back into the bound item; it is attached once, under bit 0x8.
     */
    private InverseBindingListener chxCheckedAttrChanged;
    /* flag mapping
        flag 0 (0x1L): edit
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public AdapterImageUploadedRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: index 0 is the root, 1 is iv and 2 is chx.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private AdapterImageUploadedRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observer slot 0 for the edit LiveData.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatCheckBox) bindings[2], (android.widget.ImageView) bindings[1]);
        this.chxCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mItem.checked
                boolean idkan_mItemCheckedAttrChanged = chx.isChecked();
                // Only write back when an item is bound
                PatientPhotos mItemBinding = mItem;
                if (mItemBinding != null) {
                    // item.setChecked
                    boolean item_setChecked = (idkan_mItemCheckedAttrChanged);
                    mItemBinding.setChecked(item_setChecked);
                }
            }
        };
        // Clears the tags that mapBindings used to find the views, before setRootTag links this
        // binding to root.
        this.chx.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mIvClickListener = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // The initial -1 flags are replaced by 0x8 alone. Every branch mask in executeBindings
        // includes 0x8, so the first pass sets all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including presenter bit 0x4, which executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 14 goes to setItem, 6 to setEdit and 24 to setPresenter; any other id sets nothing
        // and returns false.
        if (14 == variableId) {
            setItem((com.norvavel.exo.lib.model.local.entity.PatientPhotos) variable);
        } else if (6 == variableId) {
            setEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        } else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.norvavel.exo.lib.model.local.entity.PatientPhotos Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: dirty 0x2 matches mask 0xa, so url and checked are reread. It does not
            // match 0x9 or 0x8, so checkbox visibility and the listeners stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setEdit(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Edit) {
        // Moves observer slot 0 to the new LiveData, or clears it on null, before storing it. Its
        // value changes then come back as local field 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) Edit);
        this.mEdit = Edit;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // This bit causes no view update, because the presenter is read only when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field, so any other id returns false.
                return onChangeEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Edit, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the bits under the lock, so a setter running during the update sets
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        com.norvavel.exo.lib.model.local.entity.PatientPhotos item = mItem;
        java.lang.String itemUrl = null;
        boolean itemChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> edit = mEdit;
        boolean editValueSafeUnbox = false;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        java.lang.Boolean editValue = null;

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item, url stays null and checked stays false, so the box is
                // unchecked and bindImgRes gets null.
                if (item != null) {
                    // read item.url
                    itemUrl = item.getUrl();
                    // read item.checked
                    itemChecked = item.getChecked();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read edit.value
            if (edit != null) {
                editValue = edit.getValue();
            }

            // A null edit or a null value unboxes to false, so the checkbox gets false for
            // visibility until edit holds true.
            editValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(editValue);
        }
        if (((dirtyFlags & 0xaL) != 0)) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chx, itemChecked);
            com.norvavel.exo.lib.di.ImageBindingKt.bindImgRes(this.iv, itemUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.chx, editValueSafeUnbox);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs on the first pass or after invalidateAll. It attaches only the inverse listener
            // (no plain change listener), plus the image click listener and rippleBg.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chx, (android.widget.CompoundButton.OnCheckedChangeListener)null, chxCheckedAttrChanged);
            this.iv.setOnClickListener(mIvClickListener);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.iv, "rect");
        }
    }

    /**
     * The sourceId is ignored because id 1 is the only listener. A null presenter drops the click,
     * and a null item is passed on as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.norvavel.exo.lib.model.local.entity.PatientPhotos item = mItem;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0, item);
        }
    }
}
