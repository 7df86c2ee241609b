/*
 * Implements the main-users row binding by recording which inputs changed in a bit mask and
 * refreshing the views in one later pass. setItem and setCur store the value, set their bit,
 * notify property observers and request a rebind. setCur also registers the LiveData for
 * observation, so a new value posted into it sets the same bit through onFieldChange.
 * executeBindings then snapshots and clears the mask, reads the LiveData's current value and shows
 * the ImageView only when that value is the same object as item; the presenter is stored but never
 * read during binding.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

public class AdapterMainUsersBindingImpl extends AdapterMainUsersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the TextView is located by id, and it lands at index 2 of the mapped view array;
        // indexes 0 and 1 hold the tagged root ConstraintLayout and ImageView.
        sViewsWithIds.put(R.id.tv, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public AdapterMainUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested, one for each view index used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterMainUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the LiveData registration that setCur makes.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Both views are already captured in fields, so their tags are cleared once mapBindings
        // has used them to find the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass applies the initial state even
        // if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x8 alone is enough because the only binding mask,
                // 0xd, includes it, so a full invalidate refreshes every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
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
            setItem((com.norvavel.exo.lib.model.local.entity.User) variable);
        }
        else if (4 == variableId) {
            setCur((androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the presenter, with no dirty bit, notification or rebind, so replacing it alone
     * leaves the views unchanged.
     */
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setItem(@Nullable com.norvavel.exo.lib.model.local.entity.User Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x4 is item, and it falls inside the 0xd mask, so the visibility check runs
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setCur(@Nullable androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> Cur) {
        // Registering before the field is assigned moves observation from the old LiveData to the
        // new one, so changes to the new value reach onFieldChange under local id 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<?>) Cur);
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
                // Local id 0 is the slot setCur registers, so only the cur LiveData is handled;
                // any other id returns false and schedules nothing.
                return onChangeCur((androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCur(androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> Cur, int fieldId) {
        // Only field id 0 marks cur dirty; returning true tells the base class that a rebind is
        // needed.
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
            // Reading and clearing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit and gets its own later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.exo.lib.model.local.entity.User item = mItem;
        boolean itemCurGetValueBoolean = false;
        com.norvavel.exo.lib.model.local.entity.User curGetValue = null;
        androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> cur = mCur;

        // 0xd is cur (0x1) plus item (0x4) plus the invalidate bit (0x8); a presenter-only change
        // (0x2) skips both blocks.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null cur leaves curGetValue null. The comparison that follows is by reference:
                // item X with cur holding X gives true, a distinct but equal User gives false, and
                // a null item with a null value also gives true.
                if (cur != null) {
                    // read cur.getValue()
                    curGetValue = cur.getValue();
                }


                // read item == cur.getValue()
                itemCurGetValueBoolean = (item) == (curGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The ImageView's visibility is recomputed from the match flag whenever cur, item or a
            // full invalidate is pending.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView1, itemCurGetValueBoolean);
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
