/*
 * Concrete binding for the export-data dialog: it maps ten inflated views into the base fields,
 * routes the ok and cancel clicks to a ClickPresenter, and calls rippleBg on the patient field
 * once per full rebind. Each button's listener carries a source id (ok 1, cancel 2) and calls
 * _internalCallbackOnClick, which reads mPresenter at click time. mDirtyFlags, under
 * synchronized(this), uses bit 0x2 for a presenter change and 0x4 for a full rebind.
 * executeBindings acts only on 0x4, which the constructor sets through invalidateAll.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.wst.R;

public class DialogExportDataBindingImpl extends DialogExportDataBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are found by resource id and placed in slots 4 to 9; three of the R classes
        // are referenced by full name because they come from different packages.
        sViewsWithIds.put(R.id.v_spinner_view, 4);
        sViewsWithIds.put(com.yr.lib.cli.R.id.icon, 5);
        sViewsWithIds.put(com.norvavel.exo.R.id.iv, 6);
        sViewsWithIds.put(com.norvavel.exo.R.id.tv, 7);
        sViewsWithIds.put(com.norvavel.exo.R.id.etBeginTime, 8);
        sViewsWithIds.put(com.norvavel.exo.R.id.etEndTime, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogExportDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 root LinearLayout, 1 patient field, 2 ok, 3 cancel (these three found by
        // binding tag), then 4 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogExportDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (com.norvavel.cpp.lib.view.CircleImageView) bindings[6]
            , (com.norvavel.exo.lib.view.RecycleAutoCompleteTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views (both buttons, root, patient field) have their binding tags
        // cleared; the id-located views keep whatever tags they already have.
        this.spPatient.setTag(null);
        setRootTag(root);
        // listeners
        mCallback179 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        // mCallback178 (id 1) goes on ok and mCallback179 (id 2) on cancel, matching the cases in
        // _internalCallbackOnClick.
        mCallback178 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit alone, replacing the all-ones start value and any
                // presenter bit.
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
        // Id 36 routes to setVm and id 24 to setPresenter; any other id returns false. A value of
        // the wrong type throws ClassCastException at the cast.
        if (36 == variableId) {
            setVm((com.norvavel.exo.app.views.settings.viewmodel.ReportViewModel) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.norvavel.exo.app.views.settings.viewmodel.ReportViewModel Vm) {
        // Only stores the view model; unlike setPresenter, it sets no dirty bit, fires no change
        // notification and schedules no pass.
        this.mVm = Vm;
    }

    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // In this class the presenter bit is 0x2, since 0x4 marks the full rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock; anything set during the pass stays
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter mPresenter = this.mPresenter;
        // Runs only on a full rebind; a presenter-only change (0x2) touches nothing here because
        // the click handlers read mPresenter when each click arrives.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback179);
            this.btnOk.setOnClickListener(mCallback178);
            // Applies rippleBg with the fixed style argument "rect" to the patient field; since
            // this sits inside the full-rebind branch, it runs only after invalidateAll.
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.spPatient, "rect");
        }
    }
    /**
     * Both source ids behave alike, passing the clicked view to the current presenter; an unknown
     * id matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                // Clicks made while no presenter is set are dropped instead of throwing.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
