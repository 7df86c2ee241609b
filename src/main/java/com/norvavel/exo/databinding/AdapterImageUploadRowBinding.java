/*
 * Declares the views of the adapter_image_upload_row layout, a checkbox chx and an image iv, plus
 * three bindable variables: an edit flag held in MutableLiveData, a LocalFile item and an
 * ItemClickPresenter. Static inflate and bind methods create the binding for that layout. The
 * setters are abstract, and each getter returns its protected field.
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
import com.norvavel.exo.app.data.LocalFile;

public abstract class AdapterImageUploadRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chx;

  @NonNull
  public final ImageView iv;

  /**
   * Held as a MutableLiveData rather than a Boolean, so the flag's value can change without
   * passing a new object to setEdit.
   */
  @Bindable
  protected MutableLiveData<Boolean> mEdit;

  @Bindable
  protected LocalFile mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Only the two views are passed in; _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to track.
   */
  protected AdapterImageUploadRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox chx, ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chx = chx;
    this.iv = iv;
  }

  public abstract void setEdit(@Nullable MutableLiveData<Boolean> Edit);

  @Nullable
  public MutableLiveData<Boolean> getEdit() {
    return mEdit;
  }

  public abstract void setItem(@Nullable LocalFile Item);

  @Nullable
  public LocalFile getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AdapterImageUploadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageUploadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterImageUploadRowBinding>inflateInternal(inflater, R.layout.adapter_image_upload_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterImageUploadRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterImageUploadRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterImageUploadRowBinding>inflateInternal(inflater, R.layout.adapter_image_upload_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from adapter_image_upload_row; the cast expects the view to
   * belong to that layout.
   */
  public static AdapterImageUploadRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterImageUploadRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterImageUploadRowBinding)bind(component, view, R.layout.adapter_image_upload_row);
  }
}
