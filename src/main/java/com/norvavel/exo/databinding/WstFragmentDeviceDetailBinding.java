/*
 * Declares the binding type for the wst_fragment_device_detail layout. It exposes seven views as
 * public final fields and holds two bindable variables, a LiveData of YrDevice and a
 * ClickPresenter, whose setters subclasses implement. The static inflate and bind methods build
 * instances through ViewDataBinding with this layout id, using DataBindingUtil's default component
 * unless a component is passed in.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.cpp.lib.view.CircleImageView;
import com.norvavel.exo.R;
import com.norvavel.exo.lib.model.data.YrDevice;

public abstract class WstFragmentDeviceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final MaterialButton btnDisconnect;

  @NonNull
  public final CircleImageView ivRedDot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FrameLayout vName;

  @NonNull
  public final FrameLayout vSN;

  @NonNull
  public final FrameLayout vUpdateFirmware;

  /**
   * Holds the LiveData itself, not its current value, so an implementation can observe it and
   * refresh when the device inside changes.
   */
  @Bindable
  protected MutableLiveData<YrDevice> mDevice;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the views arrive
   * already located and cast by the subclass.
   */
  protected WstFragmentDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, MaterialButton btnDisconnect, CircleImageView ivRedDot, TextView tvName,
      FrameLayout vName, FrameLayout vSN, FrameLayout vUpdateFirmware) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDisconnect = btnDisconnect;
    this.ivRedDot = ivRedDot;
    this.tvName = tvName;
    this.vName = vName;
    this.vSN = vSN;
    this.vUpdateFirmware = vUpdateFirmware;
  }

  /**
   * Implementations are expected to register the LiveData for observation, not merely store it.
   */
  public abstract void setDevice(@Nullable MutableLiveData<YrDevice> device);

  @Nullable
  public MutableLiveData<YrDevice> getDevice() {
    return mDevice;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static WstFragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater's meaning: when true, the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wst_fragment_device_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static WstFragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding that DataBindingUtil creates
    // for it, cast to this type.
    return ViewDataBinding.<WstFragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.wst_fragment_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WstFragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.wst_fragment_device_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static WstFragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root view is inflated on its own and is not added
    // anywhere.
    return ViewDataBinding.<WstFragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.wst_fragment_device_detail, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static WstFragmentDeviceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static WstFragmentDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (WstFragmentDeviceDetailBinding)bind(component, view, R.layout.wst_fragment_device_detail);
  }
}
