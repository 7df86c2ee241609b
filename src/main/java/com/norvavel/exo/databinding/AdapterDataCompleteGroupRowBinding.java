/*
 * Declares the typed binding for the adapter_data_complete_group_row layout: one public ImageView
 * for clearing the group, plus a click presenter and a DataSelectGroup item held in protected
 * @Bindable fields. Callers get an instance from the static inflate or bind factories, each of
 * which passes this layout's id to ViewDataBinding. They then call setPresenter and setItem, which
 * a subclass implements. The getters only return whatever value those setters last stored.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.data.model.DataSelectGroup;

public abstract class AdapterDataCompleteGroupRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClearGroup;

  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected DataSelectGroup mItem;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the subclass passes 0 because it
   * observes no fields.
   */
  protected AdapterDataCompleteGroupRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClearGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClearGroup = ivClearGroup;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable DataSelectGroup item);

  @Nullable
  public DataSelectGroup getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterDataCompleteGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so both
    // overloads inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataCompleteGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDataCompleteGroupRowBinding>inflateInternal(inflater, R.layout.adapter_data_complete_group_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDataCompleteGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the caller must add the returned root to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataCompleteGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDataCompleteGroupRowBinding>inflateInternal(inflater, R.layout.adapter_data_complete_group_row, null, false, component);
  }

  @NonNull
  public static AdapterDataCompleteGroupRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataCompleteGroupRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the cast assumes the view came from
    // adapter_data_complete_group_row.
    return (AdapterDataCompleteGroupRowBinding)bind(component, view, R.layout.adapter_data_complete_group_row);
  }
}
