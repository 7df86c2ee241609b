/*
 * Binds the device detail layout: it holds the view references, observes a LiveData holding a
 * RelinkAnk so that six text views show its board versions, serial, model, name and link id, and
 * sends clicks from seven views to a ClickPresenter. Setters and the LiveData observer only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits
 * and updates just the views they cover. Click listeners and ripple backgrounds are attached only
 * on a full invalidation, while the presenter is read anew on each click.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.lib.model.local.entity.RelinkAnk;
import com.norvavel.wst.R;

public class FragmentDeviceDetailBindingImpl extends FragmentDeviceDetailBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the fixed slots 14 and 15 of the 16
        // slots that mapBindings fills; slots 0 to 13 hold the views passed to the constructor
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 14);
        sViewsWithIds.put(com.norvavel.exo.R.id.ivRedDot, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 16-entry array of views, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the count of observed local fields; the single one is the device
        // LiveData, registered as field 0 in setDevice.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.norvavel.cpp.lib.view.CircleImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Each bound view's tag is cleared once the view is in its slot; the root instead gets the
        // binding's own tag through setRootTag.
        this.btnBack.setTag(null);
        this.btnDisconnect.setTag(null);
        this.btnRecycleLine.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.vName.setTag(null);
        this.vSN.setTag(null);
        this.vUpdateDfuFirmware.setTag(null);
        this.vUpdateFirmware.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.norvavel.exo.generated.callback.OnClickListener(this, 6);
        mCallback144 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        mCallback142 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.norvavel.exo.generated.callback.OnClickListener(this, 7);
        mCallback145 = new com.norvavel.exo.generated.callback.OnClickListener(this, 5);
        mCallback143 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback141 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // This must follow the listener setup, because the first binding pass attaches these
        // listeners to the views.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4, the full-rebind bit; executeBindings tests 0x5 for the
     * texts and 0x4 for listeners, so this one bit redoes both and the device and presenter bits
     * need not be kept.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: 0x1 for the device, 0x2 for the presenter, 0x4 for a
            // full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 24 are the variable ids of device and presenter; any other id is left unset
        // and reported with false.
        if (5 == variableId) {
            setDevice((androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.RelinkAnk>) variable);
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
    public void setDevice(@Nullable androidx.lifecycle.MutableLiveData<RelinkAnk> Device) {
        // Registers the observer on local field 0, so later changes to this LiveData's value
        // arrive through onFieldChange.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.RelinkAnk>) Device);
        this.mDevice = Device;
        synchronized(this) {
            // Example: after the first pass, setting a new LiveData leaves flags 0x1, so the next
            // pass updates the six texts (0x1 & 0x5 is nonzero) but not the listeners (0x1 & 0x4
            // is zero).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 only records the change; no view depends on the presenter, because clicks
            // read mPresenter when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the device LiveData, is observed; a true result tells the base class
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeDevice((androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.RelinkAnk>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevice(androidx.lifecycle.MutableLiveData<RelinkAnk> Device, int fieldId) {
        // Field id 0 is the change reported for the whole LiveData value; any other id is ignored
        // and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter or LiveData change that
        // arrives during this pass sets new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceMainBoardVersion = null;
        androidx.lifecycle.MutableLiveData<RelinkAnk> device = mDevice;
        java.lang.String deviceMainBoardSn = null;
        java.lang.String deviceModel = null;
        java.lang.String deviceName2 = null;
        com.norvavel.exo.lib.model.local.entity.RelinkAnk deviceGetValue = null;
        com.norvavel.cpp.lib.extend.ClickPresenter Presenter = mPresenter;
        java.lang.String deviceBleBoardVersion = null;
        java.lang.String deviceLinkId = null;

        // When the LiveData is null or holds null, every string stays null, so the six texts are
        // set to null rather than keeping old values.
        if ((dirtyFlags & 0x5L) != 0) {



                if (device != null) {
                    // read Device.getValue()
                    deviceGetValue = device.getValue();
                }


                if (deviceGetValue != null) {
                    // read Device.getValue().getMainBoardVersion()
                    deviceMainBoardVersion = deviceGetValue.getMainBoardVersion();
                    // read Device.getValue().getMainBoardSn()
                    deviceMainBoardSn = deviceGetValue.getMainBoardSn();
                    // read Device.getValue().getModel()
                    deviceModel = deviceGetValue.getModel();
                    // read Device.getValue().name2()
                    deviceName2 = deviceGetValue.name2();
                    // read Device.getValue().getBleBoardVersion()
                    deviceBleBoardVersion = deviceGetValue.getBleBoardVersion();
                    // read Device.getValue().getLinkId()
                    deviceLinkId = deviceGetValue.getLinkId();
                }
        }
        // Listeners and ripple backgrounds are set only on a full invalidation (0x4), which the
        // constructor triggers, so device changes never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnBack.setOnClickListener(mCallback141);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.btnBack, "round");
            this.btnDisconnect.setOnClickListener(mCallback146);
            this.btnRecycleLine.setOnClickListener(mCallback147);
            this.vName.setOnClickListener(mCallback142);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vName, "rect");
            this.vSN.setOnClickListener(mCallback143);
            this.vUpdateDfuFirmware.setOnClickListener(mCallback145);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vUpdateDfuFirmware, "rect");
            this.vUpdateFirmware.setOnClickListener(mCallback144);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vUpdateFirmware, "rect");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, deviceBleBoardVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, deviceLinkId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, deviceName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deviceMainBoardSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, deviceModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, deviceMainBoardVersion);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // Presenter != null
        boolean Presenterjava_lang_ObjectNull = false;
        // Presenter
        com.norvavel.cpp.lib.extend.ClickPresenter Presenter = mPresenter;
        // Presenter != null
        Presenterjava_lang_ObjectNull = (Presenter) != (null);



        // mPresenter is read once into a local before the switch, so the null check and the call
        // see the same object even if setPresenter runs meanwhile. Every source id forwards the
        // clicked view to Presenter.onClick, and a click with no presenter is dropped.
        switch(sourceId) {
            case 2: {
                // Presenter != null
                if (Presenterjava_lang_ObjectNull) {








                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // Presenter != null
                if (Presenterjava_lang_ObjectNull) {








                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // Presenter != null
                if (Presenterjava_lang_ObjectNull) {








                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // Presenter != null
                if (Presenterjava_lang_ObjectNull) {








                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // Presenter != null
                if (Presenterjava_lang_ObjectNull) {








                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Presenter != null
                if (Presenterjava_lang_ObjectNull) {








                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 1 is btnBack's listener; the presenter receives only the clicked view, not
            // the source id, so it tells the buttons apart by the view.
            case 1: {
                // Presenter != null
                if (Presenterjava_lang_ObjectNull) {








                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
