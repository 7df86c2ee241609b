/*
 * Declares the typed view handle for the text-edit dialog layout: cancel and ok buttons, a label,
 * a text input field, and a bindable click presenter. The inflate and bind factories reduce to the
 * ViewDataBinding helpers with R.layout.dialog_edit_txt, using the default binding component when
 * none is supplied. A subclass passes the four widgets to the constructor and implements
 * setPresenter, which stores the presenter that getPresenter returns.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class DialogEditTxtBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextInputEditText tvTxt;

  /**
   * Set only through the subclass's setPresenter; getPresenter may return null before that call.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Widgets are stored in argument order; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected DialogEditTxtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnOk, TextView tvLabel,
      TextInputEditText tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvLabel = tvLabel;
    this.tvTxt = tvTxt;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogEditTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; whether root receives the inflated tree depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogEditTxtBinding>inflateInternal(inflater, R.layout.dialog_edit_txt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEditTxtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result stands alone until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditTxtBinding>inflateInternal(inflater, R.layout.dialog_edit_txt, null, false, component);
  }

  @NonNull
  public static DialogEditTxtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditTxtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from dialog_edit_txt.
    return (DialogEditTxtBinding)bind(component, view, R.layout.dialog_edit_txt);
  }
}
