/*
 * Declares the view fields and bindable variables for the menu item layout, along with the static
 * entry points that create a binding for it. The inflate and bind overloads without a component
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those
 * call inflateInternal or bind with R.layout._layout_menu_item and cast the result. Subclasses
 * supply setItem and setPresenter.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.lib.model.data.ItMenu;

public abstract class LayoutMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView text1;

  @Bindable
  protected ItMenu mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * Stores the two views handed in by the subclass, which resolves them from the mapped bindings
   * array before calling this constructor.
   */
  protected LayoutMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.text1 = text1;
  }

  /**
   * The setters are abstract so the subclass can mark its own dirty bits. The getters only return
   * the last stored value, which is null until a setter runs.
   */
  public abstract void setItem(@Nullable ItMenu item);

  @Nullable
  public ItMenu getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutMenuItemBinding)ViewDataBinding.<LayoutMenuItemBinding>inflateInternal(inflater, R.layout._layout_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached, and the caller
    // adds getRoot() to a hierarchy itself.
    return (LayoutMenuItemBinding)ViewDataBinding.<LayoutMenuItemBinding>inflateInternal(inflater, R.layout._layout_menu_item, null, false, component);
  }

  public static LayoutMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from _layout_menu_item.
    return (LayoutMenuItemBinding)bind(component, view, R.layout._layout_menu_item);
  }
}
