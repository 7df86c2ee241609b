/*
 * Binds the user-photos settings layout. It holds five child views and a root LinearLayout, sends
 * clicks from the back, upload and edit views to one ClickPresenter, and sets the edit view's text
 * from a LiveData<Boolean>. Setters and LiveData change callbacks OR bits into mDirtyFlags and ask
 * for a rebind. executeBindings later takes and clears those bits under the lock and refreshes
 * only the views whose bits are set. Bit 0x1 tracks the edit LiveData, 0x2 the presenter, and 0x8
 * is the full-invalidate bit that also drives the one-time listener and ripple setup.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.wst.R;

public class FragmentSettingsUserPhotosBindingImpl extends FragmentSettingsUserPhotosBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression are looked up by id and put at the given
        // index of the bindings array: tvName at 4 and the recycler view at 5.
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.lv_recycler_view, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // click listeners dispatching to _internalCallbackOnClick by source id
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback37;

    public FragmentSettingsUserPhotosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 to 3 hold the root, btnTitle-less views btnBack,
        // btnUploadPhotos and tvEdit in that order per the casts below, and 4 and 5 hold the views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsUserPhotosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local slots. Slot 0 is the edit LiveData, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnBack.setTag(null);
        this.btnUploadPhotos.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback39 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // The first pass that this schedules fills every view, because both refresh masks in
        // executeBindings (0x9 and 0x8) contain bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them, so earlier bits are dropped.
                // That loses nothing, since 0x8 alone already selects every block.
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
        // Returns false for an id this layout does not declare, so the caller can see the variable
        // was ignored. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (6 == variableId) {
            setEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (22 == variableId) {
            setPatient((com.norvavel.exo.lib.model.local.entity.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEdit(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Edit) {
        // Registers this LiveData in observed slot 0, replacing any earlier one, so its changes
        // reach onChangeEdit. Passing null stops the observation.
        updateLiveDataRegistration(0, Edit);
        this.mEdit = Edit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        // Clicks use the new presenter at once, because _internalCallbackOnClick reads mPresenter
        // every time it runs.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPatient(@Nullable com.norvavel.exo.lib.model.local.entity.User Patient) {
        this.mPatient = Patient;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. Any other slot reports no change, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Edit, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the LiveData's value itself changed. Returning true makes the base
            // class schedule a rebind, with bit 0x1 now set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean editGetValue = null;
        java.lang.String tvEditAndroidStringSelectImageTvEditAndroidStringSelectImageCancel = null;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> edit = mEdit;

        if ((dirtyFlags & 0x9L) != 0) {



                    // read edit.getValue()
                    editGetValue = edit != null ? edit.getValue() : null;


            if((dirtyFlags & 0x9L) != 0) {
                // In the local copy, 0x20 marks a true value and 0x10 marks a false or null one.
                if(androidx.databinding.ViewDataBinding.safeUnbox(editGetValue)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // safeUnbox turns a null value, or a missing LiveData, into false. An unset edit
            // LiveData therefore shows select_image, and a true value shows select_image_cancel.
            tvEditAndroidStringSelectImageTvEditAndroidStringSelectImageCancel = androidx.databinding.ViewDataBinding.safeUnbox(editGetValue) ? tvEdit.getResources().getString(com.norvavel.exo.R.string.select_image_cancel) : tvEdit.getResources().getString(com.norvavel.exo.R.string.select_image);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners and ripple backgrounds are set only on a full invalidate, because none of
            // them depends on a variable.
            this.btnBack.setOnClickListener(mCallback37);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.btnBack, "round");
            this.btnUploadPhotos.setOnClickListener(mCallback38);
            this.tvEdit.setOnClickListener(mCallback39);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.tvEdit, "rect");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEdit, tvEditAndroidStringSelectImageTvEditAndroidStringSelectImageCancel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter
    com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // All three source ids pass the clicked view to the same presenter, which must tell the views
    // apart itself. With a null presenter the click does nothing.
    switch(sourceId) {
        case 1: {
            // presenter != null
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.onClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            // presenter != null
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.onClick(callbackArg_0);
            }
            break;
        }
        case 3: {
            // presenter != null
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenter.onClick(callbackArg_0);
            }
            break;
        }
    }
}
}
