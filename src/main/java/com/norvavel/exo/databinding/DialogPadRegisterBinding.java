/*
 * Declares the typed handle for the dialog_pad_register layout. It exposes public references to
 * three buttons, an id text field and a radio group with two options, plus one bindable click
 * presenter. Only the presenter is bound, so the caller reads the entered id and the checked radio
 * button straight from etId and rg. Instances come from inflate or bind, and clicks reach a
 * handler only once a presenter has been set through setPresenter.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class DialogPadRegisterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNeutral;

  @NonNull
  public final MaterialButton btnOk;

  /**
   * No variable is bound to this field, so its current text must be read from the view when
   * needed.
   */
  @NonNull
  public final EditText etId;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * The view arguments follow the order of this parameter list, not the order in the layout; the
   * subclass passes the matching array entries.
   */
  protected DialogPadRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnNeutral, MaterialButton btnOk, EditText etId,
      RadioButton rb1, RadioButton rb2, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNeutral = btnNeutral;
    this.btnOk = btnOk;
    this.etId = etId;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
  }

  /**
   * In the concrete subclass a null presenter makes every button click do nothing.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the new view is added to root at once; with false it only borrows
   * root's layout parameters.
   */
  @NonNull
  public static DialogPadRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPadRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPadRegisterBinding>inflateInternal(inflater, R.layout.dialog_pad_register, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPadRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPadRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPadRegisterBinding>inflateInternal(inflater, R.layout.dialog_pad_register, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_pad_register, using the default component.
   */
  public static DialogPadRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPadRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPadRegisterBinding)bind(component, view, R.layout.dialog_pad_register);
  }
}
