/*
 * Holds typed references to the force-profile layout's views: its buttons, line chart, radio group
 * and buttons, seek bars, switch and two bubble text views, plus the bindable presenter. A
 * subclass supplies every view through the constructor and implements setPresenter. The static
 * inflate and bind methods return an instance for R.layout.fragment_force_profile; the overloads
 * without a component pass DataBindingUtil's default one to the deprecated forms.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public abstract class FragmentForceProfileBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnApply;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnRecalibrate;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chartForceProfile;
    @NonNull
    public final android.widget.RadioGroup deviceControlRadioGroup;
    @NonNull
    public final android.widget.RadioButton radioBtnAssistive;
    @NonNull
    public final android.widget.RadioButton radioBtnTransparent;
    @NonNull
    public final com.norvavel.cpp.lib.view.bubble.BubbleSeekBar seekBarProfile1;
    @NonNull
    public final com.norvavel.cpp.lib.view.bubble.BubbleSeekBar seekBarProfile2;
    @NonNull
    public final com.norvavel.cpp.lib.view.bubble.BubbleSeekBar seekBarProfile3;
    @NonNull
    public final com.norvavel.cpp.lib.view.VerticalSeekBar seekBarProfile4;
    @NonNull
    public final com.norvavel.cpp.lib.view.VerticalSeekBar seekBarProfile5;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchTransMode;
    @NonNull
    public final android.widget.TextView tvBubbleLeft;
    @NonNull
    public final android.widget.TextView tvBubbleRight;
    @Bindable
    protected com.norvavel.cpp.lib.extend.ClickPresenter mPresenter;

    /**
     * _localFieldCount goes to the base class as the number of observable fields the subclass
     * watches; the views are stored in parameter order, so a subclass must pass them in exactly
     * this order.
     */
    protected FragmentForceProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btnApply,
        com.google.android.material.button.MaterialButton btnCancel,
        com.google.android.material.button.MaterialButton btnRecalibrate,
        com.github.mikephil.charting.charts.LineChart chartForceProfile,
        android.widget.RadioGroup deviceControlRadioGroup,
        android.widget.RadioButton radioBtnAssistive,
        android.widget.RadioButton radioBtnTransparent,
        com.norvavel.cpp.lib.view.bubble.BubbleSeekBar seekBarProfile1,
        com.norvavel.cpp.lib.view.bubble.BubbleSeekBar seekBarProfile2,
        com.norvavel.cpp.lib.view.bubble.BubbleSeekBar seekBarProfile3,
        com.norvavel.cpp.lib.view.VerticalSeekBar seekBarProfile4,
        com.norvavel.cpp.lib.view.VerticalSeekBar seekBarProfile5,
        androidx.appcompat.widget.SwitchCompat switchTransMode,
        android.widget.TextView tvBubbleLeft,
        android.widget.TextView tvBubbleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.btnRecalibrate = btnRecalibrate;
        this.chartForceProfile = chartForceProfile;
        this.deviceControlRadioGroup = deviceControlRadioGroup;
        this.radioBtnAssistive = radioBtnAssistive;
        this.radioBtnTransparent = radioBtnTransparent;
        this.seekBarProfile1 = seekBarProfile1;
        this.seekBarProfile2 = seekBarProfile2;
        this.seekBarProfile3 = seekBarProfile3;
        this.seekBarProfile4 = seekBarProfile4;
        this.seekBarProfile5 = seekBarProfile5;
        this.switchTransMode = switchTransMode;
        this.tvBubbleLeft = tvBubbleLeft;
        this.tvBubbleRight = tvBubbleRight;
    }
    /**
     * FragmentForceProfileBindingImpl stores the presenter, sets its dirty bit, notifies property
     * 24 and requests a rebind.
     */
    public abstract void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter);
    @Nullable
    public com.norvavel.cpp.lib.extend.ClickPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false the inflated
     * view takes root's layout params but is not added to it.
     */
    @NonNull
    public static FragmentForceProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is accepted as a plain Object and handed to inflateInternal unchanged; the
     * three-argument inflate forwards here with the default component.
     */
    @NonNull
    @Deprecated
    public static FragmentForceProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentForceProfileBinding>inflateInternal(inflater, R.layout.fragment_force_profile, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout params from a
     * container.
     */
    @NonNull
    public static FragmentForceProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForceProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentForceProfileBinding>inflateInternal(inflater, R.layout.fragment_force_profile, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_force_profile instead of inflating a new one,
     * using the default component.
     */
    @NonNull
    public static FragmentForceProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentForceProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentForceProfileBinding)bind(component, view, R.layout.fragment_force_profile);
    }
}
