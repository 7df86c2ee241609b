/*
 * Typed binding for the adapter_ble_title layout that holds only a BleDevice item; subclasses
 * implement setItem so that assigning a device schedules a rebind. The inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, the bind overloads wrap an existing view, and
 * the overloads without a component use DataBindingUtil's default component.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.BleDevice;

public abstract class AdapterBleTitleBinding extends ViewDataBinding {

  @Bindable
  protected BleDevice mItem;

  /**
   * Passes the count of observed fields on to the base class; this layout keeps no public view
   * fields of its own.
   */
  protected AdapterBleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable BleDevice item);

  @Nullable
  public BleDevice getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterBleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root at once; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<AdapterBleTitleBinding>inflateInternal(inflater, R.layout.adapter_ble_title, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterBleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterBleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root detached, so the caller must place it.
    return ViewDataBinding.<AdapterBleTitleBinding>inflateInternal(inflater, R.layout.adapter_ble_title, null, false, component);
  }

  public static AdapterBleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterBleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterBleTitleBinding)bind(component, view, R.layout.adapter_ble_title);
  }
}
