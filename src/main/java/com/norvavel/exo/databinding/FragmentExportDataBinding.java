/*
 * Declares the binding for the export data layout: references to the new-export button and the
 * record list, plus two bindable variables, a ReportViewModel and a ClickPresenter, whose setters
 * a subclass supplies. The inflate and bind factories all target R.layout.fragment_export_data and
 * use the default binding component when none is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.viewmodel.ReportViewModel;

public abstract class FragmentExportDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNewExport;

  @NonNull
  public final RecyclerView recordListView;

  @Bindable
  protected ReportViewModel mVm;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * The subclass passes the button and RecyclerView it located; the base constructor records how
   * many observable fields the subclass will watch.
   */
  protected FragmentExportDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNewExport, RecyclerView recordListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewExport = btnNewExport;
    this.recordListView = recordListView;
  }

  public abstract void setVm(@Nullable ReportViewModel Vm);

  @Nullable
  public ReportViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable ClickPresenter Presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates without a parent view and without attaching, through the default binding component.
   */
  @NonNull
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExportDataBinding>inflateInternal(inflater, R.layout.fragment_export_data, null, false, component);
  }

  @NonNull
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExportDataBinding>inflateInternal(inflater, R.layout.fragment_export_data, root, attachToRoot, component);
  }

  /**
   * Wraps a view inflated from fragment_export_data; the overload below casts the base bind result
   * to this type.
   */
  public static FragmentExportDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExportDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExportDataBinding)bind(component, view, R.layout.fragment_export_data);
  }
}
