/*
 * Binds a layout with a LinearLayout root, three clickable views and twelve views reached only by
 * id, and sends clicks on the three clickable views to one ClickPresenter. The constructor maps
 * the inflated hierarchy into a 16-slot array and passes the typed views to FragmentSmfBinding. It
 * then builds three numbered OnClickListener wrappers and calls invalidateAll. That sets dirty bit
 * 0x2, so the first executeBindings attaches the wrappers and the round ripple. At click time
 * _internalCallbackOnClick reads mPresenter, so listeners never need rebinding after the presenter
 * changes. mDirtyFlags is shared between setters and binding and is guarded by synchronized(this).
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface; each wrapper built in the constructor receives this
 * instance and a source id that _internalCallbackOnClick switches on.
 */
public class FragmentSmfBindingImpl extends FragmentSmfBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array: slots 4 to 15 are found by id, while
        // slots 0 to 3 hold the root and the three clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvavel.exo.R.id.tvRName, 4);
        sViewsWithIds.put(com.norvavel.exo.R.id.tvStandard, 5);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvName, 6);
        sViewsWithIds.put(com.norvavel.exo.R.id.vL1, 7);
        sViewsWithIds.put(com.norvavel.exo.R.id.vL2, 8);
        sViewsWithIds.put(com.norvavel.exo.R.id.vL3, 9);
        sViewsWithIds.put(com.norvavel.exo.R.id.vL4, 10);
        sViewsWithIds.put(com.norvavel.exo.R.id.vL5, 11);
        sViewsWithIds.put(com.norvavel.exo.R.id.ivStatus, 12);
        sViewsWithIds.put(com.norvavel.exo.R.id.tvStatus, 13);
        sViewsWithIds.put(com.norvavel.exo.R.id.tvTime, 14);
        sViewsWithIds.put(com.norvavel.exo.R.id.bar_chat_light, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback134;

    public FragmentSmfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, the highest index used (15, the bar chart) plus one; sIncludes is
        // null, so no included layouts are registered.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSmfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        // Drops the binding tags now that these views are mapped into fields.
        this.btnReset.setTag(null);
        this.btnZero.setTag(null);
        this.ivEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding so a later lookup from the root view can find it.
        setRootTag(root);
        // listeners
        mCallback135 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback136 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to attach listeners; without it the views stay
        // unclickable until something sets bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value and any pending 0x1;
                // bit 0x2 is the bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setPresenter, until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the binding variable id of presenter
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 schedules a rebind although executeBindings binds nothing for it; the new
            // presenter still takes effect because clicks read mPresenter when they happen.
            mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a setter that runs during binding marks the
            // flags again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // Only the invalidateAll bit wires views; for example, flags 0x1 alone from a presenter
        // change skip this whole block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnReset.setOnClickListener(mCallback135);
            this.btnZero.setOnClickListener(mCallback136);
            this.ivEdit.setOnClickListener(mCallback134);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivEdit, "round");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mPresenter
        com.norvavel.cpp.lib.extend.ClickPresenter mPresenter = null;
        // mPresenter
        mPresenter = this.mPresenter;



        // All three ids forward the clicked view to the same onClick, so the presenter tells the
        // sources apart only by its View argument.
        switch(sourceId) {
            case 1: {
                // null mPresenter
                boolean mPresenterJavaLangObjectNull = false;
                // mPresenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                // mPresenter != null
                if (mPresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // null mPresenter
                boolean mPresenterJavaLangObjectNull = false;
                // mPresenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                // mPresenter != null
                if (mPresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // null mPresenter
                boolean mPresenterJavaLangObjectNull = false;
                // mPresenter != null
                mPresenterJavaLangObjectNull = (mPresenter) != (null);
                // mPresenter != null
                if (mPresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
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
