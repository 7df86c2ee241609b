/*
 * Declares the binding for the fragment_data_manager layout. It exposes four views by name, holds
 * a ClickPresenter and an AppViewModel as bindable variables, and offers static inflate and bind
 * factories. Concrete subclasses implement setPresenter and setVm, and the getters return the
 * protected fields, which are null until assigned.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel;

public abstract class FragmentDataManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ContentLoadingProgressBar progressBarSpace;

  @NonNull
  public final ContentLoadingProgressBar progressBarUpload;

  @NonNull
  public final MaterialTextView tvGoSettings;

  @Bindable
  protected ClickPresenter mPresenter;

  @Bindable
  protected AppViewModel mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The four views are
   * passed in by the subclass and only stored here.
   */
  protected FragmentDataManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecord, ContentLoadingProgressBar progressBarSpace,
      ContentLoadingProgressBar progressBarUpload, MaterialTextView tvGoSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecord = ivRecord;
    this.progressBarSpace = progressBarSpace;
    this.progressBarUpload = progressBarUpload;
    this.tvGoSettings = tvGoSettings;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable AppViewModel vm);

  @Nullable
  public AppViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDataManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout params of the root element are not applied until
    // the view is attached somewhere.
    return ViewDataBinding.<FragmentDataManagerBinding>inflateInternal(inflater, R.layout.fragment_data_manager, null, false, component);
  }

  @NonNull
  public static FragmentDataManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. The binding for the layout is
    // still what gets returned.
    return ViewDataBinding.<FragmentDataManagerBinding>inflateInternal(inflater, R.layout.fragment_data_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDataManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_data_manager, looking up the binding by that
    // layout id.
    return (FragmentDataManagerBinding)bind(component, view, R.layout.fragment_data_manager);
  }
}
