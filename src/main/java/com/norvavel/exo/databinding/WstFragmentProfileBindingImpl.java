/*
 * Concrete binding for the profile layout: it resolves eight views, wires the apply, cancel and
 * recalibrate buttons to callback listeners, and forwards each click to the current
 * ClickPresenter. A long bit set, mDirtyFlags, records pending work under the instance lock.
 * invalidateAll and setPresenter set bits and request a rebind, and executeBindings takes and
 * clears the bits in one step. Listeners are attached only in the full-rebind pass (bit 0x2),
 * while the presenter is read at click time, so replacing it needs no rebind to take effect.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.wst.R;

public class WstFragmentProfileBindingImpl extends WstFragmentProfileBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 4 to 7 of the bindings array. Slots 0 to 3 (the root and the
        // three buttons) are found by binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.switchTransMode, 4);
        sViewsWithIds.put(R.id.chart_force_profile, 5);
        sViewsWithIds.put(R.id.seekBarProfile5, 6);
        sViewsWithIds.put(R.id.tvBubbleLeft, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    public WstFragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, one slot per view index 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WstFragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields: nothing in this layout is watched for changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (com.norvavel.cpp.lib.view.VerticalSeekBar) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings used to find these views, now that they are held in fields.
        this.btnApply.setTag(null);
        this.btnCancel.setTag(null);
        this.btnRecalibrate.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback151 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback152 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback150 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the initial all-ones value and any pending presenter
                // bit collapse to the single full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the variable id routed to setPresenter. Any other id is ignored and reported back
        // as not set.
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
            // Bit 0x1 records the presenter change, but executeBindings acts only on 0x2. Clicks
            // read mPresenter directly, so the new presenter is used from the next click on.
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id 24 that setVariable maps to this setter.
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
            // Copying and clearing under the lock means bits set during this pass survive for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter Presenter = mPresenter;

        // A presenter-only change (flags 0x1) skips this block, because the listeners already
        // exist and look up the presenter themselves.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnApply.setOnClickListener(mCallback152);
            this.btnCancel.setOnClickListener(mCallback151);
            this.btnRecalibrate.setOnClickListener(mCallback150);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // All three cases do the same thing: the presenter receives the clicked view and has to
        // tell the buttons apart itself. With no presenter set, the click is dropped.
        switch(sourceId) {
            case 1: {
                presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
