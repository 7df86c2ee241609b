/*
 * Declares the typed binding for the stay-title layout and leaves its setters to a subclass. It
 * holds the bindable ImageUpload item and ItemClickPresenter, plus the two MaterialButton views.
 * Every static inflate and bind method resolves to R.layout.adapter_image_upload_stay_title, and
 * the non-deprecated overloads fill in DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.third.picker.ImageUpload;

public abstract class AdapterImageUploadStayTitleBinding extends ViewDataBinding {
  // Variable Getters
  public ImageUpload getItem() {
    return mItem;
  }

  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable ImageUpload Item);

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  /**
   * Receives the buttons already found by the subclass; _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected AdapterImageUploadStayTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
  }

  // variables
  @Bindable
  protected ImageUpload mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  // views
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public static AdapterImageUploadStayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // Passes the default component so callers need not supply one; the deprecated four-argument
      // form does the inflation.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterImageUploadStayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return ViewDataBinding.<AdapterImageUploadStayTitleBinding>inflateInternal(inflater, R.layout.adapter_image_upload_stay_title, root, attachToRoot, component);
  }
  @NonNull
  public static AdapterImageUploadStayTitleBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with the default component to the deprecated two-argument form, which inflates
      // without a parent.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterImageUploadStayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      // Inflates with no parent and attachToRoot false, so the caller must add the returned root
      // view to a parent itself.
      return ViewDataBinding.<AdapterImageUploadStayTitleBinding>inflateInternal(inflater, R.layout.adapter_image_upload_stay_title, null, false, component);
  }
  @NonNull
  public static AdapterImageUploadStayTitleBinding bind(@NonNull View view) {
      // Uses the default component for a view that is already inflated.
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static AdapterImageUploadStayTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
      // Looks up the binding for the existing view against this layout id and casts it to this
      // type.
      return (AdapterImageUploadStayTitleBinding)bind(component, view, R.layout.adapter_image_upload_stay_title);
  }
}
