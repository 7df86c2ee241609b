/*
 * Declares the typed view references and the bindable variables for the fragment_summary layout,
 * plus static entry points that create or attach such a binding. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_summary, and passes the
 * default component when none is given. The constructor only stores the views it receives. The
 * setters for the six variables are abstract, so a subclass decides how a new value reaches the
 * views, and each getter returns its protected field as last stored.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.cpp.lib.view.chart.FillLineChart;
import com.norvavel.cpp.lib.view.chart.StdChart;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel;

/**
 * Abstract, so callers get an instance only through inflate or bind, which return the concrete
 * subclass for this layout.
 */
public abstract class FragmentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGenerateReport;

  /**
   * The BarChart fields use the MPAndroidChart class, while FillLineChart and StdChart are the
   * app's own chart views; the five FillLineChart fields each share a name stem with a StdChart
   * (…Std) and a LayoutCycleViewBinding (v…).
   */
  @NonNull
  public final FillLineChart chartAnkleAngle;

  @NonNull
  public final StdChart chartAnkleAngleStd;

  @NonNull
  public final BarChart chartAnkleRange;

  @NonNull
  public final FillLineChart chartAssistiveForce;

  @NonNull
  public final StdChart chartAssistiveForceStd;

  @NonNull
  public final BarChart chartAssistiveForceStd2;

  @NonNull
  public final BarChart chartBalance;

  @NonNull
  public final FillLineChart chartCalfAngle;

  @NonNull
  public final StdChart chartCalfAngleStd;

  @NonNull
  public final FillLineChart chartInstepAngle;

  @NonNull
  public final StdChart chartInstepAngleStd;

  @NonNull
  public final FillLineChart chartMi;

  @NonNull
  public final StdChart chartMiStd;

  @NonNull
  public final BarChart chartStandingPhase;

  @NonNull
  public final BarChart chartStepCount;

  @NonNull
  public final BarChart chartStepFreq;

  @NonNull
  public final StdChart chartStepHeight;

  @NonNull
  public final StdChart chartStepLength;

  @NonNull
  public final BarChart chartStepStandard;

  @NonNull
  public final BarChart chartWalkingDistance;

  @NonNull
  public final BarChart chartWalkingSpeed;

  @NonNull
  public final BarChart chartWalkingTime;

  /**
   * The iv…Help image views are plain references; nothing here attaches click handling to them, so
   * any wiring lives with whoever uses the binding.
   */
  @NonNull
  public final ImageView ivAnkleRangeHelp;

  @NonNull
  public final ImageView ivBanlanceHelp;

  @NonNull
  public final ImageView ivForceHelp2;

  @NonNull
  public final ImageView ivStandingPhaseHelp;

  @NonNull
  public final ImageView ivStepCountHelp;

  @NonNull
  public final ImageView ivStepFreqHelp;

  @NonNull
  public final ImageView ivStepLengthHelp;

  @NonNull
  public final ImageView ivStepStandardHelp;

  @NonNull
  public final ImageView ivWalingTimeHelp;

  @NonNull
  public final ImageView ivWalkingDistanceHelp;

  @NonNull
  public final ImageView ivWalkingSpeedHelp;

  /**
   * sessionSummaryContainer and the summaryContainer… fields are section containers, held so
   * callers can show, hide or scroll to a whole section without looking it up by id.
   */
  @NonNull
  public final ConstraintLayout sessionSummaryContainer;

  @NonNull
  public final ConstraintLayout summaryContainerEight;

  @NonNull
  public final ConstraintLayout summaryContainerFive;

  @NonNull
  public final ConstraintLayout summaryContainerFour;

  @NonNull
  public final ConstraintLayout summaryContainerMi;

  @NonNull
  public final ConstraintLayout summaryContainerOne;

  @NonNull
  public final ConstraintLayout summaryContainerSeven;

  @NonNull
  public final ConstraintLayout summaryContainerSix;

  @NonNull
  public final ConstraintLayout summaryContainerThree;

  @NonNull
  public final ConstraintLayout summaryContainerThree2;

  @NonNull
  public final ConstraintLayout summaryContainerTwo;

  @NonNull
  public final TextView tvEachCycleTitle;

  @NonNull
  public final FrameLayout tvTrainingTitle;

  /**
   * The v… fields hold child binding objects of included layouts rather than views; reach an
   * included layout's views through its binding's own fields.
   */
  @NonNull
  public final LayoutCycleViewBinding vAnkleAngle;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vAnkleAngleStd;

  @NonNull
  public final LayoutCycleViewBinding vAssistiveForce;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vAssistiveForceStd;

  @NonNull
  public final LayoutCycleViewBinding vCalfAngle;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vCalfAngleStd;

  @NonNull
  public final LayoutCycleViewBinding vInstepAngle;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vInstepAngleStd;

  @NonNull
  public final LayoutCycleViewBinding vMi;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vMiStd;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vStandingPhase;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vStepHeight;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vStepLength;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vStepStandard;

  @Bindable
  protected ItemClickPresenter mItemPresenter;

  @Bindable
  protected ClickPresenter mPresenter;

  @Bindable
  protected CompoundButton.OnCheckedChangeListener mOnCheckedListener;

  @Bindable
  protected DataViewModel mVm;

  /**
   * The two LiveData holders are the variables themselves; setHasRelink or setHasRego swaps the
   * holder object, while changing the Boolean inside goes through the LiveData and not through
   * these setters.
   */
  @Bindable
  protected MutableLiveData<Boolean> mHasRelink;

  @Bindable
  protected MutableLiveData<Boolean> mHasRego;

  /**
   * Parameters follow the field order, which is alphabetical by name; a subclass must pass the
   * views in exactly this order, because neighbouring parameters share types and a swap would
   * compile but bind the wrong view.
   */
  protected FragmentSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGenerateReport, FillLineChart chartAnkleAngle, StdChart chartAnkleAngleStd,
      BarChart chartAnkleRange, FillLineChart chartAssistiveForce, StdChart chartAssistiveForceStd,
      BarChart chartAssistiveForceStd2, BarChart chartBalance, FillLineChart chartCalfAngle,
      StdChart chartCalfAngleStd, FillLineChart chartInstepAngle, StdChart chartInstepAngleStd,
      FillLineChart chartMi, StdChart chartMiStd, BarChart chartStandingPhase,
      BarChart chartStepCount, BarChart chartStepFreq, StdChart chartStepHeight,
      StdChart chartStepLength, BarChart chartStepStandard, BarChart chartWalkingDistance,
      BarChart chartWalkingSpeed, BarChart chartWalkingTime, ImageView ivAnkleRangeHelp,
      ImageView ivBanlanceHelp, ImageView ivForceHelp2, ImageView ivStandingPhaseHelp,
      ImageView ivStepCountHelp, ImageView ivStepFreqHelp, ImageView ivStepLengthHelp,
      ImageView ivStepStandardHelp, ImageView ivWalingTimeHelp, ImageView ivWalkingDistanceHelp,
      ImageView ivWalkingSpeedHelp, ConstraintLayout sessionSummaryContainer,
      ConstraintLayout summaryContainerEight, ConstraintLayout summaryContainerFive,
      ConstraintLayout summaryContainerFour, ConstraintLayout summaryContainerMi,
      ConstraintLayout summaryContainerOne, ConstraintLayout summaryContainerSeven,
      ConstraintLayout summaryContainerSix, ConstraintLayout summaryContainerThree,
      ConstraintLayout summaryContainerThree2, ConstraintLayout summaryContainerTwo,
      TextView tvEachCycleTitle, FrameLayout tvTrainingTitle, LayoutCycleViewBinding vAnkleAngle,
      LayoutLeftRightCheckViewBinding vAnkleAngleStd, LayoutCycleViewBinding vAssistiveForce,
      LayoutLeftRightCheckViewBinding vAssistiveForceStd, LayoutCycleViewBinding vCalfAngle,
      LayoutLeftRightCheckViewBinding vCalfAngleStd, LayoutCycleViewBinding vInstepAngle,
      LayoutLeftRightCheckViewBinding vInstepAngleStd, LayoutCycleViewBinding vMi,
      LayoutLeftRightCheckViewBinding vMiStd, LayoutLeftRightCheckViewBinding vStandingPhase,
      LayoutLeftRightCheckViewBinding vStepHeight, LayoutLeftRightCheckViewBinding vStepLength,
      LayoutLeftRightCheckViewBinding vStepStandard) {
    // _localFieldCount tells ViewDataBinding how many observable local fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Every assignment stores the reference as given; the fields are final, so the view set is
    // fixed for the life of the binding.
    this.btnGenerateReport = btnGenerateReport;
    this.chartAnkleAngle = chartAnkleAngle;
    this.chartAnkleAngleStd = chartAnkleAngleStd;
    this.chartAnkleRange = chartAnkleRange;
    this.chartAssistiveForce = chartAssistiveForce;
    this.chartAssistiveForceStd = chartAssistiveForceStd;
    this.chartAssistiveForceStd2 = chartAssistiveForceStd2;
    this.chartBalance = chartBalance;
    this.chartCalfAngle = chartCalfAngle;
    this.chartCalfAngleStd = chartCalfAngleStd;
    this.chartInstepAngle = chartInstepAngle;
    this.chartInstepAngleStd = chartInstepAngleStd;
    this.chartMi = chartMi;
    this.chartMiStd = chartMiStd;
    this.chartStandingPhase = chartStandingPhase;
    this.chartStepCount = chartStepCount;
    this.chartStepFreq = chartStepFreq;
    this.chartStepHeight = chartStepHeight;
    this.chartStepLength = chartStepLength;
    this.chartStepStandard = chartStepStandard;
    this.chartWalkingDistance = chartWalkingDistance;
    this.chartWalkingSpeed = chartWalkingSpeed;
    this.chartWalkingTime = chartWalkingTime;
    this.ivAnkleRangeHelp = ivAnkleRangeHelp;
    this.ivBanlanceHelp = ivBanlanceHelp;
    this.ivForceHelp2 = ivForceHelp2;
    this.ivStandingPhaseHelp = ivStandingPhaseHelp;
    this.ivStepCountHelp = ivStepCountHelp;
    this.ivStepFreqHelp = ivStepFreqHelp;
    this.ivStepLengthHelp = ivStepLengthHelp;
    this.ivStepStandardHelp = ivStepStandardHelp;
    this.ivWalingTimeHelp = ivWalingTimeHelp;
    this.ivWalkingDistanceHelp = ivWalkingDistanceHelp;
    this.ivWalkingSpeedHelp = ivWalkingSpeedHelp;
    this.sessionSummaryContainer = sessionSummaryContainer;
    this.summaryContainerEight = summaryContainerEight;
    this.summaryContainerFive = summaryContainerFive;
    this.summaryContainerFour = summaryContainerFour;
    this.summaryContainerMi = summaryContainerMi;
    this.summaryContainerOne = summaryContainerOne;
    this.summaryContainerSeven = summaryContainerSeven;
    this.summaryContainerSix = summaryContainerSix;
    this.summaryContainerThree = summaryContainerThree;
    this.summaryContainerThree2 = summaryContainerThree2;
    this.summaryContainerTwo = summaryContainerTwo;
    this.tvEachCycleTitle = tvEachCycleTitle;
    this.tvTrainingTitle = tvTrainingTitle;
    this.vAnkleAngle = vAnkleAngle;
    this.vAnkleAngleStd = vAnkleAngleStd;
    this.vAssistiveForce = vAssistiveForce;
    this.vAssistiveForceStd = vAssistiveForceStd;
    this.vCalfAngle = vCalfAngle;
    this.vCalfAngleStd = vCalfAngleStd;
    this.vInstepAngle = vInstepAngle;
    this.vInstepAngleStd = vInstepAngleStd;
    this.vMi = vMi;
    this.vMiStd = vMiStd;
    this.vStandingPhase = vStandingPhase;
    this.vStepHeight = vStepHeight;
    this.vStepLength = vStepLength;
    this.vStepStandard = vStepStandard;
  }

  /**
   * Abstract: the subclass defines how a new item presenter is stored and which views it updates.
   */
  public abstract void setItemPresenter(@Nullable ItemClickPresenter itemPresenter);

  @Nullable
  public ItemClickPresenter getItemPresenter() {
    return mItemPresenter;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * The listener is held as a variable for the layout to hand to its checkable views; the getter
   * returns the last one set, or null.
   */
  public abstract void setOnCheckedListener(
      @Nullable CompoundButton.OnCheckedChangeListener onCheckedListener);

  @Nullable
  public CompoundButton.OnCheckedChangeListener getOnCheckedListener() {
    return mOnCheckedListener;
  }

  /**
   * The view model is the layout's main data source; setting null is allowed by the annotation, so
   * subclass code must tolerate it.
   */
  public abstract void setVm(@Nullable DataViewModel vm);

  @Nullable
  public DataViewModel getVm() {
    return mVm;
  }

  public abstract void setHasRelink(@Nullable MutableLiveData<Boolean> hasRelink);

  @Nullable
  public MutableLiveData<Boolean> getHasRelink() {
    return mHasRelink;
  }

  public abstract void setHasRego(@Nullable MutableLiveData<Boolean> hasRego);

  @Nullable
  public MutableLiveData<Boolean> getHasRego() {
    return mHasRego;
  }

  /**
   * Uses DataBindingUtil's process-wide default component, which is null unless the app has set
   * one.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the public non-component overloads route
   * here.
   */
  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_summary and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container.
   */
  @NonNull
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the root gets no layout params from a container until
    // the caller adds it.
    return ViewDataBinding.<FragmentSummaryBinding>inflateInternal(inflater, R.layout.fragment_summary, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_summary instead of inflating a new one.
   */
  public static FragmentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_summary; the layout id tells
    // the lookup which binding class to build.
    return (FragmentSummaryBinding)bind(component, view, R.layout.fragment_summary);
  }
}
