/*
 * Declares the views and the presenter variable for the calibration dialog layout, plus the static
 * factories that inflate or bind that layout. Every factory ends in inflateInternal or bind with
 * R.layout.dialog_set_calibration, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor. setPresenter is left abstract so the subclass can mark the change and request a
 * rebind.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class DialogSetCalibrationBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCancel;
  @NonNull
  public final com.google.android.material.button.MaterialButton btnOk;
  @NonNull
  public final android.widget.ImageView ivSel11;
  @NonNull
  public final android.widget.ImageView ivSel21;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv11;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv12;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv21;
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tv22;
  @NonNull
  public final android.widget.TextView tvTitle;
  @NonNull
  public final android.widget.LinearLayout v1;
  @NonNull
  public final android.widget.LinearLayout v2;
  @Bindable
  protected ClickPresenter mPresenter;

  protected DialogSetCalibrationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnOk, ImageView ivSel11,
      ImageView ivSel21, AppCompatTextView tv11, AppCompatTextView tv12, AppCompatTextView tv21,
      AppCompatTextView tv22, TextView tvTitle, LinearLayout v1, LinearLayout v2) {
    // _localFieldCount is the number of observer slots the subclass needs for its observable
    // variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivSel11 = ivSel11;
    this.ivSel21 = ivSel21;
    this.tv11 = tv11;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setPresenter(@Nullable ClickPresenter Presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogSetCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetCalibrationBinding>inflateInternal(inflater, R.layout.dialog_set_calibration, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout with no container, so the returned root
    // view has no parent until the caller adds it somewhere.
    return ViewDataBinding.<DialogSetCalibrationBinding>inflateInternal(inflater, R.layout.dialog_set_calibration, null, false, component);
  }

  @NonNull
  public static DialogSetCalibrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of dialog_set_calibration instead of inflating a new one. The
    // layout is selected by the id passed here.
    return (DialogSetCalibrationBinding)bind(component, view, R.layout.dialog_set_calibration);
  }
}
