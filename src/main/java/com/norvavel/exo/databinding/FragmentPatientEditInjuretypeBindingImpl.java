/*
 * Wires the R.layout.fragment_patient_edit_injuretype view tree to a ClickPresenter. The
 * constructor collects six views. The first executeBindings pass attaches click listeners to
 * btnBack (source id 1) and btnOk (source id 2), and applies rippleBg with "round" to btnBack.
 * Clicks return through _internalCallbackOnClick, which reads mPresenter at click time and passes
 * the view to presenter.onClick. setPresenter and invalidateAll only change mDirtyFlags under the
 * lock and request a rebind. executeBindings takes and clears those bits, acting only on 0x2.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

public class FragmentPatientEditInjuretypeBindingImpl extends FragmentPatientEditInjuretypeBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 come from view ids. Slots 0 to 2 (root, btnBack, btnOk) are found by
        // mapBindings through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spInjureType, 3);
        sViewsWithIds.put(R.id.vOther, 4);
        sViewsWithIds.put(R.id.etOther, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The numbers in the field names are not the source ids: mCallback214 carries 1 and
     * mCallback215 carries 2.
     */
    private final android.view.View.OnClickListener mCallback214;
    private final android.view.View.OnClickListener mCallback215;

    public FragmentPatientEditInjuretypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one more than the highest index (5) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPatientEditInjuretypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so bindings[5] becomes
        // etOther and bindings[3] becomes spInjureType. A view class that differs from these casts
        // fails construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Removes the lookup markers used for slots 0 to 2.
        this.btnBack.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback214 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback215 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        // Must follow listener creation, since the pass it schedules is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. The dropped presenter bit drives no view
                // work.
                mDirtyFlags = 0x2L;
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
        // 24 pairs with presenter, here and in notifyPropertyChanged. Other ids return false
        // untouched, a non-ClickPresenter value throws a ClassCastException, and null clears the
        // presenter.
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
        // Clicks read this field each time, so the change applies to the next click without
        // waiting for a rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never mark work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set concurrently for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

        // Only 0x2 triggers work. After construction plus setPresenter, the flags are 0x3 and this
        // pass wires both buttons. A later setPresenter gives 0x1, which fails the test, so
        // nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback214);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.btnBack, "round");
            this.btnOk.setOnClickListener(mCallback215);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both locals hold one read of mPresenter, so a single click sees one presenter.
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter1 = mPresenter;





        // Both cases call the same onClick with the clicked view, so the presenter must tell
        // btnBack and btnOk apart by that view. A null presenter drops the click, and other source
        // ids are ignored.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
