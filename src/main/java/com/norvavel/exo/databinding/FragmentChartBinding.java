/*
 * Declares the view references for the fragment_chart layout: a container, four line charts, three
 * included left/right check-line bindings and three description text fields. It has no binding
 * variables, so it only holds views that the constructor sets once. Its static inflate and bind
 * factories all pass R.layout.fragment_chart to ViewDataBinding. When no component is given, they
 * use DataBindingUtil.getDefaultComponent().
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.norvavel.exo.R;

public abstract class FragmentChartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chartContainer;
  @NonNull
  public final LineChart chartData;
  @NonNull
  public final LineChart chartGaitPercent;
  @NonNull
  public final LineChart chartLeg;
  @NonNull
  public final LineChart chartLegImu;
  /**
   * Included layouts are exposed as their own binding objects, so their inner views are reached
   * through these fields rather than directly from this class.
   */
  @NonNull
  public final LayoutLeftRightCheckLineBinding checkGroup1;
  @NonNull
  public final LayoutLeftRightCheckLineBinding checkGroup2;
  @NonNull
  public final LayoutLeftRightCheckLineBinding checkGroup3;
  /**
   * The first description field is the Material variant and the other two are plain
   * AutoCompleteTextView. Code that handles all three alike can rely only on the shared
   * AutoCompleteTextView type.
   */
  @NonNull
  public final MaterialAutoCompleteTextView tvDescription1;
  @NonNull
  public final AutoCompleteTextView tvDescription2;
  @NonNull
  public final AutoCompleteTextView tvDescription3;

  protected FragmentChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chartContainer, LineChart chartData, LineChart chartGaitPercent,
      LineChart chartLeg, LineChart chartLegImu, LayoutLeftRightCheckLineBinding checkGroup1,
      LayoutLeftRightCheckLineBinding checkGroup2, LayoutLeftRightCheckLineBinding checkGroup3,
      MaterialAutoCompleteTextView tvDescription1, AutoCompleteTextView tvDescription2,
      AutoCompleteTextView tvDescription3) {
    // Every field is final and assigned here, so the views are fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartContainer = chartContainer;
    this.chartData = chartData;
    this.chartGaitPercent = chartGaitPercent;
    this.chartLeg = chartLeg;
    this.chartLegImu = chartLegImu;
    this.checkGroup1 = checkGroup1;
    this.checkGroup2 = checkGroup2;
    this.checkGroup3 = checkGroup3;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root supplies only
    // layout parameters.
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is left detached and the caller must add it to a
    // container.
    return ViewDataBinding.<FragmentChartBinding>inflateInternal(inflater, R.layout.fragment_chart, null, false, component);
  }

  @NonNull
  public static FragmentChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of fragment_chart rather than inflating a new one.
    return (FragmentChartBinding)bind(component, view, R.layout.fragment_chart);
  }
}
