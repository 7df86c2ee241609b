/*
 * Holds typed references to the views of the session replay layout (three line charts with their
 * description fields and check groups, a 2D surface view, play and reset buttons, and two seek
 * bars), plus two bindable variables: a MutableLiveData<Boolean> for the playing state and a
 * ClickPresenter. Static inflate and bind methods build an instance from
 * R.layout.data_session_replay_container. The concrete subclass supplies setPlaying and
 * setPresenter, which store values in the protected fields that the getters read back.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.cpp.lib.view.SurfaceView2D;
import com.norvavel.cpp.lib.view.bubble.BubbleSeekBar;
import com.norvavel.exo.R;

/**
 * Subclasses must pass every view through the constructor, and each public field is final, so the
 * set of views is fixed once the binding exists and cannot be swapped later.
 */
public abstract class DataSessionReplayContainerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReplayPlay;

  @NonNull
  public final MaterialButton btnReplayReset;

  @NonNull
  public final LineChart chart1;

  @NonNull
  public final LineChart chart2;

  @NonNull
  public final LineChart chart3;

  /**
   * These four fields are bindings of included layouts rather than plain views, so the views
   * inside each include are reached through the nested binding object.
   */
  @NonNull
  public final LayoutLeftRightCheckLineBinding checkGroup1;

  @NonNull
  public final LayoutLeftRightCheckLineBinding checkGroup2;

  @NonNull
  public final LayoutLeftRightCheckLineBinding checkGroup3;

  @NonNull
  public final LayoutLeftRightCheckRectangleBinding checkGroupSurface;

  @NonNull
  public final View seekOne;

  @NonNull
  public final LinearLayout seekRoot;

  @NonNull
  public final View seekTwo;

  @NonNull
  public final FrameLayout seekView;

  @NonNull
  public final AppCompatSeekBar seekbarPerson;

  @NonNull
  public final BubbleSeekBar seekbarReplay;

  @NonNull
  public final ConstraintLayout sessionReplayContainer;

  @NonNull
  public final SurfaceView2D stickModel;

  @NonNull
  public final MaterialAutoCompleteTextView tvDescription1;

  @NonNull
  public final MaterialAutoCompleteTextView tvDescription2;

  @NonNull
  public final MaterialAutoCompleteTextView tvDescription3;

  @NonNull
  public final LinearLayout vChars;

  @NonNull
  public final LinearLayout vReplayControlViews;

  @NonNull
  public final ConstraintLayout vSurfaceView;

  /**
   * Written by setPlaying in the subclass; getPlaying returns whatever was last set, which may be
   * null.
   */
  @Bindable
  protected MutableLiveData<Boolean> mPlaying;

  /**
   * Set through setPresenter and read back by getPresenter; it stays null until a presenter is
   * supplied.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * _localFieldCount goes straight to the base class and sizes the set of observable fields the
   * binding can track. The remaining arguments are assigned one to one to the final fields.
   */
  protected DataSessionReplayContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReplayPlay, MaterialButton btnReplayReset, LineChart chart1, LineChart chart2,
      LineChart chart3, LayoutLeftRightCheckLineBinding checkGroup1,
      LayoutLeftRightCheckLineBinding checkGroup2, LayoutLeftRightCheckLineBinding checkGroup3,
      LayoutLeftRightCheckRectangleBinding checkGroupSurface, View seekOne, LinearLayout seekRoot,
      View seekTwo, FrameLayout seekView, AppCompatSeekBar seekbarPerson, BubbleSeekBar seekbarReplay,
      ConstraintLayout sessionReplayContainer, SurfaceView2D stickModel,
      MaterialAutoCompleteTextView tvDescription1, MaterialAutoCompleteTextView tvDescription2,
      MaterialAutoCompleteTextView tvDescription3, LinearLayout vChars,
      LinearLayout vReplayControlViews, ConstraintLayout vSurfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReplayPlay = btnReplayPlay;
    this.btnReplayReset = btnReplayReset;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.chart3 = chart3;
    this.checkGroup1 = checkGroup1;
    this.checkGroup2 = checkGroup2;
    this.checkGroup3 = checkGroup3;
    this.checkGroupSurface = checkGroupSurface;
    this.seekOne = seekOne;
    this.seekRoot = seekRoot;
    this.seekTwo = seekTwo;
    this.seekView = seekView;
    this.seekbarPerson = seekbarPerson;
    this.seekbarReplay = seekbarReplay;
    this.sessionReplayContainer = sessionReplayContainer;
    this.stickModel = stickModel;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.vChars = vChars;
    this.vReplayControlViews = vReplayControlViews;
    this.vSurfaceView = vSurfaceView;
  }

  /**
   * In the shown subclass this stores the LiveData in mPlaying, starts observing it and schedules
   * a rebind so the play button icon follows its value.
   */
  public abstract void setPlaying(@Nullable MutableLiveData<Boolean> playing);

  @Nullable
  public MutableLiveData<Boolean> getPlaying() {
    return mPlaying;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the inflated view is returned
   * unattached and root only supplies layout parameters.
   */
  @NonNull
  public static DataSessionReplayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataSessionReplayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataSessionReplayContainerBinding>inflateInternal(inflater, R.layout.data_session_replay_container, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until the
   * caller adds it to one.
   */
  @NonNull
  public static DataSessionReplayContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataSessionReplayContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DataSessionReplayContainerBinding>inflateInternal(inflater, R.layout.data_session_replay_container, null, false, component);
  }

  /**
   * The result is cast to this type, so view must have been inflated from
   * R.layout.data_session_replay_container.
   */
  public static DataSessionReplayContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataSessionReplayContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DataSessionReplayContainerBinding)bind(component, view, R.layout.data_session_replay_container);
  }
}
