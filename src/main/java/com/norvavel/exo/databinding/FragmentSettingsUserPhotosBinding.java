/*
 * Holds typed references to the five views of R.layout.fragment_settings_user_photos and three
 * bindable variables: a Boolean edit flag wrapped in MutableLiveData, a ClickPresenter and a User.
 * Callers get an instance through inflate, which builds a new view tree, or through bind, which
 * wraps a tree that already exists. Both routes end in ViewDataBinding helpers that return a
 * concrete subclass, and that subclass implements the abstract setters. The getters only read the
 * protected fields that those setters are left to fill, so each getter returns null until its
 * variable has been set.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.norvavel.exo.lib.model.local.entity.User;

/**
 * Binding for R.layout.fragment_settings_user_photos: the patient's photos; edit switches
 * the edit text; the back, upload and edit views send their clicks to the presenter.
 */
public abstract class FragmentSettingsUserPhotosBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final MaterialButton btnUploadPhotos;

  @NonNull
  public final RecyclerView lvRecyclerView;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  /**
   * The edit flag is held as LiveData so a change to its value can reach the views after binding,
   * but LiveData is only observed once the binding has a lifecycle owner.
   */
  @Bindable
  protected MutableLiveData<Boolean> mEdit;

  @Bindable
  protected ClickPresenter mPresenter;

  @Bindable
  protected User mPatient;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its observer slots from it; the views
   * arrive already looked up, so this constructor only stores them.
   */
  protected FragmentSettingsUserPhotosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, MaterialButton btnUploadPhotos, RecyclerView lvRecyclerView,
      TextView tvEdit, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnUploadPhotos = btnUploadPhotos;
    this.lvRecyclerView = lvRecyclerView;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
  }

  /**
   * Passing null is allowed by the annotation; what the views show then depends on the subclass.
   */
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

  public abstract void setPatient(@Nullable User patient);

  @Nullable
  public User getPatient() {
    return mPatient;
  }

  @NonNull
  public static FragmentSettingsUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout params and the caller attaches the view.
    return ViewDataBinding.<FragmentSettingsUserPhotosBinding>inflateInternal(inflater, R.layout.fragment_settings_user_photos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsUserPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsUserPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is left detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentSettingsUserPhotosBinding>inflateInternal(inflater, R.layout.fragment_settings_user_photos, null, false, component);
  }

  @NonNull
  public static FragmentSettingsUserPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsUserPhotosBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the lookup by R.layout.fragment_settings_user_photos
    // fails for a view inflated from another layout.
    return (FragmentSettingsUserPhotosBinding)bind(component, view, R.layout.fragment_settings_user_photos);
  }
}
