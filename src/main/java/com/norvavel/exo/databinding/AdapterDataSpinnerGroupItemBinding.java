/*
 * Declares the binding for the adapter_data_spinner_group_item layout: it holds the layout's text
 * view, the bindable item and presenter that a concrete subclass binds, and static helpers that
 * create the binding. The inflate overloads without a component pass the library's default
 * component, and the single-argument inflate uses no parent and does not attach. bind wraps a view
 * already inflated from this layout.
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
import com.norvavel.exo.app.views.data.model.DataGroupItem;

public abstract class AdapterDataSpinnerGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @Bindable
  protected DataGroupItem mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected AdapterDataSpinnerGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    // The text view is found by the subclass for this layout and fixed here for the life of the
    // binding.
    this.tv = tv;
  }

  public DataGroupItem getItem() {
    return mItem;
  }

  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable DataGroupItem item);

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @NonNull
  public static AdapterDataSpinnerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload, so all inflation with a parent goes through
    // inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataSpinnerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDataSpinnerGroupItemBinding>inflateInternal(inflater, R.layout.adapter_data_spinner_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDataSpinnerGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataSpinnerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDataSpinnerGroupItemBinding>inflateInternal(inflater, R.layout.adapter_data_spinner_group_item, null, false, component);
  }

  public static AdapterDataSpinnerGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDataSpinnerGroupItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library looks the binding up by this layout id, and the cast assumes the view was
    // inflated from this layout.
    return (AdapterDataSpinnerGroupItemBinding)bind(component, view, R.layout.adapter_data_spinner_group_item);
  }
}
