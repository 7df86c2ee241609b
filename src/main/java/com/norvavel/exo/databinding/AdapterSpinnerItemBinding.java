/*
 * Declares the binding for a spinner entry: the ivBg image view plus three bindable fields, namely
 * a string item, a click presenter and a LiveData holding the current string. Getters are here,
 * and the setters are left to the implementing class. Every inflate and bind factory resolves to
 * the adapter_spinner_item layout, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;

public abstract class AdapterSpinnerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBg;

  @Bindable
  protected String mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected MutableLiveData<String> mCur;

  /**
   * _localFieldCount tells the base class how many observable slots to track; ivBg arrives already
   * resolved from the view map.
   */
  protected AdapterSpinnerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setCur(@Nullable MutableLiveData<String> cur);

  @Nullable
  public MutableLiveData<String> getCur() {
    return mCur;
  }

  @NonNull
  public static AdapterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<AdapterSpinnerItemBinding>inflateInternal(inflater, R.layout.adapter_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the view without a parent, leaving the caller to
    // add it.
    return ViewDataBinding.<AdapterSpinnerItemBinding>inflateInternal(inflater, R.layout.adapter_spinner_item, null, false, component);
  }

  @NonNull
  public static AdapterSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSpinnerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from adapter_spinner_item; the layout id selects which binding
    // is created.
    return (AdapterSpinnerItemBinding)bind(component, view, R.layout.adapter_spinner_item);
  }
}
