/*
 * Declares the single TextView field tv and the bindable PatientHeaderItem and ItemClickPresenter
 * for the adapter_patient_spinner_title layout. The setters are abstract and are implemented by
 * the concrete binding. Each inflate or bind overload either supplies DataBindingUtil's default
 * component or takes one from the caller. It then calls ViewDataBinding.inflateInternal or bind
 * with this layout id and casts the result to this type.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.adapter.PatientHeaderItem;

public abstract class AdapterPatientSpinnerTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;
    /**
     * Read by getItem; the concrete setItem writes it and flags a rebind.
     */
    @Bindable
    protected PatientHeaderItem mItem;
    /**
     * Read by getPresenter; only the concrete setPresenter assigns it.
     */
    @Bindable
    protected ItemClickPresenter mPresenter;

    protected AdapterPatientSpinnerTitleBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    public abstract void setItem(@Nullable PatientHeaderItem item);

    public abstract void setPresenter(@Nullable ItemClickPresenter presenter);

    @Nullable
    public PatientHeaderItem getItem() {
        return mItem;
    }

    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static AdapterPatientSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPatientSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is given but attachToRoot is false, root only supplies layout params for the
        // inflated view.
        return ViewDataBinding.<AdapterPatientSpinnerTitleBinding>inflateInternal(inflater, R.layout.adapter_patient_spinner_title, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPatientSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPatientSpinnerTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root.
        return ViewDataBinding.<AdapterPatientSpinnerTitleBinding>inflateInternal(inflater, R.layout.adapter_patient_spinner_title, null, false, component);
    }

    /**
     * Use this on a view already inflated from adapter_patient_spinner_title to obtain its
     * binding.
     */
    public static AdapterPatientSpinnerTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPatientSpinnerTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (AdapterPatientSpinnerTitleBinding)bind(component, view, R.layout.adapter_patient_spinner_title);
    }
}
