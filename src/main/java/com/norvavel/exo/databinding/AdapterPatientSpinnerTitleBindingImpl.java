/*
 * Binds the adapter_patient_spinner_title layout, whose only view tv is also the root, to a
 * PatientHeaderItem and an ItemClickPresenter. The setters store the value, mark a dirty bit under
 * the lock and request a rebind. executeBindings copies the item's label into tv and, on
 * invalidate-all passes, attaches the click listener. Clicks reach _internalCallbackOnClick
 * through mCallback213 and go to the presenter together with the current header item.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterPatientSpinnerTitleBindingImpl extends AdapterPatientSpinnerTitleBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback213;

    public AdapterPatientSpinnerTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No view has an id without an expression, so sViewsWithIds is null and mapBindings needs
        // only one slot: tv at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private AdapterPatientSpinnerTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback213 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initializer with 0x4 and schedules the first pass, which sets the
        // label and attaches mCallback213.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 0x4 alone is enough because both masks in executeBindings, 0x6 and 0x4,
                // include it.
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
        // Id 24 maps to setPresenter and 14 to setItem; checking one before the other makes no
        // difference, and other ids return false.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else if (14 == variableId) {
            setItem((com.norvavel.exo.app.views.settings.adapter.PatientHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit order differs from the row bindings: here presenter is 0x1 and item is 0x2,
            // so the label mask is 0x6 rather than 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setItem(@Nullable com.norvavel.exo.app.views.settings.adapter.PatientHeaderItem Item) {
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
            // Take and clear the flags under the lock, so a setter that runs mid-pass keeps its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        com.norvavel.exo.app.views.settings.adapter.PatientHeaderItem item = mItem;
        java.lang.String itemLabel = null;

        // Mask 0x6 is item (0x2) or invalidate all (0x4); a null item leaves itemLabel null, and
        // that null is what setText receives.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // tv is the root, so the whole title responds to clicks; this runs only on
            // invalidate-all passes.
            this.tv.setOnClickListener(mCallback213);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemLabel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // item
        com.norvavel.exo.app.views.settings.adapter.PatientHeaderItem item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter drops the click; the item is read at click time and may be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
