/*
 * Declares the typed binding for the uploaded-photo row and leaves its setters to a subclass. It
 * holds the bindable edit LiveData, PatientPhotos item and ItemClickPresenter, along with the chx
 * checkbox and iv image views. Every inflate and bind overload resolves to
 * R.layout.adapter_image_uploaded_row, and the shorter forms pass DataBindingUtil's default
 * component.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.lib.model.local.entity.PatientPhotos;

public abstract class AdapterImageUploadedRowBinding extends ViewDataBinding {
  // Variable Getters
  public MutableLiveData<Boolean> getEdit() {
    return mEdit;
  }

  public PatientPhotos getItem() {
    return mItem;
  }

  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setEdit(@Nullable MutableLiveData<Boolean> Edit);

  public abstract void setItem(@Nullable PatientPhotos Item);

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  /**
   * Receives chx and iv already found by the subclass, which passes the number of observable slots
   * it registers.
   */
  protected AdapterImageUploadedRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox chx, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chx = chx;
    this.iv = iv;
  }

  // variables
  @Bindable
  protected MutableLiveData<Boolean> mEdit;

  @Bindable
  protected PatientPhotos mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  // views
  @NonNull
  public final AppCompatCheckBox chx;

  @NonNull
  public final ImageView iv;

  @NonNull
  public static AdapterImageUploadedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with the default component; the inflation itself happens in the deprecated
      // overload.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterImageUploadedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<AdapterImageUploadedRowBinding>inflateInternal(inflater, R.layout.adapter_image_uploaded_row, root, attachToRoot, component);
  }
  @NonNull
  public static AdapterImageUploadedRowBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses the default component and reaches the deprecated two-argument form, which inflates
      // without a parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterImageUploadedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // No parent is given and attachToRoot is false, so the caller must add the returned root to
      // a parent.
      return ViewDataBinding.<AdapterImageUploadedRowBinding>inflateInternal(inflater, R.layout.adapter_image_uploaded_row, null, false, component);
  }
  @NonNull
  public static AdapterImageUploadedRowBinding bind(@NonNull View view) {
      // Uses the default component for a view that is already inflated.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterImageUploadedRowBinding bind(@NonNull View view,
      @Nullable Object component) {
      // Binds to an already inflated view by this layout id and casts the result to this type.
      return (AdapterImageUploadedRowBinding)bind(component, view, R.layout.adapter_image_uploaded_row);
  }
}
