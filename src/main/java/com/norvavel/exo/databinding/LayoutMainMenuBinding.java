/*
 * Holds typed references to eleven views of R.layout._layout_main_menu and a single bindable
 * variable, the ClickPresenter. A caller builds the view tree with inflate, or wraps a tree
 * already inflated from this layout with bind. Both routes go through ViewDataBinding helpers that
 * return a concrete subclass, and that subclass implements setPresenter. getPresenter only reads
 * the protected field that the setter is left to fill, so it is null until a presenter has been
 * set. The toggle group and the four menu buttons are stored as separate fields, so a caller can
 * reach either the group or a single button.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

/**
 * Binding for R.layout._layout_main_menu: the main menu with battery state, the menu toggle
 * buttons and the two floating buttons, which send their clicks to the presenter.
 */
public abstract class LayoutMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnLamp;

  @NonNull
  public final MaterialButton btnMenuControl;

  @NonNull
  public final MaterialButton btnMenuData;

  @NonNull
  public final MaterialButton btnMenuParam;

  @NonNull
  public final MaterialButton btnMenuSettings;

  @NonNull
  public final MaterialButtonToggleGroup btnMenuToggleGroup;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final ImageView mMenuBatteryChargingIcon;

  @NonNull
  public final ImageView mMenuBatteryIcon;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final AppCompatImageView tvUp;

  /**
   * The one bindable variable; how clicks reach the presenter is decided by the subclass and the
   * layout, not here.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the view arguments
   * must follow the order the subclass passes them in, because each one is stored in its own
   * field.
   */
  protected LayoutMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnLamp, MaterialButton btnMenuControl, MaterialButton btnMenuData,
      MaterialButton btnMenuParam, MaterialButton btnMenuSettings,
      MaterialButtonToggleGroup btnMenuToggleGroup, FloatingActionButton floatingActionButton,
      ImageView mMenuBatteryChargingIcon, ImageView mMenuBatteryIcon, TextView tvBattery,
      AppCompatImageView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLamp = btnLamp;
    this.btnMenuControl = btnMenuControl;
    this.btnMenuData = btnMenuData;
    this.btnMenuParam = btnMenuParam;
    this.btnMenuSettings = btnMenuSettings;
    this.btnMenuToggleGroup = btnMenuToggleGroup;
    this.floatingActionButton = floatingActionButton;
    this.mMenuBatteryChargingIcon = mMenuBatteryChargingIcon;
    this.mMenuBatteryIcon = mMenuBatteryIcon;
    this.tvBattery = tvBattery;
    this.tvUp = tvUp;
  }

  /**
   * Abstract because the concrete subclass must store the presenter and schedule a rebind so the
   * views pick it up.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned root view.
    return ViewDataBinding.<LayoutMainMenuBinding>inflateInternal(inflater, R.layout._layout_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and has no layout params from a parent.
    return ViewDataBinding.<LayoutMainMenuBinding>inflateInternal(inflater, R.layout._layout_main_menu, null, false, component);
  }

  @NonNull
  public static LayoutMainMenuBinding bind(@NonNull View view) {
    // Wraps views that already exist instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from R.layout._layout_main_menu; for a view from another layout
    // the lookup fails.
    return (LayoutMainMenuBinding)bind(component, view, R.layout._layout_main_menu);
  }
}
