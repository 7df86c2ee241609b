/*
 * Keeps the photo dialog's views in step with its bindable variables through a bit set of dirty
 * flags. Setters and LiveData change callbacks only set bits and request a rebind. executeBindings
 * later takes a snapshot of the bits, clears them and refreshes just the views whose inputs
 * changed. The head image drives the ivHead picture, the edit flag drives the tvEdit text and
 * btnDelete visibility, and the presenter is read only when a click arrives. Six click listeners
 * share one callback method and are told apart by a source id from 1 to 6.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

public class DialogPatientPhotoCompleteBindingImpl extends DialogPatientPhotoCompleteBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv, 7);
        // This id comes from the com.norvavel.wst resource package, not this module's R.
        sViewsWithIds.put(com.norvavel.wst.R.id.lv_recycler_view, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback217;
    /**
     * One listener per clickable view, each created with a distinct source id that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback221;
    private final android.view.View.OnClickListener mCallback219;
    private final android.view.View.OnClickListener mCallback222;
    private final android.view.View.OnClickListener mCallback220;
    private final android.view.View.OnClickListener mCallback218;

    public DialogPatientPhotoCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into a nine-slot array, indices 0 to 8, which the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogPatientPhotoCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for headImage and slot 1 for edit,
        // matching the ids passed to updateLiveDataRegistration.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to place these views once mapping is done.
        this.btnCancel.setTag(null);
        this.btnDelete.setTag(null);
        this.btnOk.setTag(null);
        this.ivHead.setTag(null);
        this.ivUploadStatus.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        // Stores this binding on the root so a later lookup or bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback217 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback221 = new com.norvavel.exo.generated.callback.OnClickListener(this, 5);
        mCallback219 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback222 = new com.norvavel.exo.generated.callback.OnClickListener(this, 6);
        mCallback220 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        mCallback218 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        // Sets only the full-refresh bit, so the first executeBindings attaches the listeners and
        // ripples and reads every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x8 is contained in both the 0x9 and 0xa masks, so
                // it alone makes every block in executeBindings run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a LiveData change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id here is the same id the matching setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, while a value of
        // the wrong type fails at the cast.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (12 == variableId) {
            setHeadImage((androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.data.LocalFile>) variable);
        }
        else if (6 == variableId) {
            setEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, but no mask tested in executeBindings contains that bit, so a new presenter
     * changes no view; clicks still pick it up because they read mPresenter when they fire.
     */
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setHeadImage(@Nullable androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.data.LocalFile> HeadImage) {
        // Moves the observer from the old LiveData to the new one in local field 0 before storing
        // it, so later changes to the old holder stop marking the head image dirty.
        updateLiveDataRegistration(0, HeadImage);
        this.mHeadImage = HeadImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setEdit(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Edit) {
        // Same pattern using local field 1; passing null drops the observer, and the next rebind
        // treats edit as false.
        updateLiveDataRegistration(1, Edit);
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot used in the setters; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeadImage((androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.data.LocalFile>) object, fieldId);
            case 1 :
                return onChangeEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeadImage(androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.data.LocalFile> HeadImage, int fieldId) {
        // Only fieldId 0 marks the image dirty and returns true; any other id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Edit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving during binding sets
            // fresh bits and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ivHeadUrlJavaLangStringUrl = null;
        java.lang.Boolean editGetValue = null;
        // Fields are copied into locals once, so each block uses one consistent value even if a
        // setter runs meanwhile.
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        boolean editJavaLangObjectNull = false;
        java.lang.String tvEditResourcesGetStringTvEditEditGetValueRInStringSelectImageCancelRInStringSelectImage = null;
        com.norvavel.exo.app.data.LocalFile headImageGetValue = null;
        androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.data.LocalFile> headImage = mHeadImage;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> edit = mEdit;

        // Runs when the head image holder or its value changed, or on full refresh. A null holder
        // or null value leaves the url null, and that null is still passed to bindImgRes.
        if ((dirtyFlags & 0x9L) != 0) {



                if (headImage != null) {
                    // read headImage.getValue()
                    headImageGetValue = headImage.getValue();
                }


                if (headImageGetValue != null) {
                    // read headImage.getValue().getUrl()
                    ivHeadUrlJavaLangStringUrl = headImageGetValue.getUrl();
                }
        }
        // safeUnbox turns a null holder or null value into false. For example, edit holding true
        // yields the select_image_cancel text and passes true to viewVisible for btnDelete, while
        // null yields select_image and false.
        if ((dirtyFlags & 0xaL) != 0) {



                if (edit != null) {
                    // read edit.getValue()
                    editGetValue = edit.getValue();
                }


                // read safeUnbox(edit.getValue())
                editJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(editGetValue);
            if((dirtyFlags & 0xaL) != 0) {
                if(editJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read edit.getValue() ? @string/select_image_cancel : @string/select_image
                tvEditResourcesGetStringTvEditEditGetValueRInStringSelectImageCancelRInStringSelectImage = ((editJavaLangObjectNull) ? (tvEdit.getResources().getString(R.string.select_image_cancel)) : (tvEdit.getResources().getString(R.string.select_image)));
        }
        // Listeners and ripple backgrounds are set only under the full-refresh bit, which
        // invalidateAll sets. The shape strings are rect for ivHead and tvEdit and round for
        // ivUploadStatus.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCancel.setOnClickListener(mCallback221);
            this.btnDelete.setOnClickListener(mCallback220);
            this.btnOk.setOnClickListener(mCallback222);
            this.ivHead.setOnClickListener(mCallback217);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivHead, "rect");
            this.ivUploadStatus.setOnClickListener(mCallback218);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivUploadStatus, "round");
            this.tvEdit.setOnClickListener(mCallback219);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.tvEdit, "rect");
        }
        // The text and the btnDelete flag both come from the same unboxed edit value computed
        // above, so they always change together.
        if ((dirtyFlags & 0xaL) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.btnDelete, editJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, tvEditResourcesGetStringTvEditEditGetValueRInStringSelectImageCancelRInStringSelectImage);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.norvavel.exo.lib.di.ImageBindingKt.bindImgRes(this.ivHead, ivHeadUrlJavaLangStringUrl);
        }
    }
    /**
     * Each listener calls this with its source id and the clicked view. Every case forwards that
     * view to presenter.onClick, so the presenter tells the buttons apart by the view it receives.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With no presenter set, a click is dropped without effect; an id outside 1 to 6 matches
        // no case and does nothing.
        switch(sourceId) {
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headImage
        flag 1 (0x2L): edit
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
        flag 4 (0x10L): edit.getValue() ? @string/select_image_cancel : @string/select_image
        flag 5 (0x20L): edit.getValue() ? @string/select_image_cancel : @string/select_image
    flag mapping end*/
}
