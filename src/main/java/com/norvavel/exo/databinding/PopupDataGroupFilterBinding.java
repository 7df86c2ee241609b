/*
 * Holds the twelve views of the data group filter popup as public final fields: six LinearLayouts
 * and six CheckedTextViews. The class declares no bindable variables, so it only provides view
 * lookup. The subclass resolves the views and passes them to the constructor. The static inflate
 * and bind overloads return an instance of this type, built from R.layout.popup_data_group_filter.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public abstract class PopupDataGroupFilterBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvAll;

  @NonNull
  public final CheckedTextView ctvFlex;

  @NonNull
  public final CheckedTextView ctvFree;

  @NonNull
  public final CheckedTextView ctvRego;

  @NonNull
  public final CheckedTextView ctvSix;

  @NonNull
  public final CheckedTextView ctvTen;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llFlex;

  @NonNull
  public final LinearLayout llFree;

  @NonNull
  public final LinearLayout llRego;

  @NonNull
  public final LinearLayout llSix;

  @NonNull
  public final LinearLayout llTen;

  /**
   * The parameters are ordered alphabetically by name, not by position in the layout. All twelve
   * share two types, so a subclass that passes two views in swapped order still compiles but fills
   * the wrong fields.
   */
  protected PopupDataGroupFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView ctvAll, CheckedTextView ctvFlex, CheckedTextView ctvFree,
      CheckedTextView ctvRego, CheckedTextView ctvSix, CheckedTextView ctvTen, LinearLayout llAll,
      LinearLayout llFlex, LinearLayout llFree, LinearLayout llRego, LinearLayout llSix,
      LinearLayout llTen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvAll = ctvAll;
    this.ctvFlex = ctvFlex;
    this.ctvFree = ctvFree;
    this.ctvRego = ctvRego;
    this.ctvSix = ctvSix;
    this.ctvTen = ctvTen;
    this.llAll = llAll;
    this.llFlex = llFlex;
    this.llFree = llFree;
    this.llRego = llRego;
    this.llSix = llSix;
    this.llTen = llTen;
  }

  @NonNull
  public static PopupDataGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and
    // delegate to the deprecated overloads, which cast the result of inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDataGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PopupDataGroupFilterBinding)ViewDataBinding.<PopupDataGroupFilterBinding>inflateInternal(inflater, R.layout.popup_data_group_filter, root, attachToRoot, component);
  }

  @NonNull
  public static PopupDataGroupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupDataGroupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, which the caller then adds to
    // a hierarchy.
    return (PopupDataGroupFilterBinding)ViewDataBinding.<PopupDataGroupFilterBinding>inflateInternal(inflater, R.layout.popup_data_group_filter, null, false, component);
  }

  public static PopupDataGroupFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupDataGroupFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_data_group_filter.
    return (PopupDataGroupFilterBinding)bind(component, view, R.layout.popup_data_group_filter);
  }
}
