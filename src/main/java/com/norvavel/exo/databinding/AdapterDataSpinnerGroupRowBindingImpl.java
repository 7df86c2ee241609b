/*
 * Binds one list row to a DataGroupRow item and an ItemClickPresenter. The row shows the item's
 * time in tv and tints tvType's background with a color picked from flags on the item's segment,
 * and clicks on the inner LinearLayout go to the presenter. Setters set bits in a shared dirty
 * mask and request a rebind. executeBindings later copies and clears that mask, then recomputes
 * only what the copied bits cover. The click handler reads the presenter and item when the click
 * happens, so changing the presenter needs no view update.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.NormalBindKt;
import com.norvavel.exo.R;

public class AdapterDataSpinnerGroupRowBindingImpl extends AdapterDataSpinnerGroupRowBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: there are no included layouts and no views found by id alone, so mapBindings
     * fills its four slots only from views carrying binding tags.
     */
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
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The only click listener here, created once in the constructor with source id 1; it forwards
     * clicks to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback209;

    public AdapterDataSpinnerGroupRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the row's views in an array indexed by binding slot; the private
        // constructor reads slots 0 to 3 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdapterDataSpinnerGroupRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared once each view has been taken from the array; setRootTag then links
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tv.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // invalidateAll replaces the field's all-ones start value with the 0x4 bit. Because the
        // 0x5 mask includes 0x4, the first pass sets the ripple, the listener, the text and the
        // tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the mask instead of ORing into it, so pending 0x1 or
                // 0x2 bits are dropped. No update is lost, because 0x4 alone already drives every
                // view block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including bits from a setter whose rebind has not run yet.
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
        // 14 and 24 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false and changes nothing, and an object of the wrong type throws
        // ClassCastException at the cast.
        if (14 == variableId) {
            setItem((com.norvavel.exo.app.views.data.model.DataGroupRow) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.norvavel.exo.app.views.data.model.DataGroupRow Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks a new item; it belongs to the 0x5 mask that drives the text and tint
            // updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks a new presenter; no block in executeBindings tests it, since the
            // presenter is only read in the click callback.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields to the superclass, so there is no field
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets new bits and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTime = null;
        boolean itemSegmentIsRego = false;
        boolean itemSegmentIsWstConstMode = false;
        boolean itemSegmentTenMi = false;
        boolean itemSegmentSixMinute = false;
        com.norvavel.exo.app.views.data.model.DataGroupRow item = mItem;
        com.norvavel.cpp.lib.extend.ItemClickPresenter mPresenter = this.mPresenter;
        com.norvavel.exo.lib.model.local.entity.SessionSegment2 itemSegment = null;
        int itemSegmentIsRegoTvTypeAndroidColorTypeRegoItemSegmentIsWstConstModeTvTypeAndroidColorTypeFlexTvTypeAndroidColorTypeFree = 0;
        int itemSegmentTenMiTvTypeAndroidColorType10ItemSegmentIsRegoTvTypeAndroidColorTypeRegoItemSegmentIsWstConstModeTvTypeAndroidColorTypeFlexTvTypeAndroidColorTypeFree = 0;
        int itemSegmentIsWstConstModeTvTypeAndroidColorTypeFlexTvTypeAndroidColorTypeFree = 0;
        int itemSegmentSixMinuteTvTypeAndroidColorType6ItemSegmentTenMiTvTypeAndroidColorType10ItemSegmentIsRegoTvTypeAndroidColorTypeRegoItemSegmentIsWstConstModeTvTypeAndroidColorTypeFlexTvTypeAndroidColorTypeFree = 0;

        // The segment flags are checked in priority order: sixMinute, tenMi, rego, wstConstMode.
        // Each later flag is read only when every earlier one is false, and bits 0x20, 0x80 and
        // 0x8 gate each next step. A null item or null segment leaves every flag false, so the
        // chain runs to the end and the tint becomes type_free.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                    // read item.segment
                    itemSegment = item.getSegment();
                }


                if (itemSegment != null) {
                    // read item.segment.sixMinute
                    itemSegmentSixMinute = itemSegment.isSixMinute();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(itemSegmentSixMinute) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {


                if (item != null) {
                    // read item.segment
                    itemSegment = item.getSegment();
                }


                if (itemSegment != null) {
                    // read item.segment.tenMi
                    itemSegmentTenMi = itemSegment.isTenMi();
                }
                if((dirtyFlags & 0x20L) != 0) {
                    if(itemSegmentTenMi) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {


                if (item != null) {
                    // read item.segment
                    itemSegment = item.getSegment();
                }


                if (itemSegment != null) {
                    // read item.segment.rego
                    itemSegmentIsRego = itemSegment.isRego();
                }
                if((dirtyFlags & 0x80L) != 0) {
                    if(itemSegmentIsRego) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // itemSegment is not read again here, because bit 0x8 is only set inside the 0x80 block,
        // which has already read it.
        if ((dirtyFlags & 0x8L) != 0) {



                if (itemSegment != null) {
                    // read item.segment.wstConstMode
                    itemSegmentIsWstConstMode = itemSegment.isWstConstMode();
                }
                if((dirtyFlags & 0x8L) != 0) {
                    if(itemSegmentIsWstConstMode) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read item.segment.wstConstMode ? @color/type_flex : @color/type_free
                itemSegmentIsWstConstModeTvTypeAndroidColorTypeFlexTvTypeAndroidColorTypeFree = ((itemSegmentIsWstConstMode) ? (getColorFromResource(tvType, R.color.type_flex)) : (getColorFromResource(tvType, R.color.type_free)));
        }
        // The color is built from the last flag back to the first, each block wrapping the value
        // below it. Example: sixMinute false, tenMi false, rego true sets bits 0x20, 0x80 and
        // 0x10. The 0x8 block is skipped, this block picks type_rego, and the 0x20 and 0x5 blocks
        // pass that value through.
        if ((dirtyFlags & 0x80L) != 0) {

                // read item.segment.rego ? @color/type_rego : item.segment.wstConstMode ? @color/type_flex : @color/type_free
                itemSegmentIsRegoTvTypeAndroidColorTypeRegoItemSegmentIsWstConstModeTvTypeAndroidColorTypeFlexTvTypeAndroidColorTypeFree = ((itemSegmentIsRego) ? (getColorFromResource(tvType, R.color.type_rego)) : (itemSegmentIsWstConstModeTvTypeAndroidColorTypeFlexTvTypeAndroidColorTypeFree));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read item.segment.tenMi ? @color/type_10 : item.segment.rego ? @color/type_rego : item.segment.wstConstMode ? @color/type_flex : @color/type_free
                itemSegmentTenMiTvTypeAndroidColorType10ItemSegmentIsRegoTvTypeAndroidColorTypeRegoItemSegmentIsWstConstModeTvTypeAndroidColorTypeFlexTvTypeAndroidColorTypeFree = ((itemSegmentTenMi) ? (getColorFromResource(tvType, R.color.type_10)) : (itemSegmentIsRegoTvTypeAndroidColorTypeRegoItemSegmentIsWstConstModeTvTypeAndroidColorTypeFlexTvTypeAndroidColorTypeFree));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.segment.sixMinute ? @color/type_6 : item.segment.tenMi ? @color/type_10 : item.segment.rego ? @color/type_rego : item.segment.wstConstMode ? @color/type_flex : @color/type_free
                itemSegmentSixMinuteTvTypeAndroidColorType6ItemSegmentTenMiTvTypeAndroidColorType10ItemSegmentIsRegoTvTypeAndroidColorTypeRegoItemSegmentIsWstConstModeTvTypeAndroidColorTypeFlexTvTypeAndroidColorTypeFree = ((itemSegmentSixMinute) ? (getColorFromResource(tvType, R.color.type_6)) : (itemSegmentTenMiTvTypeAndroidColorType10ItemSegmentIsRegoTvTypeAndroidColorTypeRegoItemSegmentIsWstConstModeTvTypeAndroidColorTypeFlexTvTypeAndroidColorTypeFree));
        }
        // Runs only after invalidateAll, so the ripple and the click listener are not set again
        // when only the item changes.
        if ((0x4L & dirtyFlags) != 0) {

            NormalBindKt.rippleBg(this.mboundView1, "rect");
            this.mboundView1.setOnClickListener(mCallback209);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemTime);
            // setBackgroundTintList exists from API 21; on older platforms the tint is skipped and
            // only the text is set.
            if(getBuildSdkInt() >= 21) {
                tvType.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(itemSegmentSixMinuteTvTypeAndroidColorType6ItemSegmentTenMiTvTypeAndroidColorType10ItemSegmentIsRegoTvTypeAndroidColorTypeRegoItemSegmentIsWstConstModeTvTypeAndroidColorTypeFlexTvTypeAndroidColorTypeFree));
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // item
        com.norvavel.exo.app.views.data.model.DataGroupRow item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Presenter and item are copied to locals first; with no presenter the click is dropped.
        // sourceId is not checked, since this binding creates only one listener.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
