/*
 * Declares the bound views and bindable state of the settings user-detail layout as an abstract
 * binding, and provides static factories that inflate or bind
 * R.layout.fragment_settings_user_detail. The inflate and bind paths go through ViewDataBinding,
 * which builds the concrete subclass and passes the located views to the protected constructor.
 * Subclasses implement setVm and setPresenter, while the getters return the fields directly.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel;

public abstract class FragmentSettingsUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final MaterialButton btnDeleteUser;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView lvRecyclerView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvInjuryDay;

  @NonNull
  public final TextView tvInjuryType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final FrameLayout vBirthday;

  @NonNull
  public final FrameLayout vDept;

  @NonNull
  public final FrameLayout vHospital;

  @NonNull
  public final FrameLayout vInitials;

  @NonNull
  public final FrameLayout vInjuryDay;

  @NonNull
  public final FrameLayout vInjuryType;

  @NonNull
  public final FrameLayout vName;

  @NonNull
  public final FrameLayout vPhone;

  @NonNull
  public final FrameLayout vPhotos;

  @NonNull
  public final FrameLayout vSex;

  @NonNull
  public final FrameLayout vSide;

  @NonNull
  public final LinearLayout vTry;

  @Bindable
  protected PatientViewModel mVm;

  /**
   * Read back by getPresenter. Its value is null until setPresenter is called.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Stores each view exactly as passed. _localFieldCount tells the base class how many observable
   * fields the concrete subclass tracks.
   */
  protected FragmentSettingsUserDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack, MaterialButton btnDeleteUser, ImageView iv,
      RecyclerView lvRecyclerView, TextView tvBirthday, TextView tvInjuryDay, TextView tvInjuryType,
      TextView tvName, TextView tvPhone, TextView tvSex, TextView tvSide, FrameLayout vBirthday,
      FrameLayout vDept, FrameLayout vHospital, FrameLayout vInitials, FrameLayout vInjuryDay,
      FrameLayout vInjuryType, FrameLayout vName, FrameLayout vPhone, FrameLayout vPhotos,
      FrameLayout vSex, FrameLayout vSide, LinearLayout vTry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnDeleteUser = btnDeleteUser;
    this.iv = iv;
    this.lvRecyclerView = lvRecyclerView;
    this.tvBirthday = tvBirthday;
    this.tvInjuryDay = tvInjuryDay;
    this.tvInjuryType = tvInjuryType;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvSide = tvSide;
    this.vBirthday = vBirthday;
    this.vDept = vDept;
    this.vHospital = vHospital;
    this.vInitials = vInitials;
    this.vInjuryDay = vInjuryDay;
    this.vInjuryType = vInjuryType;
    this.vName = vName;
    this.vPhone = vPhone;
    this.vPhotos = vPhotos;
    this.vSex = vSex;
    this.vSide = vSide;
    this.vTry = vTry;
  }

  /**
   * Abstract so that the concrete subclass decides whether storing a view model also marks
   * bindings dirty.
   */
  public abstract void setVm(@Nullable PatientViewModel vm);

  @Nullable
  public PatientViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default component. With attachToParent true the inflated layout is added to root, and
   * with false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSettingsUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through inflateInternal with a caller-supplied component, always using the
   * fragment_settings_user_detail layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingsUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsUserDetailBinding>inflateInternal(inflater, R.layout.fragment_settings_user_detail, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, equivalent to the overload below called with the default component.
   */
  @NonNull
  public static FragmentSettingsUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingsUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is detached and its root has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentSettingsUserDetailBinding>inflateInternal(inflater, R.layout.fragment_settings_user_detail, null, false, component);
  }

  /**
   * Binds an already-inflated view using the default component.
   */
  public static FragmentSettingsUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsUserDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (FragmentSettingsUserDetailBinding)bind(component, view, R.layout.fragment_settings_user_detail);
  }
}
