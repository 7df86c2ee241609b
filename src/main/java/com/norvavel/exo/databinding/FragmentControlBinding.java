/*
 * Holds typed, final references to the views of the fragment_control layout along with six
 * data-binding variables, and leaves the variable setters to a subclass. The protected constructor
 * sets each view field once from arguments the subclass supplies. The protected m-fields back the
 * getters and are written only by setter implementations. The static inflate overloads build
 * R.layout.fragment_control through ViewDataBinding.inflateInternal, and the bind overloads attach
 * to a view already inflated from that layout. When no component is passed, both use the default
 * DataBindingUtil component.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.cpp.lib.view.chart.MultiCirclePieChart;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel;
import com.norvavel.exo.app.views.settings.viewmodel.AppViewModel;
import com.norvavel.exo.lib.view.circleprogress.CircleProgress;

public abstract class FragmentControlBinding extends ViewDataBinding {
    /**
     * Each public final view reference is assigned once in the constructor and never reassigned.
     * It is exactly the object the subclass passed, so callers can read these fields directly
     * without lookups by id.
     */
    public final MaterialButton btnC1;
    public final MaterialButton btnC2;
    public final MaterialButton btnC3;
    public final MaterialButton btnO1;
    public final MaterialButton btnO2;
    public final MaterialButton btnO3;
    public final MaterialButton btnRecordSession;
    public final MultiCirclePieChart chartSymmetricity;
    public final CircleProgress circleProgressBar2;
    public final TabLayout controlTabs;
    public final LinearLayout displayContainer;
    public final ImageView ivRecordTime;
    public final FrameLayout llTen1;
    public final FrameLayout llTen2;
    public final FrameLayout llTen3;
    public final LinearLayout llTenT1;
    public final LinearLayout llTenT2;
    public final LinearLayout llTenT3;
    public final FragmentContainerView navControlHost;
    public final FragmentContainerView profileFragment;
    public final ContentLoadingProgressBar progressBar1;
    public final ContentLoadingProgressBar progressBar2;
    public final ContentLoadingProgressBar progressBar3;
    public final TabLayout tabTen;
    public final MaterialAutoCompleteTextView tvDescription1;
    public final TextView tvError;
    public final TextView tvRate;
    public final TextView tvTimeTen1;
    public final TextView tvTimeTen2;
    public final TextView tvTimeTen3;
    public final LinearLayout vConnectRoot;
    public final LinearLayout vDisconnect;
    public final FrameLayout vDisconnectRoot;
    @Bindable
    protected ClickPresenter mPresenter;
    /**
     * For the LiveData-typed variables, the getter returns the LiveData container itself, not its
     * current value. Observers must read getValue or observe it.
     */
    @Bindable
    protected MutableLiveData<Boolean> mRecording;
    @Bindable
    protected MutableLiveData<Integer> mModel;
    @Bindable
    protected MutableLiveData<Integer> mTenmi;
    @Bindable
    protected SessionTimerViewModel mVm;
    @Bindable
    protected AppViewModel mAvm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
     * Every other argument is stored one to one in the final field of the same name.
     */
    protected FragmentControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnC1, MaterialButton btnC2, MaterialButton btnC3, MaterialButton btnO1,
            MaterialButton btnO2, MaterialButton btnO3, MaterialButton btnRecordSession,
            MultiCirclePieChart chartSymmetricity, CircleProgress circleProgressBar2,
            TabLayout controlTabs, LinearLayout displayContainer, ImageView ivRecordTime,
            FrameLayout llTen1, FrameLayout llTen2, FrameLayout llTen3, LinearLayout llTenT1,
            LinearLayout llTenT2, LinearLayout llTenT3, FragmentContainerView navControlHost,
            FragmentContainerView profileFragment, ContentLoadingProgressBar progressBar1,
            ContentLoadingProgressBar progressBar2, ContentLoadingProgressBar progressBar3,
            TabLayout tabTen, MaterialAutoCompleteTextView tvDescription1, TextView tvError,
            TextView tvRate, TextView tvTimeTen1, TextView tvTimeTen2, TextView tvTimeTen3,
            LinearLayout vConnectRoot, LinearLayout vDisconnect, FrameLayout vDisconnectRoot) {
        // Java requires the super call first; the final view fields can only be assigned after it.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnC1 = btnC1;
        this.btnC2 = btnC2;
        this.btnC3 = btnC3;
        this.btnO1 = btnO1;
        this.btnO2 = btnO2;
        this.btnO3 = btnO3;
        this.btnRecordSession = btnRecordSession;
        this.chartSymmetricity = chartSymmetricity;
        this.circleProgressBar2 = circleProgressBar2;
        this.controlTabs = controlTabs;
        this.displayContainer = displayContainer;
        this.ivRecordTime = ivRecordTime;
        this.llTen1 = llTen1;
        this.llTen2 = llTen2;
        this.llTen3 = llTen3;
        this.llTenT1 = llTenT1;
        this.llTenT2 = llTenT2;
        this.llTenT3 = llTenT3;
        this.navControlHost = navControlHost;
        this.profileFragment = profileFragment;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.tabTen = tabTen;
        this.tvDescription1 = tvDescription1;
        this.tvError = tvError;
        this.tvRate = tvRate;
        this.tvTimeTen1 = tvTimeTen1;
        this.tvTimeTen2 = tvTimeTen2;
        this.tvTimeTen3 = tvTimeTen3;
        this.vConnectRoot = vConnectRoot;
        this.vDisconnect = vDisconnect;
        this.vDisconnectRoot = vDisconnectRoot;
    }

    /**
     * Abstract: getPresenter returns mPresenter, so an implementation must write that field for
     * the getter to reflect the call. The same holds for each setter and getter pair below.
     */
    public abstract void setPresenter(@Nullable ClickPresenter presenter);
    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setRecording(@Nullable MutableLiveData<Boolean> recording);
    @Nullable
    public MutableLiveData<Boolean> getRecording() {
        return mRecording;
    }

    public abstract void setModel(@Nullable MutableLiveData<Integer> model);
    @Nullable
    public MutableLiveData<Integer> getModel() {
        return mModel;
    }

    public abstract void setTenmi(@Nullable MutableLiveData<Integer> tenmi);
    @Nullable
    public MutableLiveData<Integer> getTenmi() {
        return mTenmi;
    }

    /**
     * vm and avm carry whole view-model objects, while recording, model and tenmi carry individual
     * LiveData values.
     */
    public abstract void setVm(@Nullable SessionTimerViewModel vm);
    @Nullable
    public SessionTimerViewModel getVm() {
        return mVm;
    }

    public abstract void setAvm(@Nullable AppViewModel avm);
    @Nullable
    public AppViewModel getAvm() {
        return mAvm;
    }

    /**
     * With attachToRoot true, the inflated hierarchy is added to root. With root null, nothing is
     * attached.
     */
    @NonNull
    public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflateInternal calls pass R.layout.fragment_control, so whichever overload is
        // used, the result has the view fields declared above.
        return ViewDataBinding.<FragmentControlBinding>inflateInternal(inflater, R.layout.fragment_control, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent. LayoutInflater then ignores the root element's layout params and
     * attaches nothing, so the caller must add the view.
     */
    @NonNull
    public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with root fixed to null and attachToRoot fixed to
        // false.
        return ViewDataBinding.<FragmentControlBinding>inflateInternal(inflater, R.layout.fragment_control, null, false, component);
    }
    /**
     * For a view already inflated from fragment_control; returns the binding the library
     * associates with that view.
     */
    @Nullable
    public static FragmentControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentControlBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the general ViewDataBinding.bind result. The layout id tells the library which
        // binding class to build for view.
        return (FragmentControlBinding)bind(component, view, R.layout.fragment_control);
    }
}
