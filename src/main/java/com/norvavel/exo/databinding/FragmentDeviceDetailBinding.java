/*
 * Declares the binding for the fragment_device_detail layout, with nine view fields and two
 * bindable variables: a MutableLiveData of RelinkAnk and a ClickPresenter. The setters are
 * abstract, so storing a value and refreshing views is left to a concrete subclass, while the
 * getters return the protected fields directly. The inflate and bind overloads come in pairs; the
 * shorter forms pass DataBindingUtil.getDefaultComponent(), and all resolve the layout through
 * R.layout.fragment_device_detail.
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
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.cpp.lib.view.CircleImageView;
import com.norvavel.exo.R;
import com.norvavel.exo.lib.model.local.entity.RelinkAnk;

public abstract class FragmentDeviceDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnBack;
    @NonNull
    public final MaterialButton btnDisconnect;
    @NonNull
    public final MaterialButton btnRecycleLine;
    @NonNull
    public final CircleImageView ivRedDot;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final FrameLayout vName;
    @NonNull
    public final FrameLayout vSN;
    @NonNull
    public final FrameLayout vUpdateDfuFirmware;
    @NonNull
    public final FrameLayout vUpdateFirmware;
    /**
     * Holds the LiveData object itself rather than its value, so the inner RelinkAnk can change
     * without this field being reassigned.
     */
    @Bindable
    protected MutableLiveData<RelinkAnk> mDevice;
    @Bindable
    protected ClickPresenter mPresenter;

    protected FragmentDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnBack, MaterialButton btnDisconnect, MaterialButton btnRecycleLine,
        CircleImageView ivRedDot, TextView tvName, FrameLayout vName, FrameLayout vSN,
        FrameLayout vUpdateDfuFirmware, FrameLayout vUpdateFirmware) {
        // _localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields
        // the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnDisconnect = btnDisconnect;
        this.btnRecycleLine = btnRecycleLine;
        this.ivRedDot = ivRedDot;
        this.tvName = tvName;
        this.vName = vName;
        this.vSN = vSN;
        this.vUpdateDfuFirmware = vUpdateDfuFirmware;
        this.vUpdateFirmware = vUpdateFirmware;
    }

    public abstract void setDevice(@Nullable MutableLiveData<RelinkAnk> Device);

    /**
     * Returns the stored LiveData, or null before any assignment; even when present, the value
     * inside may itself be null.
     */
    @Nullable
    public MutableLiveData<RelinkAnk> getDevice() {
        return mDevice;
    }

    public abstract void setPresenter(@Nullable ClickPresenter Presenter);

    /**
     * Returns the stored presenter, or null before any assignment.
     */
    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the inflated view is added to root depends only on attachToRoot.
        return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and does not attach the view anywhere.
        return ViewDataBinding.<FragmentDeviceDetailBinding>inflateInternal(inflater, R.layout.fragment_device_detail, null, false, component);
    }
    public static FragmentDeviceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that already exists instead of inflating a new one.
        return (FragmentDeviceDetailBinding)bind(component, view, R.layout.fragment_device_detail);
    }

}
