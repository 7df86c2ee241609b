/*
 * Binds a fragment layout of 26 view slots to a DataViewModel and a ClickPresenter. The
 * constructor locates the views through mapBindings, clears their tags, creates six click
 * callbacks and calls invalidateAll, which schedules executeBindings. Setters and LiveData changes
 * set bits in mDirtyFlags under the instance lock. executeBindings takes and clears those bits.
 * Listeners, ripple backgrounds and the two group labels are set only on the full-rebind bit 0x8,
 * while mboundView4's visibility is recomputed whenever vm or vm.type changes. Clicks come back
 * through _internalCallbackOnClick and go to whichever presenter is set at the moment of the
 * click.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.wst.R;

public class WstFragmentDataBindingImpl extends WstFragmentDataBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts whose bindings would need mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that no expression touches to their slot in the bindings array, so slots 10 to
     * 25 come from here; slots 0 to 9 are views used by expressions and are found through their
     * tags. The ids come from two different R classes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.session_data_view_container, 10);
        sViewsWithIds.put(com.norvavel.exo.R.id.session_list_container, 11);
        sViewsWithIds.put(com.norvavel.exo.R.id.session_list_title, 12);
        sViewsWithIds.put(com.norvavel.exo.R.id.btn_actions_view, 13);
        sViewsWithIds.put(com.norvavel.exo.R.id.llDataGroup1, 14);
        sViewsWithIds.put(R.id.tvGroupTypeOne, 15);
        sViewsWithIds.put(R.id.tvCompleteDateGroup1, 16);
        sViewsWithIds.put(R.id.llDataGroup2, 17);
        sViewsWithIds.put(R.id.tvGroupTypeTwo, 18);
        sViewsWithIds.put(R.id.tvCompleteDateGroup2, 19);
        sViewsWithIds.put(R.id.llDataGroupAdd, 20);
        sViewsWithIds.put(com.norvavel.exo.R.id.session_detail_view_container, 21);
        sViewsWithIds.put(com.norvavel.exo.R.id.nav_data_container_fragment, 22);
        sViewsWithIds.put(R.id.session_loading_container, 23);
        sViewsWithIds.put(R.id.tv_session_loading, 24);
        sViewsWithIds.put(R.id.progressBarIndeterminate, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 4 is shown or hidden from vm.type; mboundView5 and mboundView7 (slots 5 and 7) receive
     * the labels for group 1 and group 2.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Each callback wraps this binding with a source id that comes back in
     * _internalCallbackOnClick. The field suffixes do not match the ids: mCallback28 carries id 1
     * (dataRangeStart), mCallback30 id 2 (dataRangeEnd), and mCallback27 id 3 (ivGroupFilter).
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback32;

    /**
     * mapBindings walks root and fills a 26-entry array, indexes 0 to 25, using view tags and
     * sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public WstFragmentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private WstFragmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the vm.type LiveData, local field
        // 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.fragment.app.FragmentContainerView) bindings[22]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.norvavel.exo.lib.view.RecycleAutoCompleteTextView) bindings[16]
            , (com.norvavel.exo.lib.view.RecycleAutoCompleteTextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that mapBindings used to find these views, leaving setTag free for other
        // code.
        this.btnGroupAdd.setTag(null);
        this.dataRangeEnd.setTag(null);
        this.dataRangeStart.setTag(null);
        this.ivClearGroup1.setTag(null);
        this.ivClearGroup2.setTag(null);
        this.ivGroupFilter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Attaches this binding to the root view, so binding lookups on the root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback29 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        mCallback30 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback27 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.norvavel.exo.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.norvavel.exo.generated.callback.OnClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x8 is inside both masks tested in
                // executeBindings and so already covers every other bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending as long as any bit is set; there are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 selects vm and 24 selects presenter. Any other id returns false, so the caller can
        // tell that the variable is not part of this layout.
        if (36 == variableId) {
            setVm((com.norvavel.exo.app.views.data.viewmodel.DataViewModel) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.norvavel.exo.app.views.data.viewmodel.DataViewModel Vm) {
        // Setting 0x2 makes the next pass read vm.type again and move the LiveData registration to
        // the new view model; notifyPropertyChanged(36) tells listeners on this binding.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter presenter) {
        // Bit 0x4 is in neither mask in executeBindings, because the presenter is only read when a
        // click arrives; setting it just marks the binding as pending.
        this.mPresenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vm.type LiveData registered in executeBindings; other ids are
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmType, int fieldId) {
        // fieldId 0 means the LiveData's value changed. Setting 0x1 makes the next pass recompute
        // the visibility, and returning true asks for that pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> VmType = null;
        java.lang.Integer typeGetValue = null;
        boolean vmTypeGetValueJavaLangIntegerOne = false;
        int androidxDatabindingViewDataBindingSafeUnboxVmTypeGetValue = 0;
        com.norvavel.exo.app.views.data.viewmodel.DataViewModel vm = mVm;

        // 0xb is vm.type (0x1), vm (0x2) and full (0x8) together. For example, if the type value
        // is 1, safeUnbox gives 1 and the flag is true; if vm is null or the value is null,
        // safeUnbox gives 0 and the flag is false.
        if ((dirtyFlags & 0xbL) != 0) {

                if (vm != null) {
                    // read vm.type
                    VmType = vm.getType();
                }
            // Runs even when VmType is null, so the observer on a LiveData taken from an earlier
            // vm is dropped and a new one replaces it.
            updateLiveDataRegistration(0, VmType);

                if (VmType != null) {
                    // read vm.type.getValue()
                    typeGetValue = VmType.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.type.getValue())
                androidxDatabindingViewDataBindingSafeUnboxVmTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(typeGetValue);

                // read (androidx.databinding.ViewDataBinding.safeUnbox(vm.type.getValue())) == (1)
                vmTypeGetValueJavaLangIntegerOne = ((androidxDatabindingViewDataBindingSafeUnboxVmTypeGetValue) == (1));
        }
            // These calls do not depend on vm or presenter, so they run only after construction or
            // invalidateAll.
            if ((dirtyFlags & 0x8L) != 0) {
                this.btnGroupAdd.setOnClickListener(mCallback32);
                this.dataRangeEnd.setOnClickListener(mCallback30);
                this.dataRangeStart.setOnClickListener(mCallback28);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivClearGroup1, "round");
                this.ivClearGroup1.setOnClickListener(mCallback29);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivClearGroup2, "round");
                this.ivClearGroup2.setOnClickListener(mCallback31);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivGroupFilter, "round");
                this.ivGroupFilter.setOnClickListener(mCallback27);
                // group labels: "<type> <number>" for both groups
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, java.lang.String.format(this.mboundView5.getResources().getString(com.norvavel.exo.R.string.value_format_2), this.mboundView5.getResources().getString(com.norvavel.exo.R.string.data_tab_type_train), "1"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, java.lang.String.format(this.mboundView7.getResources().getString(com.norvavel.exo.R.string.value_format_2), this.mboundView7.getResources().getString(com.norvavel.exo.R.string.data_tab_type_train), "2"));
            }

        // Uses the same mask as the computation above, so the boolean passed here is always the
        // one just derived.
        if ((dirtyFlags & 0xbL) != 0) {
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView4, vmTypeGetValueJavaLangIntegerOne);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // sourceId is the id fixed in the constructor: 1 dataRangeStart, 2 dataRangeEnd, 3
        // ivGroupFilter, 4 ivClearGroup1, 5 ivClearGroup2, 6 btnGroupAdd. All six cases act the
        // same way, so the presenter tells the clicks apart by the view it receives.
        boolean presenterJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

                // mPresenter is read once into a local, so a concurrent setPresenter(null) cannot
                // strike between the check and the call; with no presenter the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    //dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.type
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
