/*
 * Typed access to the activity_first_reset_password layout. Six views, two of them password
 * fields, are handed to the constructor and kept as final fields, and the mail string and the
 * presenter are held as bindable variables. The setters are abstract, so a subclass decides how a
 * new value reaches the views. The getters just return the stored value, which may be null. The
 * static inflate and bind methods create an instance from the layout resource, or from a view
 * already inflated from it, and the short forms supply DataBindingUtil's default component.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class ActivityFirstResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnChangeMail;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final TextInputEditText etRePassword;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView logo;

    /**
     * A plain String, so the views see a new address only through a call to setMail.
     */
    @Bindable
    protected String mMail;

    /**
     * Read by the subclass; getPresenter returns it without any null check.
     */
    @Bindable
    protected ClickPresenter mPresenter;

    /**
     * The views arrive already found and cast. This constructor only stores them and hands the
     * first three arguments to ViewDataBinding.
     */
    protected ActivityFirstResetPasswordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnChangeMail, MaterialButton btnOk,
        TextInputEditText etPassword, TextInputEditText etRePassword, LinearLayout layout,
        ImageView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeMail = btnChangeMail;
        this.btnOk = btnOk;
        this.etPassword = etPassword;
        this.etRePassword = etRePassword;
        this.layout = layout;
        this.logo = logo;
    }

    public abstract void setMail(@Nullable String mail);

    @Nullable
    public String getMail() {
        return mMail;
    }

    public abstract void setPresenter(@Nullable ClickPresenter presenter);

    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityFirstResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFirstResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFirstResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_reset_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFirstResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the root view takes no layout parameters
     * from a container.
     */
    @Deprecated
    @NonNull
    public static ActivityFirstResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityFirstResetPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_first_reset_password, null, false, bindingComponent);
    }

    public static ActivityFirstResetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFirstResetPasswordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must have come from
        // activity_first_reset_password.
        return (ActivityFirstResetPasswordBinding) bind(bindingComponent, view, R.layout.activity_first_reset_password);
    }
}
