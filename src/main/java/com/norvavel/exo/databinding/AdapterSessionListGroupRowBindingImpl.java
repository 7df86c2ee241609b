/*
 * Binds one group row of a session list: a session handle supplies the time label, the child-count
 * label, an expandable child list and a selection marker whose visibility and colour depend on the
 * handle's select value. Setters store a variable, set a bit in mDirtyFlags under lock and request
 * a rebind; executeBindings takes and clears the bits and recomputes only what those bits cover.
 * Bit 0x1 is the item, 0x4 the presenter and 0x8 full invalidation. Bits from 0x10 upward are set
 * only on the local copy inside one executeBindings call to record which colour branch was taken.
 * Clicks on the root go to the presenter together with the current item.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public class AdapterSessionListGroupRowBindingImpl extends AdapterSessionListGroupRowBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_group, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    public AdapterSessionListGroupRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: six tagged views plus item_group.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterSessionListGroupRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is item_group, 4 the child list, 3 the count text, 2 the time text and 5 the
        // selection marker; slots 0 and 1 stay here as the root and the row background.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.lvRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.rowNum.setTag(null);
        this.rowSessionId.setTag(null);
        this.vSelBg.setTag(null);
        setRootTag(root);
        mCallback13 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x8, which lies inside the 0x9 mask, so a full invalidation
                // refreshes every item-driven view as well as the click listener.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.norvavel.exo.app.views.data.viewmodel.DataViewModel Vm) {
        // Only stores the view model: no dirty bit, no property notification and no rebind, and
        // executeBindings never reads it, so setting it alone changes nothing on screen.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The presenter drives no view, so bit 0x4 lies outside every mask below and only
            // affects what a click does.
            mDirtyFlags |= 0x4L;
        }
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
        // Snapshot and clear under the lock, so changes made during this bind schedule another
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTimeString = null;
        int androidColorTransparentVSelBgAndroidColorColorLegDeepOpacity30ItemSelectEqualsInt2 = 0;
        java.util.List<com.norvavel.exo.app.views.adapter.SessionHandle> itemItems = null;
        com.norvavel.exo.app.views.adapter.SessionHandle item = mItem;
        int itemSelectEqualsInt2AndroidColorTransparentAndroidColorColorLegDeepOpacity30VSelBgAndroidColorColorLegBLUEOpacity100 = 0;
        java.lang.String itemItemsSizeString = null;

        boolean itemSelectEqualsInt1 = false;
        boolean itemSelectEqualsInt2 = false;

        int itemOpenViewColorGreyWithTrans20ViewColorTransparent = 0;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        int itemSize = 0;
        boolean itemButton = false;
        int itemSelect = 0;
        boolean itemOpen = false;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item keeps the defaults: select 0, open false and no children. The row
                // then shows count "0" and a null time, passes false for the child list's
                // visibility, and shows the marker in the deep 30 colour, since 0 is greater than
                // -1 and is neither 1 nor 2.
                if (item != null) {
                    // read item.time
                    itemTimeString = item.getTime();
                    // read item.items
                    itemItems = item.getItems();
                    // read item.select
                    itemSelect = item.getSelect();
                    // read item.open
                    itemOpen = item.getOpen();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(itemOpen) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                if (itemItems != null) {
                    // read item.items.size()
                    itemSize = itemItems.size();
                }
                // read item.select == 1
                itemSelectEqualsInt1 = (itemSelect) == (1);
                // read item.select > -1
                itemButton = (itemSelect) > (-1);
            if((dirtyFlags & 0x9L) != 0) {
                if(itemSelectEqualsInt1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        // Bit 0x100 means select is not 1 and is set only here, so the next block
                        // runs only when the red branch was not taken.
                        dirtyFlags |= 0x100L;
                }
            }


                // read item.open ? @color/grey_with_trans20 : @color/transparent
                itemOpenViewColorGreyWithTrans20ViewColorTransparent = ((itemOpen) ? (getColorFromResource(mboundView1, R.color.grey_with_trans20)) : (getColorFromResource(mboundView1, R.color.transparent)));
                // read "" + item.items.size()
                itemItemsSizeString = ("" + itemSize);
        }
        // This block must stay before the colour choice below, which reads its result. For select
        // 2, 0x100 is set, itemSelectEqualsInt2 is true and the blue colour is chosen; for select
        // 0 the deep 30 colour is chosen.
        if ((dirtyFlags & 0x100L) != 0) {

                // read item.select == 2
                itemSelectEqualsInt2 = (itemSelect) == (2);
            if((dirtyFlags & 0x100L) != 0) {
                if(itemSelectEqualsInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read item.select == 2 ? @color/color_leg_blue_opacity_100 : @color/color_leg_deep_opacity_30
                itemSelectEqualsInt2AndroidColorTransparentAndroidColorColorLegDeepOpacity30VSelBgAndroidColorColorLegBLUEOpacity100 = ((itemSelectEqualsInt2) ? (getColorFromResource(vSelBg, R.color.color_leg_blue_opacity_100)) : (getColorFromResource(vSelBg, R.color.color_leg_deep_opacity_30)));
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read item.select == 1 ? @color/color_leg_red_opacity_100 : (item.select == 2 ? @color/color_leg_blue_opacity_100 : @color/color_leg_deep_opacity_30)
                androidColorTransparentVSelBgAndroidColorColorLegDeepOpacity30ItemSelectEqualsInt2 = ((itemSelectEqualsInt1) ? (getColorFromResource(vSelBg, R.color.color_leg_red_opacity_100)) : (itemSelectEqualsInt2AndroidColorTransparentAndroidColorColorLegDeepOpacity30VSelBgAndroidColorColorLegBLUEOpacity100));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The child list is passed the open flag, and the row background becomes grey for an
            // open group and transparent otherwise.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.lvRecyclerView, itemOpen);
            com.torlabex.yasuorvadapter.bindingAdapter.YasuoViewBindingAdapterKt.setYasuoBackground(this.mboundView1, itemOpenViewColorGreyWithTrans20ViewColorTransparent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowNum, itemItemsSizeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rowSessionId, itemTimeString);
            // itemButton is select > -1, so with select -1 the marker is hidden while its
            // background is still set to the deep colour.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.vSelBg, itemButton);
            com.torlabex.yasuorvadapter.bindingAdapter.YasuoViewBindingAdapterKt.setYasuoBackground(this.vSelBg, androidColorTransparentVSelBgAndroidColorColorLegDeepOpacity30ItemSelectEqualsInt2);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback13);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // item
        com.norvavel.exo.app.views.adapter.SessionHandle item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(callbackArg_0, item);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
