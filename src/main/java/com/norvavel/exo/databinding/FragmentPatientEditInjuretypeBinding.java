/*
 * Declares the view references and the presenter slot for
 * R.layout.fragment_patient_edit_injuretype: btnBack, btnOk, the etOther field inside vOther, and
 * the spInjureType dropdown. mPresenter is a @Bindable field that subclasses fill through the
 * abstract setPresenter, and getPresenter reads it back. Static inflate and bind overloads create
 * instances from that layout, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class FragmentPatientEditInjuretypeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextInputEditText etOther;

  @NonNull
  public final MaterialAutoCompleteTextView spInjureType;

  @NonNull
  public final TextInputLayout vOther;

  /**
   * Protected so the implementing class writes it directly.
   * FragmentPatientEditInjuretypeBindingImpl stores here and then signals property id 24.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Stores the five views in final fields. Callers must pass them in exactly this parameter order,
   * because the types alone do not separate every slot.
   */
  protected FragmentPatientEditInjuretypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack, MaterialButton btnOk, TextInputEditText etOther,
      MaterialAutoCompleteTextView spInjureType, TextInputLayout vOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.etOther = etOther;
    this.spInjureType = spInjureType;
    this.vOther = vOther;
  }

  /**
   * Implementations must store the value in mPresenter, so that getPresenter and click handling
   * both see it.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPatientEditInjuretypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientEditInjuretypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns it cast to this type. With attachToRoot true, the tree is
    // also added under root.
    return ViewDataBinding.<FragmentPatientEditInjuretypeBinding>inflateInternal(inflater, R.layout.fragment_patient_edit_injuretype, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatientEditInjuretypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientEditInjuretypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stays detached and its root layout
    // params are not resolved.
    return ViewDataBinding.<FragmentPatientEditInjuretypeBinding>inflateInternal(inflater, R.layout.fragment_patient_edit_injuretype, null, false, component);
  }

  public static FragmentPatientEditInjuretypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientEditInjuretypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against R.layout.fragment_patient_edit_injuretype and casts
    // it.
    return (FragmentPatientEditInjuretypeBinding)bind(component, view, R.layout.fragment_patient_edit_injuretype);
  }
}
