/*
 * Declares the binding for the adapter_patient_photo_small layout, which has the same shape as the
 * regular photo binding: one public ImageView, a PatientPhotos item and a click presenter. The
 * abstract setters let the subclass decide when the image reloads, and the getters return the
 * stored fields unchanged. Every static inflate and bind overload passes the
 * adapter_patient_photo_small layout id to ViewDataBinding, using the default binding component
 * unless one is given.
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

public abstract class AdapterPatientPhotoSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected PatientPhotos mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Stores the ImageView handed over by the subclass constructor and passes the local field count
   * to the base class.
   */
  protected AdapterPatientPhotoSmallBinding(Object _bindingComponent, View _root,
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
   * Uses the default component; attachToRoot true adds the view to root at once, while false only
   * takes layout params from root.
   */
  @NonNull
  public static AdapterPatientPhotoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPatientPhotoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_patient_photo_small, root, attachToRoot, component);
  }

  /**
   * Delegates with a null root and attachToRoot false, so the view comes back detached.
   */
  @NonNull
  public static AdapterPatientPhotoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPatientPhotoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_patient_photo_small, null, false, component);
  }

  /**
   * Binds an existing view with the default binding component.
   */
  public static AdapterPatientPhotoSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPatientPhotoSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, which is resolved for the adapter_patient_photo_small layout id.
    return (AdapterPatientPhotoSmallBinding)bind(component, view, R.layout.adapter_patient_photo_small);
  }
}
