/*
 * Binds the export screen's views to a ReportViewModel and a ClickPresenter. The constructor
 * resolves four views, creates one click callback and schedules a first bind. Setters and LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and refreshes only the views they cover: the view model's empty value is passed to
 * viewVisible for the text view and, negated, for the record list. Clicks on the new-export button
 * go to whichever presenter is set when the click happens.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentExportDataBindingImpl extends FragmentExportDataBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.TextView boundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public FragmentExportDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root layout, 1 the button, 2 the
        // record list and 3 the text view; both lookup tables are null, so no view is found
        // through an id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentExportDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the only one, local id 0, is the vm.empty
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.btnNewExport.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (android.widget.TextView) bindings[3];
        this.boundView3.setTag(null);
        this.recordListView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x8, which is enough for
        // the first pass to attach the listener and read vm.empty, since 0x8 is inside both masks.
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
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 lies outside every mask tested in executeBindings, so a new presenter updates no
            // view; the click callback reads mPresenter only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEmpty, int fieldId) {
        // Returning true reports the binding as stale, and the 0x1 bit makes the next pass re-read
        // the LiveData's value.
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
        // Copying and zeroing the flags under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmEmptyGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEmptyGetValue = false;
        com.norvavel.exo.app.views.settings.viewmodel.ReportViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEmpty = null;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        boolean vmEmptyBoolean1Boolean1Boolean01 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmEmptyVmEmptyGetValueBoolean1 = false;

        // 0xb is 0x1 | 0x2 | 0x8: a changed empty value, a new vm, or the first bind.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.empty
                    vmEmpty = vm.getEmpty();
                }
                // Runs even when vmEmpty is null, so the LiveData observed in slot 0 follows the
                // current vm rather than an earlier one.
                updateLiveDataRegistration(0, vmEmpty);

                if (vmEmpty != null) {
                    // read vm.empty.getValue()
                    vmEmptyGetValue = vmEmpty.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.empty.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyGetValue);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(vm.empty.getValue())
                vmEmptyBoolean1Boolean1Boolean01 = !androidxDatabindingViewDataBindingSafeUnboxVmEmptyGetValue;

                // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(vm.empty.getValue()) ? false : true)
                androidxDatabindingViewDataBindingSafeUnboxVmEmptyVmEmptyGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyBoolean1Boolean1Boolean01);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnNewExport.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Example: empty holds true, so viewVisible gets true for boundView3 and false for
            // recordListView; with null or false it is the reverse, false for the text view and
            // true for the list.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.boundView3, androidxDatabindingViewDataBindingSafeUnboxVmEmptyGetValue);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.recordListView, androidxDatabindingViewDataBindingSafeUnboxVmEmptyVmEmptyGetValueBoolean1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // mPresenter is copied to a local first so the null check and the call use the same
        // reference even if setPresenter runs in between; with no presenter the click is dropped,
        // and sourceId is unused because only callback 1 exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.empty
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
