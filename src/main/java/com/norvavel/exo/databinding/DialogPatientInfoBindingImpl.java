/*
 * Binds a patient-information dialog layout to four variables: a click presenter, a
 * LiveData<Boolean> open flag, a Boolean exist flag and a User patient. Each setter stores its
 * value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits and refreshes only the view groups whose bits are set. The open LiveData is
 * observed as local field 0, so changes to its value also set its dirty bit through onFieldChange.
 * Clicks on tvOpen, btnCancel and btnOk all go through _internalCallbackOnClick, which reads the
 * current presenter when the click arrives.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.generated.callback.OnClickListener;
import com.norvavel.wst.R;

public class DialogPatientInfoBindingImpl extends DialogPatientInfoBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps id-only views to slots 10 to 16 of the bindings array. Slots 0 to 9 hold the views that
     * carry bindings, so the array passed to mapBindings has 17 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvSex, 10);
        sViewsWithIds.put(com.norvavel.exo.R.id.tvBirthday, 11);
        sViewsWithIds.put(R.id.tvInjuryDay, 12);
        sViewsWithIds.put(R.id.tvInjuryType, 13);
        sViewsWithIds.put(R.id.tvSide, 14);
        sViewsWithIds.put(com.norvavel.exo.R.id.vPatientPhotos, 15);
        sViewsWithIds.put(R.id.lv_recycler_view, 16);
    }

    /**
     * Dirty bits are 0x1 for open, 0x2 for presenter, 0x4 for exist, 0x8 for patient and 0x10 for
     * a full rebind. 0x20 and 0x40 record which open branch was taken. The constructor's
     * invalidateAll replaces the initial -1 with 0x10.
     */
    private long mDirtyFlags = -1L;

    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final LinearLayout mboundView6;

    /**
     * Each listener carries the source id that _internalCallbackOnClick switches on: mCallback28
     * is 1 (tvOpen), mCallback29 is 2 (btnCancel) and mCallback30 is 3 (btnOk).
     */
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;


    public DialogPatientInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 17-slot array, using sViewsWithIds for slots
        // 10 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DialogPatientInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the open LiveData is observed.
        super(bindingComponent, root, 1, (com.google.android.material.button.MaterialButton) bindings[8],
                (com.google.android.material.button.MaterialButton) bindings[9], (android.widget.ImageView) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[16], (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[14], (android.widget.LinearLayout) bindings[15]);

        mboundView0 = (LinearLayout) bindings[0];
        // Bound views are located by tag during mapBindings, and each tag is cleared once its view
        // has been captured.
        mboundView0.setTag(null);

        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);

        mboundView4 = (TextView) bindings[4];
        mboundView4.setTag(null);

        mboundView6 = (LinearLayout) bindings[6];
        mboundView6.setTag(null);

        btnCancel.setTag(null);
        btnOk.setTag(null);
        iv.setTag(null);
        tvName.setTag(null);
        tvOpen.setTag(null);
        tvPhone.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 3);
        mCallback28 = new OnClickListener(this, 1);

        // Marks a full rebind; views get their values and listeners on the first executeBindings,
        // not in the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assignment overwrites the flags rather than ORing into them. 0x10 is part of
            // every mask executeBindings tests (0x11, 0x14, 0x18 and 0x10), so this bit alone
            // refreshes all groups; for example, 0x10 & 0x14 = 0x10, which is non-zero.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The integers are data-binding variable ids. An unknown id changes nothing and returns
        // false.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (21 == variableId) {
            setOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (8 == variableId) {
            setExist((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setPatient((com.norvavel.exo.lib.model.local.entity.User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        // No mask in executeBindings tests 0x2, so a new presenter updates no view; the presenter
        // is read only when a click arrives.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setOpen(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Open) {
        // Registers this LiveData as local field 0 in place of any earlier one, so its later value
        // changes reach onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) Open);
        this.mOpen = Open;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setExist(@Nullable java.lang.Boolean Exist) {
        this.mExist = Exist;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setPatient(@Nullable com.norvavel.exo.lib.model.local.entity.User Patient) {
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the open LiveData, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Open, int fieldId) {
        // Only fieldId 0, the LiveData's own value change, sets the open bit and returns true,
        // which makes the library request a rebind.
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
        // Copies and clears the bits under the lock, so a bit set by a concurrent setter stays for
        // the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String patientDiseaseId = null;
        boolean openGetValue = false;
        boolean existValue = false;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        java.lang.String patientInitials = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> open = mOpen;
        java.lang.Boolean exist = mExist;
        java.lang.String patientHeadimgurl = null;
        com.norvavel.exo.lib.model.local.entity.User patient = mPatient;
        java.lang.String patientPhone = null;
        java.lang.String patientName = null;
        java.lang.String tvOpenAndroidStringClose = null;

        // This group runs when 0x1 or 0x10 is set. A null LiveData or a null value unboxes to
        // false and selects the open string, while true selects the close string.
        if ((dirtyFlags & 0x11L) != 0) {



                if (open != null) {
                    // read open.getValue()
                    openGetValue = androidx.databinding.ViewDataBinding.safeUnbox(open.getValue());
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(openGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                if (openGetValue) {
                    tvOpenAndroidStringClose = tvOpen.getResources().getString(com.norvavel.exo.R.string.close);
                } else {
                    tvOpenAndroidStringClose = tvOpen.getResources().getString(com.norvavel.exo.R.string.open);
                }
        }
        // A null exist unboxes to false, and that false value is what viewVisible receives for
        // mboundView6.
        if ((dirtyFlags & 0x14L) != 0) {



                // read exist
                existValue = androidx.databinding.ViewDataBinding.safeUnbox(exist);
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null patient every string stays null, so the image binder and the four
                // text views all receive null.
                if (patient != null) {
                    // read patient.headimgurl
                    patientHeadimgurl = patient.getHeadimgurl();
                    // read patient.initials
                    patientInitials = patient.getInitials();
                    // read patient.phone
                    patientPhone = patient.getPhone();
                    // read patient.name
                    patientName = patient.getName();
                    // read patient.diseaseId
                    patientDiseaseId = patient.getDiseaseId();
                }
        }
        // Listeners and the rect ripple on tvOpen are applied only on a full rebind, because the
        // callback objects never change.
        if ((dirtyFlags & 0x10L) != 0) {

                this.btnCancel.setOnClickListener(mCallback29);
                this.btnOk.setOnClickListener(mCallback30);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.tvOpen, "rect");
                this.tvOpen.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                com.norvavel.exo.lib.di.ImageBindingKt.bindImgRes(this.iv, patientHeadimgurl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, patientInitials);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, patientDiseaseId);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, patientName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, patientPhone);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView6, existValue);
        }
        // Applies the string chosen above; for example, an open value of true shows the close
        // string.
        if ((dirtyFlags & 0x11L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOpen, tvOpenAndroidStringClose);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId identifies the view: 1 is tvOpen, 2 is btnCancel and 3 is btnOk. All three pass
        // the clicked view to the same presenter.onClick, so the presenter must tell them apart by
        // the view. With no presenter set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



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
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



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
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
