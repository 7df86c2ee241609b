/*
 * Declares the view fields and bindable variables for the summary layout and leaves every setter
 * abstract for a concrete subclass. Each inflate overload ends in inflateInternal with
 * R.layout.wst_fragment_summary, while bind attaches to a view already inflated from that layout.
 * Both paths return the concrete instance cast to this type, and callers then set the presenter,
 * checked listener, view model and the two Boolean LiveData variables.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel;

/**
 * Each view field is assigned once in the constructor, so callers can use it directly after
 * inflate or bind.
 */
public abstract class WstFragmentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExportReport;

  @NonNull
  public final BarChart chartForceAvg;

  @NonNull
  public final BarChart chartForceDuration;

  @NonNull
  public final BarChart chartForceMax;

  @NonNull
  public final ImageView ivForceDurationHelp;

  @NonNull
  public final ImageView ivForceMaxHelp;

  @NonNull
  public final ImageView ivForceMeanHelp;

  @NonNull
  public final ConstraintLayout sessionSummaryContainer;

  @NonNull
  public final ConstraintLayout summaryContainerOne;

  @NonNull
  public final ConstraintLayout summaryContainerTwo;

  @NonNull
  public final LinearLayout summaryMode;

  @NonNull
  public final TextView tvModeOne;

  @NonNull
  public final TextView tvModeTwo;

  @NonNull
  public final FrameLayout tvTrainingTitle;

  @Bindable
  protected ClickPresenter mPresenter;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedListener;

  @Bindable
  protected DataViewModel mVm;

  @Bindable
  protected MutableLiveData<Boolean> mHasRelink;

  @Bindable
  protected MutableLiveData<Boolean> mHasRego;

  /**
   * The views arrive in a fixed positional order that the subclass's casts must follow, and
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected WstFragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnExportReport, BarChart chartForceAvg, BarChart chartForceDuration,
      BarChart chartForceMax, ImageView ivForceDurationHelp, ImageView ivForceMaxHelp,
      ImageView ivForceMeanHelp, ConstraintLayout sessionSummaryContainer,
      ConstraintLayout summaryContainerOne, ConstraintLayout summaryContainerTwo,
      LinearLayout summaryMode, TextView tvModeOne, TextView tvModeTwo, FrameLayout tvTrainingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportReport = btnExportReport;
    this.chartForceAvg = chartForceAvg;
    this.chartForceDuration = chartForceDuration;
    this.chartForceMax = chartForceMax;
    this.ivForceDurationHelp = ivForceDurationHelp;
    this.ivForceMaxHelp = ivForceMaxHelp;
    this.ivForceMeanHelp = ivForceMeanHelp;
    this.sessionSummaryContainer = sessionSummaryContainer;
    this.summaryContainerOne = summaryContainerOne;
    this.summaryContainerTwo = summaryContainerTwo;
    this.summaryMode = summaryMode;
    this.tvModeOne = tvModeOne;
    this.tvModeTwo = tvModeTwo;
    this.tvTrainingTitle = tvTrainingTitle;
  }

  public abstract void setPresenter(@Nullable ClickPresenter Presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setOnCheckedListener(
      @Nullable CompoundButton.OnCheckedChangeListener OnCheckedListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedListener() {
    return mOnCheckedListener;
  }

  public abstract void setVm(@Nullable DataViewModel Vm);

  @Nullable
  public DataViewModel getVm() {
    return mVm;
  }

  public abstract void setHasRelink(@Nullable MutableLiveData<Boolean> HasRelink);

  @Nullable
  public MutableLiveData<Boolean> getHasRelink() {
    return mHasRelink;
  }

  public abstract void setHasRego(@Nullable MutableLiveData<Boolean> HasRego);

  @Nullable
  public MutableLiveData<Boolean> getHasRego() {
    return mHasRego;
  }

  /**
   * Passes a null parent with no attaching, so the root view gets no parent layout params.
   */
  @NonNull
  public static WstFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the layout is added under root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static WstFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through untyped, and the cast relies on the layout id mapping to this
   * binding class.
   */
  @NonNull
  @Deprecated
  public static WstFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WstFragmentSummaryBinding)ViewDataBinding.<WstFragmentSummaryBinding>inflateInternal(inflater, R.layout.wst_fragment_summary, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static WstFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WstFragmentSummaryBinding)ViewDataBinding.<WstFragmentSummaryBinding>inflateInternal(inflater, R.layout.wst_fragment_summary, null, false, component);
  }

  /**
   * Expects a view inflated from wst_fragment_summary, since the layout id passed on decides which
   * binding class is built.
   */
  public static WstFragmentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WstFragmentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (WstFragmentSummaryBinding)bind(component, view, R.layout.wst_fragment_summary);
  }
}
