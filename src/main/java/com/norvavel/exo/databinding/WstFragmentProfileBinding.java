/*
 * Declares the view references and presenter variable for the profile layout, plus the static
 * entry points that inflate or bind it through Android data binding. Each inflate or bind call
 * passes R.layout.wst_fragment_profile to ViewDataBinding. ViewDataBinding builds the concrete
 * binding and hands the seven views to the protected constructor. setPresenter is abstract, so the
 * concrete subclass decides how a presenter change is recorded and rebound.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.cpp.lib.view.VerticalSeekBar;
import com.norvavel.exo.R;

public abstract class WstFragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRecalibrate;

  @NonNull
  public final LineChart chartForceProfile;

  @NonNull
  public final VerticalSeekBar seekBarProfile5;

  @NonNull
  public final SwitchCompat switchTransMode;

  @NonNull
  public final TextView tvBubbleLeft;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Receives views already located in the inflated hierarchy and assigns each final field once.
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * binding tracks.
   */
  protected WstFragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnApply, MaterialButton btnCancel, MaterialButton btnRecalibrate,
      LineChart chartForceProfile, VerticalSeekBar seekBarProfile5, SwitchCompat switchTransMode,
      TextView tvBubbleLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
    this.btnRecalibrate = btnRecalibrate;
    this.chartForceProfile = chartForceProfile;
    this.seekBarProfile5 = seekBarProfile5;
    this.switchTransMode = switchTransMode;
    this.tvBubbleLeft = tvBubbleLeft;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static WstFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component. attachToRoot decides whether the inflated
    // root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WstFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let a caller supply its own binding component instead of the
    // default one.
    return ViewDataBinding.<WstFragmentProfileBinding>inflateInternal(inflater, R.layout.wst_fragment_profile, root, attachToRoot, component);
  }

  @NonNull
  public static WstFragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WstFragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WstFragmentProfileBinding>inflateInternal(inflater, R.layout.wst_fragment_profile, null, false, component);
  }

  public static WstFragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WstFragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id, so the view passed in has to
    // come from wst_fragment_profile.
    return (WstFragmentProfileBinding)bind(component, view, R.layout.wst_fragment_profile);
  }
}
