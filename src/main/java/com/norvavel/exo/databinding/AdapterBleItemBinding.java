/*
 * Typed binding for the adapter_ble_item layout. It exposes the vInfo text view and holds a
 * BleDevice item and an ItemClickPresenter, whose setters subclasses must implement so that
 * assigning either one can schedule a rebind. The static inflate overloads build a new view tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that has already
 * been inflated. Overloads that take no component pass DataBindingUtil's default component.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.BleDevice;

public abstract class AdapterBleItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView vInfo;

  @Bindable
  protected BleDevice mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * vInfo is found by the subclass in its mapped view array and handed in here, so this class
   * never looks views up itself.
   */
  protected AdapterBleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView vInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vInfo = vInfo;
  }

  public abstract void setItem(@Nullable BleDevice item);

  @Nullable
  public BleDevice getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AdapterBleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed on unchanged: with true the new view is added to root at once, and
    // with false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterBleItemBinding>inflateInternal(inflater, R.layout.adapter_ble_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false make the returned root view detached, so the caller must add it to a
    // container.
    return ViewDataBinding.<AdapterBleItemBinding>inflateInternal(inflater, R.layout.adapter_ble_item, null, false, component);
  }

  public static AdapterBleItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBleItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterBleItemBinding)bind(component, view, R.layout.adapter_ble_item);
  }
}
