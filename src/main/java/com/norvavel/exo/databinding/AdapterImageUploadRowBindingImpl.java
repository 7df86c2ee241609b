/*
 * Binds one image-upload row to a LocalFile item, a MutableLiveData<Boolean> edit switch and an
 * ItemClickPresenter. Each setter sets a dirty bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose inputs
 * changed. The checkbox works both ways: item.checked sets it, and a user toggle writes back
 * through chxCheckedAttrChanged. The edit LiveData is observed in slot 0, so its value changes
 * mark the row dirty without a setter call, and image clicks reach the presenter through
 * _internalCallbackOnClick.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.norvavel.exo.app.data.LocalFile;

/**
 * Implements the Listener callback so the single image click listener made in the constructor can
 * call back into this binding with source id 1.
 */
public class AdapterImageUploadRowBindingImpl extends AdapterImageUploadRowBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root FrameLayout at mapped index 0, kept so its tag can be cleared.
     */
    private final android.widget.FrameLayout mboundView0;
    /**
     * Message TextView at mapped index 2; its text and visibility follow item.msg.
     */
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mIvClickListener;
    /**
     * Writes checkbox toggles back into mItem; it is attached once, under bit 0x8 in
     * executeBindings.
     */
    private InverseBindingListener chxCheckedAttrChanged;
    /* flag mapping
        flag 0 (0x1L): edit
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public AdapterImageUploadRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 4 tagged views of the row layout into an array: index 0 is the root
        // FrameLayout, 1 is iv, 2 is the message TextView and 3 is chx.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AdapterImageUploadRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which setEdit uses for the edit
        // LiveData.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatCheckBox) bindings[3], (android.widget.ImageView) bindings[1]);
        this.chxCheckedAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of mItem.checked
                boolean idkan_mItemCheckedAttrChanged = chx.isChecked();
                // Only write back when an item is bound
                LocalFile mItemBinding = mItem;
                if (mItemBinding != null) {
                    // item.setChecked
                    boolean item_setChecked = (idkan_mItemCheckedAttrChanged);
                    mItemBinding.setChecked(item_setChecked);
                }
            }
        };
        // Clears the tags that mapBindings used to find each view, then setRootTag links this
        // binding to the root view.
        this.chx.setTag(null);
        this.iv.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mIvClickListener = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 in mDirtyFlags with 0x8 alone. The masks 0xa and 0x9 in
        // executeBindings both include 0x8, so the first pass sets every view.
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
            // Any set bit counts as pending, including presenter bit 0x4, which executeBindings
            // never tests.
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
            setItem((com.norvavel.exo.app.data.LocalFile) variable);
        } else if (6 == variableId) {
            setEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        } else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.norvavel.exo.app.data.LocalFile Item) {
        this.mItem = Item;
        synchronized (this) {
            // Example: dirty 0x2 matches mask 0xa, so msg, checked and url are reread. It does not
            // match 0x9 or 0x8, so checkbox visibility and the listeners are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setEdit(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Edit) {
        // Moves observer slot 0 from any previous LiveData to this one, or to none on null, before
        // storing it. Later value changes then arrive at onFieldChange as local field 0.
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
            // arrives and _internalCallbackOnClick reads mPresenter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the edit LiveData and no other slot is registered, so every other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Edit, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true to request a
        // rebind.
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
            // Takes and clears the bits under the lock. A setter that runs while the views are
            // being updated sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMsg = null;
        boolean itemChecked = false;
        java.lang.String itemUrl = null;
        boolean itemMsgNullItemMsg = false;
        boolean editValueSafeUnbox = false;
        com.norvavel.exo.app.data.LocalFile item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> edit = mEdit;
        java.lang.Boolean editValue = null;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null item, msg and url stay null and checked stays false. The box is then
                // unchecked, bindImgRes gets null and the message is hidden.
                if (item != null) {
                    // read item.msg
                    itemMsg = item.getMsg();
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.url
                    itemUrl = item.getUrl();
                }
            // read item.msg != null
            itemMsgNullItemMsg = (itemMsg) != (null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read edit.value
            if (edit != null) {
                editValue = edit.getValue();
            }

            // safeUnbox turns a null edit or a null value into false, so the checkbox gets false
            // for visibility until edit holds true.
            editValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(editValue);
        }
        if (((dirtyFlags & 0xaL) != 0)) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chx, itemChecked);
            com.norvavel.exo.lib.di.ImageBindingKt.bindImgRes(this.iv, itemUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMsg);
            // viewVisible gets true only when msg is non-null, so an item without a message passes
            // false.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView2, itemMsgNullItemMsg);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.chx, editValueSafeUnbox);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs on the first pass or after invalidateAll. It attaches only the inverse listener
            // (no plain change listener), the click listener and rippleBg, none of which depend on
            // variable values.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chx, (android.widget.CompoundButton.OnCheckedChangeListener)null, chxCheckedAttrChanged);
            this.iv.setOnClickListener(mIvClickListener);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.iv, "rect");
        }
    }

    /**
     * The sourceId is not checked because id 1 is the only listener. A null presenter drops the
     * click, and a null item is passed to onClick as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.norvavel.exo.app.data.LocalFile item = mItem;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0, item);
        }
    }
}
