/*
 * Binds the adapter_patient_spinner_row layout to a PatientItem and an ItemClickPresenter. Each
 * setter stores its value, sets a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings then takes and clears the bits and writes the user's display text, sub text and
 * avatar into the views. Only an invalidate-all pass, first started by the constructor, attaches
 * the click listener and the "rect" ripple background to rowUserItem. Clicks come back through
 * mCallback175 to _internalCallbackOnClick, which hands the clicked view and the current item to
 * the presenter.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

public class AdapterPatientSpinnerRowBindingImpl extends AdapterPatientSpinnerRowBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv, tv and v_line have ids but no binding expressions. mapBindings therefore places them
        // at 4, 5 and 6, after the four bound views at 0 to 3, which gives the array of 7
        // requested in the constructor.
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.tv, 5);
        sViewsWithIds.put(R.id.v_line, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback175;

    public AdapterPatientSpinnerRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterPatientSpinnerRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.norvavel.cpp.lib.view.CircleImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Clears the tags used to find the bound views during mapping; setRootTag below ties the
        // root to this binding.
        this.icon.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rowUserItem.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback175 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x4, replacing the all-ones field initializer, and schedules the first
        // pass, which attaches the listener and the background.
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
        // Id 14 maps to setItem and 24 to setPresenter, the same ids passed to
        // notifyPropertyChanged; any other id returns false.
        if (14 == variableId) {
            setItem((com.norvavel.exo.app.views.settings.adapter.PatientItem) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.norvavel.exo.app.views.settings.adapter.PatientItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask in executeBindings, so only later clicks see a new
            // presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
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
        java.lang.String itemUserSubText = null;
        com.norvavel.exo.app.views.settings.adapter.PatientItem item = mItem;
        java.lang.String itemUserDisplay = null;
        com.norvavel.exo.lib.model.local.entity.User itemUser = null;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;

        // Mask 0x5 covers an item change or invalidate all. If the item or its user is null,
        // setText receives null for both mboundView3 and tvName.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                }


                if (itemUser != null) {
                    // read item.user.subText()
                    itemUserSubText = itemUser.subText();
                    // read item.user.display()
                    itemUserDisplay = itemUser.display();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norvavel.exo.lib.di.ImageBindingKt.bindUserHead(this.icon, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUserSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemUserDisplay);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.rowUserItem.setOnClickListener(mCallback175);
            // Applied only on invalidate-all passes, together with the listener, since neither
            // depends on the item or the presenter.
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.rowUserItem, "rect");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // item
        com.norvavel.exo.app.views.settings.adapter.PatientItem item = mItem;



        // Reads the fields at click time; without a presenter the click is dropped, and a null
        // item is still passed on.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
