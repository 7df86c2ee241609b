/*
 * Binds a DataGroupItem to a row holding a linear layout, a text view and an image view, and
 * forwards row clicks to an ItemClickPresenter. setItem and setPresenter each store their value,
 * set a dirty bit and request a rebind. executeBindings later takes and clears those bits under
 * the object lock, then updates only the views those bits reach. The click listener built in the
 * constructor calls back into _internalCallbackOnClick, which reads the item and presenter held at
 * click time, not at bind time.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdapterDataSpinnerGroupFoldSessionBindingImpl extends AdapterDataSpinnerGroupFoldSessionBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public AdapterDataSpinnerGroupFoldSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings looks up the three tagged views of this layout (root, text, image), so the
        // private constructor can cast them by index 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterDataSpinnerGroupFoldSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured, and setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Makes the first bind set the click listener and the item-dependent views even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the full-refresh bit; the 0x5 mask in
                // executeBindings includes it, so a full refresh rebinds the item views as well as
                // the listener.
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
        // Ids 14 and 24 are the same ids setItem and setPresenter report through
        // notifyPropertyChanged; a value of the wrong type throws ClassCastException on the cast,
        // and any other id returns false with nothing changed.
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
        // No view shows the presenter, so bit 0x2 alone updates nothing in executeBindings; the
        // click handler reads mPresenter when the click happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (its local field count is 0), so no change is ever
        // reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and gets its own rebind instead of being lost.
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



                // With a null item the time stays null and the upload count stays 0, so the text
                // is cleared and the segment type is never read as anything but 0.
                if (item != null) {
                    // read item.time
                    ItemTime = item.getTime();
                    // read item.segment
                    ItemSegment = item.getSegment();
                }


                if (ItemSegment != null) {
                    // read item.segment.dataUploadCount
                    ItemSegmentDataUploadCount = ItemSegment.getDataUploadCount();
                }


                // read item.segment.dataUploadCount > 0
                itemSegmentDataUploadCountInt0 = (ItemSegmentDataUploadCount) > (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSegmentDataUploadCountInt0) {
                        // Bit 0x10 records the true branch of the visibility test and bit 0x8 the
                        // false branch, which is the only case that needs the segment type.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {



                // Example: upload count 0 and type 5 gives true; count 3 gives true without
                // reading the type; a null segment gives count 0 and type 0, so false.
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

            // Set only on a full refresh, since the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ItemTime);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView2, itemSegmentDataUploadCountInt0BooleanTrueItemSegmentTypeInt5);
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


        // With no presenter the click is ignored; otherwise the clicked view and the current item,
        // which may be null, are passed on.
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
