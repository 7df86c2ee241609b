/*
 * Declares the view handles and two bindable variables for the settings screen, plus static
 * factories that inflate R.layout.fragment_settings or wrap an existing view tree. A concrete
 * subclass resolves the sixteen views and hands them to the protected constructor, where they
 * become final fields, and it implements the two abstract setters. The getters return the
 * protected fields as they stand, so they are null until assigned.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.cpp.lib.view.CircleImageView;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.viewmodel.UpdateViewModel;

/**
 * Binding for R.layout.fragment_settings: the settings menu beside its detail container; the
 * menu rows send their clicks to the presenter. No expression reads vm.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivDataCircle;

  @NonNull
  public final CircleImageView ivDeviceCircle;

  /**
   * A FragmentContainerView, so the detail content placed here is a hosted fragment rather than
   * views built by this binding.
   */
  @NonNull
  public final FragmentContainerView settingsDetailContainer;

  @NonNull
  public final AppCompatImageView tvArrow;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvPadNo;

  @NonNull
  public final TextView tvSoftName;

  @NonNull
  public final TextView tvSoftReleasedCode;

  @NonNull
  public final TextView tvSoftVersion;

  /**
   * Typed as a CircleImageView, just as tvArrow is typed as AppCompatImageView, so set content on
   * these two through their declared image types.
   */
  @NonNull
  public final CircleImageView tvUp;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final FrameLayout vData;

  @NonNull
  public final FrameLayout vDevice;

  @NonNull
  public final FrameLayout vExportData;

  @NonNull
  public final FrameLayout vUpdate;

  @NonNull
  public final FrameLayout vUsers;

  @Bindable
  protected UpdateViewModel mVm;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * The sixteen views arrive in alphabetical order of field name. A subclass must pass them in
   * exactly this order, since several share a type and a swap would still compile.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivDataCircle, CircleImageView ivDeviceCircle,
      FragmentContainerView settingsDetailContainer, AppCompatImageView tvArrow, TextView tvData,
      TextView tvPadNo, TextView tvSoftName, TextView tvSoftReleasedCode, TextView tvSoftVersion,
      CircleImageView tvUp, TextView tvUpdate, FrameLayout vData, FrameLayout vDevice,
      FrameLayout vExportData, FrameLayout vUpdate, FrameLayout vUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDataCircle = ivDataCircle;
    this.ivDeviceCircle = ivDeviceCircle;
    this.settingsDetailContainer = settingsDetailContainer;
    this.tvArrow = tvArrow;
    this.tvData = tvData;
    this.tvPadNo = tvPadNo;
    this.tvSoftName = tvSoftName;
    this.tvSoftReleasedCode = tvSoftReleasedCode;
    this.tvSoftVersion = tvSoftVersion;
    this.tvUp = tvUp;
    this.tvUpdate = tvUpdate;
    this.vData = vData;
    this.vDevice = vDevice;
    this.vExportData = vExportData;
    this.vUpdate = vUpdate;
    this.vUsers = vUsers;
  }

  public abstract void setVm(@Nullable UpdateViewModel vm);

  @Nullable
  public UpdateViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component to the
    // four-argument forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the root only lends layout parameters,
    // and the caller adds the returned view.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is unattached.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view tree already inflated from this layout instead of inflating a
    // new one.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
