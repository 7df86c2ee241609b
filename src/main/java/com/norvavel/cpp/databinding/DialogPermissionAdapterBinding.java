/*
 * Declares the typed handle for one permission-grid cell and the ways to obtain it. The inflate
 * overloads create the view tree together with its binding, and bind wraps a view already inflated
 * from the same layout. The subclass supplies setItem, which marks the cell for rebinding. The
 * item is the only state reached through this handle, because no view is exposed as a public
 * field.
 */
package com.norvavel.cpp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.R;
import com.norvavel.cpp.lib.permission.ImgTxt;

/**
 * Binding for R.layout._dialog_permission_adapter, one cell of the permission grid: the item's
 * icon and name.
 */
public abstract class DialogPermissionAdapterBinding extends ViewDataBinding {
  /**
   * Written only through setItem. Assigning the field directly would skip the dirty flag and the
   * rebind request, so the icon and name would stay stale.
   */
  @Bindable
  protected ImgTxt mItem;

  protected DialogPermissionAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable ImgTxt item);

  @Nullable
  public ImgTxt getItem() {
    return mItem;
  }

  @NonNull
  public static DialogPermissionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the cell, which lets a list
    // adapter add the cell later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionAdapterBinding>inflateInternal(inflater, R.layout._dialog_permission_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater makes no layout params for the root.
    return ViewDataBinding.<DialogPermissionAdapterBinding>inflateInternal(inflater, R.layout._dialog_permission_adapter, null, false, component);
  }

  @NonNull
  public static DialogPermissionAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionAdapterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (DialogPermissionAdapterBinding)bind(component, view, R.layout._dialog_permission_adapter);
  }
}
