/*
 * Holds typed references to the control screen's views: the record button, a circular progress
 * view, two fragment host containers, error and rate labels, and the connected and disconnected
 * containers. It also holds six bindable variables: a click presenter, a session timer view model,
 * and four MutableLiveData holders for recording state, a count, assist statistics and a time
 * string. Getters return the stored fields, while the setters are abstract, so the concrete
 * subclass decides how storing a value schedules a rebind. Static factories inflate
 * wst_fragment_control or wrap an existing view through the data binding library.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel;
import com.norvavel.exo.lib.model.local.entity.WstAssistStats;
import com.norvavel.exo.lib.view.circleprogress.CircleProgress;

public abstract class WstFragmentControlBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRecordSession;

  @NonNull
  public final CircleProgress circleProgressBar2;

  @NonNull
  public final LinearLayout displayContainer;

  @NonNull
  public final ImageView ivRecordTime;

  @NonNull
  public final FragmentContainerView navControlHost;

  @NonNull
  public final FragmentContainerView profileFragment;

  @NonNull
  public final MaterialAutoCompleteTextView tvDescription1;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final LinearLayout vConnectRoot;

  @NonNull
  public final LinearLayout vDisconnect;

  @NonNull
  public final FrameLayout vDisconnectRoot;

  /**
   * Each bindable variable starts as null and keeps whatever was last stored by the concrete
   * setter; the getters below read these fields directly.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Holds the LiveData container itself, not its current value; the data binding library observes
   * LiveData only after a lifecycle owner has been set on the binding.
   */
  @Bindable
  protected MutableLiveData<Boolean> mRecording;

  @Bindable
  protected MutableLiveData<Integer> mCount;

  @Bindable
  protected MutableLiveData<WstAssistStats> mStats;

  @Bindable
  protected MutableLiveData<String> mTime;

  @Bindable
  protected SessionTimerViewModel mVm;

  /**
   * Receives the views the library found in the inflated layout; the local field count tells the
   * library how many observable fields the concrete subclass tracks.
   */
  protected WstFragmentControlBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull MaterialButton btnRecordSession,
      @NonNull CircleProgress circleProgressBar2, @NonNull LinearLayout displayContainer,
      @NonNull ImageView ivRecordTime, @NonNull FragmentContainerView navControlHost,
      @NonNull FragmentContainerView profileFragment,
      @NonNull MaterialAutoCompleteTextView tvDescription1, @NonNull TextView tvError,
      @NonNull TextView tvRate, @NonNull LinearLayout vConnectRoot,
      @NonNull LinearLayout vDisconnect, @NonNull FrameLayout vDisconnectRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecordSession = btnRecordSession;
    this.circleProgressBar2 = circleProgressBar2;
    this.displayContainer = displayContainer;
    this.ivRecordTime = ivRecordTime;
    this.navControlHost = navControlHost;
    this.profileFragment = profileFragment;
    this.tvDescription1 = tvDescription1;
    this.tvError = tvError;
    this.tvRate = tvRate;
    this.vConnectRoot = vConnectRoot;
    this.vDisconnect = vDisconnect;
    this.vDisconnectRoot = vDisconnectRoot;
  }

  /**
   * Abstract, so storing the presenter and any rebinding that follows are left to the concrete
   * subclass.
   */
  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    // Returns null until a presenter has been stored.
    return mPresenter;
  }

  public abstract void setRecording(@Nullable MutableLiveData<Boolean> recording);

  @Nullable
  public MutableLiveData<Boolean> getRecording() {
    return mRecording;
  }

  public abstract void setCount(@Nullable MutableLiveData<Integer> count);

  @Nullable
  public MutableLiveData<Integer> getCount() {
    return mCount;
  }

  public abstract void setStats(@Nullable MutableLiveData<WstAssistStats> stats);

  @Nullable
  public MutableLiveData<WstAssistStats> getStats() {
    return mStats;
  }

  public abstract void setTime(@Nullable MutableLiveData<String> time);

  @Nullable
  public MutableLiveData<String> getTime() {
    return mTime;
  }

  /**
   * Like the other setters, accepts null, which leaves the matching getter returning null.
   */
  public abstract void setVm(@Nullable SessionTimerViewModel vm);

  @Nullable
  public SessionTimerViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static WstFragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WstFragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with attachToRoot false the parent only provides layout
    // parameters, and with true the inflated view is added to it.
    return ViewDataBinding.<WstFragmentControlBinding>inflateInternal(inflater, R.layout.wst_fragment_control, root, attachToRoot, component);
  }

  @NonNull
  public static WstFragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WstFragmentControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy before it is shown.
    return ViewDataBinding.<WstFragmentControlBinding>inflateInternal(inflater, R.layout.wst_fragment_control, null, false, component);
  }

  public static WstFragmentControlBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one, for example a fragment view that was
    // inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WstFragmentControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from wst_fragment_control, since the library
    // resolves the binding class by that layout id.
    return (WstFragmentControlBinding)bind(component, view, R.layout.wst_fragment_control);
  }
}
