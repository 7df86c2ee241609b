/*
 * Declares the typed handle for the base layout, which has nothing to bind. It carries no
 * variables and no view fields. Its whole use is to inflate the layout, or wrap an existing root,
 * through the static overloads and then reach the root view.
 */
package com.norvavel.cpp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.R;

/**
 * Binding for R.layout._layout_base: a bare root with no bound views or variables.
 */
public abstract class LayoutBaseBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the subclass passes 0 because it observes
   * nothing.
   */
  protected LayoutBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the deprecated overload that takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseBinding>inflateInternal(inflater, R.layout._layout_base, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBaseBinding>inflateInternal(inflater, R.layout._layout_base, null, false, component);
  }

  @NonNull
  public static LayoutBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of this layout.
    return (LayoutBaseBinding)bind(component, view, R.layout._layout_base);
  }
}
