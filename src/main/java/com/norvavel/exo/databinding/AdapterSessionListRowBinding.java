/*
 * Declares the session-list row layout's checkbox and count text, plus three bindable variables
 * (session handle, view model, click presenter) that subclasses bind through the abstract setters.
 * The getters return the stored fields directly. The static inflate and bind overloads all resolve
 * to ViewDataBinding's inflateInternal or bind with R.layout.adapter_session_list_row, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.adapter.SessionHandle;
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel;

public abstract class AdapterSessionListRowBinding extends ViewDataBinding {
    /**
     * Both view references are assigned once in the constructor and never change.
     */
    @NonNull
    public final CheckBox rowCbx;
    @NonNull
    public final TextView rowNum;
    @Bindable
    protected SessionHandle mItem;
    @Bindable
    protected DataViewModel mVm;
    @Bindable
    protected ItemClickPresenter mPresenter;
    /**
     * Called by subclasses with the views already located in the inflated layout.
     */
    protected AdapterSessionListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox rowCbx, TextView rowNum) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowCbx = rowCbx;
        this.rowNum = rowNum;
    }
    /**
     * Setters are abstract so each subclass decides which views a change refreshes.
     */
    public abstract void setItem(@Nullable SessionHandle Item);
    @Nullable
    public SessionHandle getItem() {
        return mItem;
    }
    public abstract void setVm(@Nullable DataViewModel Vm);
    @Nullable
    public DataViewModel getVm() {
        return mVm;
    }
    public abstract void setPresenter(@Nullable ItemClickPresenter Presenter);
    @Nullable
    public ItemClickPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static AdapterSessionListRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSessionListRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSessionListRowBinding>inflateInternal(inflater, R.layout.adapter_session_list_row, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterSessionListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSessionListRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdapterSessionListRowBinding>inflateInternal(inflater, R.layout.adapter_session_list_row, null, false, component);
    }
    @NonNull
    public static AdapterSessionListRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSessionListRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterSessionListRowBinding)bind(component, view, R.layout.adapter_session_list_row);
    }
}
