/*
 * Declares the typed handle for the layout_cycle_view layout: public final fields hold its views,
 * and four bindable variables hold an item number, a click presenter, a checked-change listener
 * and a label. The getters read the protected fields directly, while the setters are abstract so
 * the concrete subclass can record which value changed and schedule a rebind. The static inflate
 * and bind helpers are the entry points, and each one ends in a data binding library call for
 * R.layout.layout_cycle_view.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;

/**
 * Subclasses fill the view fields once in the constructor; because the fields are final, they
 * never point to other views after that.
 */
public abstract class LayoutCycleViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView cxbL;

  @NonNull
  public final CheckedTextView cxbOne;

  @NonNull
  public final CheckedTextView cxbR;

  @NonNull
  public final CheckedTextView cxbTwo;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llOne1;

  @NonNull
  public final LinearLayout llOne2;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final LinearLayout llTwo1;

  @NonNull
  public final LinearLayout llTwo2;

  @NonNull
  public final CheckedTextView swOne;

  @NonNull
  public final CheckedTextView swTwo;

  @NonNull
  public final TextView tvOne1;

  @NonNull
  public final TextView tvOne2;

  @NonNull
  public final TextView tvTwo1;

  @NonNull
  public final TextView tvTwo2;

  @NonNull
  public final LinearLayout vTwo;

  /**
   * Boxed Integer, so it can be null; the concrete binding passes it unchanged to the presenter
   * when one of the clickable views is tapped.
   */
  @Bindable
  protected Integer mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedListener;

  @Bindable
  protected String mLabel;

  /**
   * Receives views already found in the inflated hierarchy; _localFieldCount, the number of
   * observable fields the binding tracks, is forwarded to the base class unchanged.
   */
  protected LayoutCycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView cxbL, CheckedTextView cxbOne, CheckedTextView cxbR,
      CheckedTextView cxbTwo, ImageView ivHelp, LinearLayout llOne, LinearLayout llOne1,
      LinearLayout llOne2, LinearLayout llTwo, LinearLayout llTwo1, LinearLayout llTwo2,
      CheckedTextView swOne, CheckedTextView swTwo, TextView tvOne1, TextView tvOne2,
      TextView tvTwo1, TextView tvTwo2, LinearLayout vTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cxbL = cxbL;
    this.cxbOne = cxbOne;
    this.cxbR = cxbR;
    this.cxbTwo = cxbTwo;
    this.ivHelp = ivHelp;
    this.llOne = llOne;
    this.llOne1 = llOne1;
    this.llOne2 = llOne2;
    this.llTwo = llTwo;
    this.llTwo1 = llTwo1;
    this.llTwo2 = llTwo2;
    this.swOne = swOne;
    this.swTwo = swTwo;
    this.tvOne1 = tvOne1;
    this.tvOne2 = tvOne2;
    this.tvTwo1 = tvTwo1;
    this.tvTwo2 = tvTwo2;
    this.vTwo = vTwo;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind after storing the
   * value.
   */
  public abstract void setItem(@Nullable Integer item);

  @Nullable
  public Integer getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setOnCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener onCheckedListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedListener() {
    return mOnCheckedListener;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the caller must add the returned
   * root view to a parent itself.
   */
  @NonNull
  public static LayoutCycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCycleViewBinding>inflateInternal(inflater, R.layout.layout_cycle_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied to the
   * root view.
   */
  @NonNull
  public static LayoutCycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCycleViewBinding>inflateInternal(inflater, R.layout.layout_cycle_view, null, false, component);
  }

  /**
   * Binds a layout_cycle_view hierarchy that is already inflated instead of inflating a new one.
   */
  public static LayoutCycleViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCycleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's general ViewDataBinding result to this layout's type.
    return (LayoutCycleViewBinding)bind(component, view, R.layout.layout_cycle_view);
  }
}
