/*
 * Declares the binding surface for the adapter_main_users row layout: a public TextView handle
 * plus three bindable variables, a MutableLiveData of User, a single User and a click presenter.
 * The setters are abstract, so the subclass decides how each value is stored and when the views
 * refresh, while the getters return the protected fields as they are, possibly null. The static
 * inflate and bind overloads create a binding or attach one to an existing view, and all of them
 * end in ViewDataBinding calls that fix the layout id to adapter_main_users.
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
import androidx.lifecycle.MutableLiveData;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.lib.model.local.entity.User;

public abstract class AdapterMainUsersBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @Bindable
  protected MutableLiveData<User> mCur;

  @Bindable
  protected User mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 1, reserving a slot for the cur LiveData.
   */
  protected AdapterMainUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setCur(@Nullable MutableLiveData<User> cur);

  @Nullable
  public MutableLiveData<User> getCur() {
    return mCur;
  }

  public abstract void setItem(@Nullable User item);

  @Nullable
  public User getItem() {
    return mItem;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated row to root at once,
   * while false only uses root, if given, for layout params.
   */
  @NonNull
  public static AdapterMainUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_main_users, root, attachToRoot, component);
  }

  /**
   * Parentless variant: ends up with a null root and attachToRoot false, so the returned view has
   * no parent layout params.
   */
  @NonNull
  public static AdapterMainUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterMainUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_main_users, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default binding component.
   */
  public static AdapterMainUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterMainUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind call, which is looked up for the adapter_main_users layout
    // id.
    return (AdapterMainUsersBinding)bind(component, view, R.layout.adapter_main_users);
  }
}
