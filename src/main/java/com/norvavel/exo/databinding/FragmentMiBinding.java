/*
 * Holds typed references to the fragment_mi layout's views: a navigation bar, three buttons and a
 * switch, two fragment containers, four text views and three more views, plus the bindable
 * presenter. A subclass provides the views through the constructor and implements setPresenter.
 * The static inflate and bind methods return an instance for R.layout.fragment_mi, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public abstract class FragmentMiBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.RelativeLayout bottomNavigation;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnAddPatient;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBle;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPaired;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat btnSwitch;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView frame1;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView frame2;
    @NonNull
    public final android.widget.TextView tvError;
    @NonNull
    public final android.widget.TextView tvPairedState;
    @NonNull
    public final android.widget.TextView tvPatientName;
    @NonNull
    public final android.widget.TextView tvRate;
    @NonNull
    public final android.widget.LinearLayout vDisconnect;
    @NonNull
    public final android.widget.FrameLayout vEmpty;
    @NonNull
    public final android.view.View vV;
    /**
     * Written only by the subclass's setPresenter; getPresenter returns it directly and gives null
     * until one is set.
     */
    @Bindable
    protected com.norvavel.cpp.lib.extend.ClickPresenter mPresenter;

    /**
     * Views arrive already resolved and are stored in parameter order; _localFieldCount tells the
     * base class how many observable fields the subclass will watch.
     */
    protected FragmentMiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout bottomNavigation,
        com.google.android.material.button.MaterialButton btnAddPatient,
        androidx.appcompat.widget.AppCompatImageView btnBle,
        com.google.android.material.button.MaterialButton btnPaired,
        androidx.appcompat.widget.SwitchCompat btnSwitch,
        androidx.fragment.app.FragmentContainerView frame1,
        androidx.fragment.app.FragmentContainerView frame2,
        android.widget.TextView tvError,
        android.widget.TextView tvPairedState,
        android.widget.TextView tvPatientName,
        android.widget.TextView tvRate,
        android.widget.LinearLayout vDisconnect,
        android.widget.FrameLayout vEmpty,
        android.view.View vV) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.btnAddPatient = btnAddPatient;
        this.btnBle = btnBle;
        this.btnPaired = btnPaired;
        this.btnSwitch = btnSwitch;
        this.frame1 = frame1;
        this.frame2 = frame2;
        this.tvError = tvError;
        this.tvPairedState = tvPairedState;
        this.tvPatientName = tvPatientName;
        this.tvRate = tvRate;
        this.vDisconnect = vDisconnect;
        this.vEmpty = vEmpty;
        this.vV = vV;
    }
    public abstract void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter);
    @Nullable
    public com.norvavel.cpp.lib.extend.ClickPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * With attachToRoot false the layout takes root's layout params but is not added to root, per
     * LayoutInflater.
     */
    @NonNull
    public static FragmentMiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMiBinding>inflateInternal(inflater, R.layout.fragment_mi, root, attachToRoot, component);
    }
    /**
     * No parent is used, so the root view gets no layout params from a container.
     */
    @NonNull
    public static FragmentMiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentMiBinding>inflateInternal(inflater, R.layout.fragment_mi, null, false, component);
    }
    /**
     * Creates the binding for a view already inflated from fragment_mi rather than inflating it
     * again.
     */
    @NonNull
    public static FragmentMiBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes the component as a plain Object; the one-argument bind forwards here with the default
     * component.
     */
    @NonNull
    @Deprecated
    public static FragmentMiBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentMiBinding)bind(component, view, R.layout.fragment_mi);
    }
}
