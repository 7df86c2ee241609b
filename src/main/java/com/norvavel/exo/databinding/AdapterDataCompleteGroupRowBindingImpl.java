/*
 * Implements the clear-group row binding. It looks up the row's two views, stores the presenter
 * and item, and records pending work in a bit mask guarded by the instance lock. Setters set their
 * bit and request a rebind. executeBindings reads the mask and clears it, and only on a full
 * invalidation (bit 0x4) does it install the click listener and apply rippleBg with "round" to the
 * clear icon. Clicks come back through callback id 1 and go to the presenter with the item read at
 * that moment, so later setter calls take effect without touching the views.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class AdapterDataCompleteGroupRowBindingImpl extends AdapterDataCompleteGroupRowBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback53;

    public AdapterDataCompleteGroupRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 the clear
        // ImageView; both lookup tables are null, so nothing extra is resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AdapterDataCompleteGroupRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        // Tags are cleared after lookup; setRootTag then attaches this binding to the root view.
        this.ivClearGroup.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Must come after the listener is created, because the rebind it requests installs
        // mCallback53 on the icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: the all-ones starting value becomes just 0x4, the only
                // bit executeBindings acts on.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, meaning a setter or invalidateAll ran since the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 24 routes to the presenter and id 14 to the item; any other id returns false. A value
        // of the wrong type throws ClassCastException.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else if (14 == variableId) {
            setItem((com.norvavel.exo.app.views.data.model.DataSelectGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed; executeBindings does not test it, so no view
            // is redrawn for it.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 24 that setVariable routes here; the item setter likewise uses 14.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setItem(@Nullable com.norvavel.exo.app.views.data.model.DataSelectGroup Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false and field changes never
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        com.norvavel.exo.app.views.data.model.DataSelectGroup item = mItem;
        // For example, setItem alone leaves dirtyFlags at 0x2, which fails this test, so no view
        // is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivClearGroup.setOnClickListener(mCallback53);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivClearGroup, "round");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // item
        com.norvavel.exo.app.views.data.model.DataSelectGroup item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // With a null presenter the click is dropped; a null item is passed through as is.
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
    flag mapping end*/
}
