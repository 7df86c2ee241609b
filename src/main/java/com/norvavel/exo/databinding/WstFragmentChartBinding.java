/*
 * Holds typed references to the views of the chart screen: a root LinearLayout, three LineChart
 * views and three autocomplete text fields. It also offers static factories that build an instance
 * either by inflating that layout or by wrapping a view that was already inflated. Each factory
 * passes the layout id to the data binding library, which creates the concrete subclass and hands
 * the views it found to the protected constructor.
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

public abstract class WstFragmentChartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chartContainer;

  @NonNull
  public final LineChart chartGaitPercent;

  @NonNull
  public final LineChart chartLeg;

  @NonNull
  public final LineChart chartLegImu;

  @NonNull
  public final MaterialAutoCompleteTextView tvDescription1;

  @NonNull
  public final AutoCompleteTextView tvDescription2;

  @NonNull
  public final AutoCompleteTextView tvDescription3;

  /**
   * Receives views already located in the inflated hierarchy and keeps each in a final field, so
   * the references stay fixed for the binding's lifetime; the local field count goes to the
   * library, which uses it to track observed fields.
   */
  protected WstFragmentChartBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull LinearLayout chartContainer, @NonNull LineChart chartGaitPercent,
      @NonNull LineChart chartLeg, @NonNull LineChart chartLegImu,
      @NonNull MaterialAutoCompleteTextView tvDescription1, @NonNull AutoCompleteTextView tvDescription2,
      @NonNull AutoCompleteTextView tvDescription3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartContainer = chartContainer;
    this.chartGaitPercent = chartGaitPercent;
    this.chartLeg = chartLeg;
    this.chartLegImu = chartLegImu;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
  }

  @NonNull
  public static WstFragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WstFragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false the parent only provides layout
    // parameters, and with true the inflated view is added to it.
    return ViewDataBinding.<WstFragmentChartBinding>inflateInternal(inflater, R.layout.wst_fragment_chart, root, attachToRoot, component);
  }

  @NonNull
  public static WstFragmentChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WstFragmentChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<WstFragmentChartBinding>inflateInternal(inflater, R.layout.wst_fragment_chart, null, false, component);
  }

  public static WstFragmentChartBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WstFragmentChartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from wst_fragment_chart, since the library
    // resolves the binding class by that layout id.
    return (WstFragmentChartBinding)bind(component, view, R.layout.wst_fragment_chart);
  }
}
