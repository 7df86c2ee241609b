/*
 * Binds a splash layout whose tips container visibility follows a MutableLiveData<Boolean>, and
 * sends OK and contact clicks to a click presenter. setTips registers the LiveData in observable
 * slot 0. Later value changes come back through onFieldChange, which sets bit 0x1 so a rebind
 * follows without the setter being called again. executeBindings takes and clears the bits under
 * the lock, attaches listeners only on the full-refresh bit 0x4, and updates tips visibility on
 * 0x1 or 0x4.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view must be tagged in the layout; mapBindings fills 4
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mOkCallback;
    @Nullable
    private final android.view.View.OnClickListener mContactCallback;

    /**
     * Bits are 0x1 tips, 0x2 presenter and 0x4 full refresh.
     */
    private long mDirtyFlags = -1L;
    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which the tips LiveData uses.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactNorvavel.setTag(null);
        this.vTips.setTag(null);
        setRootTag(root);
        // listeners
        mOkCallback = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mContactCallback = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in the 0x5 mask, so a full refresh also recomputes tips
                // visibility.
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
        // Ids 33 and 24 map to tips and presenter; any other id returns false.
        if (33 == variableId) {
            setTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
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
    public void setTips(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Tips) {
        // Replaces any LiveData previously held in slot 0, so the old one stops driving this
        // binding. A null argument leaves the slot empty.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) Tips);
        this.mTips = Tips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings reads 0x2; the presenter is looked up only when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id falls through to false.
                return onChangeTips((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTips(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Tips, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Returning true makes the base
        // class request a rebind.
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
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> tips = mTips;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        boolean androidBindingsTipsAndroidViewViewVISIBLEAndroidViewViewGONE = false;

        // 0x5 covers a tips change (0x1) or a full refresh (0x4). A null LiveData or a null value
        // unboxes to false.
        if ((dirtyFlags & 0x5L) != 0) {


            // read Tips.getValue()
                androidBindingsTipsAndroidViewViewVISIBLEAndroidViewViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(tips != null ? tips.getValue() : null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnOk.setOnClickListener(mOkCallback);
            this.tvContactNorvavel.setOnClickListener(mContactCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.vTips, androidBindingsTipsAndroidViewViewVISIBLEAndroidViewViewGONE);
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
            // Both ids call the same onClick, passing the clicked view so the presenter can tell
            // OK from contact. With a null presenter the click is dropped.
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
