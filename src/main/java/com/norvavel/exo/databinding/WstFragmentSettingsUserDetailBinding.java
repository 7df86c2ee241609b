/*
 * Declares the user-detail settings layout's views, a bindable PatientViewModel and a bindable
 * click presenter, plus the static inflate and bind entry points for
 * R.layout.wst_fragment_settings_user_detail. ViewDataBinding creates the concrete binding and
 * passes twenty-four views to the protected constructor, which stores each one in a public final
 * field. setVm and setPresenter are abstract, so storing the variables and scheduling any rebind
 * fall to the subclass. The getters only return what was last stored.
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

public abstract class WstFragmentSettingsUserDetailBinding extends ViewDataBinding {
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
  public final FrameLayout vPhotosRoot;

  @NonNull
  public final FrameLayout vSex;

  @NonNull
  public final FrameLayout vSide;

  @NonNull
  public final LinearLayout vTry;

  /**
   * Null until setVm is called. getVm returns it exactly as stored.
   */
  @Bindable
  protected PatientViewModel mVm;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Parameter order must match the order in which the subclass passes the views. Many parameters
   * share the type TextView or FrameLayout, so two swapped here would still compile but bind the
   * wrong widgets.
   */
  protected WstFragmentSettingsUserDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack, MaterialButton btnDeleteUser, ImageView iv,
      RecyclerView lvRecyclerView, TextView tvBirthday, TextView tvInjuryDay,
      TextView tvInjuryType, TextView tvName, TextView tvPhone, TextView tvSex, TextView tvSide,
      FrameLayout vBirthday, FrameLayout vDept, FrameLayout vHospital, FrameLayout vInitials,
      FrameLayout vInjuryDay, FrameLayout vInjuryType, FrameLayout vName, FrameLayout vPhone,
      FrameLayout vPhotos, FrameLayout vPhotosRoot, FrameLayout vSex, FrameLayout vSide,
      LinearLayout vTry) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
    // register.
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
    this.vPhotosRoot = vPhotosRoot;
    this.vSex = vSex;
    this.vSide = vSide;
    this.vTry = vTry;
  }

  /**
   * Abstract so the concrete binding can record the change and request a rebind of any views that
   * read the view model.
   */
  public abstract void setVm(@Nullable PatientViewModel vm);

  @Nullable
  public PatientViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract for the same reason as setVm: the subclass decides which dirty bit a presenter change
   * sets.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static WstFragmentSettingsUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot decides whether the root is
    // added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WstFragmentSettingsUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads accept a caller-supplied binding component in place of the default.
    return ViewDataBinding.<WstFragmentSettingsUserDetailBinding>inflateInternal(inflater, R.layout.wst_fragment_settings_user_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WstFragmentSettingsUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the returned root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WstFragmentSettingsUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WstFragmentSettingsUserDetailBinding>inflateInternal(inflater, R.layout.wst_fragment_settings_user_detail, null, false, component);
  }

  public static WstFragmentSettingsUserDetailBinding bind(@NonNull View view) {
    // Binds a hierarchy that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WstFragmentSettingsUserDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for this layout id and casts it, so the view has to come from
    // wst_fragment_settings_user_detail.
    return (WstFragmentSettingsUserDetailBinding)bind(component, view, R.layout.wst_fragment_settings_user_detail);
  }
}
