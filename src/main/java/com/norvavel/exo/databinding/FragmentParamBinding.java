/*
 * Holds typed references to a load button and two LinearLayouts from R.layout.fragment_param. It
 * also offers static ways to obtain them, either by inflating that layout or by binding a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The type
 * declares no bindable variables.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public abstract class FragmentParamBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLoadParam;

  @NonNull
  public final LinearLayout paramLl;

  @NonNull
  public final LinearLayout paramLl2;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The three views are stored once in final
   * fields, in the order given.
   */
  protected FragmentParamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLoadParam, LinearLayout paramLl, LinearLayout paramLl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLoadParam = btnLoadParam;
    this.paramLl = paramLl;
    this.paramLl2 = paramLl2;
  }

  @NonNull
  public static FragmentParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the new binding. With attachToRoot true, the inflated tree is also added under root.
    return ViewDataBinding.<FragmentParamBinding>inflateInternal(inflater, R.layout.fragment_param, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree stays detached, and its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<FragmentParamBinding>inflateInternal(inflater, R.layout.fragment_param, null, false, component);
  }

  public static FragmentParamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentParamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against R.layout.fragment_param and casts it to this type.
    return (FragmentParamBinding)bind(component, view, R.layout.fragment_param);
  }
}
