/*
 * Typed binding for the adapter_chart_list_item layout. It holds a String item, a presenter, and a
 * MutableLiveData<String> named cur whose value is compared with the item. Subclasses implement
 * the three setters. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already inflated view, using
 * DataBindingUtil's default component when none is given.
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
import androidx.lifecycle.MutableLiveData;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;

public abstract class AdapterChartListItemBinding extends ViewDataBinding {

  /**
   * The subclass observes this holder, so a change to its value triggers a rebind, and so does
   * assigning a new holder.
   */
  @Bindable
  protected MutableLiveData<String> mCur;

  /**
   * The row's label text, which is also compared with cur's value to decide whether the row's
   * image is shown.
   */
  @Bindable
  protected String mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * The subclass passes 1 here, reserving one observed slot for cur.
   */
  protected AdapterChartListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCur(@Nullable MutableLiveData<String> cur);

  @Nullable
  public MutableLiveData<String> getCur() {
    return mCur;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static AdapterChartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the view is added to root at once or root only supplies layout
    // parameters.
    return ViewDataBinding.<AdapterChartListItemBinding>inflateInternal(inflater, R.layout.adapter_chart_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterChartListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterChartListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that the caller must add to a container.
    return ViewDataBinding.<AdapterChartListItemBinding>inflateInternal(inflater, R.layout.adapter_chart_list_item, null, false, component);
  }

  public static AdapterChartListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterChartListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterChartListItemBinding)bind(component, view, R.layout.adapter_chart_list_item);
  }
}
