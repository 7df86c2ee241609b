/*
 * Binds a data screen's layout to a DataViewModel and a ClickPresenter through the androidx data
 * binding runtime. The constructor maps the views into a 43-slot array, caches the views the base
 * class does not name, creates ten click callbacks and schedules a first full pass. setVm,
 * setPresenter and changes to the LiveData of the vm's type set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits and does only the matching work:
 * one-time listeners, ripples and labels, or visibility driven by the type value. Every click goes
 * through _internalCallbackOnClick to the presenter that is set at the moment of the click.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.cpp.lib.extend.ClickPresenter;
import com.norvavel.exo.app.views.data.viewmodel.DataViewModel;
import com.norvavel.wst.R;

public class FragmentDataBindingImpl extends FragmentDataBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Views known only by their id get fixed slots 18 to 42 in the bindings array. Slots 0 to
        // 17 hold the views that mapBindings finds through their binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.session_data_view_container, 18);
        sViewsWithIds.put(com.norvavel.exo.R.id.session_list_container, 19);
        sViewsWithIds.put(com.norvavel.exo.R.id.session_list_title, 20);
        sViewsWithIds.put(com.norvavel.exo.R.id.btn_actions_view, 21);
        sViewsWithIds.put(R.id.data_tabs_type, 22);
        sViewsWithIds.put(com.norvavel.exo.R.id.tabTrain, 23);
        sViewsWithIds.put(com.norvavel.exo.R.id.tabGroup, 24);
        sViewsWithIds.put(com.norvavel.exo.R.id.llDataTraining1, 25);
        sViewsWithIds.put(R.id.tvCompleteDateTrain1, 26);
        sViewsWithIds.put(R.id.llDataTraining2, 27);
        sViewsWithIds.put(R.id.tvCompleteDateTrain2, 28);
        sViewsWithIds.put(R.id.llDataTrainingAdd, 29);
        sViewsWithIds.put(com.norvavel.exo.R.id.llDataGroup1, 30);
        sViewsWithIds.put(R.id.tvGroupTypeOne, 31);
        sViewsWithIds.put(R.id.tvCompleteDateGroup1, 32);
        sViewsWithIds.put(R.id.llDataGroup2, 33);
        sViewsWithIds.put(R.id.tvGroupTypeTwo, 34);
        sViewsWithIds.put(R.id.tvCompleteDateGroup2, 35);
        sViewsWithIds.put(R.id.llDataGroupAdd, 36);
        sViewsWithIds.put(com.norvavel.exo.R.id.session_detail_view_container, 37);
        sViewsWithIds.put(com.norvavel.exo.R.id.session_detail_container, 38);
        sViewsWithIds.put(com.norvavel.exo.R.id.nav_data_container_fragment, 39);
        sViewsWithIds.put(R.id.session_loading_container, 40);
        sViewsWithIds.put(R.id.tv_session_loading, 41);
        sViewsWithIds.put(R.id.progressBarIndeterminate, 42);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * These views carry binding expressions but have no named field in the base class. The
     * constructor fills them from the same bindings array.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final View.OnClickListener mCallback47;
    /**
     * Each callback wraps this binding with a source id. The constructor pairs them in order, so
     * mCallback43 through mCallback52 get ids 1 through 10.
     */
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback46;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root once and fills a 43-entry array (indices 0 to 42). It places
     * tagged views by their tag index and id-only views by sViewsWithIds; the private constructor
     * then uses that array.
     */
    public FragmentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields. It matches the single LiveData (vm.type)
        // that executeBindings registers at slot 0. The casts hand the other slots to the base
        // class's named view fields.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.fragment.app.FragmentContainerView) bindings[39]
            , (android.widget.ProgressBar) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.google.android.material.tabs.TabItem) bindings[24]
            , (com.google.android.material.tabs.TabItem) bindings[23]
            , (com.norvavel.exo.lib.view.RecycleAutoCompleteTextView) bindings[32]
            , (com.norvavel.exo.lib.view.RecycleAutoCompleteTextView) bindings[35]
            , (com.norvavel.exo.lib.view.RecycleAutoCompleteTextView) bindings[26]
            , (com.norvavel.exo.lib.view.RecycleAutoCompleteTextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[41]
            );
        // The binding tags were only needed by mapBindings to locate these views, so they are
        // cleared here.
        this.btnGroupAdd.setTag(null);
        this.btnTrainingAdd.setTag(null);
        this.dataRangeEnd.setTag(null);
        this.dataRangeStart.setTag(null);
        this.ivClearGroup1.setTag(null);
        this.ivClearGroup2.setTag(null);
        this.ivClearTrain1.setTag(null);
        this.ivClearTrain2.setTag(null);
        this.ivGroupFilter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Tags the root with this binding so that a later lookup on the same root view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback47 = new com.norvavel.exo.generated.callback.OnClickListener(this, 5);
        mCallback43 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.norvavel.exo.generated.callback.OnClickListener(this, 8);
        mCallback48 = new com.norvavel.exo.generated.callback.OnClickListener(this, 6);
        mCallback44 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.norvavel.exo.generated.callback.OnClickListener(this, 9);
        mCallback49 = new com.norvavel.exo.generated.callback.OnClickListener(this, 7);
        mCallback45 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback52 = new com.norvavel.exo.generated.callback.OnClickListener(this, 10);
        mCallback46 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass with only 0x8 set. Because 0x8 is also inside the mask 0xb,
        // that pass both wires the static listeners and evaluates visibility. With no vm yet, the
        // type reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so it replaces any pending bits. That loses
                // nothing, because executeBindings tests 0x8 in both of its blocks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, until executeBindings has taken a copy of
     * the bits and cleared them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 and 24 are the variable ids that setVm and setPresenter also pass to
        // notifyPropertyChanged. Any other id returns false and stores nothing.
        if (36 == variableId) {
            // A value of the wrong type throws ClassCastException here.
            setVm((DataViewModel) variable);
        }
        else if (24 == variableId) {
            setPresenter((ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable DataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 lies inside the mask 0xb, so a new vm re-registers the type LiveData and
            // recomputes visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 is in neither mask that executeBindings tests, so a new presenter changes no
            // view. The click callbacks read mPresenter at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, vm.type, registered by
                // updateLiveDataRegistration(0, ...). Any other slot reports no change.
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmType, int fieldId) {
        // The LiveData listener reports value changes with field id 0. Setting 0x1 and returning
        // true makes the runtime schedule a rebind that recomputes only the visibility block, not
        // the 0x8 setup.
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
        synchronized(this) {
            // Copy and clear under the lock, so bits that setters add during this pass survive for
            // the next one instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmTypeGetValue = null;
        boolean vmTypeInt0 = false;
        boolean vmTypeInt1 = false;
        com.norvavel.exo.app.views.data.viewmodel.DataViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmType = null;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

        // 0xb is 0x1 | 0x2 | 0x8: a new type value, a new vm or a full pass.
        if ((dirtyFlags & 0xbL) != 0) {



                // With a null vm, vmType stays null, the registration below drops any earlier
                // observer, and the type reads as 0.
                if (vm != null) {
                    // read vm.type
                    vmType = vm.getType();
                }
                // This must come before the value is read, so that slot 0 follows the current vm's
                // LiveData. The runtime only observes LiveData once a lifecycle owner is set on
                // the binding.
                updateLiveDataRegistration(0, vmType);


                // safeUnbox turns a null Integer into 0, so a missing vm or an unset value makes
                // vmTypeInt0 true. For example, the value 1 gives vmTypeInt0 false and vmTypeInt1
                // true, while a value such as 2 makes both false.
                if (vmType != null) {
                    // read vm.type.getValue()
                    vmTypeGetValue = vmType.getValue();
                }


                // read safeUnbox(vm.type.getValue()) == 0
                vmTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(vmTypeGetValue) == 0;
                // read safeUnbox(vm.type.getValue()) == 1
                vmTypeInt1 = androidx.databinding.ViewDataBinding.safeUnbox(vmTypeGetValue) == 1;
        }
        // Static setup runs only on a full pass: listeners, round ripples and labels that depend
        // on no variable.
        if ((dirtyFlags & 0x8L) != 0) {

            // Callback ids by view: dataRangeStart 1, dataRangeEnd 2, ivGroupFilter 3, mboundView4
            // 4, ivClearTrain1 5, ivClearTrain2 6, btnTrainingAdd 7, ivClearGroup1 8,
            // ivClearGroup2 9, btnGroupAdd 10.
            this.btnGroupAdd.setOnClickListener(mCallback52);
            this.btnTrainingAdd.setOnClickListener(mCallback49);
            this.dataRangeEnd.setOnClickListener(mCallback44);
            this.dataRangeStart.setOnClickListener(mCallback43);
            this.ivClearGroup1.setOnClickListener(mCallback50);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivClearGroup1, "round");
            this.ivClearGroup2.setOnClickListener(mCallback51);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivClearGroup2, "round");
            this.ivClearTrain1.setOnClickListener(mCallback47);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivClearTrain1, "round");
            this.ivClearTrain2.setOnClickListener(mCallback48);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivClearTrain2, "round");
            this.ivGroupFilter.setOnClickListener(mCallback45);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivGroupFilter, "round");
            // Each label formats value_format_2 with the data_tab_type_train string and a literal
            // "1" or "2". mboundView6 and mboundView13 get "1"; mboundView8, mboundView10 and
            // mboundView15 get "2". The strings come from each view's own resources at this
            // moment.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, java.lang.String.format(mboundView10.getResources().getString(com.norvavel.exo.R.string.value_format_2), mboundView10.getResources().getString(com.norvavel.exo.R.string.data_tab_type_train), "2"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, java.lang.String.format(mboundView13.getResources().getString(com.norvavel.exo.R.string.value_format_2), mboundView13.getResources().getString(com.norvavel.exo.R.string.data_tab_type_train), "1"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, java.lang.String.format(mboundView15.getResources().getString(com.norvavel.exo.R.string.value_format_2), mboundView15.getResources().getString(com.norvavel.exo.R.string.data_tab_type_train), "2"));
            this.mboundView4.setOnClickListener(mCallback46);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.mboundView4, "round");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, java.lang.String.format(mboundView6.getResources().getString(com.norvavel.exo.R.string.value_format_2), mboundView6.getResources().getString(com.norvavel.exo.R.string.data_tab_type_train), "1"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, java.lang.String.format(mboundView8.getResources().getString(com.norvavel.exo.R.string.value_format_2), mboundView8.getResources().getString(com.norvavel.exo.R.string.data_tab_type_train), "2"));
        }
        // Type 1 passes true for ivGroupFilter, mboundView12 and mboundView4, while type 0 passes
        // true only for mboundView5. Only one of the two sets ever receives true, and any other
        // value passes false to all four.
        if ((dirtyFlags & 0xbL) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.ivGroupFilter, vmTypeInt1);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView12, vmTypeInt1);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView4, vmTypeInt1);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView5, vmTypeInt0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Every source id takes the same path: read mPresenter again and forward the clicked view
        // to presenter.onClick. Nothing happens while no presenter is set. Since all branches are
        // the same, the presenter can tell the buttons apart only by the View argument.
        switch(sourceId) {
            // Id 5 comes from ivClearTrain1.
            case 5: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from btnGroupAdd.
            case 10: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from mboundView4, the image that gets visibility true only when the type
            // is 1.
            case 4: {
                // presenter
                presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
