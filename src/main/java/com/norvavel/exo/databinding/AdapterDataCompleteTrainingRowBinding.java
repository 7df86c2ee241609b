/*
 * Declares the typed binding for the adapter_data_complete_training_row layout: a public ImageView
 * for clearing the training entry, plus a bindable click presenter and DataSelectTraining item.
 * Instances come from the static inflate or bind factories, which pass this layout's id to
 * ViewDataBinding. Callers then use setPresenter and setItem, which a subclass implements. The
 * getters return the values those setters stored last.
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

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.data.model.DataSelectTraining;

public abstract class AdapterDataCompleteTrainingRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClearTrain;

  @Bindable
  protected ItemClickPresenter mPresenter;

  @Bindable
  protected DataSelectTraining mItem;

  protected AdapterDataCompleteTrainingRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClearTrain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClearTrain = ivClearTrain;
  }

  public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setItem(@Nullable DataSelectTraining item);

  @Nullable
  public DataSelectTraining getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterDataCompleteTrainingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataCompleteTrainingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDataCompleteTrainingRowBinding>inflateInternal(inflater, R.layout.adapter_data_complete_training_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterDataCompleteTrainingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload it calls inflates with no parent and attachToRoot false, so the
    // returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataCompleteTrainingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating against a null parent means the root's layout params from XML are not resolved
    // against any container.
    return ViewDataBinding.<AdapterDataCompleteTrainingRowBinding>inflateInternal(inflater, R.layout.adapter_data_complete_training_row, null, false, component);
  }

  @NonNull
  public static AdapterDataCompleteTrainingRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterDataCompleteTrainingRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view rather than inflating; the cast assumes the view was inflated from
    // adapter_data_complete_training_row.
    return (AdapterDataCompleteTrainingRowBinding)bind(component, view, R.layout.adapter_data_complete_training_row);
  }
}
