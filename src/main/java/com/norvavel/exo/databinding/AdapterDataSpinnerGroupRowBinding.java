/*
 * Declares the binding for the adapter_data_spinner_group_row layout, with two text views, tv and
 * tvType, plus a bindable DataGroupRow and ItemClickPresenter whose setters a subclass implements.
 * The inflate and bind helpers create the binding for that layout id or attach it to an existing
 * view. Overloads without a component use the library's default component, and the single-argument
 * inflate creates the view with no parent and without attaching it.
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
import com.norvavel.exo.app.views.data.model.DataGroupRow;

public abstract class AdapterDataSpinnerGroupRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected DataGroupRow mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  protected AdapterDataSpinnerGroupRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tv, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    // Both text views are captured once in the constructor and stay fixed for the life of the
    // binding.
    this.tvType = tvType;
  }

  public DataGroupRow getItem() {
    return mItem;
  }

  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable DataGroupRow item);

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @NonNull
  public static AdapterDataSpinnerGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataSpinnerGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends up in one of the two inflateInternal calls, which both name the
    // group row layout id.
    return ViewDataBinding.<AdapterDataSpinnerGroupRowBinding>inflateInternal(inflater, R.layout.adapter_data_spinner_group_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDataSpinnerGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataSpinnerGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDataSpinnerGroupRowBinding>inflateInternal(inflater, R.layout.adapter_data_spinner_group_row, null, false, component);
  }

  public static AdapterDataSpinnerGroupRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterDataSpinnerGroupRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the group row layout.
    return (AdapterDataSpinnerGroupRowBinding)bind(component, view, R.layout.adapter_data_spinner_group_row);
  }
}
