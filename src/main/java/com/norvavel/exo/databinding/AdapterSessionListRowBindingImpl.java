/*
 * Binds one session row. A checkbox shows the session time, and its checked state says whether the
 * item is in the view model's selection list. A text shows the data count, an icon's visibility
 * depends on whether count equals dataUploadCount, and a click on the root goes to the presenter.
 * Setters and the observed list OR bits into mDirtyFlags and request a rebind. executeBindings
 * then takes and clears those bits under the lock and writes only the views whose masks overlap
 * the bits it took.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterSessionListRowBindingImpl extends AdapterSessionListRowBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id lookups, so mapBindings finds all four views by
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;

    public AdapterSessionListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 is the root, 1 the checkbox, 2 the icon and 3 the number text,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterSessionListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is kept for vm.selectList.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.rowCbx.setTag(null);
        this.rowNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback210 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Runs last, so the all-ones field initializer is replaced by 0x10 before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x10 sits in every mask in executeBindings (0x17,
                // 0x12 and 0x10), so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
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
        if (14 == variableId) {
            setItem((com.norvavel.exo.app.views.adapter.SessionHandle) variable);
        }
        else if (36 == variableId) {
            setVm((com.norvavel.exo.app.views.data.viewmodel.DataViewModel) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.norvavel.exo.app.views.adapter.SessionHandle Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.norvavel.exo.app.views.data.viewmodel.DataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        // Bit 0x8 is in none of the masks in executeBindings, so a new presenter rewrites no view.
        // Clicks still use it, because the callback reads mPresenter when it fires.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectList((androidx.databinding.ObservableArrayList<com.norvavel.exo.app.views.adapter.SessionHandle>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectList(androidx.databinding.ObservableArrayList<com.norvavel.exo.app.views.adapter.SessionHandle> VmSelectList, int fieldId) {
        // Only a change reported with fieldId 0 marks bit 0x1. Returning true asks the base class
        // for another pass, which recomputes the checked state.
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
        // The copy and the clear happen under one lock, so a setter running during this pass sets
        // fresh bits and requests another pass instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.exo.app.views.adapter.SessionHandle item = mItem;
        boolean itemCountUploadCount = false;
        java.lang.String stringItemDataCount = null;
        java.lang.String itemTime = null;
        int itemDataCount = 0;
        int itemCount = 0;
        int itemDataUploadCount = 0;
        com.norvavel.exo.app.views.data.viewmodel.DataViewModel vm = mVm;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        androidx.databinding.ObservableArrayList<com.norvavel.exo.app.views.adapter.SessionHandle> vmSelectList = null;
        boolean vmSelectListContainsItem = false;

        // 0x17 covers every bit except presenter's. For example, setItem leaves 0x2, and 0x2 &
        // 0x17 = 0x2, so this block runs.
        if ((dirtyFlags & 0x17L) != 0) {


            if ((dirtyFlags & 0x12L) != 0) {

                    // A null item keeps the defaults: count and dataUploadCount are both 0, so the
                    // equality is true; the number reads "0"; and the time is null.
                    if (item != null) {
                        // read item.time
                        itemTime = item.getTime();
                        // read item.dataCount
                        itemDataCount = item.getDataCount();
                        // read item.count
                        itemCount = item.getCount();
                        // read item.dataUploadCount
                        itemDataUploadCount = item.getDataUploadCount();
                    }


                    // read (item.dataCount)
                    stringItemDataCount = ("") + (itemDataCount);


                    // read (item.count == item.dataUploadCount)
                    itemCountUploadCount = (itemCount == itemDataUploadCount);
            }
            // A null vm leaves the list null, which clears slot 0's observation below and leaves
            // the checkbox unchecked.
            if (vm != null) {
                // read vm.selectList
                vmSelectList = vm.getSelectList();
            }
            // Registering on each such pass moves observation to whichever list vm currently
            // returns, so edits to that list come back through onFieldChange.
            updateRegistration(0, vmSelectList);
            if (vmSelectList != null) {
                // read vm.selectList.contains(item)
                vmSelectListContainsItem = vmSelectList.contains(item);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback210);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Count 5 with dataUploadCount 5 passes true to viewVisible; 5 with 3 passes false.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView2, itemCountUploadCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowCbx, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowNum, stringItemDataCount);
        }
        // A list edit alone (0x1) reaches only this write, because 0x1 & 0x12 and 0x1 & 0x10 are
        // both 0.
        if ((dirtyFlags & 0x17L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rowCbx, vmSelectListContainsItem);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both values are read at click time. sourceId is ignored because only one callback
        // exists, and a null presenter makes the click do nothing.
        com.norvavel.exo.app.views.adapter.SessionHandle item = mItem;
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
        flag 0 (0x1L): vm.selectList
        flag 1 (0x2L): item
        flag 2 (0x4L): vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
