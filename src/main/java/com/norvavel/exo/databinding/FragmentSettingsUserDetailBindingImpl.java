/*
 * Keeps the user detail screen's text in step with a User held in vm's LiveData, and passes row
 * clicks on to a presenter. setVm, setPresenter and onChangeVmUser each add one bit to
 * mDirtyFlags, invalidateAll sets the full-pass bit 0x8, and each then requests a rebind.
 * executeBindings takes and clears the bits. It re-reads and re-observes vm.user when any of 0x1,
 * 0x2 or 0x8 is set, and it attaches listeners and ripples only for 0x8. Fourteen listener
 * objects, each with a source id from 1 to 14, all call back into _internalCallbackOnClick.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

/**
 * Binds the user detail settings layout to a PatientViewModel and a ClickPresenter. Each clickable
 * row gets its own listener, and every listener forwards to the presenter, so the presenter tells
 * rows apart by the View it receives.
 */
public class FragmentSettingsUserDetailBindingImpl extends FragmentSettingsUserDetailBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings finds every view within this layout's own
     * tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to fixed slots in the bindings array. The
        // slot numbers 22 to 28 follow the expression-bound views 0 to 21, so they must stay
        // unique and below the 29 slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTry, 22);
        sViewsWithIds.put(R.id.tvSex, 23);
        // The fully qualified name refers to the same R class as the import, so this id resolves
        // like the others.
        sViewsWithIds.put(com.norvavel.exo.R.id.tvBirthday, 24);
        sViewsWithIds.put(R.id.tvInjuryDay, 25);
        sViewsWithIds.put(R.id.tvInjuryType, 26);
        sViewsWithIds.put(R.id.tvSide, 27);
        // The same id name is used by other layouts, but mapBindings only searches this root's
        // tree, so it finds this screen's list.
        sViewsWithIds.put(R.id.lv_recycler_view, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These five text views are held only in this class, not in the base class. Slot 10 shows the
     * department, 4 the initials, 5 the disease id, 6 the number and 8 the hospital, as
     * executeBindings writes them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    /**
     * The numbers in the callback field names differ from their source ids. mCallback189 carries
     * id 1 and each following number adds one, up to mCallback202 with id 14, as the constructor
     * shows. Match a field to its row by that id and by the setOnClickListener call in
     * executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;

    /**
     * mapBindings walks the root's tree once and fills the array from the views' binding markers
     * and from the ids in sViewsWithIds. Only the private constructor reads that array.
     */
    public FragmentSettingsUserDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 29 is the size of the bindings array. Every index read from the array in the
        // private constructor, up to 28, must be smaller than it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are read out of numeric order because the base constructor takes its views in its own
     * parameter order. Only the type is checked at each cast, so moving a slot between two views
     * of the same type would compile and bind the wrong view.
     */
    private FragmentSettingsUserDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only vm.user, tracked as local field 0, is
        // registered through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Clearing the tags removes the layout's binding markers once the views are resolved. The
        // tags are not app data and must not be read later.
        this.btnBack.setTag(null);
        this.btnDeleteUser.setTag(null);
        this.iv.setTag(null);
        // The root and the five text views held only here are cast from their slots and stored in
        // this class's own fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.vBirthday.setTag(null);
        this.vDept.setTag(null);
        this.vHospital.setTag(null);
        this.vInitials.setTag(null);
        this.vInjuryDay.setTag(null);
        this.vInjuryType.setTag(null);
        this.vName.setTag(null);
        this.vPhone.setTag(null);
        this.vPhotos.setTag(null);
        this.vSex.setTag(null);
        this.vSide.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can be found again
        // from the view.
        setRootTag(root);
        // listeners
        mCallback196 = new com.norvavel.exo.generated.callback.OnClickListener(this, 8);
        // Each listener is created with this binding and a fixed source id, and a click calls
        // _internalCallbackOnClick with that id and the clicked view. Because they are created
        // once here, every full pass reattaches the same objects.
        mCallback192 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        mCallback200 = new com.norvavel.exo.generated.callback.OnClickListener(this, 12);
        mCallback197 = new com.norvavel.exo.generated.callback.OnClickListener(this, 9);
        mCallback193 = new com.norvavel.exo.generated.callback.OnClickListener(this, 5);
        mCallback201 = new com.norvavel.exo.generated.callback.OnClickListener(this, 13);
        mCallback189 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback194 = new com.norvavel.exo.generated.callback.OnClickListener(this, 6);
        mCallback190 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback202 = new com.norvavel.exo.generated.callback.OnClickListener(this, 14);
        mCallback198 = new com.norvavel.exo.generated.callback.OnClickListener(this, 10);
        mCallback195 = new com.norvavel.exo.generated.callback.OnClickListener(this, 7);
        mCallback191 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback199 = new com.norvavel.exo.generated.callback.OnClickListener(this, 11);
        // Sets the all-views flag 0x8 and schedules the first rebind. This lets click listeners
        // and ripples get attached even before vm or presenter is set.
        invalidateAll();
    }

    /**
     * A full pass reattaches listeners and ripples and re-reads vm.user. requestRebind schedules
     * that pass rather than running executeBindings directly.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags replaces any pending bits instead of adding to them. This
                // still works because 0x8 is part of the 0xb mask, so a full pass re-reads vm.user
                // anyway.
                mDirtyFlags = 0x8L;
        }
        // requestRebind runs after the lock is released, so the scheduled pass sees the 0x8 just
        // written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until executeBindings clears the flags, including a
        // presenter-only 0x4 that changes no view.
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
        // 36: vm, 24: presenter
        if (36 == variableId) {
            // A value that is not a PatientViewModel throws ClassCastException here, while null
            // passes the cast and clears vm.
            setVm((com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel) variable);
        }
        else if (24 == variableId) {
            // A null presenter passes the cast and turns every later click into a no-op.
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing or clearing vm only marks it dirty. The observer on the old vm.user stays
     * registered until the next pass calls updateLiveDataRegistration.
     */
    public void setVm(@Nullable com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel Vm) {
        mVm = Vm;
        synchronized(this) {
            // Bit 0x2 marks vm as dirty. This makes the next executeBindings re-read vm.user and
            // re-register the LiveData observer.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property callbacks registered on this binding under id 36, separate from the
        // rebind requested next.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 marks presenter as dirty. No bound expression reads the presenter; each
            // click reads the current mPresenter at click time. That means swapping the presenter
            // takes effect without rebinding the listeners.
            mDirtyFlags |= 0x4L;
        }
        // As with vm, the change is announced under its id before the rebind. The rebind itself
        // only clears bit 0x4, because no view depends on the presenter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is vm.user, matching updateLiveDataRegistration(0, ...) in
                // executeBindings. Other ids are ignored and return false.
                return onChangeVmUser((androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the observed vm.user LiveData reports a change. Returning true tells the base
     * class the change matters, so it can schedule a pass.
     */
    private boolean onChangeVmUser(androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> VmUser, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Setting bit 0x1 sends the next pass
        // through the 0xb branch, which refreshes all the user text.
        if (fieldId == 0) {
            // The lock keeps this bit from being lost while an executeBindings pass is copying and
            // clearing mDirtyFlags.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any other fieldId is ignored and reported as no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so any change that comes in while
            // bindings run sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.exo.lib.model.local.entity.User vmUserGetValue = null;
        // vm is copied to a local once, so a setVm call in the middle of this pass cannot mix two
        // view models in one update.
        com.norvavel.exo.app.views.settings.viewmodel.PatientViewModel vm = mVm;
        java.lang.String vmUserNo = null;
        java.lang.String vmUserGetName = null;
        java.lang.String vmUserPhoneTxt = null;
        java.lang.String vmUserHospital = null;
        java.lang.String vmUserDepartment = null;
        androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.User> vmUser = null;
        java.lang.String vmUserInitials = null;
        com.norvavel.cpp.lib.extend.ClickPresenter mPresenter = this.mPresenter;
        java.lang.String vmUserDiseaseId = null;

        // The mask 0xb covers vm.user (0x1), vm (0x2) and the full pass (0x8). A change to
        // presenter alone (0x4) leaves the text untouched.
        if ((dirtyFlags & 0xbL) != 0) {



                // Example: after setVm with a view model whose user LiveData already holds a User,
                // flag 0x2 leads here. The LiveData is read and observed as field 0, and its
                // value's seven strings are written below. If setVm(null) follows, the next pass
                // registers null for field 0, which drops the old observer and clears the same
                // seven views.
                if (vm != null) {
                    // read vm.user
                    vmUser = vm.getUser();
                }
            // This is called even when vmUser is null, so the observer on the previous LiveData is
            // dropped when vm is cleared or replaced.
            updateLiveDataRegistration(0, vmUser);


            // getValue returns what the LiveData holds right now. A value posted from another
            // thread is not visible until it is delivered, at which point the observer sets 0x1
            // and another pass reads it.
            if (vmUser != null) {
                // read vm.user.getValue()
                vmUserGetValue = vmUser.getValue();
            }


            // If there is no vm, no LiveData or no value yet, every string stays null, and setText
            // below then clears the bound TextViews.
            if (vmUserGetValue != null) {
                // read vm.user.getValue().getNo()
                vmUserNo = vmUserGetValue.getNo();
                // read vm.user.getValue().getName()
                vmUserGetName = vmUserGetValue.getName();
                // read vm.user.getValue().phoneTxt()
                vmUserPhoneTxt = vmUserGetValue.phoneTxt();
                // read vm.user.getValue().getHospital()
                vmUserHospital = vmUserGetValue.getHospital();
                // read vm.user.getValue().getDepartment()
                vmUserDepartment = vmUserGetValue.getDepartment();
                // read vm.user.getValue().getInitials()
                vmUserInitials = vmUserGetValue.getInitials();
                // read vm.user.getValue().getDiseaseId()
                vmUserDiseaseId = vmUserGetValue.getDiseaseId();
            }
        }
        // Listeners and ripple backgrounds are set only on a full pass (0x8). They do not depend
        // on vm or presenter, so later changes to those skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

            // Reattaching on every full pass is harmless, because setOnClickListener replaces the
            // previous listener and the same fourteen objects are reused.
            this.btnBack.setOnClickListener(mCallback189);
            // The back button uses the "round" ripple and every other clickable row uses "rect".
            // btnDeleteUser gets a listener but no ripple here.
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.btnBack, "round");
            this.btnDeleteUser.setOnClickListener(mCallback202);
            this.iv.setOnClickListener(mCallback190);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.iv, "rect");
            this.vBirthday.setOnClickListener(mCallback197);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vBirthday, "rect");
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vDept, "rect");
            this.vDept.setOnClickListener(mCallback193);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vHospital, "rect");
            this.vHospital.setOnClickListener(mCallback192);
            // vInitials, like btnDeleteUser, gets a listener but no ripple in this block.
            this.vInitials.setOnClickListener(mCallback191);
            this.vInjuryDay.setOnClickListener(mCallback198);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vInjuryDay, "rect");
            this.vInjuryType.setOnClickListener(mCallback199);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vInjuryType, "rect");
            this.vName.setOnClickListener(mCallback194);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vName, "rect");
            this.vPhone.setOnClickListener(mCallback196);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vPhone, "rect");
            this.vPhotos.setOnClickListener(mCallback201);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vPhotos, "rect");
            this.vSex.setOnClickListener(mCallback195);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vSex, "rect");
            this.vSide.setOnClickListener(mCallback200);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vSide, "rect");
        }
        // This uses the same mask as the read block above, so these setText calls always receive
        // values computed in that same pass.
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text matches the current
            // text, so a pass where a value did not change does not reset that view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, vmUserDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserInitials);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, vmUserDiseaseId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmUserNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmUserHospital);
            // tvName and tvPhone are base-class fields, while the other five targets are this
            // class's own views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmUserGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, vmUserPhoneTxt);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is copied into a local variable per case, so the null check and the
        // onClick call see the same reference. A click before setPresenter, or after it is set to
        // null, does nothing.
        boolean presenterJavaLangObjectNull = false;

        // The source ids map to rows as follows: 1 btnBack, 2 iv, 3 vInitials, 4 vHospital, 5
        // vDept, 6 vName, 7 vSex, 8 vPhone, 9 vBirthday, 10 vInjuryDay, 11 vInjuryType, 12 vSide,
        // 13 vPhotos, 14 btnDeleteUser. An id outside 1 to 14 matches no case and the click is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Every case repeats the same steps. To add a row, create a listener with a new id,
            // attach it in the 0x8 block and add a case here, or its clicks are dropped without
            // notice.
            case 2: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Case 14 serves btnDeleteUser, and it reaches the presenter like any other row, with
            // no extra step in this class.
            case 14: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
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
        flag 0 (0x1L): vm.user
        flag 1 (0x2L): vm
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
