/*
 * Declares the binding for the adapter_patient_record_list_row layout and exposes five views by
 * id: two FrameLayouts, a CircleImageView and two TextViews. Two bindable variables, a PatientItem
 * and a click presenter, are set through abstract setters and read back through plain getters, so
 * the subclass decides how changes reach the views. The static inflate and bind overloads create
 * or attach the binding with the layout id fixed to adapter_patient_record_list_row, using the
 * default binding component unless one is passed in.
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

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.cpp.lib.view.CircleImageView;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.adapter.PatientItem;

public abstract class AdapterPatientRecordListRowBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final FrameLayout rowUserItem;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected PatientItem mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Keeps the five views found by the subclass. Each one is final and marked non-null, so callers
   * can use them without checks.
   */
  protected AdapterPatientRecordListRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout icon, CircleImageView iv, FrameLayout rowUserItem,
      TextView tv, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.iv = iv;
    this.rowUserItem = rowUserItem;
    this.tv = tv;
    this.tvName = tvName;
  }

  public abstract void setItem(@Nullable PatientItem item);

  @Nullable
  public PatientItem getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot true adds the row to root at once, while false only uses root, if given, for
   * layout params.
   */
  @NonNull
  public static AdapterPatientRecordListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPatientRecordListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_patient_record_list_row, root, attachToRoot, component);
  }

  /**
   * Ends up with a null root and attachToRoot false, so the row is returned without a parent.
   */
  @NonNull
  public static AdapterPatientRecordListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPatientRecordListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_patient_record_list_row, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default binding component.
   */
  public static AdapterPatientRecordListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPatientRecordListRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is looked up for the adapter_patient_record_list_row
    // layout id.
    return (AdapterPatientRecordListRowBinding)bind(component, view, R.layout.adapter_patient_record_list_row);
  }
}
