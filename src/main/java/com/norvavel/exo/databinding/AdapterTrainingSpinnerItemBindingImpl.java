/*
 * Draws one training spinner entry. A text view shows item, an image's visibility input is whether
 * item equals the current string in cur, and a root click sends the view and item to the
 * presenter. Setters and changes to cur's value OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and then writes only the views whose
 * masks match the bits it took.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterTrainingSpinnerItemBindingImpl extends AdapterTrainingSpinnerItemBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id lookups, so all three views are found by binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;

    public AdapterTrainingSpinnerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the text, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterTrainingSpinnerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, used for cur.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, replacing any pending bits. 0x8 sits in every mask of
                // executeBindings (0xd, 0xc and 0x8), so the next pass writes every view.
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
        // An unknown id returns false and changes nothing; a value of the wrong type fails at the
        // cast.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else if (14 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCur((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 falls in none of the masks in executeBindings, so a new presenter rewrites
            // no view; the click callback reads mPresenter when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCur(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Cur) {
        // Registration precedes the assignment, so slot 0 moves its observation from the previous
        // LiveData to the new one; null drops it.
        updateLiveDataRegistration(0, Cur);
        this.mCur = Cur;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCur((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCur(androidx.lifecycle.MutableLiveData<java.lang.String> Cur, int fieldId) {
        // A value change on the observed LiveData arrives with fieldId 0 and marks the cur bit.
        // Returning true asks the base class for another pass.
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
        // The snapshot and the clear happen under one lock, so a concurrent setter's bits start
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        java.lang.String item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.String> cur = mCur;
        java.lang.String curValue = null;
        java.lang.String javaLangStringItem = null;
        boolean curValueJavaLangStringItem = false;

        // 0xd is cur, item and full invalidate. For example, item "Legs" with cur holding "Legs"
        // gives true, while a different value, a null value or a null item gives false.
        if ((dirtyFlags & 0xdL) != 0) {


                if (cur != null) {
                    // read cur.value
                    curValue = cur.getValue();
                }


                // read cur.value.toString()
                javaLangStringItem = (curValue != null) ? curValue.toString() : null;


                // read item.equals(cur.value.toString())
                if (item != null) {
                    curValueJavaLangStringItem = item.equals(javaLangStringItem);
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on full invalidation.
            this.mboundView0.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView1, curValueJavaLangStringItem);
        }
        // A cur change alone (0x1) misses mask 0xc, so the text keeps its value while the image is
        // updated.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, item);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at click time. sourceId is ignored since only one callback exists,
        // and a null presenter makes the click do nothing.
        java.lang.String item = mItem;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cur
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item
        flag 3 (0x8L): null
    flag mapping end*/
}
