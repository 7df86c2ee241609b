/*
 * Binds the device detail layout to a LiveData of YrDevice and a ClickPresenter. Construction maps
 * 12 view slots, clears tags, creates four click callbacks and calls invalidateAll. setDevice
 * registers the LiveData as local field 0, so both a new LiveData and a new value inside it set
 * bit 0x1. executeBindings then copies the device's name2, main board serial, main board version
 * and link id into four text views. Clicks on back, name, firmware and disconnect reach
 * _internalCallbackOnClick, which passes them to the presenter set at click time.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.wst.R;

public class WstFragmentDeviceDetailBindingImpl extends WstFragmentDeviceDetailBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 9 to 11 are views found by id; slots 0 to 8 are used by expressions and found through
    // tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tvName, 9);
    sViewsWithIds.put(com.norvavel.exo.R.id.vSN, 10);
    sViewsWithIds.put(com.norvavel.exo.R.id.ivRedDot, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Slots 3, 4, 6 and 7 receive name2, the main board serial, the main board version and the link
   * id, in that order.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  @NonNull
  private final android.widget.TextView mboundView4;

  @NonNull
  private final android.widget.TextView mboundView6;

  @NonNull
  private final android.widget.TextView mboundView7;
  // listeners
  private final android.view.View.OnClickListener mCallback14;

  /**
   * Source ids: mCallback11 is 1 (btnBack), mCallback13 is 2 (vName), mCallback14 is 3
   * (vUpdateFirmware), mCallback15 is 4 (btnDisconnect).
   */
  private final android.view.View.OnClickListener mCallback15;

  private final android.view.View.OnClickListener mCallback11;

  private final android.view.View.OnClickListener mCallback13;

  public WstFragmentDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // 12 is the slot count, covering indexes 0 to 11.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private WstFragmentDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.norvavel.cpp.lib.view.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.btnBack.setTag(null);
        this.btnDisconnect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.vName.setTag(null);
        this.vUpdateFirmware.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit and lies inside both masks tested in executeBindings.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 5 selects device and 24 selects presenter; any other id returns false.
    if (5 == variableId) {
      setDevice((androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.data.YrDevice>) variable);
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
  public void setDevice(@Nullable androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.data.YrDevice> Device) {
    // Registering first means a null argument drops the observer on a previous LiveData, and later
    // value changes reach onChangeDevice as local field 0.
    updateLiveDataRegistration(0, Device);
    this.mDevice = Device;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      // Bit 0x2 is in neither mask in executeBindings, because the presenter is read only when a
      // click arrives.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDevice((androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.data.YrDevice>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDevice(androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.data.YrDevice> Device,
      int fieldId) {
    // fieldId 0 is a new value in the LiveData; setting 0x1 makes the next pass copy the device
    // fields again.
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
    // Copying and zeroing the flags in one locked step lets a change made during the pass schedule
    // a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.norvavel.exo.lib.model.data.YrDevice deviceGetValue = null;
    com.norvavel.exo.lib.model.data.YrDevice device = null;
    java.lang.String mainBoardVersion = null;
    androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.data.YrDevice> Device = mDevice;
    java.lang.String linkId = null;
    java.lang.String name2 = null;
    java.lang.String mainBoardSn = null;

    // 0x5 is device (0x1) plus full (0x4). For example, if Device is null or holds a null value,
    // all four strings stay null and the text views are given null.
    if ((dirtyFlags & 0x5L) != 0) {

                if (Device != null) {
                    // read Device.getValue()
                    deviceGetValue = Device.getValue();
                }
                device = deviceGetValue;

                if (device != null) {
                    // read device.getMainBoardVersion()
                    mainBoardVersion = device.getMainBoardVersion();
                    // read device.getMainBoardSn()
                    mainBoardSn = device.getMainBoardSn();
                    // read device.name2()
                    name2 = device.name2();
                    // read device.getLinkId()
                    linkId = device.getLinkId();
                }
    }
            // Listeners and ripple backgrounds do not depend on any variable, so they are set only
            // after construction or invalidateAll.
            if ((dirtyFlags & 0x4L) != 0) {
                this.btnBack.setOnClickListener(mCallback11);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.btnBack, "round");
                this.btnDisconnect.setOnClickListener(mCallback15);
                this.vName.setOnClickListener(mCallback13);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vName, "rect");
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vUpdateFirmware, "rect");
                this.vUpdateFirmware.setOnClickListener(mCallback14);
            }

        // Uses the same mask as the reads above, so the texts always match the device just read.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, name2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mainBoardSn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mainBoardVersion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, linkId);
        }
    }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case matches one source id fixed in the constructor and forwards the clicked view, so
    // the presenter tells the four clicks apart by the view.
    boolean presenterJavaLangObjectNull = false;
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // Reading mPresenter once into a local keeps the check and the call on the same object;
        // with no presenter the click does nothing.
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
        // presenter != null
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
      flag 0 (0x1L): device
      flag 1 (0x2L): presenter
      flag 2 (0x4L): null
  flag mapping end*/
  //end
}
