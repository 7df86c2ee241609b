/*
 * Binds a chart list row: the TextView shows the item string, and the ImageView is shown only when
 * the item equals the value currently held in the cur LiveData. cur is watched through local field
 * 0, so a change to its value reaches onChangeCur, which sets dirty bit 0x1 just as setCur does;
 * setItem sets 0x4 and invalidateAll sets 0x8. executeBindings takes and clears the bits under the
 * lock and redoes the comparison when 0x1, 0x4 or 0x8 is set, but rewrites the text only for 0x4
 * or 0x8.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AdapterChartListItemBindingImpl extends AdapterChartListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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

    public AdapterChartListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root at index 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterChartListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x8 falls inside both masks, 0xd and 0xc, so the first bind
                // sets both the text and the image visibility.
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
        // Only stores the presenter, with no dirty bit or rebind, because executeBindings never
        // reads it.
        this.mPresenter = Presenter;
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
        // Registering before storing moves the observation off the previous LiveData and onto the
        // new one.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.String>) Cur);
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
    private boolean onChangeCur(androidx.lifecycle.MutableLiveData<java.lang.String> CurLiveData, int fieldId) {
        // Only field id 0 marks the row dirty; returning true asks the base class to schedule a
        // rebind.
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
        java.lang.String item = mItem;
        androidx.lifecycle.MutableLiveData<java.lang.String> cur = mCur;
        java.lang.String curGetValue = null;
        java.lang.String curGetValueToString = null;
        boolean itemCurBoolean = false;

        // Mask 0xd covers the cur, item and full-rebind bits. For example, item "A" with cur
        // holding "A" gives itemCurBoolean true, so the image is shown. A null cur, a null value
        // or a null item leaves it false.
        if ((dirtyFlags & 0xdL) != 0) {
                if (cur != null) {
                    // read cur.getValue()
                    curGetValue = cur.getValue();
                }

                if (curGetValue != null) {
                    // read cur.getValue().toString()
                    curGetValueToString = curGetValue.toString();
                }

                if (item != null) {
                    // read item.equals(cur.getValue().toString())
                    itemCurBoolean = item.equals(curGetValueToString);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView1, itemCurBoolean);
        }
        // Mask 0xc leaves out the cur bit, so a change to cur alone does not rewrite the text.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
