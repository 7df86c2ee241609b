/*
 * Binds one patient row layout to a PatientItem and an ItemClickPresenter. setItem and
 * setPresenter each store their value, set a bit in mDirtyFlags while holding the lock on this,
 * and request a rebind. executeBindings later takes those bits and writes the user's display text,
 * sub text, avatar and version-based icon visibility into the views. Clicks on rowUserItem go
 * through mCallback157 to _internalCallbackOnClick, which reads the presenter and item at click
 * time, so a presenter change alone needs no view update.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

public class AdapterPatientRecordListRowBindingImpl extends AdapterPatientRecordListRowBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv and tv carry ids but no binding expressions, so mapBindings places them after the six
        // bound views (indices 0 to 5), at 6 and 7.
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv, 7);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback157;

    public AdapterPatientRecordListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array: six bound views plus the two id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterPatientRecordListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.norvavel.cpp.lib.view.CircleImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view; setRootTag then marks
        // the root with this binding instead.
        this.icon.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rowUserItem.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback157 exists, so the first pass can attach it; it also replaces the
        // all-ones initial value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough because both masks in
                // executeBindings (0x5 and 0x4) include it, so every view is rebound.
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
        // Variable id 14 goes to setItem and 24 to setPresenter; the same ids are passed to
        // notifyPropertyChanged. Any other id returns false, telling the caller that this layout
        // has no such variable.
        if (14 == variableId) {
            setItem((com.norvavel.exo.app.views.settings.adapter.PatientItem) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.norvavel.exo.app.views.settings.adapter.PatientItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change right away, while requestRebind defers the view updates to
        // executeBindings.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so no view changes; the new
            // presenter is used from the next click on.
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
            // Snapshot and clear the flags under the lock, so a setter that runs during this pass
            // sets its bit for the next pass instead of having it wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemUserVersionInt0 = false;
        java.lang.String itemUserSubText = null;
        com.norvavel.exo.app.views.settings.adapter.PatientItem item = mItem;
        java.lang.String itemUserDisplay = null;
        boolean ItemUserVersionInt01 = false;
        com.norvavel.exo.lib.model.local.entity.User itemUser = null;
        int itemUserVersion = 0;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;

        // Mask 0x5 means the item changed (0x1) or everything is invalid (0x4). If the item or its
        // user is null, both strings stay null and itemUserVersion stays 0, so mboundView3 gets
        // true and mboundView4 gets false. A version of 3 gives false and true, and a negative
        // version gives false to both.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.user
                    itemUser = item.getUser();
                }


                if (itemUser != null) {
                    // read item.user.subText()
                    itemUserSubText = itemUser.subText();
                    // read item.user.display()
                    itemUserDisplay = itemUser.display();
                    // read item.user.version
                    itemUserVersion = itemUser.getVersion();
                }


                // read ItemUserVersion > 0
                itemUserVersionInt0 = (itemUserVersion) > (0);
                // read ItemUserVersion == 0
                ItemUserVersionInt01 = (itemUserVersion) == (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // bindUserHead receives the item itself, which may be null, not its user.
            com.norvavel.exo.lib.di.ImageBindingKt.bindUserHead(this.icon, item);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView3, ItemUserVersionInt01);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView4, itemUserVersionInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemUserSubText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemUserDisplay);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on an invalidate-all pass. The constructor triggers
            // that pass, and the listener never changes afterwards.
            this.rowUserItem.setOnClickListener(mCallback157);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // item
        com.norvavel.exo.app.views.settings.adapter.PatientItem item = mItem;



        // With a null presenter the click does nothing. A null item is still passed to onClick as
        // is.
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
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
