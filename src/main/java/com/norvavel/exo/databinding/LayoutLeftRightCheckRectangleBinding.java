/*
 * Typed view holder for layout_left_right_check_rectangle: two AppCompatCheckBox controls, each
 * paired with a LinearLayout that holds two ImageViews. The inflate and bind factories hand the
 * work to ViewDataBinding, which builds the concrete subclass. That subclass's constructor then
 * passes the views it located to the constructor here, in a fixed order, to be stored in final
 * fields.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public abstract class LayoutLeftRightCheckRectangleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkLeft;

  @NonNull
  public final AppCompatCheckBox checkRight;

  @NonNull
  public final ImageView colorLeft1;

  @NonNull
  public final ImageView colorLeft2;

  @NonNull
  public final LinearLayout colorLeftView;

  @NonNull
  public final ImageView colorRight1;

  @NonNull
  public final ImageView colorRight2;

  @NonNull
  public final LinearLayout colorRightView;

  /**
   * Several parameters share a type (four ImageViews, two LinearLayouts, two check boxes).
   * Arguments passed in the wrong order would still compile but would bind the wrong views.
   */
  protected LayoutLeftRightCheckRectangleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkLeft, AppCompatCheckBox checkRight,
      ImageView colorLeft1, ImageView colorLeft2, LinearLayout colorLeftView, ImageView colorRight1,
      ImageView colorRight2, LinearLayout colorRightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLeft = checkLeft;
    this.checkRight = checkRight;
    this.colorLeft1 = colorLeft1;
    this.colorLeft2 = colorLeft2;
    this.colorLeftView = colorLeftView;
    this.colorRight1 = colorRight1;
    this.colorRight2 = colorRight2;
    this.colorRightView = colorRightView;
  }

  @NonNull
  public static LayoutLeftRightCheckRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers of this form need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftRightCheckRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<LayoutLeftRightCheckRectangleBinding>inflateInternal(inflater, R.layout.layout_left_right_check_rectangle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftRightCheckRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftRightCheckRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view is created without parent layout parameters and
    // stays detached.
    return ViewDataBinding.<LayoutLeftRightCheckRectangleBinding>inflateInternal(inflater, R.layout.layout_left_right_check_rectangle, null, false, component);
  }

  public static LayoutLeftRightCheckRectangleBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftRightCheckRectangleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this binding
    // type.
    return (LayoutLeftRightCheckRectangleBinding)bind(component, view, R.layout.layout_left_right_check_rectangle);
  }
}
