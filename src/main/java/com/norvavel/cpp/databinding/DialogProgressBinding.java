/*
 * Declares the typed handle for the progress dialog's layout. It exposes the row ll directly and
 * keeps title and message as bindable strings. Their setters are left to the subclass, which flags
 * each change for the next binding pass. Every inflate and bind overload ends in inflateInternal
 * or bind with this layout id.
 */
package com.norvavel.cpp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.R;

/**
 * Binding for R.layout._dialog_progress: title and message are plain Strings shown in the two
 * texts beside the spinner; ll is the row the dialog measures for its width.
 */
public abstract class DialogProgressBinding extends ViewDataBinding {
  /**
   * Found by its id rather than by a binding expression, so a binding pass never rewrites it.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Both strings are changed only through their setters; a direct write to either field would
   * update no text.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mMessage;

  protected DialogProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll = ll;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then follows the deprecated overload that takes a component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout._dialog_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflater creates no layout params for the root, so they come from
    // whatever container later adds it.
    return ViewDataBinding.<DialogProgressBinding>inflateInternal(inflater, R.layout._dialog_progress, null, false, component);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogProgressBinding)bind(component, view, R.layout._dialog_progress);
  }
}
