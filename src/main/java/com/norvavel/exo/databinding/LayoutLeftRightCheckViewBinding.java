/*
 * Binding for layout_left_right_check_view: a pair of CheckedTextViews, cxbL and cxbR, plus two
 * bindable variables, an Integer item and an ItemClickPresenter. The setters are abstract, so the
 * concrete subclass can mark its dirty flags and schedule a rebind. The getters simply return the
 * stored values, which stay null until set.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;

public abstract class LayoutLeftRightCheckViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView cxbL;

  @NonNull
  public final CheckedTextView cxbR;

  /**
   * An Integer rather than an int, so it can be null; on click it is handed to the presenter
   * unchanged.
   */
  @Bindable
  protected Integer mItem;

  /**
   * When this is null, the subclass's click handler ignores clicks on both sides.
   */
  @Bindable
  protected ItemClickPresenter mPresenter;

  protected LayoutLeftRightCheckViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView cxbL, CheckedTextView cxbR) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cxbL = cxbL;
    this.cxbR = cxbR;
  }

  /**
   * Abstract so the subclass can record the change in its dirty flags and notify observers before
   * storing it in mItem.
   */
  public abstract void setItem(@Nullable Integer Item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static LayoutLeftRightCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftRightCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLeftRightCheckViewBinding>inflateInternal(inflater, R.layout.layout_left_right_check_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftRightCheckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLeftRightCheckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the result detached.
    return ViewDataBinding.<LayoutLeftRightCheckViewBinding>inflateInternal(inflater, R.layout.layout_left_right_check_view, null, false, component);
  }

  public static LayoutLeftRightCheckViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLeftRightCheckViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this binding
    // type.
    return (LayoutLeftRightCheckViewBinding)bind(component, view, R.layout.layout_left_right_check_view);
  }
}
