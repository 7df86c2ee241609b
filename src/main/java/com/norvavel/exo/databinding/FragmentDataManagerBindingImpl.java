/*
 * Binds an AppViewModel's storage and upload state and a ClickPresenter to the views of one
 * screen, and keeps those views in step as the model's LiveData values change. The constructor
 * maps the inflated layout into 21 view slots and keeps the views it needs. It then builds one
 * click callback and marks everything dirty. Setters and LiveData change callbacks each OR a bit
 * into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under
 * the object's lock and refreshes only the view groups whose bits are set, while clicks on
 * tvGoSettings return through _internalCallbackOnClick to whichever presenter is set at that
 * moment.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

/**
 * Implements the click-callback listener so that one shared callback object can route tvGoSettings
 * clicks back into this binding.
 */
public class FragmentDataManagerBindingImpl extends FragmentDataManagerBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-bindings for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by binding tag go in this table, and each slot index
        // here must match the bindings array index the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        // ivRecord goes to slot 20, the last of the 21 slots, and the constructor passes
        // bindings[20] to the superclass as its ImageView.
        sViewsWithIds.put(R.id.ivRecord, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.FrameLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Built once in the constructor and attached to tvGoSettings only on a full rebind, so it
     * stays the same object for the binding's whole life.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public FragmentDataManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 21 slots, indices 0 to 20, which
        // covers the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDataManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of LiveData objects this binding observes, matching local field ids
        // 0 and 1 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[20]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[17]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            );
        // Each cast relies on the layout putting a view of that type at that slot; if the layout
        // changes without matching indices, this fails with a ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find the view during mapping, so mapping
        // must already have happened before this point.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.FrameLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBarSpace.setTag(null);
        this.progressBarUpload.setTag(null);
        this.tvGoSettings.setTag(null);
        // Links the root view back to this binding so that later lookups from the view find it.
        setRootTag(root);
        // listeners
        mCallback98 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first bind pass sees every view field and mCallback98 already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask that executeBindings tests, so it forces all views to
                // refresh. It replaces any other pending bits rather than adding to them, because
                // a full refresh already covers them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit 0x8 even though it
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in setVm and setPresenter; any
        // other id returns false to tell the caller this layout has no such variable.
        if (36 == variableId) {
            setVm((com.norvavel.exo.app.views.settings.viewmodel.AppViewModel) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.norvavel.exo.app.views.settings.viewmodel.AppViewModel Vm) {
        // The field is written before the dirty bit, so a bind pass triggered by that bit reads
        // the new model.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both the 0x15 and 0x16 masks, so a new model refreshes the space views
            // and the session-id visibility, and re-registers both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 is in none of the view masks, so a new presenter updates no view; clicks
            // read mPresenter only when they happen.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for vm.space and 1 for
        // vm.recordingSessionId. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSpace((androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.data.DataSpace>) object, fieldId);
            case 1 :
                return onChangeVmRecordingSessionId((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSpace(androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.data.DataSpace> VmSpace, int fieldId) {
        // Only fieldId 0, the LiveData value as a whole, marks dirty; any other field id returns
        // false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRecordingSessionId(androidx.lifecycle.MutableLiveData<java.lang.Long> VmRecordingSessionId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 appears only in the 0x16 mask, so a new session id refreshes nothing
                    // but the visibility of mboundView4.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while
            // views are being set raises its bit again and is handled on the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views show when the model, its LiveData or the current value
        // is null: 0 for numbers, false for flags and null for strings.
        int vmSpaceAnkUsedSpacePercentInPad = 0;
        java.lang.String stringFormatMboundView5AndroidStringSettingsDataRecordingVmSpaceSessionNum = null;
        int vmSpaceSessionUploadedPercent = 0;
        java.lang.String stringValueOfVmSpaceSetNum = null;
        java.lang.String vmSpaceUploadingType = null;
        com.norvavel.exo.app.views.settings.viewmodel.AppViewModel vm = mVm;
        java.lang.String vmSpaceTipsUpload = null;
        java.lang.String stringValueOfVmSpaceSetOfflineNum = null;
        boolean vmSpaceIsUploadComplete = false;
        java.lang.String stringFormatMboundView13AndroidStringSettingsDataUploadedTipsVmSpaceSessionUploadedNum = null;
        int vmSpaceSetNum = 0;
        int vmSpaceSessionNum = 0;
        boolean vmSpaceIsNoData = false;
        int vmSpaceSessionOfflineNum = 0;
        androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.data.DataSpace> vmSpace = null;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        int vmSpaceSetOfflineNum = 0;
        int vmSpacePadUsedPercent = 0;
        boolean notUploading = false;
        java.lang.String stringFormatMboundView11AndroidStringSettingsDataUploadingTipsVmSpaceUploadingTypeVmSpaceAnkCanFreeUpSpace = null;
        com.norvavel.exo.app.data.DataSpace vmSpaceGetValue = null;
        java.lang.String vmSpaceAnkCanFreeUpSpace = null;
        boolean uploading = false;
        java.lang.String vmSpacePadFreeSpace = null;
        java.lang.String stringValueOfVmSpaceSessionNum = null;
        boolean vmSpaceIsShowUpload = false;
        java.lang.String vmSpaceAnkUsedSpace = null;
        java.lang.Long vmRecordingSessionIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Long> vmRecordingSessionId = null;
        boolean vmSpacePadNeedFreeUpSpace = false;
        java.lang.String stringValueOfVmSpaceSessionOfflineNum = null;
        boolean hasData = false;
        boolean RecordingSessionIdGreaterThan0 = false;
        int vmSpaceSessionUploadedNum = 0;

        // 0x17 covers space (0x1), session id (0x2), model (0x4) and full refresh (0x10), so a
        // change to the presenter alone (0x8) skips all reads.
        if ((dirtyFlags & 0x17L) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.space
                    vmSpace = vm.getSpace();
                }
                // Called on every pass, including when vmSpace is null, so slot 0 follows
                // whichever LiveData the current model returns.
                updateLiveDataRegistration(0, vmSpace);


                if (vmSpace != null) {
                    // read vm.space.getValue()
                    vmSpaceGetValue = vmSpace.getValue();
                }


                // With a null value every field keeps its default. isNoData then stays false and
                // hasData becomes true, so mboundView1 shows with counts of "0".
                if (vmSpaceGetValue != null) {
                    // read vm.space.getValue().ankUsedSpacePercentInPad
                    vmSpaceAnkUsedSpacePercentInPad = vmSpaceGetValue.ankUsedSpacePercentInPad();
                    // read vm.space.getValue().sessionUploadedPercent
                    vmSpaceSessionUploadedPercent = vmSpaceGetValue.sessionUploadedPercent();
                    // read vm.space.getValue().uploadingType
                    vmSpaceUploadingType = vmSpaceGetValue.uploadingType();
                    // read vm.space.getValue().tipsUpload
                    vmSpaceTipsUpload = vmSpaceGetValue.tipsUpload();
                    // read vm.space.getValue().isUploadComplete
                    vmSpaceIsUploadComplete = vmSpaceGetValue.isUploadComplete();
                    // read vm.space.getValue().setNum
                    vmSpaceSetNum = vmSpaceGetValue.getSetNum();
                    // read vm.space.getValue().sessionNum
                    vmSpaceSessionNum = vmSpaceGetValue.getSessionNum();
                    // read vm.space.getValue().isNoData
                    vmSpaceIsNoData = vmSpaceGetValue.isNoData();
                    // read vm.space.getValue().sessionOfflineNum
                    vmSpaceSessionOfflineNum = vmSpaceGetValue.getSessionOfflineNum();
                    // read vm.space.getValue().setOfflineNum
                    vmSpaceSetOfflineNum = vmSpaceGetValue.getSetOfflineNum();
                    // read vm.space.getValue().padUsedPercent
                    vmSpacePadUsedPercent = vmSpaceGetValue.padUsedPercent();
                    // read vm.space.getValue().ankCanFreeUpSpace
                    vmSpaceAnkCanFreeUpSpace = vmSpaceGetValue.ankCanFreeUpSpace();
                    // read vm.space.getValue().isUploading
                    uploading = vmSpaceGetValue.isUploading();
                    // read vm.space.getValue().padFreeSpace
                    vmSpacePadFreeSpace = vmSpaceGetValue.padFreeSpace();
                    // read vm.space.getValue().isShowUpload
                    vmSpaceIsShowUpload = vmSpaceGetValue.isShowUpload();
                    // read vm.space.getValue().ankUsedSpace
                    vmSpaceAnkUsedSpace = vmSpaceGetValue.ankUsedSpace();
                    // read vm.space.getValue().padNeedFreeUpSpace
                    vmSpacePadNeedFreeUpSpace = vmSpaceGetValue.padNeedFreeUpSpace();
                    // read vm.space.getValue().sessionUploadedNum
                    vmSpaceSessionUploadedNum = vmSpaceGetValue.getSessionUploadedNum();
                }
                // read String.valueOf(vm.space.getValue().setNum)
                stringValueOfVmSpaceSetNum = java.lang.String.valueOf(vmSpaceSetNum);
                // read String.format(@string/settings_data_recording, vm.space.getValue().sessionNum)
                stringFormatMboundView5AndroidStringSettingsDataRecordingVmSpaceSessionNum = java.lang.String.format(mboundView5.getResources().getString(R.string.settings_data_recording), vmSpaceSessionNum);
                // read String.valueOf(vm.space.getValue().sessionNum)
                stringValueOfVmSpaceSessionNum = java.lang.String.valueOf(vmSpaceSessionNum);
                // read !vm.space.getValue().isNoData
                hasData = !vmSpaceIsNoData;
                // read String.valueOf(vm.space.getValue().sessionOfflineNum)
                stringValueOfVmSpaceSessionOfflineNum = java.lang.String.valueOf(vmSpaceSessionOfflineNum);
                // read String.valueOf(vm.space.getValue().setOfflineNum)
                stringValueOfVmSpaceSetOfflineNum = java.lang.String.valueOf(vmSpaceSetOfflineNum);
                // read String.format(@string/settings_data_uploading_tips, vm.space.getValue().uploadingType, vm.space.getValue().ankCanFreeUpSpace)
                stringFormatMboundView11AndroidStringSettingsDataUploadingTipsVmSpaceUploadingTypeVmSpaceAnkCanFreeUpSpace = java.lang.String.format(mboundView11.getResources().getString(R.string.settings_data_uploading_tips), vmSpaceUploadingType, vmSpaceAnkCanFreeUpSpace);
                // read !vm.space.getValue().isUploading
                notUploading = !uploading;
                // read String.format(@string/settings_data_uploaded_tips, vm.space.getValue().sessionUploadedNum)
                stringFormatMboundView13AndroidStringSettingsDataUploadedTipsVmSpaceSessionUploadedNum = java.lang.String.format(mboundView13.getResources().getString(R.string.settings_data_uploaded_tips), vmSpaceSessionUploadedNum);
            }
            // 0x16 covers session id, model and full refresh, so a change to the space value alone
            // (0x1) skips this block.
            if ((dirtyFlags & 0x16L) != 0) {


                    if (vm != null) {
                        // read vm.recordingSessionId
                        vmRecordingSessionId = vm.getRecordingSessionId();
                    }
                // Slot 1 is the id that onFieldChange maps back to onChangeVmRecordingSessionId.
                updateLiveDataRegistration(1, vmRecordingSessionId);


                // A null LiveData or null value unboxes to 0 below, so the check reads false. For
                // example, an id of 7 gives true and shows mboundView4, while null or 0 hides it.
                if (vmRecordingSessionId != null) {
                    // read vm.recordingSessionId.getValue()
                    vmRecordingSessionIdGetValue = vmRecordingSessionId.getValue();
                }


                // read vm.recordingSessionId.getValue() > 0
                RecordingSessionIdGreaterThan0 = (androidx.databinding.ViewDataBinding.safeUnbox(vmRecordingSessionIdGetValue)) > (0L);
            }
        }

        // Uses the same mask as the read block above, so views are written only from values read
        // in this pass.
        if ((dirtyFlags & 0x15L) != 0) {

            // Shows this container whenever the value does not report no data, which includes the
            // case where no value exists.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView1, hasData);
            // mboundView10 and mboundView9 take opposite visibilities: uploading shows
            // mboundView10, and not uploading shows mboundView9.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView10, uploading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, stringFormatMboundView11AndroidStringSettingsDataUploadingTipsVmSpaceUploadingTypeVmSpaceAnkCanFreeUpSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringFormatMboundView13AndroidStringSettingsDataUploadedTipsVmSpaceSessionUploadedNum);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView14, vmSpaceIsUploadComplete);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, vmSpaceAnkUsedSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, vmSpacePadFreeSpace);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView18, vmSpacePadNeedFreeUpSpace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfVmSpaceSessionNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfVmSpaceSetNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringFormatMboundView5AndroidStringSettingsDataRecordingVmSpaceSessionNum);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView6, vmSpaceIsShowUpload);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfVmSpaceSessionOfflineNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringValueOfVmSpaceSetOfflineNum);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView9, notUploading);
            // mboundView9 takes both its visibility and its text from the same value snapshot.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmSpaceTipsUpload);
            // One bar shows two levels: ankUsedSpacePercentInPad as progress and padUsedPercent as
            // secondary progress.
            this.progressBarSpace.setProgress(vmSpaceAnkUsedSpacePercentInPad);
            this.progressBarSpace.setSecondaryProgress(vmSpacePadUsedPercent);
            this.progressBarUpload.setProgress(vmSpaceSessionUploadedPercent);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Visible only while the recording session id is greater than 0.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView4, RecordingSessionIdGreaterThan0);
        }
        // Only the full-refresh bit reaches here, because the ripple style and click listener
        // depend on neither the model nor the presenter.
        if ((dirtyFlags & 0x10L) != 0) {

            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.tvGoSettings, "rect");
            this.tvGoSettings.setOnClickListener(mCallback98);
        }
    }
    /**
     * sourceId is not checked because 1 is the only source; callbackArg_0 is the clicked view.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;



        // The presenter is read at click time, so a presenter set later takes effect without a
        // rebind, and with no presenter the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.space
        flag 1 (0x2L): vm.recordingSessionId
        flag 2 (0x4L): vm
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
