/*
 * Declares the binding for the load-more row layout. It holds the layout's text view and the
 * current DefaultLoadMoreItem, and offers static factories that inflate or bind
 * R.layout.default_load_more_layout_data_binding. Callers get an instance from inflate or bind and
 * then call setItem; the concrete subclass decides how that value reaches the views. The
 * non-deprecated factories forward to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torlabex.yasuorvadapter.bean.DefaultLoadMoreItem;
import com.norvavel.exo.R;

public abstract class DefaultLoadMoreLayoutDataBindingBinding extends ViewDataBinding {
  /**
   * Text view of the layout, handed in by the subclass constructor and fixed for the binding's
   * life.
   */
  @NonNull
  public final AppCompatTextView loadMoreText;

  @Bindable
  protected DefaultLoadMoreItem mItem;

  /**
   * _localFieldCount is the number of observable values the subclass tracks; it is passed on to
   * ViewDataBinding unchanged.
   */
  protected DefaultLoadMoreLayoutDataBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView loadMoreText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadMoreText = loadMoreText;
  }

  public abstract void setItem(@Nullable DefaultLoadMoreItem item);

  @Nullable
  public DefaultLoadMoreItem getItem() {
    return mItem;
  }

  @NonNull
  public static DefaultLoadMoreLayoutDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultLoadMoreLayoutDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding made for it.
    return ViewDataBinding.<DefaultLoadMoreLayoutDataBindingBinding>inflateInternal(inflater, R.layout.default_load_more_layout_data_binding, root, attachToRoot, component);
  }

  @NonNull
  public static DefaultLoadMoreLayoutDataBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DefaultLoadMoreLayoutDataBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<DefaultLoadMoreLayoutDataBindingBinding>inflateInternal(inflater, R.layout.default_load_more_layout_data_binding, null, false, component);
  }

  public static DefaultLoadMoreLayoutDataBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultLoadMoreLayoutDataBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated default_load_more_layout_data_binding layout for the
    // result to be of this type.
    return (DefaultLoadMoreLayoutDataBindingBinding)bind(component, view, R.layout.default_load_more_layout_data_binding);
  }
}
