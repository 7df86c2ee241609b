/*
 * Exposes the splash layout's button, contact text and tip box as fields, and holds two bound
 * variables: tips as LiveData and the click presenter. The static inflate and bind methods produce
 * the concrete binding for R.layout.activity_splash, which implements the setters.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

/**
 * Binding for R.layout.activity_splash: tips shows the tip box, whose button and contact text
 * send their clicks to the presenter.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * These fields are assigned once in the constructor.
   */
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvContactNorvavel;

  @NonNull
  public final LinearLayout vTips;

  /**
   * Because tips is LiveData, the layout follows later changes of its value only while the binding
   * has a lifecycle owner set.
   */
  @Bindable
  protected MutableLiveData<Boolean> mTips;

  @Bindable
  protected ClickPresenter mPresenter;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, TextView tvContactNorvavel, LinearLayout vTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvContactNorvavel = tvContactNorvavel;
    this.vTips = vTips;
  }

  /**
   * The setter is abstract; the getter returns the LiveData object last passed in, not its current
   * value.
   */
  public abstract void setTips(@Nullable MutableLiveData<Boolean> tips);

  @Nullable
  public MutableLiveData<Boolean> getTips() {
    return mTips;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads take an explicit component and go straight to inflateInternal with
    // the splash layout id.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of bind to this layout's binding type.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
