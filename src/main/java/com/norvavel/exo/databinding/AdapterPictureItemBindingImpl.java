/*
 * Binds a LocalFile to a picture cell: the image from its url, an optional message, a selection
 * icon shown in edit mode, and an upload-status icon shown for uploaded items outside edit mode.
 * The setters and the observed edit LiveData set dirty bits (edit 0x1, item 0x2, presenter 0x4,
 * full 0x8) and request a rebind. executeBindings takes a snapshot of the bits under a lock and
 * clears them, then recomputes only the values whose inputs are marked. Three click listeners with
 * source ids 1 to 3 each report the clicked view and the current item to the presenter.
 */
package com.norvavel.exo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.generated.callback.OnClickListener;

public class AdapterPictureItemBindingImpl extends AdapterPictureItemBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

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
    private final TextView mboundView2;
    private final View.OnClickListener mCallback205;
    private final View.OnClickListener mCallback203;
    private final View.OnClickListener mCallback204;

    public AdapterPictureItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 the root FrameLayout, 1 the image, 2 the message TextView, 3
        // the selection icon and 4 the upload-status icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterPictureItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the edit LiveData registration made in
        // setEdit.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.iv.setTag(null);
        this.ivSel.setTag(null);
        this.ivUploadStatus.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source ids tie each listener to a view in executeBindings: 1 the whole cell, 2 the
        // selection icon, 3 the upload-status icon.
        mCallback205 = new OnClickListener(this, 3);
        mCallback203 = new OnClickListener(this, 1);
        mCallback204 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (14 == variableId) {
            setItem((com.norvavel.exo.app.data.LocalFile) variable);
        }
        else if (6 == variableId) {
            setEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setEdit(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Edit) {
        // Registers the LiveData as local field 0 before storing it, so its later changes reach
        // onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) Edit);
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the edit LiveData, is handled; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Edit, int fieldId) {
        // On fieldId 0 the edit value changed; marking bit 0x1 and returning true makes the base
        // class schedule a rebind of the edit-dependent views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        boolean itemMsgNotNull = false;
        int itemUpload = 0;
        java.lang.String itemMsg = null;
        com.norvavel.exo.app.data.LocalFile item = mItem;
        java.lang.Boolean editValue = null;
        boolean editValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> edit = mEdit;
        boolean itemUploadedNotEdit = false;
        boolean itemUploaded = false;
        boolean editBooleanNot = false;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemUrl = null;

        // Mask 0xb means edit, item or a full rebind. The upload check runs for any of them
        // because the status icon depends on both item and edit.
        if ((dirtyFlags & 0xbL) != 0) {



                if (item != null) {
                    // read item.upload
                    itemUpload = item.getUpload();
                }


                // read item.upload != 0
                itemUploaded = (itemUpload) != (0);
            // The derived bits decide below whether edit.value must be read. 0x20 means the item
            // is uploaded; 0x10 means it is not, and then the status icon is hidden without
            // looking at edit.
            if((dirtyFlags & 0xbL) != 0) {
                if(itemUploaded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Mask 0xa is item or full rebind; url and msg depend only on the item, so an edit
            // change alone skips them.
            if ((dirtyFlags & 0xaL) != 0) {

                if (item != null) {
                    // read item.msg
                    itemMsg = item.getMsg();
                    // read item.url
                    itemUrl = item.getUrl();
                }


                // read item.msg != null
                itemMsgNotNull = (itemMsg) != (null);
            }
        }
        // Mask 0x9 is edit or full rebind; safeUnbox turns a null LiveData value into false, and
        // with a null LiveData the value stays false, so the selection icon is hidden in both
        // cases.
        if ((dirtyFlags & 0x9L) != 0) {


                if (edit != null) {
                    // read edit.value
                    editValue = edit.getValue();
                }


                // read safeUnbox(edit.value)
                editValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editValue);
        }
        // Example: upload 1 and edit.value false set 0x20, editBooleanNot becomes true, and the
        // status icon is shown; with edit.value true it is hidden.
        if ((dirtyFlags & 0x20L) != 0) {


                if (edit != null) {
                    // read edit.value
                    editValue = edit.getValue();
                }


                // read !(safeUnbox(edit.value))
                editValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(editValue);
                editBooleanNot = !(editValueBoolean);
        }
        // With upload 0 the result is false whatever edit holds, so an item that is not uploaded
        // never shows the status icon.
        if ((dirtyFlags & 0xbL) != 0) {

                if (itemUploaded) {
                        itemUploadedNotEdit = editBooleanNot;
                }
                else {
                        itemUploadedNotEdit = false;
                }
        }
        // A null msg hides the message view and sets its text to null; a null item leaves both url
        // and msg null.
        if ((dirtyFlags & 0xaL) != 0) {

            com.norvavel.exo.lib.di.ImageBindingKt.bindImgRes(this.iv, itemUrl);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView2, itemMsgNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMsg);
        }
        // Listeners and the round ripple are set only on a full rebind. Bit 0x4 from setPresenter
        // needs no work, because the listeners read presenter and item at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivSel.setOnClickListener(mCallback204);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivSel, "round");
            this.ivUploadStatus.setOnClickListener(mCallback205);
            this.mboundView0.setOnClickListener(mCallback203);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.ivSel, editValueBoolean);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.ivUploadStatus, itemUploadedNotEdit);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mPresenter and mItem when the click happens and drops the click if there
        // is no presenter. The cases pass on different views, and that view is all that separates
        // cell, selection and status clicks.
        switch(sourceId) {
            case 1: {
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
                com.norvavel.exo.app.data.LocalFile item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
                com.norvavel.exo.app.data.LocalFile item = mItem;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0, item);
                }
                break;
            }
            case 3: {
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
                com.norvavel.exo.app.data.LocalFile item = mItem;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edit
        flag 1 (0x2L): item
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): item.upload != 0 is false
        flag 5 (0x20L): item.upload != 0 is true, !edit
    flag mapping end*/
}
