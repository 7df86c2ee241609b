/*
 * Binding for layout_left_right_view. It exposes two TextViews, tvLeft and tvRight, as final
 * fields filled by the protected constructor. The inflate and bind factories resolve the concrete
 * subclass through ViewDataBinding and return it typed as this class.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public abstract class LayoutLeftRightViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  /**
   * tvLeft and tvRight share a type, so passing them swapped compiles but exposes each view under
   * the other's name.
   */
  protected LayoutLeftRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLeft, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @NonNull
  public static LayoutLeftRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the four-argument form that takes a component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLeftRightViewBinding>inflateInternal(inflater, R.layout.layout_left_right_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftRightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<LayoutLeftRightViewBinding>inflateInternal(inflater, R.layout.layout_left_right_view, null, false, component);
  }

  public static LayoutLeftRightViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftRightViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this binding
    // type.
    return (LayoutLeftRightViewBinding)bind(component, view, R.layout.layout_left_right_view);
  }
}
