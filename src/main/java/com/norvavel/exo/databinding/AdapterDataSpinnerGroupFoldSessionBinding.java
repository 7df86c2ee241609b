/*
 * Declares the typed binding for the adapter_data_spinner_group_fold_session layout, which exposes
 * no view fields and holds only a click presenter and a DataGroupItem item. Callers create it
 * through the static inflate or bind factories, each handing this layout's id to ViewDataBinding,
 * then supply values through setPresenter and setItem, which a subclass implements. The getters
 * return the values stored by the last setter calls.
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

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.data.model.DataGroupItem;

public abstract class AdapterDataSpinnerGroupFoldSessionBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected DataGroupItem mItem;

  protected AdapterDataSpinnerGroupFoldSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // No view references are passed up, since this layout exposes none.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable DataGroupItem item);

  @Nullable
  public DataGroupItem getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterDataSpinnerGroupFoldSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataSpinnerGroupFoldSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root immediately or only sized
    // against it.
    return ViewDataBinding.<AdapterDataSpinnerGroupFoldSessionBinding>inflateInternal(inflater, R.layout.adapter_data_spinner_group_fold_session, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDataSpinnerGroupFoldSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends up inflating with a null parent and attachToRoot false, so the returned root still
    // needs a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataSpinnerGroupFoldSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterDataSpinnerGroupFoldSessionBinding>inflateInternal(inflater, R.layout.adapter_data_spinner_group_fold_session, null, false, component);
  }

  @NonNull
  public static AdapterDataSpinnerGroupFoldSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataSpinnerGroupFoldSessionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view came from
    // adapter_data_spinner_group_fold_session.
    return (AdapterDataSpinnerGroupFoldSessionBinding)bind(component, view, R.layout.adapter_data_spinner_group_fold_session);
  }
}
