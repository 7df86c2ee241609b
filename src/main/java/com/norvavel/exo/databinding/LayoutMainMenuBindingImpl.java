/*
 * Binds the main menu layout: it resolves the layout's twelve views, attaches click listeners to
 * two buttons and forwards both clicks to one ClickPresenter. setPresenter sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object's lock,
 * and it acts only on 0x2, which attaches the listeners. _internalCallbackOnClick reads mPresenter
 * when a click arrives, so a new presenter takes effect on the next click without any view being
 * rebound.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.wst.R;

public class LayoutMainMenuBindingImpl extends LayoutMainMenuBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mMenuBatteryIcon, 3);
        sViewsWithIds.put(R.id.mMenuBatteryChargingIcon, 4);
        sViewsWithIds.put(R.id.tvBattery, 5);
        sViewsWithIds.put(R.id.btn_menu_toggle_group, 6);
        sViewsWithIds.put(R.id.btn_menu_data, 7);
        sViewsWithIds.put(R.id.btn_menu_control, 8);
        sViewsWithIds.put(R.id.btn_menu_param, 9);
        sViewsWithIds.put(R.id.btn_menu_settings, 10);
        sViewsWithIds.put(R.id.tvUp, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mLampClickCallback;
    @Nullable
    private final android.view.View.OnClickListener mFabClickCallback;

    public LayoutMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root FrameLayout at 0 and the other views at 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            );
        this.btnLamp.setTag(null);
        this.floatingActionButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mLampClickCallback = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mFabClickCallback = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Field initializers run after super(...) returns, so mDirtyFlags is all ones at this
        // point. invalidateAll overwrites it with just 0x2, which is enough to attach the
        // listeners in the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1, which executeBindings otherwise ignores.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // executeBindings never tests 0x1, so this bit only makes hasPendingBindings true, and
            // the scheduled pass changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and reset together under the lock, so bits set by a concurrent
            // setter after this point stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter mPresenter = this.mPresenter;
        // Example: after construction dirtyFlags is 0x2, so both listeners are attached. After
        // only setPresenter it is 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLamp.setOnClickListener(mLampClickCallback);
            this.floatingActionButton.setOnClickListener(mFabClickCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            boolean PresenterJavaLangObjectNull = false;
            // A single read of the field keeps the null check and the call on the same presenter,
            // even if setPresenter runs in between.
            com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
            PresenterJavaLangObjectNull = (presenter) != (null);
        // Both ids pass the clicked view to the same onClick. A null presenter drops the click,
        // and any other id does nothing.
        switch(sourceId) {
            case 2: {

                if (PresenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {

                if (PresenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
