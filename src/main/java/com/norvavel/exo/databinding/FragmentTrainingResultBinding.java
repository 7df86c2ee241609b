/*
 * Ties the training-result layout to typed view references and two observable variables, a live
 * training record and a click presenter. Callers get an instance through inflate or bind, and each
 * of these hands the fragment_training_result layout id to the data binding base class. Data then
 * goes in through setTraining and setPresenter. Their bodies live in a subclass, and this class
 * only keeps the variables and reads them back. Each view field is assigned once in the
 * constructor and is final afterwards.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.textfield.TextInputEditText;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.cpp.lib.view.chart.FillLineChart;
import com.norvavel.cpp.lib.view.chart.StdChart;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.control.viewmodel.TrainingData;

/**
 * Abstract so that a concrete subclass can supply the setter bodies and the logic that pushes
 * training data into the charts and text views.
 */
public abstract class FragmentTrainingResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final FillLineChart chartAnkleAngle;

  @NonNull
  public final StdChart chartAnkleAngleStd;

  @NonNull
  public final FillLineChart chartAssistiveForce;

  @NonNull
  public final StdChart chartAssistiveForceStd;

  @NonNull
  public final FillLineChart chartCalfAngle;

  @NonNull
  public final StdChart chartCalfAngleStd;

  @NonNull
  public final FillLineChart chartInstepAngle;

  @NonNull
  public final StdChart chartInstepRangeStd;

  @NonNull
  public final FillLineChart chartMi;

  @NonNull
  public final StdChart chartMiStd;

  @NonNull
  public final BarChart chartStandingPhase;

  @NonNull
  public final StdChart chartStepHeight;

  @NonNull
  public final StdChart chartStepLength;

  @NonNull
  public final BarChart chartStepStandard;

  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final ConstraintLayout summaryContainerOne;

  @NonNull
  public final ConstraintLayout summaryContainerThree;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEachCycleTitle;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvMiPs;

  @NonNull
  public final TextView tvTimeS;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVelocity;

  @NonNull
  public final FrameLayout vAnkleAngle;

  @NonNull
  public final FrameLayout vAnkleAngleRange;

  @NonNull
  public final FrameLayout vAssistiveForce;

  @NonNull
  public final LinearLayout vBodyMi;

  @NonNull
  public final FrameLayout vMi;

  @NonNull
  public final FrameLayout vPercentageOfSwing;

  @NonNull
  public final LinearLayout vTrainingStatsView;

  @NonNull
  public final LinearLayout vTrainingTitle;

  /**
   * Holds a LiveData wrapper rather than a bare TrainingData, which data binding can observe once
   * a lifecycle owner is set. Views can then refresh when the wrapped value changes, not only when
   * the setter runs. It is null until setTraining stores a value.
   */
  @Bindable
  protected MutableLiveData<TrainingData> mTraining;

  /**
   * Stored by the subclass's setPresenter and returned unchanged by getPresenter; it is null until
   * set.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Receives every view already located in the inflated hierarchy. The argument order must match
   * this list exactly. Many neighbouring parameters share a type (StdChart, FillLineChart,
   * TextView, FrameLayout), so a swapped argument would still compile but wire the wrong view to a
   * field.
   */
  protected FragmentTrainingResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, FillLineChart chartAnkleAngle, StdChart chartAnkleAngleStd,
      FillLineChart chartAssistiveForce, StdChart chartAssistiveForceStd,
      FillLineChart chartCalfAngle, StdChart chartCalfAngleStd, FillLineChart chartInstepAngle,
      StdChart chartInstepRangeStd, FillLineChart chartMi, StdChart chartMiStd,
      BarChart chartStandingPhase, StdChart chartStepHeight, StdChart chartStepLength,
      BarChart chartStepStandard, TextInputEditText et, ConstraintLayout summaryContainerOne,
      ConstraintLayout summaryContainerThree, TextView tvBalance, TextView tvDistance,
      TextView tvEachCycleTitle, TextView tvFrequency, TextView tvMiPs, TextView tvTimeS,
      TextView tvTitle, TextView tvVelocity, FrameLayout vAnkleAngle, FrameLayout vAnkleAngleRange,
      FrameLayout vAssistiveForce, LinearLayout vBodyMi, FrameLayout vMi,
      FrameLayout vPercentageOfSwing, LinearLayout vTrainingStatsView, LinearLayout vTrainingTitle) {
    // The base class takes the root view and _localFieldCount, the number of observable fields it
    // tracks for change notifications, before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.chartAnkleAngle = chartAnkleAngle;
    this.chartAnkleAngleStd = chartAnkleAngleStd;
    this.chartAssistiveForce = chartAssistiveForce;
    this.chartAssistiveForceStd = chartAssistiveForceStd;
    this.chartCalfAngle = chartCalfAngle;
    this.chartCalfAngleStd = chartCalfAngleStd;
    this.chartInstepAngle = chartInstepAngle;
    this.chartInstepRangeStd = chartInstepRangeStd;
    this.chartMi = chartMi;
    this.chartMiStd = chartMiStd;
    this.chartStandingPhase = chartStandingPhase;
    this.chartStepHeight = chartStepHeight;
    this.chartStepLength = chartStepLength;
    this.chartStepStandard = chartStepStandard;
    this.et = et;
    this.summaryContainerOne = summaryContainerOne;
    this.summaryContainerThree = summaryContainerThree;
    this.tvBalance = tvBalance;
    this.tvDistance = tvDistance;
    this.tvEachCycleTitle = tvEachCycleTitle;
    this.tvFrequency = tvFrequency;
    this.tvMiPs = tvMiPs;
    this.tvTimeS = tvTimeS;
    this.tvTitle = tvTitle;
    this.tvVelocity = tvVelocity;
    this.vAnkleAngle = vAnkleAngle;
    this.vAnkleAngleRange = vAnkleAngleRange;
    this.vAssistiveForce = vAssistiveForce;
    this.vBodyMi = vBodyMi;
    this.vMi = vMi;
    this.vPercentageOfSwing = vPercentageOfSwing;
    this.vTrainingStatsView = vTrainingStatsView;
    this.vTrainingTitle = vTrainingTitle;
  }

  /**
   * Abstract: the subclass decides how the value reaches mTraining and when views refresh, while
   * getTraining only reads that field back.
   */
  public abstract void setTraining(@Nullable MutableLiveData<TrainingData> training);

  @Nullable
  public MutableLiveData<TrainingData> getTraining() {
    return mTraining;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters, the usual choice inside a fragment's onCreateView.
   */
  @NonNull
  public static FragmentTrainingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the binding component set on DataBindingUtil, which is null when
    // none was set; it is passed straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainingResultBinding>inflateInternal(inflater, R.layout.fragment_training_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentTrainingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument overload with root null and attachToRoot false, so
    // nothing is attached.
    return ViewDataBinding.<FragmentTrainingResultBinding>inflateInternal(inflater, R.layout.fragment_training_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_training_result without inflating it again, using
   * the default component.
   */
  public static FragmentTrainingResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainingResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for this layout id from the given view. The cast narrows
    // the base return type to this class.
    return (FragmentTrainingResultBinding)bind(component, view, R.layout.fragment_training_result);
  }
}
