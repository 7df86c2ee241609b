/*
 * Holds typed, non-null references to the views of the data_session_summary_container layout so
 * callers reach them without looking them up by id. These views are charts of several kinds, title
 * text views, frame and container layouts, and nested left/right check-view bindings. The static
 * inflate overloads build the view hierarchy from R.layout.data_session_summary_container through
 * ViewDataBinding.inflateInternal, while bind wraps a view already inflated from that layout.
 * Overloads without a component argument delegate to those with one, passing
 * DataBindingUtil.getDefaultComponent(). Every field is final and set once in the constructor, so
 * it refers to the same view for the binding's lifetime.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norvavel.cpp.lib.view.chart.FillLineChart;
import com.norvavel.cpp.lib.view.chart.MultiCirclePieChart;
import com.norvavel.cpp.lib.view.chart.StdChart;
import com.norvavel.exo.R;

public abstract class DataSessionSummaryContainerBinding extends ViewDataBinding {
  /**
   * Chart fields keep their concrete types so callers get each chart's own API. FillLineChart,
   * StdChart and MultiCirclePieChart come from the project's chart package, while the BarChart and
   * LineChart fields come from the com.github.mikephil.charting library.
   */
  @NonNull
  public final FillLineChart chartAnkleAngle;

  @NonNull
  public final StdChart chartAnkleAngleStd;

  @NonNull
  public final FillLineChart chartAssistiveForce;

  @NonNull
  public final FillLineChart chartBodyCenter;

  @NonNull
  public final FillLineChart chartCalfAngle;

  @NonNull
  public final StdChart chartCalfAngleStd;

  @NonNull
  public final FillLineChart chartInstepAngle;

  @NonNull
  public final StdChart chartInstepAngleStd;

  @NonNull
  public final StdChart chartMechanicalPower;

  @NonNull
  public final StdChart chartPercentageOfStanding;

  @NonNull
  public final StdChart chartPercentageOfSwing;

  @NonNull
  public final MultiCirclePieChart chartPieBalance;

  @NonNull
  public final BarChart chartStepFreq;

  @NonNull
  public final StdChart chartStepLength;

  @NonNull
  public final BarChart chartWalkingDistance;

  @NonNull
  public final LineChart chartWalkingSpeed;

  /**
   * Root-level ConstraintLayout of the summary, grouping the container sections below.
   */
  @NonNull
  public final ConstraintLayout sessionSummaryContainer;

  @NonNull
  public final TextView tvEachCycleTitle;

  @NonNull
  public final TextView tvTrainingTitle;

  @NonNull
  public final TextView tvWalkingSpeedTitle;

  /**
   * Frame and linear layouts wrap individual charts or chart ranges. Their layout types are fixed
   * by the view types passed to the constructor, so changing a view's type in the layout means
   * changing the field type here too.
   */
  @NonNull
  public final FrameLayout vAnkleAngle;

  @NonNull
  public final FrameLayout vAnkleAngleRange;

  @NonNull
  public final LinearLayout vAnkleAngleRange2;

  @NonNull
  public final ConstraintLayout vAssistiveContainer;

  @NonNull
  public final FrameLayout vAssistiveForce;

  @NonNull
  public final FrameLayout vBodyCenter;

  @NonNull
  public final ConstraintLayout vBodyCenterContainer;

  @NonNull
  public final FrameLayout vCalfAngle;

  @NonNull
  public final FrameLayout vCalfAngleRange;

  @NonNull
  public final ConstraintLayout vCalfContainer;

  @NonNull
  public final ConstraintLayout vEachCycleContainer;

  @NonNull
  public final FrameLayout vInstepAngle;

  @NonNull
  public final FrameLayout vInstepAngleRange;

  @NonNull
  public final FrameLayout vMechanicalPower;

  @NonNull
  public final LinearLayout vMechanicalPower2;

  @NonNull
  public final FrameLayout vPercentageOfStanding;

  @NonNull
  public final FrameLayout vPercentageOfSwing;

  /**
   * Each vSwitch field is a LayoutLeftRightCheckViewBinding rather than a plain view. The views
   * inside each left/right check sub-layout are therefore reached through that nested binding's
   * own fields, for example through vSwitch1 and then one of its members.
   */
  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitch1;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitch2;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitch3;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitch4;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitch5;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitch6;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitch7;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitch8;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitch9;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitchCalf1;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitchCalf2;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitchInstep1;

  @NonNull
  public final LayoutLeftRightCheckViewBinding vSwitchInstep2;

  @NonNull
  public final ConstraintLayout vTrainingStatsContainer;

  @NonNull
  public final LinearLayout vTrainingStatsView;

  @NonNull
  public final ConstraintLayout vWalkingSpeedContainer;

  /**
   * Takes the binding component, the root view and the count of local observable fields, then one
   * argument per view field in declaration order. Many parameters share a type such as StdChart,
   * FrameLayout or LayoutLeftRightCheckViewBinding. Passing them in another order would still
   * compile but would store views in the wrong fields.
   */
  protected DataSessionSummaryContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FillLineChart chartAnkleAngle, StdChart chartAnkleAngleStd,
      FillLineChart chartAssistiveForce, FillLineChart chartBodyCenter, FillLineChart chartCalfAngle,
      StdChart chartCalfAngleStd, FillLineChart chartInstepAngle, StdChart chartInstepAngleStd,
      StdChart chartMechanicalPower, StdChart chartPercentageOfStanding,
      StdChart chartPercentageOfSwing, MultiCirclePieChart chartPieBalance, BarChart chartStepFreq,
      StdChart chartStepLength, BarChart chartWalkingDistance, LineChart chartWalkingSpeed,
      ConstraintLayout sessionSummaryContainer, TextView tvEachCycleTitle, TextView tvTrainingTitle,
      TextView tvWalkingSpeedTitle, FrameLayout vAnkleAngle, FrameLayout vAnkleAngleRange,
      LinearLayout vAnkleAngleRange2, ConstraintLayout vAssistiveContainer,
      FrameLayout vAssistiveForce, FrameLayout vBodyCenter,
      ConstraintLayout vBodyCenterContainer, FrameLayout vCalfAngle, FrameLayout vCalfAngleRange,
      ConstraintLayout vCalfContainer, ConstraintLayout vEachCycleContainer,
      FrameLayout vInstepAngle, FrameLayout vInstepAngleRange, FrameLayout vMechanicalPower,
      LinearLayout vMechanicalPower2, FrameLayout vPercentageOfStanding,
      FrameLayout vPercentageOfSwing, LayoutLeftRightCheckViewBinding vSwitch1,
      LayoutLeftRightCheckViewBinding vSwitch2, LayoutLeftRightCheckViewBinding vSwitch3,
      LayoutLeftRightCheckViewBinding vSwitch4, LayoutLeftRightCheckViewBinding vSwitch5,
      LayoutLeftRightCheckViewBinding vSwitch6, LayoutLeftRightCheckViewBinding vSwitch7,
      LayoutLeftRightCheckViewBinding vSwitch8, LayoutLeftRightCheckViewBinding vSwitch9,
      LayoutLeftRightCheckViewBinding vSwitchCalf1, LayoutLeftRightCheckViewBinding vSwitchCalf2,
      LayoutLeftRightCheckViewBinding vSwitchInstep1,
      LayoutLeftRightCheckViewBinding vSwitchInstep2,
      ConstraintLayout vTrainingStatsContainer, LinearLayout vTrainingStatsView,
      ConstraintLayout vWalkingSpeedContainer) {
    // Java requires super to run first. ViewDataBinding keeps the component and root view, which
    // getRoot and later binding lookups depend on.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartAnkleAngle = chartAnkleAngle;
    this.chartAnkleAngleStd = chartAnkleAngleStd;
    this.chartAssistiveForce = chartAssistiveForce;
    this.chartBodyCenter = chartBodyCenter;
    this.chartCalfAngle = chartCalfAngle;
    this.chartCalfAngleStd = chartCalfAngleStd;
    this.chartInstepAngle = chartInstepAngle;
    this.chartInstepAngleStd = chartInstepAngleStd;
    this.chartMechanicalPower = chartMechanicalPower;
    this.chartPercentageOfStanding = chartPercentageOfStanding;
    this.chartPercentageOfSwing = chartPercentageOfSwing;
    this.chartPieBalance = chartPieBalance;
    this.chartStepFreq = chartStepFreq;
    this.chartStepLength = chartStepLength;
    this.chartWalkingDistance = chartWalkingDistance;
    this.chartWalkingSpeed = chartWalkingSpeed;
    this.sessionSummaryContainer = sessionSummaryContainer;
    this.tvEachCycleTitle = tvEachCycleTitle;
    this.tvTrainingTitle = tvTrainingTitle;
    this.tvWalkingSpeedTitle = tvWalkingSpeedTitle;
    this.vAnkleAngle = vAnkleAngle;
    this.vAnkleAngleRange = vAnkleAngleRange;
    this.vAnkleAngleRange2 = vAnkleAngleRange2;
    this.vAssistiveContainer = vAssistiveContainer;
    this.vAssistiveForce = vAssistiveForce;
    this.vBodyCenter = vBodyCenter;
    this.vBodyCenterContainer = vBodyCenterContainer;
    this.vCalfAngle = vCalfAngle;
    this.vCalfAngleRange = vCalfAngleRange;
    this.vCalfContainer = vCalfContainer;
    this.vEachCycleContainer = vEachCycleContainer;
    this.vInstepAngle = vInstepAngle;
    this.vInstepAngleRange = vInstepAngleRange;
    this.vMechanicalPower = vMechanicalPower;
    this.vMechanicalPower2 = vMechanicalPower2;
    this.vPercentageOfStanding = vPercentageOfStanding;
    this.vPercentageOfSwing = vPercentageOfSwing;
    this.vSwitch1 = vSwitch1;
    this.vSwitch2 = vSwitch2;
    this.vSwitch3 = vSwitch3;
    this.vSwitch4 = vSwitch4;
    this.vSwitch5 = vSwitch5;
    this.vSwitch6 = vSwitch6;
    this.vSwitch7 = vSwitch7;
    this.vSwitch8 = vSwitch8;
    this.vSwitch9 = vSwitch9;
    this.vSwitchCalf1 = vSwitchCalf1;
    this.vSwitchCalf2 = vSwitchCalf2;
    this.vSwitchInstep1 = vSwitchInstep1;
    this.vSwitchInstep2 = vSwitchInstep2;
    this.vTrainingStatsContainer = vTrainingStatsContainer;
    this.vTrainingStatsView = vTrainingStatsView;
    this.vWalkingSpeedContainer = vWalkingSpeedContainer;
  }

  /**
   * Inflates the layout with the default binding component. As with LayoutInflater.inflate, root
   * supplies layout parameters and attachToRoot decides whether the inflated view is added to it.
   */
  @NonNull
  public static DataSessionSummaryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegating keeps one path that actually inflates, so the layout id is named only in the
    // component overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataSessionSummaryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.data_session_summary_container and returns its binding,
    // typed by the explicit type argument. Using a different layout id here would return a binding
    // whose fields do not match these views.
    return ViewDataBinding.<DataSessionSummaryContainerBinding>inflateInternal(inflater, R.layout.data_session_summary_container, root, attachToRoot, component);
  }

  /**
   * Convenience form for when no parent is known yet. It ends in the component overload below,
   * which inflates with no root and without attaching.
   */
  @NonNull
  public static DataSessionSummaryContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and leaves root and attachment to the next overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataSessionSummaryContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent and no layout
    // parameters from one. The caller must add it to a parent before it is shown.
    return ViewDataBinding.<DataSessionSummaryContainerBinding>inflateInternal(inflater, R.layout.data_session_summary_container, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default binding
   * component.
   */
  @NonNull
  public static DataSessionSummaryContainerBinding bind(@NonNull View view) {
    // Same delegation pattern as inflate, so the layout id stays in the component overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads of inflate and bind are deprecated. The overloads without a component
   * are the ones to call, and they supply DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  public static DataSessionSummaryContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for the view by this layout id, and the result is cast to
    // this type. The view passed in is expected to be the root of a hierarchy inflated from
    // data_session_summary_container.
    return (DataSessionSummaryContainerBinding)bind(component, view, R.layout.data_session_summary_container);
  }
}
