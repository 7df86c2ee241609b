/*
 * Declares the view handles and four bindable variables for the patient information dialog, with
 * static factories that inflate R.layout.dialog_patient_info or wrap an existing view tree. The
 * thirteen view fields are final and set once through the protected constructor by a concrete
 * subclass, which also implements the four abstract setters. Each getter returns its protected
 * field as it stands, which is null until the subclass assigns it.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.lib.model.local.entity.User;

/**
 * Binding for R.layout.dialog_patient_info: the patient's card; open switches the open/close
 * text, exist shows the button row; the buttons and the open text send their clicks to the
 * presenter.
 */
public abstract class DialogPatientInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView lvRecyclerView;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvInjuryDay;

  @NonNull
  public final TextView tvInjuryType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSide;

  @NonNull
  public final LinearLayout vPatientPhotos;

  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * Held as a MutableLiveData, so a new value inside the holder and a new holder passed to setOpen
   * are two separate kinds of change.
   */
  @Bindable
  protected MutableLiveData<Boolean> mOpen;

  /**
   * A boxed Boolean, so null is a third state besides true and false, and code that unboxes
   * getExist must allow for it.
   */
  @Bindable
  protected Boolean mExist;

  /**
   * Stays null until setPatient assigns it, so callers of getPatient must handle a missing
   * patient.
   */
  @Bindable
  protected User mPatient;

  /**
   * The views arrive already resolved, in exactly this parameter order. Several share the TextView
   * type, so passing two of them swapped would still compile. _localFieldCount goes straight to
   * the base class.
   */
  protected DialogPatientInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnOk, ImageView iv, RecyclerView lvRecyclerView,
      TextView tvBirthday, TextView tvInjuryDay, TextView tvInjuryType, TextView tvName,
      TextView tvOpen, TextView tvPhone, TextView tvSex, TextView tvSide,
      LinearLayout vPatientPhotos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.iv = iv;
    this.lvRecyclerView = lvRecyclerView;
    this.tvBirthday = tvBirthday;
    this.tvInjuryDay = tvInjuryDay;
    this.tvInjuryType = tvInjuryType;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvSide = tvSide;
    this.vPatientPhotos = vPatientPhotos;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setOpen(@Nullable MutableLiveData<Boolean> open);

  @Nullable
  public MutableLiveData<Boolean> getOpen() {
    return mOpen;
  }

  public abstract void setExist(@Nullable Boolean exist);

  @Nullable
  public Boolean getExist() {
    return mExist;
  }

  public abstract void setPatient(@Nullable User patient);

  @Nullable
  public User getPatient() {
    return mPatient;
  }

  @NonNull
  public static DialogPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component on, so both
    // inflate paths end in inflateInternal with this layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the root only supplies layout parameters,
    // and the caller adds the returned view itself.
    return ViewDataBinding.<DialogPatientInfoBinding>inflateInternal(inflater, R.layout.dialog_patient_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPatientInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and no layout parameters taken
    // from one.
    return ViewDataBinding.<DialogPatientInfoBinding>inflateInternal(inflater, R.layout.dialog_patient_info, null, false, component);
  }

  @NonNull
  public static DialogPatientInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPatientInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps views that were already inflated from this layout instead of inflating new ones, and
    // casts the result to this type.
    return (DialogPatientInfoBinding)bind(component, view, R.layout.dialog_patient_info);
  }
}
