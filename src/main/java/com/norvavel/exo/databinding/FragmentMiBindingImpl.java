/*
 * Wires a fragment's view tree to a ClickPresenter. The constructor collects fifteen views into
 * the superclass fields. The first executeBindings pass then attaches one click listener to each
 * of btnAddPatient, btnBle, btnPaired and vDisconnect. Each listener calls back into
 * _internalCallbackOnClick with its own source id, which reads mPresenter at click time and passes
 * the clicked view to presenter.onClick. setPresenter and invalidateAll only set bits in
 * mDirtyFlags under the object lock and request a rebind, and executeBindings takes and clears
 * those bits. Because clicks read the presenter late, replacing it never requires reattaching
 * listeners.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

public class FragmentMiBindingImpl extends FragmentMiBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 14 are located by view id. Slots 0 to 4 (the root and the four clickable
        // views) are found by mapBindings through their tags, so the two index ranges must stay
        // disjoint.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottom_navigation, 5);
        sViewsWithIds.put(R.id.tvPatientName, 6);
        sViewsWithIds.put(R.id.btnSwitch, 7);
        sViewsWithIds.put(R.id.tvPairedState, 8);
        sViewsWithIds.put(R.id.vEmpty, 9);
        sViewsWithIds.put(R.id.tvError, 10);
        sViewsWithIds.put(R.id.frame1, 11);
        sViewsWithIds.put(R.id.vV, 12);
        sViewsWithIds.put(R.id.frame2, 13);
        // This id comes from com.norvavel.wst.R while the rest use com.norvavel.exo.R. Slot 14 is
        // filled only if the inflated view carries this exact id.
        sViewsWithIds.put(com.norvavel.wst.R.id.tvRate, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each listener holds a fixed source id from 1 to 4, set in the constructor. The numbers in
     * the field names are not those ids, so mCallback31 carries 1 and mCallback34 carries 4.
     */
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback31;

    public FragmentMiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, one more than the highest index (14) used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange always
        // returning false. Each cast must match the real view class in the layout, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[11]
            , (androidx.fragment.app.FragmentContainerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Clearing the tags removes the lookup markers mapBindings used for slots 0 to 4, leaving
        // those tags free.
        this.btnAddPatient.setTag(null);
        this.btnBle.setTag(null);
        this.btnPaired.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vDisconnect.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback34 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        mCallback32 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback31 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // This must come after the listeners exist, since it schedules the first executeBindings,
        // which is the step that actually attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending presenter bit is dropped. That bit drives
                // no view work, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including 0x1 on its own, even though
            // executeBindings does nothing visible for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the id this class pairs with presenter, both here and in notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false. A non-null value that is
        // not a ClickPresenter throws a ClassCastException, and null clears the presenter.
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
        // Listeners read this field on every click, so a new presenter (or null) takes effect on
        // the next click, even before executeBindings runs.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Only schedules a pass; the flag bit and the field are already in place when it runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set by a concurrent setPresenter or
        // invalidateAll land in the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

        // Only bit 0x2 causes view work. For example, the constructor sets 0x2, and setPresenter
        // adds 0x1 to give 0x3. This pass then sees 0x3 & 0x2 = 0x2 and attaches the listeners. A
        // later setPresenter leaves just 0x1, and 0x1 & 0x2 = 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnAddPatient.setOnClickListener(mCallback31);
            this.btnBle.setOnClickListener(mCallback32);
            this.btnPaired.setOnClickListener(mCallback33);
            this.vDisconnect.setOnClickListener(mCallback34);
            // Applied once with "round", in the same step that attaches the listeners.
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vDisconnect, "round");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter and presenter1 both hold the value of mPresenter read on entry, so one click
        // uses a single presenter throughout.
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter1 = mPresenter;





        // Every case forwards the clicked view to the same onClick, so the presenter must tell the
        // four views apart by the view it receives. A null presenter drops the click, and an
        // unknown sourceId does nothing.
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
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter1.onClick(callbackArg_0);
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
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter1) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter1.onClick(callbackArg_0);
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
