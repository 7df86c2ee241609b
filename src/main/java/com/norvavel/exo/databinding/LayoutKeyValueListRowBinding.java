/*
 * Declares the typed handle for layout_key_value_list_row: two final text fields for the key and
 * value views, plus bindable item and presenter variables. The getters read the protected fields
 * directly; the setters are abstract so the concrete class can mark changes and schedule a rebind.
 * All the static inflate and bind helpers resolve to the data binding library with
 * R.layout.layout_key_value_list_row.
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
import com.norvavel.exo.app.views.adapter.KeyValueMetric;

/**
 * Data binding for the key/value list row layout.
 */
public abstract class LayoutKeyValueListRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView rowKey;

  @NonNull
  public final TextView rowValue;

  /**
   * The row's data; the concrete binding shows its key and value, and clears both texts when it is
   * null.
   */
  @Bindable
  protected KeyValueMetric mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * rowKey and rowValue come from the inflated hierarchy; they are assigned once and never
   * replaced.
   */
  protected LayoutKeyValueListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rowKey, TextView rowValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rowKey = rowKey;
    this.rowValue = rowValue;
  }

  public abstract void setItem(@Nullable KeyValueMetric item);

  @Nullable
  public KeyValueMetric getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Default-component variant; with attachToRoot false, the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static LayoutKeyValueListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeyValueListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutKeyValueListRowBinding>inflateInternal(inflater, R.layout.layout_key_value_list_row, root, attachToRoot, component);
  }

  /**
   * No parent is given, so no parent layout params are applied to the row root.
   */
  @NonNull
  public static LayoutKeyValueListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutKeyValueListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutKeyValueListRowBinding>inflateInternal(inflater, R.layout.layout_key_value_list_row, null, false, component);
  }

  /**
   * Binds a row view that already exists instead of inflating a new one.
   */
  public static LayoutKeyValueListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutKeyValueListRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutKeyValueListRowBinding)bind(component, view, R.layout.layout_key_value_list_row);
  }
}
