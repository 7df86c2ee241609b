/*
 * Holds typed references to the views of the layout_left_right_check_line layout: two
 * CustomCheckedTextViews, each next to a LinearLayout of three ImageViews inside its own
 * ConstraintLayout half. The static inflate and bind methods are the entry points. Each one routes
 * through ViewDataBinding, which creates the concrete subclass. That subclass locates the views
 * and passes them to the protected constructor, where they are stored once in final fields.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;
import com.norvavel.exo.lib.view.CustomCheckedTextView;

public abstract class LayoutLeftRightCheckLineBinding extends ViewDataBinding {
  @NonNull
  public final CustomCheckedTextView checkLeft;

  @NonNull
  public final CustomCheckedTextView checkRight;

  @NonNull
  public final ImageView colorLeft1;

  @NonNull
  public final ImageView colorLeft2;

  @NonNull
  public final ImageView colorLeft3;

  @NonNull
  public final LinearLayout colorLeftView;

  @NonNull
  public final ImageView colorRight1;

  @NonNull
  public final ImageView colorRight2;

  @NonNull
  public final ImageView colorRight3;

  @NonNull
  public final LinearLayout colorRightView;

  @NonNull
  public final ConstraintLayout leftView;

  @NonNull
  public final ConstraintLayout rightView;

  /**
   * The views arrive already located by the subclass, and _localFieldCount goes to ViewDataBinding
   * as the number of observed fields. Arguments are matched only by position, and six of them are
   * ImageViews, so swapping colorLeft1 and colorRight1 would still compile but would expose the
   * wrong view under each name.
   */
  protected LayoutLeftRightCheckLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCheckedTextView checkLeft, CustomCheckedTextView checkRight, ImageView colorLeft1,
      ImageView colorLeft2, ImageView colorLeft3, LinearLayout colorLeftView, ImageView colorRight1,
      ImageView colorRight2, ImageView colorRight3, LinearLayout colorRightView,
      ConstraintLayout leftView, ConstraintLayout rightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkLeft = checkLeft;
    this.checkRight = checkRight;
    this.colorLeft1 = colorLeft1;
    this.colorLeft2 = colorLeft2;
    this.colorLeft3 = colorLeft3;
    this.colorLeftView = colorLeftView;
    this.colorRight1 = colorRight1;
    this.colorRight2 = colorRight2;
    this.colorRight3 = colorRight3;
    this.colorRightView = colorRightView;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @NonNull
  public static LayoutLeftRightCheckLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers of this three-argument form never
    // handle a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftRightCheckLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // lends layout parameters and the returned binding's root view stays detached.
    return ViewDataBinding.<LayoutLeftRightCheckLineBinding>inflateInternal(inflater, R.layout.layout_left_right_check_line, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftRightCheckLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftRightCheckLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no parent layout parameters and is not
    // attached until the caller adds it somewhere.
    return ViewDataBinding.<LayoutLeftRightCheckLineBinding>inflateInternal(inflater, R.layout.layout_left_right_check_line, null, false, component);
  }

  public static LayoutLeftRightCheckLineBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftRightCheckLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this binding
    // type.
    return (LayoutLeftRightCheckLineBinding)bind(component, view, R.layout.layout_left_right_check_line);
  }
}
