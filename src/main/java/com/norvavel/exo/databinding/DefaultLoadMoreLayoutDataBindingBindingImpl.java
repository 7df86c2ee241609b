/*
 * Binds a DefaultLoadMoreItem to the load-more row. The item's text LiveData fills loadMoreText,
 * its text-color value goes to both setTextColor and setYasuoTextSizeSp, and its background value
 * styles the root ConstraintLayout. setItem and the three LiveData observers only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and updates
 * just the views whose bits are set. Each LiveData is observed under its own local field id (0
 * background, 1 text color, 2 text), which is how onFieldChange maps a change back to a flag.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DefaultLoadMoreLayoutDataBindingBindingImpl extends DefaultLoadMoreLayoutDataBindingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds both views only
        // through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DefaultLoadMoreLayoutDataBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DefaultLoadMoreLayoutDataBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData slots, matching the local field ids 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tag mapBindings used to locate the view, now that the reference is kept in a
        // field.
        this.loadMoreText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so bind() can return it later for the same view.
        setRootTag(root);
        // Forces a first pass even if setItem is never called; with a null item the text is set to
        // null, the color to 0 and the background to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so it forces a full rebind
                // without touching the per-value bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones left from the initial all-ones value, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 belongs to this layout; any other id returns false so the caller can
        // tell the value was not applied.
        if (14 == variableId) {
            setItem((com.torlabex.yasuorvadapter.bean.DefaultLoadMoreItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.torlabex.yasuorvadapter.bean.DefaultLoadMoreItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Flag 0x8 matches all three masks in executeBindings, so the new item's three
            // LiveData are all re-read and re-registered in one pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemBgColor((androidx.lifecycle.MutableLiveData<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeItemTextColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeItemText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBgColor(androidx.lifecycle.MutableLiveData<java.lang.Object> ItemBgColor, int fieldId) {
        // fieldId 0 is what a LiveData value change reports; only then is the bit set and true
        // returned, which lets the library schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTextColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemText(androidx.lifecycle.MutableLiveData<java.lang.String> ItemText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torlabex.yasuorvadapter.bean.DefaultLoadMoreItem item = mItem;
        java.lang.Object itemBgColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Object> ItemBgColor = null;
        java.lang.String itemTextGetValue = null;
        java.lang.Integer itemTextColorGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> ItemTextColor = null;
        int itemTextColorUnboxed = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> ItemText = null;

        // 0x1f covers every bit; each inner mask is its own bit plus 0x8 (item) and 0x10 (full
        // rebind). Example: a text-only change leaves 0x4, which matches only 0x1c, so background
        // and color are neither re-read nor re-applied.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                    // read item != null ? item.getBgColor() : null
                    ItemBgColor = ((item) != null) ? item.getBgColor() : null;
                    // Moves the slot-0 observer to the current item's LiveData and drops the
                    // previous one; passing null just stops observing.
                    updateLiveDataRegistration(0, ItemBgColor);

                    itemBgColorGetValue = ItemBgColor != null ? ItemBgColor.getValue() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read item != null ? item.getTextColor() : null
                    ItemTextColor = ((item) != null) ? item.getTextColor() : null;
                    updateLiveDataRegistration(1, ItemTextColor);

                    itemTextColorGetValue = ItemTextColor != null ? ItemTextColor.getValue() : null;
                    // A null item, a null LiveData or a null value all unbox to 0.
                    itemTextColorUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemTextColorGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read item != null ? item.getText() : null
                    ItemText = ((item) != null) ? item.getText() : null;
                    updateLiveDataRegistration(2, ItemText);

                    itemTextGetValue = ItemText != null ? ItemText.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Runs under the same mask as the read above, so itemTextGetValue here is always the
            // freshly read value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loadMoreText, itemTextGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.loadMoreText.setTextColor(itemTextColorUnboxed);
            // Both calls get the unboxed text-color value read above, which is 0 when there is
            // none.
            com.torlabex.yasuorvadapter.bindingAdapter.YasuoViewBindingAdapterKt.setYasuoTextSizeSp(this.loadMoreText, itemTextColorUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The background value is null when the item or its LiveData is null, and is passed to
            // setYasuoBackground as is.
            com.torlabex.yasuorvadapter.bindingAdapter.YasuoViewBindingAdapterKt.setYasuoBackground(this.mboundView0, itemBgColorGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.bgColor
        flag 1 (0x2L): item.textColor
        flag 2 (0x4L): item.text
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
