/*
 * Declares the report layout's view references, plus two bindable variables (a LiveData holder of
 * WstAssistStats and a click presenter) and the static inflate and bind entry points.
 * ViewDataBinding builds the concrete binding from R.layout.wst_fragment_report and passes the
 * four views to the protected constructor. setReport and setPresenter are abstract, so the
 * subclass handles registering the LiveData and scheduling rebinds.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.lib.model.local.entity.WstAssistStats;

public abstract class WstFragmentReportBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final TextInputEditText et;

  @NonNull
  public final ConstraintLayout summaryContainerOne;

  @NonNull
  public final LinearLayout vTrainingTitle;

  /**
   * The report is wrapped in MutableLiveData, so a new value in the same holder, not only a new
   * holder, can refresh the bound text.
   */
  @Bindable
  protected MutableLiveData<WstAssistStats> mReport;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Stores the four views exposed publicly. The layout's other bound text views are kept privately
   * by the concrete binding.
   */
  protected WstFragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, TextInputEditText et, ConstraintLayout summaryContainerOne,
      LinearLayout vTrainingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.et = et;
    this.summaryContainerOne = summaryContainerOne;
    this.vTrainingTitle = vTrainingTitle;
  }

  public abstract void setReport(@Nullable MutableLiveData<WstAssistStats> report);

  @Nullable
  public MutableLiveData<WstAssistStats> getReport() {
    // Returns the holder rather than its value. Callers read getValue() themselves and may get
    // null.
    return mReport;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static WstFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot controls whether the root
    // joins the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WstFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WstFragmentReportBinding>inflateInternal(inflater, R.layout.wst_fragment_report, root, attachToRoot, component);
  }

  @NonNull
  public static WstFragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WstFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<WstFragmentReportBinding>inflateInternal(inflater, R.layout.wst_fragment_report, null, false, component);
  }

  public static WstFragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WstFragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding ViewDataBinding resolves for the report layout id, so the view must come
    // from that layout.
    return (WstFragmentReportBinding)bind(component, view, R.layout.wst_fragment_report);
  }
}
