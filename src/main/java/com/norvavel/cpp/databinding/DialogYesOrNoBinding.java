/*
 * Declares the typed handle for the yes-or-no dialog. The three buttons and both texts are exposed
 * as final fields for direct use, and the click presenter is the one bindable variable. The
 * subclass supplies setPresenter and wires the buttons. The static inflate and bind overloads
 * create or wrap the view tree of this layout.
 */
package com.norvavel.cpp.databinding;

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
import com.norvavel.cpp.R;
import com.norvavel.cpp.lib.extend.ClickPresenter;

/**
 * Binding for R.layout._dialog_yes_or_no: the three buttons send their clicks to the presenter;
 * title and message are set by the dialog itself.
 */
public abstract class DialogYesOrNoBinding extends ViewDataBinding {
  /**
   * These fields are fixed at construction from the mapped views and do not change for the life of
   * the binding.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNeutral;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read when a click happens rather than at bind time, so replacing it takes effect on the next
   * click without rewiring the buttons.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * The parameter order here differs from the slot order; the subclass passes each view from its
   * own slot.
   */
  protected DialogYesOrNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnNeutral, MaterialButton btnOk,
      TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNeutral = btnNeutral;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless variant. root supplies only layout
    // params unless attachToRoot is true.
    return ViewDataBinding.<DialogYesOrNoBinding>inflateInternal(inflater, R.layout._dialog_yes_or_no, root, attachToRoot, component);
  }

  @NonNull
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogYesOrNoBinding>inflateInternal(inflater, R.layout._dialog_yes_or_no, null, false, component);
  }

  @NonNull
  public static DialogYesOrNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogYesOrNoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogYesOrNoBinding)bind(component, view, R.layout._dialog_yes_or_no);
  }
}
