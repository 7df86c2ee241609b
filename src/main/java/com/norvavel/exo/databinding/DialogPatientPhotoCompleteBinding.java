/*
 * Declares the typed binding for the dialog_patient_photo_complete layout. It holds eight final
 * view references, which a subclass hands to the constructor, and three bindable variables: a
 * head-image LiveData, an edit-mode LiveData and a click presenter. Every static inflate and bind
 * method ends in ViewDataBinding.inflateInternal or bind with that one layout id, so each returns
 * a subclass instance wired to the same view tree. Getters read the protected fields directly,
 * while the setters are abstract so the subclass can both store the value and schedule a rebind.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.data.LocalFile;

public abstract class DialogPatientPhotoCompleteBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivUploadStatus;

  @NonNull
  public final RecyclerView lvRecyclerView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvEdit;

  /**
   * Holds the LiveData whose LocalFile supplies the head image; null is allowed, and getHeadImage
   * returns it unchanged.
   */
  @Bindable
  protected MutableLiveData<LocalFile> mHeadImage;

  @Bindable
  protected MutableLiveData<Boolean> mEdit;

  /**
   * Click receiver for the dialog; the subclass reads this field each time a click arrives rather
   * than caching it.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * After the base class records the root and the count of observed local fields, this only stores
   * the view references and touches no view.
   */
  protected DialogPatientPhotoCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnDelete,
      MaterialButton btnOk, ImageView ivHead, ImageView ivUploadStatus, RecyclerView lvRecyclerView,
      TextView tv, TextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnOk = btnOk;
    this.ivHead = ivHead;
    this.ivUploadStatus = ivUploadStatus;
    this.lvRecyclerView = lvRecyclerView;
    this.tv = tv;
    this.tvEdit = tvEdit;
  }

  public abstract void setHeadImage(@Nullable MutableLiveData<LocalFile> headImage);

  @Nullable
  public MutableLiveData<LocalFile> getHeadImage() {
    return mHeadImage;
  }

  public abstract void setEdit(@Nullable MutableLiveData<Boolean> edit);

  @Nullable
  public MutableLiveData<Boolean> getEdit() {
    return mEdit;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the library's default binding component; attachToRoot only takes effect when root is
   * non-null, as with LayoutInflater.
   */
  @NonNull
  public static DialogPatientPhotoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientPhotoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogPatientPhotoCompleteBinding>inflateInternal(inflater, R.layout.dialog_patient_photo_complete, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPatientPhotoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientPhotoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the root is returned detached and the caller
    // must attach it.
    return ViewDataBinding.<DialogPatientPhotoCompleteBinding>inflateInternal(inflater, R.layout.dialog_patient_photo_complete, null, false, bindingComponent);
  }

  public static DialogPatientPhotoCompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPatientPhotoCompleteBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from this layout; the cast relies on the mapper returning this
    // type for that layout id.
    return (DialogPatientPhotoCompleteBinding)bind(bindingComponent, view, R.layout.dialog_patient_photo_complete);
  }
}
