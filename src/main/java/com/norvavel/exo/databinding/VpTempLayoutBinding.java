/*
 * Declares the binding type for vp_temp_layout, which exposes no views and holds one bindable
 * DefaultLoadMoreItem. The subclass implements setVpItem, and getVpItem returns the stored item,
 * or null before any set. The static inflate and bind overloads resolve the layout through
 * inflateInternal or bind. They fill in DataBindingUtil.getDefaultComponent() when no component is
 * given.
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

import com.torlabex.yasuorvadapter.bean.DefaultLoadMoreItem;
import com.norvavel.exo.R;

public abstract class VpTempLayoutBinding extends ViewDataBinding {
  @Bindable
  protected DefaultLoadMoreItem mVpItem;

  /**
   * There are no view parameters, because the only mapped view is the root, which the subclass
   * keeps.
   */
  protected VpTempLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVpItem(@Nullable DefaultLoadMoreItem vpItem);

  @Nullable
  public DefaultLoadMoreItem getVpItem() {
    return mVpItem;
  }

  @NonNull
  public static VpTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes inflateInternal built a binding for vp_temp_layout.
    return (VpTempLayoutBinding)ViewDataBinding.<VpTempLayoutBinding>inflateInternal(inflater, R.layout.vp_temp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VpTempLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VpTempLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: a null parent and attachToRoot false, so the caller attaches getRoot()
    // itself.
    return (VpTempLayoutBinding)ViewDataBinding.<VpTempLayoutBinding>inflateInternal(inflater, R.layout.vp_temp_layout, null, false, component);
  }

  public static VpTempLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VpTempLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (VpTempLayoutBinding)bind(component, view, R.layout.vp_temp_layout);
  }
}
