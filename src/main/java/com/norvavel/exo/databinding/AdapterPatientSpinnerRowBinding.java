/*
 * Declares the typed view fields and two bindable variables for the adapter_patient_spinner_row
 * layout: a PatientItem and an ItemClickPresenter. setItem and setPresenter are left abstract for
 * the concrete binding to implement. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. When the caller passes no
 * component, DataBindingUtil's default component is used. The concrete binding hands the views it
 * finds up through the constructor, which stores them in the final fields.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.cpp.lib.view.CircleImageView;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.adapter.PatientItem;

public abstract class AdapterPatientSpinnerRowBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout icon;
    @NonNull
    public final CircleImageView iv;
    @NonNull
    public final FrameLayout rowUserItem;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View vLine;
    /**
     * Held here so getItem can return it. The concrete setItem writes it and marks the binding
     * dirty.
     */
    @Bindable
    protected PatientItem mItem;
    /**
     * Exposed by getPresenter; only the concrete setPresenter assigns it.
     */
    @Bindable
    protected ItemClickPresenter mPresenter;

    protected AdapterPatientSpinnerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout icon, CircleImageView iv, FrameLayout rowUserItem, TextView tv, TextView tvName,
        View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iv = iv;
        this.rowUserItem = rowUserItem;
        this.tv = tv;
        this.tvName = tvName;
        this.vLine = vLine;
    }

    public abstract void setItem(@Nullable PatientItem item);

    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

    @Nullable
    public PatientItem getItem() {
        return mItem;
    }

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static AdapterPatientSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; when attachToRoot is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPatientSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPatientSpinnerRowBinding>inflateInternal(inflater, R.layout.adapter_patient_spinner_row, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPatientSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPatientSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return ViewDataBinding.<AdapterPatientSpinnerRowBinding>inflateInternal(inflater, R.layout.adapter_patient_spinner_row, null, false, component);
    }

    public static AdapterPatientSpinnerRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPatientSpinnerRowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps a view that was already inflated from adapter_patient_spinner_row instead of
        // inflating a new one.
        return (AdapterPatientSpinnerRowBinding)bind(component, view, R.layout.adapter_patient_spinner_row);
    }
}
