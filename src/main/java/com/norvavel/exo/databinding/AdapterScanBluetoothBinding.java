/*
 * Declares the binding contract for the Bluetooth scan list row: three AppCompatTextViews with
 * ids, plus a bindable BleBean item and a click presenter. The getters return what the abstract
 * setters last stored, and the concrete subclass turns each set into a redraw. Each static inflate
 * or bind overload without a component passes DataBindingUtil's default component to the overload
 * that inflates or binds the adapter_scan_bluetooth layout.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.app.views.dialog.BleBean;

public abstract class AdapterScanBluetoothBinding extends ViewDataBinding {

    /**
     * Text views from the layout with ids, fixed at construction and public so adapter code can
     * reach them directly.
     */
    public final AppCompatTextView tv;
    public final AppCompatTextView tv2;
    public final AppCompatTextView tv3;

    /**
     * Protected so the subclass setters can store into them; other code reads them through getItem
     * and getPresenter.
     */
    @Bindable
    protected BleBean mItem;
    @Bindable
    protected ItemClickPresenter mPresenter;

    /**
     * The subclass passes in the three text views found by mapping the inflated layout.
     */
    protected AdapterScanBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tv, AppCompatTextView tv2, AppCompatTextView tv3) {
        super(_bindingComponent, _root, _localFieldCount
            );
        this.tv = tv;
        this.tv2 = tv2;
        this.tv3 = tv3;
    }
    public abstract void setItem(@Nullable BleBean Item);
    @Nullable
    public BleBean getItem() {
        return mItem;
    }
    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static AdapterScanBluetoothBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterScanBluetoothBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout parameters and the caller
        // attaches the view; with true the row is added to root at once.
        return androidx.databinding.ViewDataBinding.<AdapterScanBluetoothBinding>inflateInternal(inflater, com.norvavel.exo.R.layout.adapter_scan_bluetooth, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterScanBluetoothBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static AdapterScanBluetoothBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters from a container and
        // is not attached.
        return androidx.databinding.ViewDataBinding.<AdapterScanBluetoothBinding>inflateInternal(inflater, com.norvavel.exo.R.layout.adapter_scan_bluetooth, null, false, component);
    }
    public static AdapterScanBluetoothBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterScanBluetoothBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must have been inflated from adapter_scan_bluetooth for the cast to this
        // binding type to hold.
        return (AdapterScanBluetoothBinding)bind(component, view, com.norvavel.exo.R.layout.adapter_scan_bluetooth);
    }
}
