/*
 * Declares the typed handle for the dialog_patient_add_success layout. It exposes public
 * references to the OK button and the title, plus two bindable variables: a patient id string and
 * a click presenter. Callers get an instance through inflate or bind and pass values through the
 * abstract setters, and the getters return whatever was last stored. The id is a plain String with
 * no observable wrapper, so changing it means calling setId again.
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
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class DialogPatientAddSuccessBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setId is called.
   */
  @Bindable
  protected String mId;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * _localFieldCount reserves observable slots in the base class. The two views are kept final,
   * tying the binding to one inflated tree.
   */
  protected DialogPatientAddSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete subclass decides how the id reaches the views.
   */
  public abstract void setId(@Nullable String id);

  @Nullable
  public String getId() {
    return mId;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogPatientAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPatientAddSuccessBinding>inflateInternal(inflater, R.layout.dialog_patient_add_success, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view receives no parent layout parameters.
   */
  @NonNull
  public static DialogPatientAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPatientAddSuccessBinding>inflateInternal(inflater, R.layout.dialog_patient_add_success, null, false, component);
  }

  /**
   * The view must come from dialog_patient_add_success, because the result is cast to this type.
   */
  public static DialogPatientAddSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPatientAddSuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogPatientAddSuccessBinding)bind(component, view, R.layout.dialog_patient_add_success);
  }
}
