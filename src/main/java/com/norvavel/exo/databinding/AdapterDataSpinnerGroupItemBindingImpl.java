/*
 * Binds a DataGroupItem to a row made of a linear layout, the inherited text view tv and an image
 * view, and sends row clicks to an ItemClickPresenter. The setters store a value, set a dirty bit
 * and request a rebind. executeBindings then swaps the bits out under the object lock and updates
 * only the views those bits reach. On a full refresh it also gives the root a "rect" ripple
 * background and its click listener, which calls _internalCallbackOnClick with the item and
 * presenter held at click time.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterDataSpinnerGroupItemBindingImpl extends AdapterDataSpinnerGroupItemBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    public AdapterDataSpinnerGroupItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three tagged views of this layout; the private constructor casts
        // them by index and hands index 1 to the superclass as tv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterDataSpinnerGroupItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Clearing each captured view's tag, then tagging the root, ties the view tree to this
        // binding.
        this.tv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x4 is kept, but the 0x5 mask covers it, so the item
                // views are rebound along with the one-time root setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction, until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 and 24 match the ids that setItem and setPresenter pass to notifyPropertyChanged; an
        // unknown id leaves everything untouched and returns false.
        if (14 == variableId) {
            setItem((com.norvavel.exo.app.views.data.model.DataGroupItem) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.norvavel.exo.app.views.data.model.DataGroupItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        // The presenter feeds no view, so bit 0x2 alone makes executeBindings do nothing; clicks
        // read mPresenter directly.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together under the lock lets a setter called mid-bind
            // set a new bit for the next pass.
            mDirtyFlags = 0;
        }
        com.norvavel.exo.app.views.data.model.DataGroupItem item = mItem;
        java.lang.String ItemTime = null;
        com.norvavel.exo.lib.model.local.entity.SessionSegment2 ItemSegment = null;
        boolean itemSegmentDataUploadCountInt0 = false;
        int ItemSegmentDataUploadCount = 0;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        boolean itemSegmentDataUploadCountInt0BooleanTrueItemSegmentTypeInt5 = false;
        boolean itemSegmentTypeInt5 = false;
        int ItemSegmentType = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.time
                    ItemTime = item.getTime();
                    // read item.segment
                    ItemSegment = item.getSegment();
                }


                // A null item leaves the segment null, so the upload count stays 0 and the time
                // text is null.
                if (ItemSegment != null) {
                    // read item.segment.dataUploadCount
                    ItemSegmentDataUploadCount = ItemSegment.getDataUploadCount();
                }


                // read item.segment.dataUploadCount > 0
                itemSegmentDataUploadCountInt0 = (ItemSegmentDataUploadCount) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSegmentDataUploadCountInt0) {
                        // The chosen bit selects the branch: 0x10 when uploads exist, 0x8
                        // otherwise, and only 0x8 reads the segment type.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {



                // Example: count 2 gives true at once; count 0 with type 5 gives true; count 0
                // with type 1 gives false.
                if (ItemSegment != null) {
                    // read item.segment.type
                    ItemSegmentType = ItemSegment.getType();
                }


                // read item.segment.type == 5
                itemSegmentTypeInt5 = (ItemSegmentType) == (5);
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read item.segment.dataUploadCount > 0 ? true : item.segment.type == 5
                itemSegmentDataUploadCountInt0BooleanTrueItemSegmentTypeInt5 = itemSegmentDataUploadCountInt0 ? true : itemSegmentTypeInt5;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Done only on a full refresh, because neither the style nor the listener object
            // depends on the item or the presenter.
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.mboundView0, "rect");
            this.mboundView0.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView2, itemSegmentDataUploadCountInt0BooleanTrueItemSegmentTypeInt5);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, ItemTime);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.norvavel.exo.app.views.data.model.DataGroupItem item = mItem;
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;


        // A null presenter makes the click a no-op; the item passed along may still be null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): item.segment.dataUploadCount > 0 ? true : item.segment.type == 5 (false branch)
        flag 4 (0x10L): item.segment.dataUploadCount > 0 ? true : item.segment.type == 5 (true branch)
    flag mapping end*/
}
