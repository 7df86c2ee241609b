/*
 * Binds the web screen layout to a view model and a click presenter. Toolbar and back-text
 * visibility follow the view model's hasTitle and hasBack LiveData, and close and back clicks go
 * to the presenter. On each relevant pass executeBindings reads both LiveData objects from vm
 * again and re-registers them in observable slots 0 and 1. This means replacing the view model
 * moves observation to the new objects, and their value changes return through onFieldChange. Bits
 * are 0x1 hasTitle value, 0x2 hasBack value, 0x4 vm, 0x8 presenter and 0x10 full refresh.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.wst.R;

public class ActivityXWebBindingImpl extends ActivityXWebBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar and web view ids come from com.norvavel.wst resources, the root id from
        // com.norvavel.exo.
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(com.norvavel.exo.R.id.root, 5);
        sViewsWithIds.put(R.id.webView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCloseCallback;
    @Nullable
    private final android.view.View.OnClickListener mBackCallback;

    private long mDirtyFlags = -1L;
    public ActivityXWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 to 3 come from tagged views and 4 to 6 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityXWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields: slot 0 for hasTitle and slot 1 for hasBack.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.norvavel.exo.lib.web.JstWebView) bindings[6]
            );
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.tvBack.setTag(null);
        setRootTag(root);
        // listeners
        mCloseCallback = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mBackCallback = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full refresh recomputes both
                // visibilities and attaches the listeners.
                mDirtyFlags = 0x10L;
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
        // Ids 36 and 24 map to vm and presenter; any other id returns false.
        if (36 == variableId) {
            setVm((com.norvavel.exo.lib.base.web.viewmodel.XWebViewModel) variable);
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
    public void setVm(@Nullable com.norvavel.exo.lib.base.web.viewmodel.XWebViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new vm re-reads and re-registers
            // both LiveData objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in none of the masks, so a new presenter changes no view and is picked up
            // on the next click.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateLiveDataRegistration calls: 0 for hasTitle and 1 for hasBack.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasTitle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmHasBack((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmHasTitle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasTitle, int fieldId) {
        // fieldId 0 is the whole-value change from the LiveData; the true result makes the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmHasBack(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasBack, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmHasTitleAndroidViewViewGONEAndroidViewViewVISIBLE = false;
        java.lang.Boolean vmHasBackGetValue = null;
        java.lang.Boolean vmHasTitleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasTitle = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasBack = null;
        com.norvavel.exo.lib.base.web.viewmodel.XWebViewModel vm = mVm;
        boolean vmHasBackAndroidViewViewGONEAndroidViewViewVISIBLE = false;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

        // 0x17 is the union of the two inner masks. For example, if only hasBack's value changed
        // (0x2), then 0x2 & 0x15 = 0 skips the title work while 0x2 & 0x16 = 0x2 re-reads hasBack.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.hasTitle
                    vmHasTitle = vm.getHasTitle();
                }
                // Runs even when vmHasTitle is null, which empties slot 0 when there is no vm or
                // no hasTitle object.
                updateLiveDataRegistration(0, vmHasTitle);

                if (vmHasTitle != null) {
                    // read vm.hasTitle.getValue()
                    vmHasTitleGetValue = vmHasTitle.getValue();
                }

                // read android.databinding.ViewDataBinding.safeUnbox(vm.hasTitle.getValue())
                vmHasTitleAndroidViewViewGONEAndroidViewViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(vmHasTitleGetValue);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.hasBack
                    vmHasBack = vm.getHasBack();
                }
                // As with slot 0, a null vmHasBack empties slot 1 so a stale LiveData stops
                // triggering rebinds.
                updateLiveDataRegistration(1, vmHasBack);

                if (vmHasBack != null) {
                    // read vm.hasBack.getValue()
                    vmHasBackGetValue = vmHasBack.getValue();
                }

                // read android.databinding.ViewDataBinding.safeUnbox(vm.hasBack.getValue())
                vmHasBackAndroidViewViewGONEAndroidViewViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(vmHasBackGetValue);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivClose.setOnClickListener(mCloseCallback);
            // The ripple background and both listeners are set only on a full refresh, not on
            // later variable changes.
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivClose, "round");
            this.tvBack.setOnClickListener(mBackCallback);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null vm, LiveData or value all unbox to false before reaching goneUnless for the
            // toolbar.
            com.norvavel.cpp.lib.extend.NormalBindKt.goneUnless(this.toolbar, vmHasTitleAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            com.norvavel.cpp.lib.extend.NormalBindKt.goneUnless(this.tvBack, vmHasBackAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
    }
    // Callback Stubs
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean androidBindingsProcessingPresenterLambdaAndroidViewViewOnClickListener_VAUTOBOXALLFALSESOURCE1_l = false;
    boolean androidBindingsProcessingPresenterLambdaAndroidViewViewOnClickListener_VAUTOBOXALLFALSESOURCE2_l = false;
    // Reading mPresenter once keeps the null check and the call on the same reference.
    com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        switch(sourceId) {
            // Close (1) and back (2) both call the same onClick with the clicked view, so the
            // presenter must tell them apart by that view. With a null presenter the click is
            // dropped.
            case 1: {
                // presenter != null
                androidBindingsProcessingPresenterLambdaAndroidViewViewOnClickListener_VAUTOBOXALLFALSESOURCE1_l = (presenter) != (null);
                if (androidBindingsProcessingPresenterLambdaAndroidViewViewOnClickListener_VAUTOBOXALLFALSESOURCE1_l) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                androidBindingsProcessingPresenterLambdaAndroidViewViewOnClickListener_VAUTOBOXALLFALSESOURCE2_l = (presenter) != (null);
                if (androidBindingsProcessingPresenterLambdaAndroidViewViewOnClickListener_VAUTOBOXALLFALSESOURCE2_l) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
