/*
 * Declares the binding for the device name editing layout: it keeps references to the back and OK
 * buttons, the text input and two labels, plus a bindable ClickPresenter, and leaves setPresenter
 * to a subclass. Each static inflate and bind factory resolves to
 * R.layout.fragment_device_edit_name and uses the default binding component when none is given.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class FragmentDeviceEditNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; the subclass
   * passes the view references after it has located them.
   */
  protected FragmentDeviceEditNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBack, MaterialButton btnOk, TextInputEditText et,
      TextView tvLabel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.et = et;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
  }

  public abstract void setPresenter(@Nullable ClickPresenter Presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates without a parent view, so the root is not attached to anything.
   */
  @NonNull
  public static FragmentDeviceEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceEditNameBinding>inflateInternal(inflater, R.layout.fragment_device_edit_name, null, false, component);
  }

  @NonNull
  public static FragmentDeviceEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceEditNameBinding>inflateInternal(inflater, R.layout.fragment_device_edit_name, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated; the overload below casts the base bind result to this
   * type, which relies on the view coming from fragment_device_edit_name.
   */
  public static FragmentDeviceEditNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceEditNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDeviceEditNameBinding)bind(component, view, R.layout.fragment_device_edit_name);
  }
}
