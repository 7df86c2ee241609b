/*
 * Fills a BLE device row from a BleDevice: name and address text, an update badge, and two status
 * labels whose text and visibility follow the device's paired, connected and connectable states.
 * Setters record each change as a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object lock, sets further bits for each branch it takes,
 * and updates only the views those bits touch. A click on the root frame goes through mCallback186
 * into _internalCallbackOnClick, which hands the clicked view and the current item to the
 * presenter.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvavel.cpp.lib.extend.BindingKt;
import com.norvavel.cpp.lib.extend.NormalBindKt;
import com.norvavel.exo.R;

public class AdapterBleItemBindingImpl extends AdapterBleItemBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.norvavel.cpp.lib.view.CircleImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback186;

    public AdapterBleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of views mapped from the layout, and indices 0 to 5 of bindings
        // match the casts in the private constructor, with index 4 being vInfo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterBleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.norvavel.cpp.lib.view.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.vInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback186 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty for the first bind, so the click listener and ripple backgrounds
        // are set once the views exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. It replaces the old value rather than OR-ing into
                // it, and it also covers the item, because every item check masks 0x5.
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
        // Any id not handled here returns false, which tells the caller the variable is not part
        // of this layout.
        if (14 == variableId) {
            setItem((com.norvavel.exo.app.views.settings.BleDevice) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.norvavel.exo.app.views.settings.BleDevice Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item; executeBindings re-reads every item field when this bit or
            // the full-rebind bit is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 marks the presenter, but no view update checks it, because the presenter is
            // read only when a click arrives.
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
            // Copying and then zeroing under the lock means a setter that runs during binding
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.exo.app.views.settings.BleDevice item = mItem;
        java.lang.String mboundView5Text = null;
        boolean itemNotConnected = false;
        boolean itemPaired = false;
        java.lang.String itemAddress = null;
        boolean itemNotPairedAndConnected = false;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        java.lang.String mboundView5ConnectableText = null;
        boolean itemUpdateable = false;
        java.lang.String vInfoText = null;
        java.lang.String itemName = null;
        java.lang.String vInfoConnectableText = null;
        boolean itemConnectable = false;
        boolean itemConnected = false;

        // A null item leaves every local at false or null, so the name and address are set to null
        // and the later branches run as for an unpaired, unconnected device.
        if ((dirtyFlags & 0x5L) != 0) {
                if (item != null) {
                    // read item.paired
                    itemPaired = item.getPaired();
                    // read item.address
                    itemAddress = item.getAddress();
                    // read item.updateable
                    itemUpdateable = item.getUpdateable();
                    // read item.name
                    itemName = item.getName();
                    // read item.connected
                    itemConnected = item.getConnected();
                }
            // Bits 0x40 and 0x20 record which side of the paired test was taken; only 0x20 is
            // checked later, to gate reading !connected.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemPaired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Connected sets 0x10 and 0x400. Not connected sets 0x8 and 0x200, and those two bits
            // cause the connectable text to be fetched for mboundView5 and for vInfo.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemConnected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // When the device is paired, itemNotConnected stays false, and that is harmless because
        // the paired side of the combined test already gives true.
        if ((dirtyFlags & 0x20L) != 0) {
                // read !item.connected
                itemNotConnected = !itemConnected;
        }
        // item.connectable is only needed while the device is not connected
        if ((dirtyFlags & 0x208L) != 0) {
                if (item != null) {
                    // read item.connectable
                    itemConnectable = item.getConnectable();
                }
            // Bits 0x100/0x80 and 0x1000/0x800 only record which connectable branch was taken; no
            // later step reads them.
            if((dirtyFlags & 0x8L) != 0) {
                if(itemConnectable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x200L) != 0) {
                if(itemConnectable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // For example, connected false and connectable true picks scanner_not_connectable,
            // while connectable false picks scanner_not_connect.
            if((dirtyFlags & 0x8L) != 0) {
                    // read item.connectable ? @string/scanner_not_connectable : @string/scanner_not_connect
                    mboundView5ConnectableText = mboundView5.getResources().getString(itemConnectable ? R.string.scanner_not_connectable : R.string.scanner_not_connect);
            }
            if((dirtyFlags & 0x200L) != 0) {
                    // read item.connectable ? @string/scanner_not_connectable : @string/scanner_not_connect
                    vInfoConnectableText = vInfo.getResources().getString(itemConnectable ? R.string.scanner_not_connectable : R.string.scanner_not_connect);
            }
        }
        // mboundView5 is shown only for an unpaired, connected device. With paired false and
        // connected true, itemNotConnected is false and the combined test is false, so
        // itemNotPairedAndConnected is true and the label shows the connected string. With paired
        // true the flag is false whatever connected is.
        if ((dirtyFlags & 0x5L) != 0) {
                // read item.connected ? @string/connected : mboundView5ConnectableText
                mboundView5Text = ((itemConnected) ? (mboundView5.getResources().getString(R.string.connected)) : (mboundView5ConnectableText));
                // read item.paired ? true : !item.connected
                boolean itemPairedOrNotConnected = ((itemPaired) ? (true) : (itemNotConnected));
                // read item.connected ? @string/connected : vInfoConnectableText
                vInfoText = ((itemConnected) ? (vInfo.getResources().getString(R.string.connected)) : (vInfoConnectableText));
                // read !(item.paired ? true : !item.connected)
                itemNotPairedAndConnected = !(itemPairedOrNotConnected);
        }
        // The listener and ripple backgrounds depend on no variable, so they are set only on a
        // full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback186);
            NormalBindKt.rippleBg(this.mboundView5, "round");
            NormalBindKt.rippleBg(this.vInfo, "round");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, itemAddress);
            // The badge follows updateable, and vInfo is shown only for a paired device.
            BindingKt.viewVisible(this.mboundView3, itemUpdateable);
            BindingKt.viewVisible(this.mboundView5, itemNotPairedAndConnected);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            BindingKt.viewVisible(this.vInfo, itemPaired);
            TextViewBindingAdapter.setText(this.vInfo, vInfoText);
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
        com.norvavel.exo.app.views.settings.BleDevice item = mItem;

        // With a null presenter the click does nothing; when a presenter exists, a null item is
        // still passed to it.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
