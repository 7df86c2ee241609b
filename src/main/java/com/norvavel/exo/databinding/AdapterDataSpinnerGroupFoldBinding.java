/*
 * Declares the typed binding for the adapter_data_spinner_group_fold layout, which exposes no view
 * fields and carries only a click presenter and a DataGroupFold item. Instances come from the
 * static inflate or bind factories, each passing this layout's id to ViewDataBinding. A subclass
 * implements setPresenter and setItem, and the getters return the last stored values. Views are
 * updated from the item only by that subclass.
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
import com.norvavel.exo.app.views.data.model.DataGroupFold;

public abstract class AdapterDataSpinnerGroupFoldBinding extends ViewDataBinding {
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected DataGroupFold mItem;

  protected AdapterDataSpinnerGroupFoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Takes no view arguments because the layout exposes no public views.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable DataGroupFold item);

  @Nullable
  public DataGroupFold getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterDataSpinnerGroupFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataSpinnerGroupFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDataSpinnerGroupFoldBinding>inflateInternal(inflater, R.layout.adapter_data_spinner_group_fold, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDataSpinnerGroupFoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with a null parent and attachToRoot false, so the root comes back
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataSpinnerGroupFoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout params are not resolved against any container.
    return ViewDataBinding.<AdapterDataSpinnerGroupFoldBinding>inflateInternal(inflater, R.layout.adapter_data_spinner_group_fold, null, false, component);
  }

  @NonNull
  public static AdapterDataSpinnerGroupFoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataSpinnerGroupFoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from
    // adapter_data_spinner_group_fold.
    return (AdapterDataSpinnerGroupFoldBinding)bind(component, view, R.layout.adapter_data_spinner_group_fold);
  }
}
