/*
 * Declares the views and bindable variables of the session-list group row layout and the static
 * ways to obtain an instance. Subclasses implement the three setters and decide how each change
 * reaches the views; the getters only return the stored fields. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.adapter_session_list_group_row.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norvavel.cpp.lib.extend.ItemClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.adapter.SessionHandle;
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel;

public abstract class AdapterSessionListGroupRowBinding extends ViewDataBinding {
    /**
     * The five view fields are set once at construction and never reassigned, so callers may keep
     * references to them.
     */
    @NonNull
    public final RelativeLayout itemGroup;
    @NonNull
    public final RecyclerView lvRecyclerView;
    @NonNull
    public final TextView rowNum;
    @NonNull
    public final TextView rowSessionId;
    @NonNull
    public final View vSelBg;
    /**
     * Bindable fields are protected so a subclass setter can assign them before requesting a
     * rebind.
     */
    @Bindable
    protected SessionHandle mItem;
    @Bindable
    protected DataViewModel mVm;
    @Bindable
    protected ItemClickPresenter mPresenter;
    protected AdapterSessionListGroupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout itemGroup, RecyclerView lvRecyclerView, TextView rowNum, TextView rowSessionId,
        View vSelBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemGroup = itemGroup;
        this.lvRecyclerView = lvRecyclerView;
        this.rowNum = rowNum;
        this.rowSessionId = rowSessionId;
        this.vSelBg = vSelBg;
    }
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
    public static AdapterSessionListGroupRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSessionListGroupRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterSessionListGroupRowBinding>inflateInternal(inflater, R.layout.adapter_session_list_group_row, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterSessionListGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSessionListGroupRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AdapterSessionListGroupRowBinding>inflateInternal(inflater, R.layout.adapter_session_list_group_row, null, false, component);
    }
    @NonNull
    public static AdapterSessionListGroupRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterSessionListGroupRowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the binding found for the view is of this type.
        return (AdapterSessionListGroupRowBinding)bind(component, view, R.layout.adapter_session_list_group_row);
    }
}
