/*
 * Declares the typed view handle for the export-data dialog layout. It holds nine non-null widget
 * references: cancel and ok buttons, begin and end time inputs, two frame layouts, a circular
 * image, a patient auto-complete field and a text view. It also declares two bindable variables, a
 * ReportViewModel and a ClickPresenter. The inflate and bind factories all reduce to the
 * ViewDataBinding helpers with R.layout.dialog_export_data and the default binding component
 * unless one is given. A subclass passes the widgets to the constructor in declared order and
 * implements both setters; the getters only read back the stored fields.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.cpp.lib.view.CircleImageView;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.viewmodel.ReportViewModel;
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView;

public abstract class DialogExportDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextInputEditText etBeginTime;

  @NonNull
  public final TextInputEditText etEndTime;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final RecycleAutoCompleteTextView spPatient;

  @NonNull
  public final TextView tv;

  @NonNull
  public final FrameLayout vSpinnerView;

  /**
   * Stored by the subclass's setVm; getVm returns null until a value has been set.
   */
  @Bindable
  protected ReportViewModel mVm;

  /**
   * Stored by the subclass's setPresenter and read back by getPresenter, null until set.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Each widget is assigned from the argument in the same position, so the subclass must pass them
   * in exactly this order.
   */
  protected DialogExportDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnOk, TextInputEditText etBeginTime,
      TextInputEditText etEndTime, FrameLayout icon, CircleImageView iv,
      RecycleAutoCompleteTextView spPatient, TextView tv, FrameLayout vSpinnerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etBeginTime = etBeginTime;
    this.etEndTime = etEndTime;
    this.icon = icon;
    this.iv = iv;
    this.spPatient = spPatient;
    this.tv = tv;
    this.vSpinnerView = vSpinnerView;
  }

  /**
   * Only the subclass decides whether setting the view model affects the views.
   */
  public abstract void setVm(@Nullable ReportViewModel vm);

  @Nullable
  public ReportViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExportDataBinding>inflateInternal(inflater, R.layout.dialog_export_data, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag: the inflated tree is returned standalone.
    return ViewDataBinding.<DialogExportDataBinding>inflateInternal(inflater, R.layout.dialog_export_data, null, false, component);
  }

  @NonNull
  public static DialogExportDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from dialog_export_data.
    return (DialogExportDataBinding)bind(component, view, R.layout.dialog_export_data);
  }
}
