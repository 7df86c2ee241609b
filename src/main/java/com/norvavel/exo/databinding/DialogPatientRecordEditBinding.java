/*
 * Declares the typed binding for the dialog_patient_record_edit layout. It holds seventeen final
 * references to its buttons, text inputs, drop-down fields and the vOther input layout, plus two
 * bindable variables: a PatientViewModel and a click presenter. The static inflate and bind
 * methods mirror each other, each ending in ViewDataBinding.inflateInternal or bind with this
 * layout id. Getters return the protected fields directly, while the abstract setters leave
 * storing the value and scheduling a rebind to the subclass.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel;

public abstract class DialogPatientRecordEditBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextInputEditText etBirthdate;

  @NonNull
  public final TextInputEditText etCardNo;

  @NonNull
  public final TextInputEditText etDept;

  @NonNull
  public final TextInputEditText etHeight;

  @NonNull
  public final TextInputEditText etHospital;

  @NonNull
  public final TextInputEditText etInitials;

  @NonNull
  public final TextInputEditText etInjureDate;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etOther;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final MaterialAutoCompleteTextView spInjureType;

  @NonNull
  public final MaterialAutoCompleteTextView spSex;

  @NonNull
  public final MaterialAutoCompleteTextView spSide;

  @NonNull
  public final TextInputLayout vOther;

  /**
   * Bindable view model for the form; it is null until a subclass setter stores it, and getVm
   * returns it as is.
   */
  @Bindable
  protected PatientViewModel mVm;

  /**
   * Click receiver for the dialog; like mVm, it starts null.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Assigns the views in the order given. The caller must match that order exactly, since eleven
   * parameters share the TextInputEditText type and a swap among them would still compile.
   */
  protected DialogPatientRecordEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnOk,
      TextInputEditText etBirthdate, TextInputEditText etCardNo, TextInputEditText etDept,
      TextInputEditText etHeight, TextInputEditText etHospital, TextInputEditText etInitials,
      TextInputEditText etInjureDate, TextInputEditText etName, TextInputEditText etOther,
      TextInputEditText etPhone, TextInputEditText etWeight,
      MaterialAutoCompleteTextView spInjureType, MaterialAutoCompleteTextView spSex,
      MaterialAutoCompleteTextView spSide, TextInputLayout vOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etBirthdate = etBirthdate;
    this.etCardNo = etCardNo;
    this.etDept = etDept;
    this.etHeight = etHeight;
    this.etHospital = etHospital;
    this.etInitials = etInitials;
    this.etInjureDate = etInjureDate;
    this.etName = etName;
    this.etOther = etOther;
    this.etPhone = etPhone;
    this.etWeight = etWeight;
    this.spInjureType = spInjureType;
    this.spSex = spSex;
    this.spSide = spSide;
    this.vOther = vOther;
  }

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public PatientViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract so the concrete binding can record the change and request a rebind, which a plain
   * field write here would not do.
   */
  public abstract void setVm(@Nullable PatientViewModel vm);

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @NonNull
  public static DialogPatientRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogPatientRecordEditBinding>inflateInternal(inflater, R.layout.dialog_patient_record_edit, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPatientRecordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientRecordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached from any parent, so the root gets no parent layout params and the caller
    // attaches it itself.
    return ViewDataBinding.<DialogPatientRecordEditBinding>inflateInternal(inflater, R.layout.dialog_patient_record_edit, null, false, bindingComponent);
  }

  public static DialogPatientRecordEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPatientRecordEditBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout; the cast assumes the mapper yields this type
    // for this layout id.
    return (DialogPatientRecordEditBinding)bind(bindingComponent, view, R.layout.dialog_patient_record_edit);
  }
}
