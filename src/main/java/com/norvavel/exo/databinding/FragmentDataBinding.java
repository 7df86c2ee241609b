/*
 * Gives typed, final access to the views of the fragment_data layout and to two bindable
 * variables, a DataViewModel and a ClickPresenter, whose setters a subclass implements. A subclass
 * passes every view reference to the protected constructor, which stores each in the public field
 * of the same name. The getters read the protected mVm and mPresenter fields, which only setter
 * implementations write. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.fragment_data, and bind overloads wrap an existing
 * view of that layout. Both fall back to DataBindingUtil's default component.
 */
package com.norvavel.exo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.R;
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel;
import com.norvavel.exo.lib.view.RecycleAutoCompleteTextView;

public abstract class FragmentDataBinding extends ViewDataBinding {
    /**
     * Public final view references, set once by the constructor. They include plain widgets,
     * containers, TabItem entries of dataTabsType and RecycleAutoCompleteTextView inputs, each
     * typed as the constructor receives it.
     */
    public final LinearLayout btnActionsView;
    public final MaterialButton btnGroupAdd;
    public final MaterialButton btnTrainingAdd;
    public final MaterialAutoCompleteTextView dataRangeEnd;
    public final MaterialAutoCompleteTextView dataRangeStart;
    public final TabLayout dataTabsType;
    public final ImageView ivClearGroup1;
    public final ImageView ivClearGroup2;
    public final ImageView ivClearTrain1;
    public final ImageView ivClearTrain2;
    public final ImageView ivGroupFilter;
    public final LinearLayout llDataGroup1;
    public final LinearLayout llDataGroup2;
    public final LinearLayout llDataGroupAdd;
    public final LinearLayout llDataTraining1;
    public final LinearLayout llDataTraining2;
    public final LinearLayout llDataTrainingAdd;
    public final FragmentContainerView navDataContainerFragment;
    public final ProgressBar progressBarIndeterminate;
    public final ConstraintLayout sessionDataViewContainer;
    public final FrameLayout sessionDetailContainer;
    public final ConstraintLayout sessionDetailViewContainer;
    public final LinearLayout sessionListContainer;
    public final TextView sessionListTitle;
    public final ConstraintLayout sessionLoadingContainer;
    /**
     * Typed as TabItem, the class TabLayout reads from XML to create its tabs; callers change tabs
     * through dataTabsType.
     */
    public final TabItem tabGroup;
    public final TabItem tabTrain;
    public final RecycleAutoCompleteTextView tvCompleteDateGroup1;
    public final RecycleAutoCompleteTextView tvCompleteDateGroup2;
    public final RecycleAutoCompleteTextView tvCompleteDateTrain1;
    public final RecycleAutoCompleteTextView tvCompleteDateTrain2;
    public final TextView tvGroupTypeOne;
    public final TextView tvGroupTypeTwo;
    public final TextView tvSessionLoading;
    @Bindable
    protected DataViewModel mVm;
    @Bindable
    protected ClickPresenter mPresenter;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The remaining arguments map one to one onto the final fields.
     */
    protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnActionsView, MaterialButton btnGroupAdd, MaterialButton btnTrainingAdd,
            MaterialAutoCompleteTextView dataRangeEnd, MaterialAutoCompleteTextView dataRangeStart,
            TabLayout dataTabsType, ImageView ivClearGroup1, ImageView ivClearGroup2,
            ImageView ivClearTrain1, ImageView ivClearTrain2, ImageView ivGroupFilter,
            LinearLayout llDataGroup1, LinearLayout llDataGroup2, LinearLayout llDataGroupAdd,
            LinearLayout llDataTraining1, LinearLayout llDataTraining2, LinearLayout llDataTrainingAdd,
            FragmentContainerView navDataContainerFragment, ProgressBar progressBarIndeterminate,
            ConstraintLayout sessionDataViewContainer, FrameLayout sessionDetailContainer,
            ConstraintLayout sessionDetailViewContainer, LinearLayout sessionListContainer,
            TextView sessionListTitle, ConstraintLayout sessionLoadingContainer, TabItem tabGroup,
            TabItem tabTrain, RecycleAutoCompleteTextView tvCompleteDateGroup1,
            RecycleAutoCompleteTextView tvCompleteDateGroup2,
            RecycleAutoCompleteTextView tvCompleteDateTrain1,
            RecycleAutoCompleteTextView tvCompleteDateTrain2, TextView tvGroupTypeOne,
            TextView tvGroupTypeTwo, TextView tvSessionLoading) {
        // The super call must precede the field assignments, which are final and set exactly once
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnActionsView = btnActionsView;
        this.btnGroupAdd = btnGroupAdd;
        this.btnTrainingAdd = btnTrainingAdd;
        this.dataRangeEnd = dataRangeEnd;
        this.dataRangeStart = dataRangeStart;
        this.dataTabsType = dataTabsType;
        this.ivClearGroup1 = ivClearGroup1;
        this.ivClearGroup2 = ivClearGroup2;
        this.ivClearTrain1 = ivClearTrain1;
        this.ivClearTrain2 = ivClearTrain2;
        this.ivGroupFilter = ivGroupFilter;
        this.llDataGroup1 = llDataGroup1;
        this.llDataGroup2 = llDataGroup2;
        this.llDataGroupAdd = llDataGroupAdd;
        this.llDataTraining1 = llDataTraining1;
        this.llDataTraining2 = llDataTraining2;
        this.llDataTrainingAdd = llDataTrainingAdd;
        this.navDataContainerFragment = navDataContainerFragment;
        this.progressBarIndeterminate = progressBarIndeterminate;
        this.sessionDataViewContainer = sessionDataViewContainer;
        this.sessionDetailContainer = sessionDetailContainer;
        this.sessionDetailViewContainer = sessionDetailViewContainer;
        this.sessionListContainer = sessionListContainer;
        this.sessionListTitle = sessionListTitle;
        this.sessionLoadingContainer = sessionLoadingContainer;
        this.tabGroup = tabGroup;
        this.tabTrain = tabTrain;
        this.tvCompleteDateGroup1 = tvCompleteDateGroup1;
        this.tvCompleteDateGroup2 = tvCompleteDateGroup2;
        this.tvCompleteDateTrain1 = tvCompleteDateTrain1;
        this.tvCompleteDateTrain2 = tvCompleteDateTrain2;
        this.tvGroupTypeOne = tvGroupTypeOne;
        this.tvGroupTypeTwo = tvGroupTypeTwo;
        this.tvSessionLoading = tvSessionLoading;
    }

    /**
     * Abstract: getVm returns mVm, so an implementation must assign that field for getVm to see
     * the new value.
     */
    public abstract void setVm(@Nullable DataViewModel vm);
    @Nullable
    public DataViewModel getVm() {
        return mVm;
    }

    /**
     * Abstract in the same way: getPresenter only reflects this call if the implementation writes
     * mPresenter.
     */
    public abstract void setPresenter(@Nullable ClickPresenter presenter);
    @Nullable
    public ClickPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component. root may be null, and attachToRoot decides whether the inflated
     * view is added to it.
     */
    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends in inflateInternal with R.layout.fragment_data, so the returned
        // binding always matches this class's fields.
        return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
    }
    /**
     * With no parent, the root element's layout params are not applied and the view is left
     * unattached for the caller to place.
     */
    @NonNull
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_data; the result is the binding the library
     * associates with that view.
     */
    @Nullable
    public static FragmentDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to produce, and the cast narrows the
        // general ViewDataBinding result to this type.
        return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
    }
}
