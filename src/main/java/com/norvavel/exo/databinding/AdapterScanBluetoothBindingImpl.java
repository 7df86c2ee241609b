/*
 * Binds one scanned Bluetooth device row: a device bean supplies the name, address and connection
 * state shown in three text views and two icons, and a presenter receives clicks on the row's
 * root. Setters store a variable, raise a bit in mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views tied to
 * them. Bit 0x1 tracks the item, 0x2 the presenter and 0x4 a full invalidation. The click handler
 * reads the presenter and item when the click arrives, so a click uses the current values even
 * before a rebind has run.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public class AdapterScanBluetoothBindingImpl extends AdapterScanBluetoothBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Single click listener for the root view; its id 1 comes back through
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;

    public AdapterScanBluetoothBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a six-slot array; with no includes and no id
        // table, views are found only through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterScanBluetoothBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 5 become the superclass's tv, tv2 and tv3; slots 0 to 2 are kept here as the
        // root and the two icons.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag once the view is mapped so it is not read as a binding tag again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tv.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        setRootTag(root);
        mCallback77 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4; that bit lies inside both the 0x5 and
                // 0x4 masks, so the next executeBindings refreshes every view and attaches the
                // click listener.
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
        if (14 == variableId) {
            setItem((com.norvavel.exo.app.views.dialog.BleBean) variable);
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
    public void setItem(@Nullable com.norvavel.exo.app.views.dialog.BleBean Item) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        // No view reads the presenter, so bit 0x2 falls under neither mask in executeBindings and
        // updates no view; the presenter only matters when a click arrives.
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
        // Takes and clears the bits together, so a setter that runs during this bind marks the
        // state dirty again and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemAddress = null;
        boolean tvAndroidStringScannerNotConnectItemConnected = false;
        com.norvavel.exo.app.views.dialog.BleBean item = mItem;
        java.lang.String tvAndroidStringScannerNotConnectItemConnected_tvAndroidStringConnectedItemConnectedString = null;
        boolean itemConnected = false;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        java.lang.String itemName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves name and address null and connected false, which shows the
                // not-connected text and icon.
                if (item != null) {
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.name
                    itemName = item.getName();
                    // read item.connected
                    itemConnected = item.getConnected();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemConnected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !item.connected
                tvAndroidStringScannerNotConnectItemConnected = !itemConnected;

                // read item.connected ? @string/connected : @string/scanner_not_connect
                tvAndroidStringScannerNotConnectItemConnected_tvAndroidStringConnectedItemConnectedString = ((itemConnected) ? (tv3.getResources().getString(R.string.connected)) : (tv3.getResources().getString(R.string.scanner_not_connect)));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only done on full invalidation because the listener object never changes.
            this.mboundView0.setOnClickListener(mCallback77);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView1, tvAndroidStringScannerNotConnectItemConnected);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView2, itemConnected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv2, itemAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, tvAndroidStringScannerNotConnectItemConnected_tvAndroidStringConnectedItemConnectedString);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        // item
        com.norvavel.exo.app.views.dialog.BleBean item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(callbackArg_0, item);
        }
    }
    /**
     * Starts with every bit set, so any pending check before the constructor's invalidateAll sees
     * work to do.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
