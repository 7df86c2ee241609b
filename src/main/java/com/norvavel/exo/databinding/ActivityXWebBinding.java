/*
 * Declares the view references and bindable variables of the activity_x_web layout, plus static
 * entry points that inflate that layout or bind an existing view to it. The six view fields are
 * final and assigned once through the constructor by a subclass. mVm and mPresenter are written by
 * the abstract setters and read back by the getters. The inflate overloads without a component
 * pass DataBindingUtil's default component and delegate to the overloads that call
 * inflateInternal.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.lib.base.web.viewmodel.XWebViewModel;
import com.norvavel.exo.lib.web.JstWebView;

public abstract class ActivityXWebBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final JstWebView webView;

  @Bindable
  protected XWebViewModel mVm;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments are
   * stored as given, in this order.
   */
  protected ActivityXWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, ContentLoadingProgressBar progressBar, FrameLayout root,
      Toolbar toolbar, TextView tvBack, JstWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.root = root;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.webView = webView;
  }

  /**
   * Implementations must store the value in mVm, since getVm returns that field directly.
   */
  public abstract void setVm(@Nullable XWebViewModel vm);

  @Nullable
  public XWebViewModel getVm() {
    return mVm;
  }

  /**
   * Implementations must store the value in mPresenter for getPresenter to return it.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityXWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXWebBinding>inflateInternal(inflater, com.norvavel.exo.R.layout.activity_x_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root unattached and without
    // layout params from a parent.
    return ViewDataBinding.<ActivityXWebBinding>inflateInternal(inflater, com.norvavel.exo.R.layout.activity_x_web, null, false, component);
  }

  public static ActivityXWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to the activity_x_web layout and casts the result to this
    // type.
    return (ActivityXWebBinding)bind(component, view, com.norvavel.exo.R.layout.activity_x_web);
  }
}
