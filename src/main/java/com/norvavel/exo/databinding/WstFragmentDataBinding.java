/*
 * Declares the abstract binding for the data screen layout: public final fields for its views and
 * bindable references to a DataViewModel and a ClickPresenter. Subclasses supply setVm and
 * setPresenter, so how a new value is stored and whether views rebind is up to them, while the
 * getters only return the protected fields. Every static inflate and bind method resolves to
 * layout wst_fragment_data; the non-deprecated overloads pass DataBindingUtil's default component
 * to the deprecated ones that take a component.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel;
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView;

/**
 * Extends ViewDataBinding so that the base class holds the root view, the component and the
 * observed-field slots whose count the constructor passes on.
 */
public abstract class WstFragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnActionsView;

  @NonNull
  public final MaterialButton btnGroupAdd;

  @NonNull
  public final MaterialAutoCompleteTextView dataRangeEnd;

  @NonNull
  public final MaterialAutoCompleteTextView dataRangeStart;

  @NonNull
  public final ImageView ivClearGroup1;

  @NonNull
  public final ImageView ivClearGroup2;

  @NonNull
  public final ImageView ivGroupFilter;

  @NonNull
  public final LinearLayout llDataGroup1;

  @NonNull
  public final LinearLayout llDataGroup2;

  @NonNull
  public final LinearLayout llDataGroupAdd;

  @NonNull
  public final FragmentContainerView navDataContainerFragment;

  @NonNull
  public final ProgressBar progressBarIndeterminate;

  @NonNull
  public final ConstraintLayout sessionDataViewContainer;

  @NonNull
  public final FrameLayout sessionDetailViewContainer;

  @NonNull
  public final LinearLayout sessionListContainer;

  @NonNull
  public final TextView sessionListTitle;

  @NonNull
  public final ConstraintLayout sessionLoadingContainer;

  @NonNull
  public final RecycleAutoCompleteTextView tvCompleteDateGroup1;

  @NonNull
  public final RecycleAutoCompleteTextView tvCompleteDateGroup2;

  @NonNull
  public final TextView tvGroupTypeOne;

  @NonNull
  public final TextView tvGroupTypeTwo;

  @NonNull
  public final TextView tvSessionLoading;

  /**
   * Returned by getVm; the abstract setVm decides how it is assigned.
   */
  @Bindable
  protected DataViewModel mVm;

  /**
   * Returned by getPresenter; the abstract setPresenter decides how it is assigned.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  protected WstFragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnActionsView, MaterialButton btnGroupAdd,
      MaterialAutoCompleteTextView dataRangeEnd, MaterialAutoCompleteTextView dataRangeStart,
      ImageView ivClearGroup1, ImageView ivClearGroup2, ImageView ivGroupFilter,
      LinearLayout llDataGroup1, LinearLayout llDataGroup2, LinearLayout llDataGroupAdd,
      FragmentContainerView navDataContainerFragment, ProgressBar progressBarIndeterminate,
      ConstraintLayout sessionDataViewContainer, FrameLayout sessionDetailViewContainer,
      LinearLayout sessionListContainer, TextView sessionListTitle,
      ConstraintLayout sessionLoadingContainer, RecycleAutoCompleteTextView tvCompleteDateGroup1,
      RecycleAutoCompleteTextView tvCompleteDateGroup2, TextView tvGroupTypeOne,
      TextView tvGroupTypeTwo, TextView tvSessionLoading) {
    // The base class sizes its observed-field slots by _localFieldCount; each view argument is
    // then stored as given, so the NonNull field annotations hold only if the caller passes views
    // it actually found.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActionsView = btnActionsView;
    this.btnGroupAdd = btnGroupAdd;
    this.dataRangeEnd = dataRangeEnd;
    this.dataRangeStart = dataRangeStart;
    this.ivClearGroup1 = ivClearGroup1;
    this.ivClearGroup2 = ivClearGroup2;
    this.ivGroupFilter = ivGroupFilter;
    this.llDataGroup1 = llDataGroup1;
    this.llDataGroup2 = llDataGroup2;
    this.llDataGroupAdd = llDataGroupAdd;
    this.navDataContainerFragment = navDataContainerFragment;
    this.progressBarIndeterminate = progressBarIndeterminate;
    this.sessionDataViewContainer = sessionDataViewContainer;
    this.sessionDetailViewContainer = sessionDetailViewContainer;
    this.sessionListContainer = sessionListContainer;
    this.sessionListTitle = sessionListTitle;
    this.sessionLoadingContainer = sessionLoadingContainer;
    this.tvCompleteDateGroup1 = tvCompleteDateGroup1;
    this.tvCompleteDateGroup2 = tvCompleteDateGroup2;
    this.tvGroupTypeOne = tvGroupTypeOne;
    this.tvGroupTypeTwo = tvGroupTypeTwo;
    this.tvSessionLoading = tvSessionLoading;
  }

  /**
   * Abstract, so whether setting vm triggers a rebind depends on the concrete binding.
   */
  public abstract void setVm(@Nullable DataViewModel vm);

  @Nullable
  public DataViewModel getVm() {
    return mVm;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static WstFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates into parent and attaches only when attachToParent is true; parent may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WstFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates layout wst_fragment_data with the given component, which may be
    // null, and returns the binding cast to this type.
    return ViewDataBinding.<WstFragmentDataBinding>inflateInternal(inflater, R.layout.wst_fragment_data, parent, attachToParent, component);
  }

  @NonNull
  public static WstFragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WstFragmentDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WstFragmentDataBinding>inflateInternal(inflater, R.layout.wst_fragment_data, null, false, component);
  }

  public static WstFragmentDataBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WstFragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base bind knows which binding to build for view, then casts the
    // result to this type.
    return (WstFragmentDataBinding)bind(component, view, R.layout.wst_fragment_data);
  }
}
