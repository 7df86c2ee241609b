/*
 * Binds the Bluetooth scan dialog layout to two variables: a click presenter and a LiveData
 * Boolean called size. Setters and the size observer record what changed as bits in mDirtyFlags
 * and then request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views they cover. Three buttons get fixed click listeners on the first full
 * pass, and every click goes through _internalCallbackOnClick to whichever presenter is current at
 * that moment. The size value decides the argument each of two views is given: one gets the value
 * and the other gets its negation.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.wst.R;

public class DialogScanBluetoothBindingImpl extends DialogScanBluetoothBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding tag go to fixed slots 6 to 12 of the bindings array.
        // Slots 0 to 5 are filled from tagged views, so mapBindings is sized 13 to hold both
        // groups.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(com.norvavel.exo.R.id.tvStatus, 7);
        sViewsWithIds.put(com.norvavel.exo.R.id.vRelink, 8);
        sViewsWithIds.put(com.norvavel.exo.R.id.tvTitleOne, 9);
        sViewsWithIds.put(R.id.lv_recycler_view, 10);
        sViewsWithIds.put(com.norvavel.exo.R.id.vMi, 11);
        sViewsWithIds.put(com.norvavel.exo.R.id.lv_mi, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback140;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogScanBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogScanBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setSize uses for the size
        // LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, once they have been read into
        // fields.
        this.btnCancel.setTag(null);
        this.btnNeutral.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback138 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so any earlier bits are replaced by the single
        // full-rebind bit. executeBindings treats that bit as covering both the size update and
        // the listener setup.
        synchronized(this) {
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
        // Ids 24 and 28 select presenter and size, and any other id returns false. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (28 == variableId) {
            setSize((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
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
            // Bit 0x2 is never tested in executeBindings, so a new presenter changes no view.
            // Clicks still pick it up because they read mPresenter at the moment they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Size) {
        // Registers an observer in slot 0 for the new LiveData in place of any earlier one. Later
        // value changes then reach onFieldChange with localFieldId 0.
        updateLiveDataRegistration(0, Size);
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSize((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSize(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Size, int fieldId) {
        // fieldId 0 is the id reported when the observed value changes as a whole. Returning true
        // lets the base class schedule a rebind, while any other id returns false and leaves the
        // views as they are.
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
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits. The next pass then applies that change instead of it being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sizeGetValue = false;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> size = mSize;
        boolean sizeGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSizeGetValue = false;
        java.lang.Boolean sizeGetValue2 = null;

        // Mask 0x5 runs this block for a size change or a full rebind. A null LiveData or a null
        // value unboxes to false. For example, if size holds true, sizeGetValue1 is true and
        // sizeGetValue is false; if size is null or empty, they are false and true.
        if ((dirtyFlags & 0x5L) != 0) {



                if (size != null) {
                    // read size.getValue()
                    sizeGetValue2 = size.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(size.getValue())
                sizeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(sizeGetValue2);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(size.getValue())
                sizeGetValue = !sizeGetValue1;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(size.getValue()))
                androidxDatabindingViewDataBindingSafeUnboxSizeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(sizeGetValue);
        }
        // Only a full rebind attaches the listeners. The listener objects never change, so they
        // need no reattaching on later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback140);
            this.btnNeutral.setOnClickListener(mCallback138);
            this.btnOk.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // mboundView1 gets the negated value and mboundView2 gets the value itself, so exactly
            // one of them receives true on each pass.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxSizeGetValue);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView2, sizeGetValue1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources follow the same path: read mPresenter now and, if it is not null, pass
        // it the clicked view. With no presenter set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
