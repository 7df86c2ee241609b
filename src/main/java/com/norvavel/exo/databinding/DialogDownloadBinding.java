/*
 * Declares the typed view handle for the download dialog layout. It holds six non-null widget
 * references (cancel, neutral and ok buttons, a progress bar and two text views) and one bindable
 * click presenter. The static inflate and bind factories all reduce to the ViewDataBinding helpers
 * with R.layout.dialog_download, using the default binding component unless a component is passed
 * in. A subclass fills the widget fields through the constructor and must implement setPresenter,
 * which stores the value that getPresenter returns.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class DialogDownloadBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNeutral;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvError;

  /**
   * Written only through the subclass's setPresenter; getPresenter returns null until a presenter
   * has been set.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each widget argument is stored as given, so
   * the subclass must pass them in this exact order.
   */
  protected DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnNeutral, MaterialButton btnOk,
      ContentLoadingProgressBar progressBar, TextView tv, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNeutral = btnNeutral;
    this.btnOk = btnOk;
    this.progressBar = progressBar;
    this.tv = tv;
    this.tvError = tvError;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated tree is added to root,
    // otherwise root only serves as the parent context.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back without a parent.
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, null, false, component);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the cast holds only if that view came from
    // dialog_download.
    return (DialogDownloadBinding)bind(component, view, R.layout.dialog_download);
  }
}
