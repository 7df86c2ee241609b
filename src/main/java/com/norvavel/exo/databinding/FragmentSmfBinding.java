/*
 * Declares the typed view fields of the fragment_smf layout and one bindable ClickPresenter
 * variable. The fields cover a bar chart, two buttons, name, time and status views, and five
 * ImageViews vL1 to vL5. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the ones that take it. Those call inflateInternal or bind with the
 * fragment_smf layout id. setPresenter is left to a subclass, and getPresenter returns the stored
 * field, which is null until a presenter is set.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class FragmentSmfBinding extends ViewDataBinding {
  public final BarChart barChatLight;

  public final MaterialButton btnReset;

  public final MaterialButton btnZero;

  public final ImageView ivEdit;

  public final ImageView ivStatus;

  public final TextView tvName;

  public final TextView tvRName;

  public final TextView tvStandard;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final ImageView vL1;

  public final ImageView vL2;

  public final ImageView vL3;

  public final ImageView vL4;

  public final ImageView vL5;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Each view argument is stored in a public final field, so the references stay fixed for the
   * life of the binding. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected FragmentSmfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChatLight, MaterialButton btnReset, MaterialButton btnZero, ImageView ivEdit,
      ImageView ivStatus, TextView tvName, TextView tvRName, TextView tvStandard, TextView tvStatus,
      TextView tvTime, ImageView vL1, ImageView vL2, ImageView vL3, ImageView vL4, ImageView vL5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChatLight = barChatLight;
    this.btnReset = btnReset;
    this.btnZero = btnZero;
    this.ivEdit = ivEdit;
    this.ivStatus = ivStatus;
    this.tvName = tvName;
    this.tvRName = tvRName;
    this.tvStandard = tvStandard;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vL1 = vL1;
    this.vL2 = vL2;
    this.vL3 = vL3;
    this.vL4 = vL4;
    this.vL5 = vL5;
  }

  public abstract void setPresenter(ClickPresenter presenter);

  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSmfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root that parent's layout params without
    // adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSmfBinding)ViewDataBinding.<FragmentSmfBinding>inflateInternal(inflater, R.layout.fragment_smf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout params from a container and is not attached.
    return (FragmentSmfBinding)ViewDataBinding.<FragmentSmfBinding>inflateInternal(inflater, R.layout.fragment_smf, null, false, component);
  }

  public static FragmentSmfBinding bind(@NonNull View view) {
    // The view should be the root of an inflated fragment_smf layout, because the overload below
    // fixes that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmfBinding)bind(component, view, R.layout.fragment_smf);
  }
}
