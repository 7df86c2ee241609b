/*
 * Declares the typed handle for the dialog_obd_error layout. It exposes public references to the
 * neutral button, the OK button and the title, and holds three bindable slots: an error LiveData,
 * a content LiveData and a click presenter. Callers get an instance through inflate or bind, then
 * pass the presenter and LiveData through the abstract setters; the concrete subclass decides how
 * each value reaches the views. The getters return the stored fields, so they reflect the last
 * value given to a setter.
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

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class DialogObdErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNeutral;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as LiveData rather than a plain String, so a new value can reach the dialog without
   * calling setErr again; the concrete subclass observes it.
   */
  @Bindable
  protected MutableLiveData<String> mErr;

  @Bindable
  protected MutableLiveData<String> mContent;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for watched fields.
   * The view arguments arrive already found in the inflated tree and are kept final, so each
   * binding stays tied to one view tree.
   */
  protected DialogObdErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNeutral, MaterialButton btnOk, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeutral = btnNeutral;
    this.btnOk = btnOk;
    this.tvTitle = tvTitle;
  }

  public abstract void setErr(@Nullable MutableLiveData<String> err);

  @Nullable
  public MutableLiveData<String> getErr() {
    return mErr;
  }

  public abstract void setContent(@Nullable MutableLiveData<String> content);

  @Nullable
  public MutableLiveData<String> getContent() {
    return mContent;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the caller adds the returned root view itself.
   */
  @NonNull
  public static DialogObdErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogObdErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogObdErrorBinding>inflateInternal(inflater, R.layout.dialog_obd_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static DialogObdErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogObdErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogObdErrorBinding>inflateInternal(inflater, R.layout.dialog_obd_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_obd_error; the cast assumes the view came from that
   * layout.
   */
  public static DialogObdErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogObdErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogObdErrorBinding)bind(component, view, R.layout.dialog_obd_error);
  }
}
