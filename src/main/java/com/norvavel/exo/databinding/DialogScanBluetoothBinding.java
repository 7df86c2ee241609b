/*
 * Declares the Bluetooth scan dialog's view references and its two bindable variables, a Boolean
 * LiveData and a click presenter, whose setters a concrete subclass implements. The static inflate
 * and bind methods create or attach the dialog_scan_bluetooth layout and cast the result to this
 * type.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class DialogScanBluetoothBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNeutral;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final RecyclerView lvMi;

  @NonNull
  public final RecyclerView lvRecyclerView;

  @NonNull
  public final ContentLoadingProgressBar tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleOne;

  @NonNull
  public final LinearLayout vMi;

  @NonNull
  public final LinearLayout vRelink;

  /**
   * The setter for this Boolean LiveData is abstract; getSize returns whatever the subclass
   * stored, which is null until it is set.
   */
  @Bindable
  protected MutableLiveData<Boolean> mSize;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Each view reference is final and is assigned once here. _localFieldCount tells the base class
   * how many observable fields the subclass watches.
   */
  protected DialogScanBluetoothBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnNeutral, MaterialButton btnOk,
      RecyclerView lvMi, RecyclerView lvRecyclerView, ContentLoadingProgressBar tvStatus,
      TextView tvTitle, TextView tvTitleOne, LinearLayout vMi, LinearLayout vRelink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNeutral = btnNeutral;
    this.btnOk = btnOk;
    this.lvMi = lvMi;
    this.lvRecyclerView = lvRecyclerView;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitleOne = tvTitleOne;
    this.vMi = vMi;
    this.vRelink = vRelink;
  }

  public abstract void setSize(@Nullable MutableLiveData<Boolean> size);

  @Nullable
  public MutableLiveData<Boolean> getSize() {
    return mSize;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component; the overloads that take a component are deprecated.
   */
  @NonNull
  public static DialogScanBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if dialog_scan_bluetooth is bound to this type. Passing attachToRoot as
    // true adds the view to root.
    return (DialogScanBluetoothBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scan_bluetooth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogScanBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogScanBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root view itself.
    return (DialogScanBluetoothBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_scan_bluetooth, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout, using the default component.
   */
  public static DialogScanBluetoothBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogScanBluetoothBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view, or creates one, and casts it. This fails if the view came
    // from a different layout.
    return (DialogScanBluetoothBinding)bind(component, view, R.layout.dialog_scan_bluetooth);
  }
}
