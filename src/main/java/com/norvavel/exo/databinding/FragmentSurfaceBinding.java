/*
 * Holds the two views of the fragment_surface layout, a CustomSurfaceView and a TextView, and
 * provides inflate and bind entry points. Every overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_surface, and the ones without a component pass DataBindingUtil's
 * default.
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
import com.norvavel.exo.app.views.CustomSurfaceView;

public abstract class FragmentSurfaceBinding extends ViewDataBinding {
  @NonNull
  public final CustomSurfaceView stickModel;

  @NonNull
  public final TextView tv;

  /**
   * Stores the two views in parameter order; the fields are final, so they stay fixed for the
   * binding's lifetime.
   */
  protected FragmentSurfaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSurfaceView stickModel, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stickModel = stickModel;
    this.tv = tv;
  }

  @NonNull
  public static FragmentSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSurfaceBinding>inflateInternal(inflater, R.layout.fragment_surface, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurfaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSurfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurfaceBinding>inflateInternal(inflater, R.layout.fragment_surface, null, false, component);
  }

  /**
   * Binds an already inflated fragment_surface view instead of inflating a new one.
   */
  public static FragmentSurfaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurfaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_surface.
    return (FragmentSurfaceBinding)bind(component, view, R.layout.fragment_surface);
  }
}
