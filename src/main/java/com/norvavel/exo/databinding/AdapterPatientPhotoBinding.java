/*
 * Declares the binding for the adapter_patient_photo layout: a public ImageView handle and two
 * bindable variables, a PatientPhotos item and a click presenter. The setters are abstract, so the
 * subclass controls storage and refresh, while the getters return the protected fields as they
 * are, possibly null. The static inflate and bind overloads all end in ViewDataBinding calls that
 * fix the layout id to adapter_patient_photo, using the default binding component unless one is
 * passed in.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.lib.model.local.entity.PatientPhotos;

public abstract class AdapterPatientPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected PatientPhotos mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Keeps the ImageView found by the subclass so callers can reach it directly; _localFieldCount
   * is passed through to the base class.
   */
  protected AdapterPatientPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setItem(@Nullable PatientPhotos item);

  @Nullable
  public PatientPhotos getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * attachToRoot true adds the inflated view to root at once, while false only uses root, if
   * given, for layout params.
   */
  @NonNull
  public static AdapterPatientPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPatientPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_patient_photo, root, attachToRoot, component);
  }

  /**
   * Ends up with a null root and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  public static AdapterPatientPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPatientPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_patient_photo, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, using the default binding component.
   */
  public static AdapterPatientPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPatientPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is looked up for the adapter_patient_photo layout id.
    return (AdapterPatientPhotoBinding)bind(component, view, R.layout.adapter_patient_photo);
  }
}
