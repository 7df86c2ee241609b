/*
 * Wires the R.layout.fragment_patient_edit_name view tree to a ClickPresenter. The constructor
 * collects six views. The first executeBindings pass attaches click listeners to btnBack (source
 * id 1) and btnOk (source id 2), and applies rippleBg with "round" to btnBack. Clicks return
 * through _internalCallbackOnClick, which reads mPresenter at click time and passes the clicked
 * view to presenter.onClick. setPresenter and invalidateAll only change mDirtyFlags under the lock
 * and request a rebind, while executeBindings takes and clears those bits and acts only on 0x2.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.wst.R;

public class FragmentPatientEditNameBindingImpl extends FragmentPatientEditNameBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 are located by id. Slots 0 to 2 (root, btnBack, btnOk) are found by
        // mapBindings through their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        // R here is another package's class, so tvName must exist there while tvLabel and et come
        // from com.norvavel.exo.R.
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(com.norvavel.exo.R.id.tvLabel, 4);
        sViewsWithIds.put(com.norvavel.exo.R.id.et, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mCallback14 carries source id 1 and mCallback15 carries 2; the numbers in the names play no
     * part.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;

    public FragmentPatientEditNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, one more than the highest index (5) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPatientEditNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so bindings[5] becomes et, bindings[4]
        // tvLabel and bindings[3] tvName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the lookup markers that located slots 0 to 2.
        this.btnBack.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback15 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        // Must come after the listeners exist, because the pass it schedules is what attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. A pending presenter bit is discarded, but it drives no
                // view work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports work for any set bit, even 0x1 alone, which the next pass handles
                // without touching any view.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 pairs with presenter, both here and in notifyPropertyChanged. Other ids return false
        // and change nothing, a wrong type throws a ClassCastException, and null clears the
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
        // Clicks read this field each time, so the new value applies from the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock defers concurrent updates to the next pass
        // rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

        // Worked case: constructor 0x2, plus setPresenter 0x1, gives 0x3. Then 0x3 & 0x2 is
        // non-zero, so both listeners are attached. A later 0x1 alone gives 0x1 & 0x2 = 0, so no
        // work is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback14);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.btnBack, "round");
            this.btnOk.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter and presenter1 share one read of mPresenter for the whole click.
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter1 = mPresenter;





        // Both ids call the same onClick with the clicked view, so the presenter must tell btnBack
        // and btnOk apart by that view. A null presenter drops the click, and other ids are
        // ignored.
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
