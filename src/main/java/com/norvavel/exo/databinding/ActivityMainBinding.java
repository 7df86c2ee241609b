/*
 * Holds typed references to the views of the activity_main layout: a bottom navigation area, a
 * left menu with an included menu binding, a patient search field, a user spinner, status icons
 * and tip views. It keeps three bindable values: a MutableLiveData search string, a click
 * presenter and an AppViewModel. Each value has a getter, while its setter is left abstract for a
 * subclass. Static inflate and bind methods build the binding from the layout resource or from an
 * existing view. When no binding component is passed, they use the default one.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.cpp.lib.view.CircleImageView;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel;
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView;

/**
 * Instances come from the inflate and bind factories below, which cast the binding returned for
 * R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout anchorId;

  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final MaterialButton btnLearnMore;

  @NonNull
  public final MaterialButton btnMenuNewUser;

  @NonNull
  public final MaterialButton btnResetLine;

  @NonNull
  public final AppCompatImageView btnWrap;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextInputEditText etPatientSearch;

  @NonNull
  public final FrameLayout icon;

  @NonNull
  public final CircleImageView iv;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivCloud;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final RelativeLayout leftMenu;

  @NonNull
  public final FrameLayout mainContent;

  /**
   * This field holds a binding object rather than a view, so the menu's own views are reached
   * through it and not directly from this class.
   */
  @NonNull
  public final LayoutMainMenuBinding mainMenuInclude;

  @NonNull
  public final ImageView menuIconLogo;

  @NonNull
  public final RecycleAutoCompleteTextView menuUserSpinner;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final AppCompatTextView tvTipsTxt;

  @NonNull
  public final LinearLayout vAccountInfo;

  @NonNull
  public final FrameLayout vDataState;

  @NonNull
  public final FrameLayout vPatientView;

  @NonNull
  public final LinearLayout vSearchView;

  @NonNull
  public final FrameLayout vSpinnerView;

  @NonNull
  public final FrameLayout vTipsError;

  /**
   * The search text sits inside a MutableLiveData container, so its value can change without
   * replacing the container. The container stays null until a subclass stores one.
   */
  @Bindable
  protected MutableLiveData<String> mSearch;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * The AppViewModel comes from the settings view-model package and stays null until the subclass
   * stores one through setAvm.
   */
  @Bindable
  protected AppViewModel mAvm;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anchorId, RelativeLayout bottomNavigation, MaterialButton btnLearnMore,
      MaterialButton btnMenuNewUser, MaterialButton btnResetLine, AppCompatImageView btnWrap,
      FrameLayout container, TextInputEditText etPatientSearch, FrameLayout icon, CircleImageView iv,
      ImageView ivClear, ImageView ivCloud, ImageView ivIcon, ImageView ivState, ImageView ivX,
      RelativeLayout leftMenu, FrameLayout mainContent, LayoutMainMenuBinding mainMenuInclude,
      ImageView menuIconLogo, RecycleAutoCompleteTextView menuUserSpinner, TextView tv,
      TextView tvAccountInfo, TextView tvCancel, AppCompatTextView tvTipsTxt,
      LinearLayout vAccountInfo, FrameLayout vDataState, FrameLayout vPatientView,
      LinearLayout vSearchView, FrameLayout vSpinnerView, FrameLayout vTipsError) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks. The
    // remaining lines only store the views passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorId = anchorId;
    this.bottomNavigation = bottomNavigation;
    this.btnLearnMore = btnLearnMore;
    this.btnMenuNewUser = btnMenuNewUser;
    this.btnResetLine = btnResetLine;
    this.btnWrap = btnWrap;
    this.container = container;
    this.etPatientSearch = etPatientSearch;
    this.icon = icon;
    this.iv = iv;
    this.ivClear = ivClear;
    this.ivCloud = ivCloud;
    this.ivIcon = ivIcon;
    this.ivState = ivState;
    this.ivX = ivX;
    this.leftMenu = leftMenu;
    this.mainContent = mainContent;
    this.mainMenuInclude = mainMenuInclude;
    this.menuIconLogo = menuIconLogo;
    this.menuUserSpinner = menuUserSpinner;
    this.tv = tv;
    this.tvAccountInfo = tvAccountInfo;
    this.tvCancel = tvCancel;
    this.tvTipsTxt = tvTipsTxt;
    this.vAccountInfo = vAccountInfo;
    this.vDataState = vDataState;
    this.vPatientView = vPatientView;
    this.vSearchView = vSearchView;
    this.vSpinnerView = vSpinnerView;
    this.vTipsError = vTipsError;
  }

  /**
   * Left to the subclass. getSearch returns the container, not the String inside it.
   */
  public abstract void setSearch(@Nullable MutableLiveData<String> Search);

  @Nullable
  public MutableLiveData<String> getSearch() {
    return mSearch;
  }

  public abstract void setPresenter(@Nullable ClickPresenter Presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Left to the subclass. getAvm returns the stored view model as is.
   */
  public abstract void setAvm(@Nullable AppViewModel Avm);

  @Nullable
  public AppViewModel getAvm() {
    return mAvm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main into root, attaching it only when
    // attachToRoot is true. The returned binding is cast to this type.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, and its layout
    // parameters are not resolved against any container.
    return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // The view must be the root of an activity_main layout, because the binding is looked up by
    // that layout id and then cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through untyped, and the result is cast to this class.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
