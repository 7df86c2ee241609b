/*
 * Declares the typed view handles and the presenter variable for the patient verification dialog,
 * and gives callers two ways to get them. The inflate overloads build a new view tree from
 * R.layout.dialog_patient_add_verify through ViewDataBinding.inflateInternal, while bind wraps a
 * tree that already exists. Either way the result is a concrete subclass that fills the final view
 * fields through the protected constructor. The presenter is read here but assigned by the
 * subclass's setPresenter, which also schedules the rebind.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

/**
 * Binding for R.layout.dialog_patient_add_verify: the three fields of a new patient; Cancel
 * and Next send their clicks to the presenter.
 */
public abstract class DialogPatientAddVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText etCardNo;

  @NonNull
  public final EditText etInitials;

  @NonNull
  public final EditText etPhone;

  /**
   * Read by getPresenter and by the subclass when a button is clicked. It stays null until
   * setPresenter runs, and a click with no presenter does nothing.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * The five views arrive already resolved from the layout, and _localFieldCount goes to the base
   * class as the number of observed fields.
   */
  protected DialogPatientAddVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnNext, EditText etCardNo, EditText etInitials,
      EditText etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.etCardNo = etCardNo;
    this.etInitials = etInitials;
    this.etPhone = etPhone;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogPatientAddVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fill in DataBindingUtil's default component, so every
    // inflation ends in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientAddVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPatientAddVerifyBinding>inflateInternal(inflater, R.layout.dialog_patient_add_verify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPatientAddVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientAddVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPatientAddVerifyBinding>inflateInternal(inflater, R.layout.dialog_patient_add_verify, null, false, component);
  }

  @NonNull
  public static DialogPatientAddVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientAddVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view through the base class and casts it to this type.
    return (DialogPatientAddVerifyBinding)bind(component, view, R.layout.dialog_patient_add_verify);
  }
}
