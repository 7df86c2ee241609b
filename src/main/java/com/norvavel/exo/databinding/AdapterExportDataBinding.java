/*
 * Declares the views and bindable variables of the adapter_export_data layout, plus static
 * factories that inflate or bind that layout. setPresenter and setItem are abstract. The
 * implementing class in this package stores their values in mPresenter and mItem, which the
 * getters return, and schedules a rebind.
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
import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.lib.model.local.entity.ExportReport;

public abstract class AdapterExportDataBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDel;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnView;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final com.norvavel.cpp.lib.view.CircleImageView iv;

  @NonNull
  public final FrameLayout rowItem;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setPresenter runs. The implementing class reads it only when a click arrives.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected ExportReport mItem;

  /**
   * The subclass finds the views and passes them in; _localFieldCount tells ViewDataBinding how
   * many observable fields to track.
   */
  protected AdapterExportDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDel, MaterialButton btnDownload, MaterialButton btnView, FrameLayout icon,
      com.norvavel.cpp.lib.view.CircleImageView iv, FrameLayout rowItem, TextView tv,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.btnDownload = btnDownload;
    this.btnView = btnView;
    this.icon = icon;
    this.iv = iv;
    this.rowItem = rowItem;
    this.tv = tv;
    this.tvName = tvName;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable ExportReport Item);

  @Nullable
  public ExportReport getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the new row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AdapterExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterExportDataBinding>inflateInternal(inflater, R.layout.adapter_export_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no layout parameters from a container.
   */
  @NonNull
  public static AdapterExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterExportDataBinding>inflateInternal(inflater, R.layout.adapter_export_data, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_export_data; the cast expects the view to belong to
   * that layout.
   */
  public static AdapterExportDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterExportDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterExportDataBinding)bind(component, view, R.layout.adapter_export_data);
  }
}
