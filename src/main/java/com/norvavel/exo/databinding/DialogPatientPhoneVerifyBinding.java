/*
 * Declares the view fields and two bindable variables, a LiveData<Integer> step and a click
 * presenter, for the phone-verify dialog layout, along with static entry points that inflate or
 * bind that layout. The concrete subclass DialogPatientPhoneVerifyBindingImpl supplies the setters
 * and the binding logic.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class DialogPatientPhoneVerifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputLayout tvCode;

  /**
   * Holds the step LiveData; write it through setStep so the subclass observes the new instance.
   */
  @Bindable
  protected MutableLiveData<Integer> mStep;

  /**
   * The subclass reads this when a click arrives, not while binding views.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass passes
   * 1 for the step LiveData.
   */
  protected DialogPatientPhoneVerifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnNext, MaterialButton btnOk,
      MaterialButton btnSend, TextInputEditText etCode, TextInputEditText etPhone,
      TextInputLayout tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.btnOk = btnOk;
    this.btnSend = btnSend;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.tvCode = tvCode;
  }

  public abstract void setStep(@Nullable MutableLiveData<Integer> Step);

  @Nullable
  public MutableLiveData<Integer> getStep() {
    return mStep;
  }

  public abstract void setPresenter(@Nullable ClickPresenter Presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DialogPatientPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogPatientPhoneVerifyBinding)ViewDataBinding.<DialogPatientPhoneVerifyBinding>inflateInternal(inflater, R.layout.dialog_patient_phone_verify, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogPatientPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogPatientPhoneVerifyBinding)ViewDataBinding.<DialogPatientPhoneVerifyBinding>inflateInternal(inflater, R.layout.dialog_patient_phone_verify, null, false, component);
  }

  /**
   * Binds a view that was already inflated from dialog_patient_phone_verify, using the default
   * component.
   */
  public static DialogPatientPhoneVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPatientPhoneVerifyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The component argument is passed through as the DataBindingComponent used by binding
    // adapters.
    return (DialogPatientPhoneVerifyBinding)bind(component, view, R.layout.dialog_patient_phone_verify);
  }
}
