/*
 * Declares the binding for the DFU process dialog layout. It exposes the layout's three buttons,
 * its progress bar and its five text views as final fields, and holds one bindable ClickPresenter.
 * Callers obtain an instance through inflate or bind for R.layout.dialog_dfu_process, then call
 * setPresenter, whose effect the concrete subclass defines. The non-deprecated factories forward
 * to the deprecated ones, passing DataBindingUtil's default component.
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

public abstract class DialogDfuProcessBinding extends ViewDataBinding {
  /**
   * Each view reference is set once by the constructor and never reassigned.
   */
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

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * The subclass passes the views in the same order as the fields; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected DialogDfuProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnNeutral, MaterialButton btnOk,
      ContentLoadingProgressBar progressBar, TextView tv, TextView tvError, TextView tvMsg,
      TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNeutral = btnNeutral;
    this.btnOk = btnOk;
    this.progressBar = progressBar;
    this.tv = tv;
    this.tvError = tvError;
    this.tvMsg = tvMsg;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogDfuProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDfuProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_dfu_process into root, attaching it only when attachToRoot is true, and
    // returns the binding for it.
    return ViewDataBinding.<DialogDfuProcessBinding>inflateInternal(inflater, R.layout.dialog_dfu_process, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDfuProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDfuProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<DialogDfuProcessBinding>inflateInternal(inflater, R.layout.dialog_dfu_process, null, false, component);
  }

  public static DialogDfuProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDfuProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_dfu_process layout for the result to be of this
    // type.
    return (DialogDfuProcessBinding)bind(component, view, R.layout.dialog_dfu_process);
  }
}
