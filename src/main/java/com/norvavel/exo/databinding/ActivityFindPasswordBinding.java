/*
 * Typed access to the activity_find_password layout. Seven views are handed to the constructor and
 * kept as final fields, and two bindable variables, the mail string and the presenter, sit in
 * protected fields. The setters are abstract, so the implementing subclass decides how a new value
 * reaches the views. The getters only return the last value stored, null included. The static
 * inflate and bind methods build an instance from the layout resource, or from a view already
 * inflated from it, and the short forms supply DataBindingUtil's default component.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;

public abstract class ActivityFindPasswordBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnChangeMail;

    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final MaterialButton btnSend;

    @NonNull
    public final TextInputEditText etCode;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView tvTitle;

    /**
     * A plain String rather than LiveData, so the screen shows a new address only when setMail is
     * called again.
     */
    @Bindable
    protected String mMail;

    @Bindable
    protected ClickPresenter mPresenter;

    /**
     * _localFieldCount is passed through unchanged; it is the number of observable fields the
     * subclass tracks.
     */
    protected ActivityFindPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnChangeMail, MaterialButton btnOk, MaterialButton btnSend,
        TextInputEditText etCode, LinearLayout layout, ImageView logo, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeMail = btnChangeMail;
        this.btnOk = btnOk;
        this.btnSend = btnSend;
        this.etCode = etCode;
        this.layout = layout;
        this.logo = logo;
        this.tvTitle = tvTitle;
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
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the two-argument deprecated form, and all of them
     * point at R.layout.activity_find_password.
     */
    @Deprecated
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityFindPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (ActivityFindPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_find_password, null, false, bindingComponent);
    }

    public static ActivityFindPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view must come from activity_find_password.
     */
    @Deprecated
    public static ActivityFindPasswordBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityFindPasswordBinding) bind(bindingComponent, view, R.layout.activity_find_password);
    }
}
