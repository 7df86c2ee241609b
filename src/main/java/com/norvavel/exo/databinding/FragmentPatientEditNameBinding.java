/*
 * Declares the view references and the presenter slot for R.layout.fragment_patient_edit_name:
 * btnBack, btnOk, the et input, tvLabel and tvName. mPresenter is a @Bindable field that
 * subclasses set through the abstract setPresenter, and getPresenter returns it. Static inflate
 * and bind overloads create instances from the layout, and those without a component pass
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
import com.google.android.material.textfield.TextInputEditText;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class FragmentPatientEditNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  /**
   * Protected so the implementing class writes it directly. FragmentPatientEditNameBindingImpl
   * stores here before signalling property id 24.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Keeps the five views in final fields. tvLabel and tvName share a type, so swapping their
   * arguments would compile but mix them up.
   */
  protected FragmentPatientEditNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack, MaterialButton btnOk, TextInputEditText et,
      TextView tvLabel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.et = et;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  /**
   * Implementations must write mPresenter, so that getPresenter and click routing see the value.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentPatientEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns it cast. With attachToRoot true, the tree is also added
    // under root.
    return ViewDataBinding.<FragmentPatientEditNameBinding>inflateInternal(inflater, R.layout.fragment_patient_edit_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPatientEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPatientEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the tree is returned detached and its root layout params are
    // not resolved.
    return ViewDataBinding.<FragmentPatientEditNameBinding>inflateInternal(inflater, R.layout.fragment_patient_edit_name, null, false, component);
  }

  public static FragmentPatientEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientEditNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view against R.layout.fragment_patient_edit_name and casts it.
    return (FragmentPatientEditNameBinding)bind(component, view, R.layout.fragment_patient_edit_name);
  }
}
