/*
 * Implements the foldable group header binding: a clickable FrameLayout row with a title TextView
 * and an expand-state ImageView. Setters store their value, mark a bit in a lock-guarded dirty
 * mask and request a rebind. executeBindings re-reads the item's title and expand flag whenever
 * the item bit (0x2) or the full-invalidation bit (0x4) is set, choosing the expand-less or
 * expand-more icon. It attaches the row's click listener only on full invalidation. Clicks go
 * through callback id 1 to the presenter with the current item, so a new item changes both the
 * displayed header and the click argument.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public class AdapterDataSpinnerGroupFoldBindingImpl extends AdapterDataSpinnerGroupFoldBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback57;

    public AdapterDataSpinnerGroupFoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: index 0 the root FrameLayout, 1 the title TextView, 2 the
        // expand icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterDataSpinnerGroupFoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // All three tags are cleared first; then the binding is attached to the root.
        setRootTag(root);
        // listeners
        mCallback57 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which also satisfies the 0x6 tests in executeBindings, so a full
                // invalidation refreshes the title and icon as well as the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, even the presenter bit that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 maps to the presenter and 14 to the item; unknown ids return false, and a value of
        // the wrong type throws ClassCastException.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else if (14 == variableId) {
            setItem((com.norvavel.exo.app.views.data.model.DataGroupFold) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 falls outside both masks tested in executeBindings, so a new presenter alone
            // leaves every view unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setItem(@Nullable com.norvavel.exo.app.views.data.model.DataGroupFold Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so setting the item re-applies its title and icon.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so a change to the item's own
        // properties does not refresh the views until setItem or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed in one locked step, so a setter racing this pass keeps
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when item is null: the title is set to null and expand is false, which
        // selects the expand-more icon.
        java.lang.String itemTitle = null;
        boolean itemExpand = false;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        com.norvavel.exo.app.views.data.model.DataGroupFold item = mItem;
        android.graphics.drawable.Drawable itemExpandMboundView2AndroidDrawableDrawableGetMboundView2ContextItemExpandMboundView2AndroidDrawableIcBaselineExpandLess24MboundView2AndroidDrawableIcBaselineExpandMore24 = null;

        // 0x6 combines the item bit 0x2 and the full-invalidation bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.expand
                    itemExpand = item.isExpand();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Bits 0x10 and 0x8 record the chosen branch in the local copy only; mDirtyFlags
                // is not changed.
                if(itemExpand) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }



                // read item.expand ? @drawable/ic_baseline_expand_less_24 : @drawable/ic_baseline_expand_more_24
                itemExpandMboundView2AndroidDrawableDrawableGetMboundView2ContextItemExpandMboundView2AndroidDrawableIcBaselineExpandLess24MboundView2AndroidDrawableIcBaselineExpandMore24 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), itemExpand ? R.drawable.ic_baseline_expand_less_24 : R.drawable.ic_baseline_expand_more_24);
        }
        // Only a full invalidation re-installs the click listener; setItem alone (dirtyFlags 0x2)
        // skips it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback57);
        }
        // For example, setItem with expand true and title "A" gives 0x2 & 0x6 = 0x2, so the text
        // becomes "A" and the icon becomes expand-less.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, itemExpandMboundView2AndroidDrawableDrawableGetMboundView2ContextItemExpandMboundView2AndroidDrawableIcBaselineExpandLess24MboundView2AndroidDrawableIcBaselineExpandMore24);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // item
        com.norvavel.exo.app.views.data.model.DataGroupFold item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter drops the click; the item is passed even if null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.onClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.expand ? @drawable/ic_baseline_expand_less_24 : @drawable/ic_baseline_expand_more_24
        flag 4 (0x10L): item.expand ? @drawable/ic_baseline_expand_less_24 : @drawable/ic_baseline_expand_more_24
    flag mapping end*/
}
