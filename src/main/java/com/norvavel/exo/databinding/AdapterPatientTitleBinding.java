/*
 * Declares the view field tv and one bindable variable, a PatientHeaderItem, for the
 * adapter_patient_title layout. Unlike the spinner title binding, it has no presenter and no click
 * variable. The inflate and bind overloads fill in DataBindingUtil's default component when none
 * is given. They resolve to ViewDataBinding.inflateInternal or bind with this layout id.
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

import com.norvavel.exo.R;
import com.norvavel.exo.app.views.settings.adapter.PatientHeaderItem;

public abstract class AdapterPatientTitleBinding extends ViewDataBinding {
    @NonNull
    public final TextView tv;
    /**
     * Returned by getItem. setItem is abstract, so a subclass must store the value here for
     * getItem to see it.
     */
    @Bindable
    protected PatientHeaderItem mItem;

    protected AdapterPatientTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tv = tv;
    }

    public abstract void setItem(@Nullable PatientHeaderItem item);

    @Nullable
    public PatientHeaderItem getItem() {
        return mItem;
    }

    @NonNull
    public static AdapterPatientTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component; with attachToRoot true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPatientTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPatientTitleBinding>inflateInternal(inflater, R.layout.adapter_patient_title, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterPatientTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterPatientTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
        return ViewDataBinding.<AdapterPatientTitleBinding>inflateInternal(inflater, R.layout.adapter_patient_title, null, false, component);
    }

    public static AdapterPatientTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterPatientTitleBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes view belongs to the adapter_patient_title layout.
        return (AdapterPatientTitleBinding)bind(component, view, R.layout.adapter_patient_title);
    }
}
