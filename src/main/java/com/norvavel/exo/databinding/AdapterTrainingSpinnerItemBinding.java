/*
 * Declares the binding for a training spinner entry: three bindable fields, namely a string item,
 * a click presenter and a LiveData holding the current string. Getters are here, and the setters
 * are left to the implementing class. No view is exposed as a field. Every inflate and bind
 * factory resolves to the adapter_training_spinner_item layout, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;

public abstract class AdapterTrainingSpinnerItemBinding extends ViewDataBinding {
  @Bindable
  protected String mItem;

  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected MutableLiveData<String> mCur;

  /**
   * Takes no view arguments, since all of this layout's views stay private to the implementing
   * class.
   */
  protected AdapterTrainingSpinnerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static AdapterTrainingSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainingSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<AdapterTrainingSpinnerItemBinding>inflateInternal(inflater, R.layout.adapter_training_spinner_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTrainingSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainingSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false return the view without a parent, leaving the caller to
    // add it.
    return ViewDataBinding.<AdapterTrainingSpinnerItemBinding>inflateInternal(inflater, R.layout.adapter_training_spinner_item, null, false, component);
  }

  @NonNull
  public static AdapterTrainingSpinnerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterTrainingSpinnerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from adapter_training_spinner_item; the layout id selects
    // which binding is created.
    return (AdapterTrainingSpinnerItemBinding)bind(component, view, R.layout.adapter_training_spinner_item);
  }
}
