/*
 * Holds typed references to the views of the activity_generate_report layout: line,
 * standard-deviation and bar charts, text views for patient and report details, two edit fields,
 * and the generate and cancel buttons. It also stores two bindable values, a click presenter and a
 * MutableLiveData flag, and exposes getters for them. Their setters are left abstract for a
 * subclass to implement. Static inflate and bind methods create an instance from the layout
 * resource or from an already inflated view. When no binding component is given, they fall back to
 * the default one.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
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
import com.norvavel.cpp.lib.view.chart.FillLineChart;
import com.norvavel.cpp.lib.view.chart.StdChart;
import com.norvavel.exo.R;

/**
 * Instances are obtained through the inflate and bind factories below, which cast the binding
 * returned for this layout to this type.
 */
public abstract class ActivityGenerateReportBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and assigned once in the constructor from the views
   * passed in.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnGenerate;

  /**
   * The charts use three view types: FillLineChart and StdChart from the project's chart package,
   * and BarChart from the MPAndroidChart library.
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
  public final StdChart chartStepLength;

  @NonNull
  public final BarChart chartStepStandard;

  @NonNull
  public final FrameLayout container;

  /**
   * This class declares no binding for the edit fields, so their text is read straight from these
   * references.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etClinician;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout reportPage;

  @NonNull
  public final ConstraintLayout summaryContainerOne;

  @NonNull
  public final ConstraintLayout summaryContainerThree;

  /**
   * Declared as a plain View, so callers must cast it to reach any subclass methods.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvEachCycleTitle;

  @NonNull
  public final TextView tvFrequency;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvInjuryDay;

  @NonNull
  public final TextView tvInjuryType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecordTime;

  @NonNull
  public final TextView tvReportDate;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final TextView tvVelocity;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final FrameLayout vAnkleAngle;

  @NonNull
  public final FrameLayout vAnkleAngleRange;

  @NonNull
  public final FrameLayout vAssistiveForce;

  @NonNull
  public final LinearLayout vBodyCenterContainer;

  @NonNull
  public final LinearLayout vBodyMi;

  @NonNull
  public final FrameLayout vMi;

  @NonNull
  public final Space vMiSpace;

  @NonNull
  public final FrameLayout vPercentageOfSwing;

  @NonNull
  public final LinearLayout vTrainingStatsView;

  @NonNull
  public final LinearLayout vTrainingTitle;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Held as a MutableLiveData container, so the Boolean inside can change without calling
   * setHasRelink again. The container itself may be null.
   */
  @Bindable
  protected MutableLiveData<Boolean> mHasRelink;

  protected ActivityGenerateReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnGenerate, FillLineChart chartAnkleAngle,
      StdChart chartAnkleAngleStd, BarChart chartAnkleRange, FillLineChart chartAssistiveForce,
      StdChart chartAssistiveForceStd, FillLineChart chartCalfAngle, StdChart chartCalfAngleStd,
      FillLineChart chartInstepAngle, StdChart chartInstepAngleStd, FillLineChart chartMi,
      StdChart chartMiStd, BarChart chartStandingPhase, StdChart chartStepLength,
      BarChart chartStepStandard, FrameLayout container, EditText etAccount, EditText etClinician,
      ImageView ivShare, LinearLayout reportPage, ConstraintLayout summaryContainerOne,
      ConstraintLayout summaryContainerThree, View toolbar, TextView tvAddress, TextView tvAge,
      TextView tvBalance, TextView tvDistance, TextView tvEachCycleTitle, TextView tvFrequency,
      TextView tvHeight, TextView tvHospital, TextView tvInjuryDay, TextView tvInjuryType,
      TextView tvName, TextView tvRecordTime, TextView tvReportDate, TextView tvSex, TextView tvSide,
      TextView tvVelocity, TextView tvWeight, FrameLayout vAnkleAngle,
      FrameLayout vAnkleAngleRange, FrameLayout vAssistiveForce, LinearLayout vBodyCenterContainer,
      LinearLayout vBodyMi, FrameLayout vMi, Space vMiSpace, FrameLayout vPercentageOfSwing,
      LinearLayout vTrainingStatsView, LinearLayout vTrainingTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks. The
    // rest of the constructor only stores the views passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGenerate = btnGenerate;
    this.chartAnkleAngle = chartAnkleAngle;
    this.chartAnkleAngleStd = chartAnkleAngleStd;
    this.chartAnkleRange = chartAnkleRange;
    this.chartAssistiveForce = chartAssistiveForce;
    this.chartAssistiveForceStd = chartAssistiveForceStd;
    this.chartCalfAngle = chartCalfAngle;
    this.chartCalfAngleStd = chartCalfAngleStd;
    this.chartInstepAngle = chartInstepAngle;
    this.chartInstepAngleStd = chartInstepAngleStd;
    this.chartMi = chartMi;
    this.chartMiStd = chartMiStd;
    this.chartStandingPhase = chartStandingPhase;
    this.chartStepLength = chartStepLength;
    this.chartStepStandard = chartStepStandard;
    this.container = container;
    this.etAccount = etAccount;
    this.etClinician = etClinician;
    this.ivShare = ivShare;
    this.reportPage = reportPage;
    this.summaryContainerOne = summaryContainerOne;
    this.summaryContainerThree = summaryContainerThree;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvBalance = tvBalance;
    this.tvDistance = tvDistance;
    this.tvEachCycleTitle = tvEachCycleTitle;
    this.tvFrequency = tvFrequency;
    this.tvHeight = tvHeight;
    this.tvHospital = tvHospital;
    this.tvInjuryDay = tvInjuryDay;
    this.tvInjuryType = tvInjuryType;
    this.tvName = tvName;
    this.tvRecordTime = tvRecordTime;
    this.tvReportDate = tvReportDate;
    this.tvSex = tvSex;
    this.tvSide = tvSide;
    this.tvVelocity = tvVelocity;
    this.tvWeight = tvWeight;
    this.vAnkleAngle = vAnkleAngle;
    this.vAnkleAngleRange = vAnkleAngleRange;
    this.vAssistiveForce = vAssistiveForce;
    this.vBodyCenterContainer = vBodyCenterContainer;
    this.vBodyMi = vBodyMi;
    this.vMi = vMi;
    this.vMiSpace = vMiSpace;
    this.vPercentageOfSwing = vPercentageOfSwing;
    this.vTrainingStatsView = vTrainingStatsView;
    this.vTrainingTitle = vTrainingTitle;
  }

  /**
   * Left to the subclass. getPresenter simply returns mPresenter, whatever was last stored there.
   */
  public abstract void setPresenter(@Nullable ClickPresenter Presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Left to the subclass. getHasRelink returns the stored container, not the Boolean it holds.
   */
  public abstract void setHasRelink(@Nullable MutableLiveData<Boolean> HasRelink);

  @Nullable
  public MutableLiveData<Boolean> getHasRelink() {
    return mHasRelink;
  }

  @NonNull
  public static ActivityGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component the app set as default, or
    // null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding, which is cast here. The component is accepted as an untyped Object.
    return (ActivityGenerateReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_generate_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGenerateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // caller must attach the returned root view itself.
    return (ActivityGenerateReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_generate_report, null, false, component);
  }

  @NonNull
  public static ActivityGenerateReportBinding bind(@NonNull View view) {
    // The view must be the root of an activity_generate_report layout, because the binding is
    // looked up by that layout id and cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenerateReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is accepted as an untyped Object and passed through unchanged. The result is
    // cast to this class.
    return (ActivityGenerateReportBinding)bind(component, view, R.layout.activity_generate_report);
  }
}
