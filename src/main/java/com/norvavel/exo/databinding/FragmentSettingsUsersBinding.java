/*
 * Declares the typed view fields and bindable variables of the users settings layout, plus the
 * static entry points that inflate or attach it. The inflate and bind overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those end in
 * ViewDataBinding.inflateInternal or bind with the fragment_settings_users layout id. The setters
 * are left abstract so the subclass can record dirty bits and request a rebind. Each getter
 * returns what the last setter stored, or null before any setter has run.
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
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.cpp.lib.view.SideBarView;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel;

public abstract class FragmentSettingsUsersBinding extends ViewDataBinding {
  public final MaterialButton btnNewUser;

  public final TextInputEditText etSearch;

  public final FrameLayout sbv;

  public final RecyclerView settingsUserRecordListView;

  public final SideBarView sideBar;

  public final TextView tvHit;

  /**
   * The bindable fields are meant to be written through the abstract setters, which keep the
   * subclass's dirty bits in step. The subclass reads the fields directly during a rebind.
   */
  @Bindable
  protected MutableLiveData<String> mSearch;

  @Bindable
  protected AppViewModel mVm;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The view arguments
   * come from that subclass's mapped bindings array.
   */
  protected FragmentSettingsUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNewUser, TextInputEditText etSearch, FrameLayout sbv,
      RecyclerView settingsUserRecordListView, SideBarView sideBar, TextView tvHit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewUser = btnNewUser;
    this.etSearch = etSearch;
    this.sbv = sbv;
    this.settingsUserRecordListView = settingsUserRecordListView;
    this.sideBar = sideBar;
    this.tvHit = tvHit;
  }

  public abstract void setSearch(MutableLiveData<String> search);

  public MutableLiveData<String> getSearch() {
    return mSearch;
  }

  public abstract void setVm(AppViewModel vm);

  public AppViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(ClickPresenter presenter);

  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSettingsUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to the given parent. When it is false,
    // the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSettingsUsersBinding)ViewDataBinding.<FragmentSettingsUsersBinding>inflateInternal(inflater, R.layout.fragment_settings_users, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is neither attached nor given layout params from a container.
    return (FragmentSettingsUsersBinding)ViewDataBinding.<FragmentSettingsUsersBinding>inflateInternal(inflater, R.layout.fragment_settings_users, null, false, component);
  }

  public static FragmentSettingsUsersBinding bind(@NonNull View view) {
    // The view passed in should be the root of an inflated fragment_settings_users layout, because
    // the layout id is fixed in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsUsersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettingsUsersBinding)bind(component, view, R.layout.fragment_settings_users);
  }
}
