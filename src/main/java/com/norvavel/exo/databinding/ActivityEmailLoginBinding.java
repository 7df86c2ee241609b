/*
 * Typed handle on the views and variables of the activity_email_login layout. Nine views come in
 * through the constructor and are kept as final fields, and the vm and presenter variables sit in
 * protected fields that the getters read. The setters are abstract, so the subclass that receives
 * the views decides how a new value reaches the screen. The static inflate and bind methods turn
 * the layout, or a view already inflated from it, into an instance; the short forms pass
 * DataBindingUtil's default component on to the longer ones.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.auth.viewmodel.AuthViewModel;

public abstract class ActivityEmailLoginBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnChangeMail;

    @NonNull
    public final MaterialButton btnForgetPassword;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final ConstraintLayout deviceId;

    @NonNull
    public final TextInputEditText etAccount;

    @NonNull
    public final TextView etDevice;

    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView logo;

    /**
     * Held for the subclass to read on its next binding pass. The getter returns whatever was last
     * stored here, null included.
     */
    @Bindable
    protected AuthViewModel mVm;

    @Bindable
    protected ClickPresenter mPresenter;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
     * Each view argument is stored once, in a final field.
     */
    protected ActivityEmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnChangeMail, MaterialButton btnForgetPassword, MaterialButton btnNext,
        ConstraintLayout deviceId, TextInputEditText etAccount, TextView etDevice,
        TextInputEditText etPassword, LinearLayout layout, ImageView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeMail = btnChangeMail;
        this.btnForgetPassword = btnForgetPassword;
        this.btnNext = btnNext;
        this.deviceId = deviceId;
        this.etAccount = etAccount;
        this.etDevice = etDevice;
        this.etPassword = etPassword;
        this.layout = layout;
        this.logo = logo;
    }

    /**
     * Abstract so the implementing class can record the change and schedule a rebind. getVm only
     * returns the field and updates no view.
     */
    public abstract void setVm(@Nullable AuthViewModel vm);

    @Nullable
    public AuthViewModel getVm() {
        return mVm;
    }

    public abstract void setPresenter(@Nullable ClickPresenter presenter);

    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot true, the inflated layout is added to root. A non-null root also supplies
     * the layout parameters for the new view.
     */
    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityEmailLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_email_login, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the root view gets no parent layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityEmailLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityEmailLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_email_login, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_email_login and passes the default component
     * along.
     */
    public static ActivityEmailLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEmailLoginBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityEmailLoginBinding) bind(bindingComponent, view, R.layout.activity_email_login);
    }
}
