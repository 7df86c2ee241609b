/*
 * Connects an activity layout's views to three bound variables: a click presenter, a
 * MutableLiveData search string and an AppViewModel, plus an included main-menu binding. Setters
 * and LiveData change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads only the values whose bits are
 * set, and pushes them into views as visibility, text, image and string resources, and click
 * listeners. Ten click callbacks route by numeric source id into _internalCallbackOnClick, which
 * forwards the click to the presenter when one is set. An inverse listener copies edited search
 * text back into the LiveData.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener so that each click object built in the constructor calls back
 * into this binding with its own source id.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 30 slots. Indices 0 to 15 hold views with binding expressions, 16
        // holds the included menu binding, and 17 to 29 hold views found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The view at index 10 contains an include of _layout_main_menu, and its binding is stored
        // at index 16.
        sIncludes.setIncludes(10, 
            new String[] {"_layout_main_menu"},
            new int[] {16},
            new int[] {com.norvavel.exo.R.layout._layout_main_menu});
        // Views that carry ids but no expressions. mapBindings places each one at its paired
        // index, so the superclass constructor can receive it. The ids come from more than one R
        // class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvavel.exo.R.id.bottom_navigation, 17);
        sViewsWithIds.put(com.norvavel.wst.R.id.anchorId, 18);
        sViewsWithIds.put(com.norvavel.wst.R.id.v_patient_view, 19);
        sViewsWithIds.put(com.norvavel.wst.R.id.v_spinner_view, 20);
        sViewsWithIds.put(com.yr.lib.cli.R.id.icon, 21);
        sViewsWithIds.put(com.norvavel.exo.R.id.iv, 22);
        sViewsWithIds.put(com.norvavel.exo.R.id.tv, 23);
        sViewsWithIds.put(com.norvavel.wst.R.id.v_search_view, 24);
        sViewsWithIds.put(com.norvavel.exo.R.id.vAccountInfo, 25);
        sViewsWithIds.put(com.norvavel.exo.R.id.ivCloud, 26);
        sViewsWithIds.put(com.norvavel.exo.R.id.ivState, 27);
        sViewsWithIds.put(com.norvavel.exo.R.id.menu_icon_logo, 28);
        sViewsWithIds.put(com.norvavel.exo.R.id.main_content, 29);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPatientSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etPatientSearch text changes. It reads the current text as a String and writes
        // it into the search LiveData; when no search LiveData is bound, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of search.value
            //         is search.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPatientSearch);
            // localize variables for thread safety
            // search
            androidx.lifecycle.MutableLiveData<java.lang.String> search = mSearch;
            // search != null
            boolean searchJavaLangObjectNull = false;

            searchJavaLangObjectNull = (search) != (null);
            if (searchJavaLangObjectNull) {
                // This value change comes back through onChangeSearch as bit 0x2, and setText then
                // writes the same string to the field. TextViewBindingAdapter.setText returns
                // early for unchanged text, which keeps this round trip from looping.
                search.setValue(callbackArg_0);
            }
        }
    };

    // Change Indices
    private static final int CHANGE_AVMTIPSERROR = 0;
    /**
     * These local field ids, 0 to 5, index the fields observed through updateLiveDataRegistration
     * and are switched on in onFieldChange. Each one sets a single dirty bit; for example,
     * CHANGE_SEARCH 1 sets 0x2.
     */
    private static final int CHANGE_SEARCH = 1;
    private static final int CHANGE_MAINMENUINCLUDE = 2;
    private static final int CHANGE_AVMOBDERROR = 3;
    private static final int CHANGE_AVMICON = 4;
    private static final int CHANGE_AVMTIPSTXT = 5;

    // Callbacks
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Each listener wraps this binding with a source id from 1 to 10. The number in the field name
     * minus 110 gives that id; for example, mCallback116 uses id 6 and mCallback120 uses id 10.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback119;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 30-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed to super is the number of local field ids, matching CHANGE_AVMTIPSERROR
        // through CHANGE_AVMTIPSTXT. The casts fail with ClassCastException if the layout's view
        // types differ.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[21]
            , (com.norvavel.cpp.lib.view.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[29]
            , (com.norvavel.exo.databinding.LayoutMainMenuBinding) bindings[16]
            , (android.widget.ImageView) bindings[28]
            , (com.norvavel.exo.lib.view.RecycleAutoCompleteTextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // tags free for other use.
        this.btnLearnMore.setTag(null);
        this.btnMenuNewUser.setTag(null);
        this.btnResetLine.setTag(null);
        this.btnWrap.setTag(null);
        this.container.setTag(null);
        this.etPatientSearch.setTag(null);
        this.ivClear.setTag(null);
        this.ivIcon.setTag(null);
        this.ivX.setTag(null);
        this.leftMenu.setTag(null);
        // Links the included menu binding to this one as its containing binding.
        setContainedBinding(this.mainMenuInclude);
        this.menuUserSpinner.setTag(null);
        this.tvAccountInfo.setTag(null);
        this.tvCancel.setTag(null);
        this.tvTipsTxt.setTag(null);
        this.vDataState.setTag(null);
        this.vTipsError.setTag(null);
        // Tags the root view with this binding, so a later lookup on the root can return it.
        setRootTag(root);
        // listeners
        mCallback116 = new com.norvavel.exo.generated.callback.OnClickListener(this, 6);
        mCallback112 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback120 = new com.norvavel.exo.generated.callback.OnClickListener(this, 10);
        mCallback117 = new com.norvavel.exo.generated.callback.OnClickListener(this, 7);
        mCallback113 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback118 = new com.norvavel.exo.generated.callback.OnClickListener(this, 8);
        mCallback114 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        mCallback115 = new com.norvavel.exo.generated.callback.OnClickListener(this, 5);
        mCallback111 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.norvavel.exo.generated.callback.OnClickListener(this, 9);
        // Must come after the listeners are assigned, because the first executeBindings installs
        // them on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 8 (0x100) is set, yet every mask tested in executeBindings includes it
                // (0x102, 0x181, 0x188, 0x190, 0x1a0, 0x140), so all blocks run. The listener
                // block guarded by 0x100 alone runs only after this call.
                mDirtyFlags = 0x100L;
        }
        // The include keeps its own dirty flags, so it must be invalidated separately.
        mainMenuInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so a caller waiting for a settled state sees
        // both bindings.
        if (mainMenuInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR variable id: 24 is presenter, 27 is search and 1 is avm. Any other id
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (27 == variableId) {
            setSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (1 == variableId) {
            setAvm((com.norvavel.exo.app.views.settings.viewmodel.AppViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        // mPresenter is read when executeBindings pushes it to the include under bit 0x40, and
        // again at each click, so a new presenter takes effect for the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSearch(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Search) {
        // Registration comes first. It drops the observer on any previous LiveData and observes
        // the new one under local id 1, so later value changes set bit 0x2 through onChangeSearch.
        // LiveData is only observed once a lifecycle owner is set.
        updateLiveDataRegistration(CHANGE_SEARCH, Search);
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAvm(@Nullable com.norvavel.exo.app.views.settings.viewmodel.AppViewModel Avm) {
        // The avm object itself is not observed. Bit 0x80 is part of the masks 0x181, 0x188, 0x190
        // and 0x1a0, so executeBindings re-reads all four of its LiveData fields and re-registers
        // each one.
        this.mAvm = Avm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include gets the same owner, so its LiveData expressions are observed with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mainMenuInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the local id of the observed field that changed. Returning true means a
        // dirty bit was set, which the base class takes as a reason to request a rebind; an
        // unknown id returns false.
        switch (localFieldId) {
            case CHANGE_AVMTIPSERROR :
                return onChangeAvmTipsError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case CHANGE_SEARCH :
                return onChangeSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case CHANGE_MAINMENUINCLUDE :
                return onChangeMainMenuInclude((com.norvavel.exo.databinding.LayoutMainMenuBinding) object, fieldId);
            case CHANGE_AVMOBDERROR :
                return onChangeAvmObdError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case CHANGE_AVMICON :
                return onChangeAvmIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case CHANGE_AVMTIPSTXT :
                return onChangeAvmTipsTxt((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvmTipsError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AvmTipsError, int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, is acted on. Bit 0x1 re-runs
        // the tipsError read and the vTipsError update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(androidx.lifecycle.MutableLiveData<java.lang.String> Search, int fieldId) {
        // Bit 0x2 re-reads search, resets the field text and recomputes whether ivClear is shown.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainMenuInclude(com.norvavel.exo.databinding.LayoutMainMenuBinding MainMenuInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmObdError(androidx.lifecycle.MutableLiveData<java.lang.Integer> AvmObdError, int fieldId) {
        // Bit 0x8 recomputes the two obdError flags used for btnLearnMore and ivX.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> AvmIcon, int fieldId) {
        // Bit 0x10 re-reads the icon resource id for ivIcon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvmTipsTxt(androidx.lifecycle.MutableLiveData<java.lang.Integer> AvmTipsTxt, int fieldId) {
        // Bit 0x20 re-reads the text resource id for tvTipsTxt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that land while views are
        // being updated set fresh bits and cause another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // avm.tipsError
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> avmTipsError = null;
        // avm.tipsError.value
        java.lang.Boolean avmTipsErrorValue = null;
        // avm.obdError
        androidx.lifecycle.MutableLiveData<java.lang.Integer> avmObdError = null;
        // avm.obdError.value
        java.lang.Integer avmObdErrorValue = null;
        // !androidx.databinding.ViewDataBinding.safeUnbox(avm.tipsError.value)
        boolean avmTipsErrorValueSafeUnboxAvmTipsErrorValue = false;
        // avm
        com.norvavel.exo.app.views.settings.viewmodel.AppViewModel avm = mAvm;
        // avm.icon
        androidx.lifecycle.MutableLiveData<java.lang.Integer> avmIcon = null;
        // avm.tipsTxt.value
        java.lang.Integer avmTipsTxtValue = null;
        // avm.icon.value
        java.lang.Integer avmIconValue = null;
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // search.value
        java.lang.String searchValue = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(avm.obdError.value) > 0
        boolean avmObdErrorValueSafeUnboxAvmObdErrorValueInt0 = false;
        // search
        androidx.lifecycle.MutableLiveData<java.lang.String> search = mSearch;
        // avm.tipsTxt
        androidx.lifecycle.MutableLiveData<java.lang.Integer> avmTipsTxt = null;
        // !search.value.isEmpty()
        boolean searchValueNotEmpty = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(avm.tipsError.value))
        boolean avmTipsErrorValueSafeUnboxAvmTipsErrorValue_1 = false;
        // search.value.isEmpty()
        boolean searchValueIsEmpty = false;
        // androidx.databinding.ViewDataBinding.safeUnbox(avm.obdError.value) == 0
        boolean avmObdErrorValueSafeUnboxAvmObdErrorValueInt0_1 = false;


        // Runs when search changed (0x2) or on full invalidation. For example, "abc" gives
        // searchValueNotEmpty true and "" gives false. A null LiveData or null value leaves
        // searchValueIsEmpty false, so searchValueNotEmpty is true.
        if ((dirtyFlags & 0x102L) != 0) {

                if (search != null) {
                    // read search.value
                    searchValue = search.getValue();
                }
                if (searchValue != null) {
                    // read search.value.isEmpty()
                    searchValueIsEmpty = searchValue.isEmpty();
                }
                // read !search.value.isEmpty()
                searchValueNotEmpty = !searchValueIsEmpty;
        }
        // Mask 0x181 covers tipsError changes (0x1), a new avm (0x80) and full invalidation.
        // Re-registering here moves the observer to whichever LiveData the current avm returns, or
        // clears it when avm or the getter result is null.
        if ((dirtyFlags & 0x181L) != 0) {

                if (avm != null) {
                    // read avm.tipsError
                    avmTipsError = avm.getTipsError();
                }
                updateLiveDataRegistration(CHANGE_AVMTIPSERROR, avmTipsError);


                if (avmTipsError != null) {
                    // read avm.tipsError.value
                    avmTipsErrorValue = avmTipsError.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a null or false tipsError yields
                // true for the vTipsError argument, and true yields false.
                avmTipsErrorValueSafeUnboxAvmTipsErrorValue = !androidx.databinding.ViewDataBinding.safeUnbox(avmTipsErrorValue);

                avmTipsErrorValueSafeUnboxAvmTipsErrorValue_1 = androidx.databinding.ViewDataBinding.safeUnbox(avmTipsErrorValueSafeUnboxAvmTipsErrorValue);
        }
        // obdError is unboxed with null as 0, giving two flags: value > 0 for btnLearnMore and
        // value == 0 for ivX. For example, 3 gives (true, false), null or 0 gives (false, true),
        // and a negative value gives false for both.
        if ((dirtyFlags & 0x188L) != 0) {

                if (avm != null) {
                    // read avm.obdError
                    avmObdError = avm.getObdError();
                }
                updateLiveDataRegistration(CHANGE_AVMOBDERROR, avmObdError);


                if (avmObdError != null) {
                    // read avm.obdError.value
                    avmObdErrorValue = avmObdError.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(avm.obdError.value) == 0
                avmObdErrorValueSafeUnboxAvmObdErrorValueInt0_1 = (androidx.databinding.ViewDataBinding.safeUnbox(avmObdErrorValue)) == (0);
                // read androidx.databinding.ViewDataBinding.safeUnbox(avm.obdError.value) > 0
                avmObdErrorValueSafeUnboxAvmObdErrorValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(avmObdErrorValue)) > (0);
        }
        // A null avm, LiveData or value leaves avmIconValue null, which safeUnbox later turns into
        // 0 for imgRes.
        if ((dirtyFlags & 0x190L) != 0) {

                if (avm != null) {
                    // read avm.icon
                    avmIcon = avm.getIcon();
                }
                updateLiveDataRegistration(CHANGE_AVMICON, avmIcon);


                if (avmIcon != null) {
                    // read avm.icon.value
                    avmIconValue = avmIcon.getValue();
                }
        }
        // Same pattern for tipsTxt: any null along the chain ends as 0 passed to textRes.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (avm != null) {
                    // read avm.tipsTxt
                    avmTipsTxt = avm.getTipsTxt();
                }
                updateLiveDataRegistration(CHANGE_AVMTIPSTXT, avmTipsTxt);


                if (avmTipsTxt != null) {
                    // read avm.tipsTxt.value
                    avmTipsTxtValue = avmTipsTxt.getValue();
                }
        }

        // View updates run only after every read above, so each block uses values computed from
        // the same snapshot of dirty bits.
        if ((dirtyFlags & 0x188L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.btnLearnMore, avmObdErrorValueSafeUnboxAvmObdErrorValueInt0);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.ivX, avmObdErrorValueSafeUnboxAvmObdErrorValueInt0_1);
        }
        // Listeners, the text watcher and the ripple backgrounds depend on no variable, so they
        // are set only on full invalidation: once after construction, and again on any later
        // invalidateAll.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnLearnMore.setOnClickListener(mCallback120);
            this.btnMenuNewUser.setOnClickListener(mCallback113);
            this.btnResetLine.setOnClickListener(mCallback117);
            this.btnWrap.setOnClickListener(mCallback116);
            // Only the after-change slot carries the inverse listener.
            // TextViewBindingAdapter.setTextWatcher removes any watcher it added to this view
            // before.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPatientSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPatientSearchandroidTextAttrChanged);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivClear, "round");
            this.ivClear.setOnClickListener(mCallback111);
            this.ivX.setOnClickListener(mCallback119);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivX, "round");
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.menuUserSpinner, "rect");
            this.tvAccountInfo.setOnClickListener(mCallback115);
            this.tvCancel.setOnClickListener(mCallback112);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.tvCancel, "rect");
            this.tvTipsTxt.setOnClickListener(mCallback118);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.tvTipsTxt, "rect");
            this.vDataState.setOnClickListener(mCallback114);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vDataState, "round");
        }
        if ((dirtyFlags & 0x102L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPatientSearch, searchValue);
            // ivClear follows the emptiness computed above rather than the raw text, so the null
            // case behaves as non-empty.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.ivClear, searchValueNotEmpty);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.imgRes(this.ivIcon, androidx.databinding.ViewDataBinding.safeUnbox(avmIconValue));
        }
        // The presenter is forwarded to the include whenever it changes (0x40) or on full
        // invalidation, so both bindings share it.
        if ((dirtyFlags & 0x140L) != 0) {

                this.mainMenuInclude.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.textRes(this.tvTipsTxt, androidx.databinding.ViewDataBinding.safeUnbox(avmTipsTxtValue));
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.vTipsError, avmTipsErrorValueSafeUnboxAvmTipsErrorValue_1);
        }
        // The include's pending bindings run last, after it has received the presenter in this
        // pass.
        executeBindingsOn(mainMenuInclude);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;



        // An id outside 1 to 10 matches no case and is ignored.
        switch(sourceId) {
            // Id 6 is mCallback116, set on btnWrap.
            case 6: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 is mCallback112, set on tvCancel.
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 is mCallback120, set on btnLearnMore.
            case 10: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 is mCallback117, set on btnResetLine.
            case 7: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 is mCallback113, set on btnMenuNewUser.
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8 is mCallback118, set on tvTipsTxt.
            case 8: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 is mCallback114, set on vDataState.
            case 4: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 is mCallback115, set on tvAccountInfo.
            case 5: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 1 is mCallback111, set on ivClear.
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Id 9 is mCallback119, set on ivX.
            case 9: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avm.tipsError
        flag 1 (0x2L): search
        flag 2 (0x4L): mainMenuInclude
        flag 3 (0x8L): avm.obdError
        flag 4 (0x10L): avm.icon
        flag 5 (0x20L): avm.tipsTxt
        flag 6 (0x40L): presenter
        flag 7 (0x80L): avm
        flag 8 (0x100L): null
    flag mapping end*/
}
