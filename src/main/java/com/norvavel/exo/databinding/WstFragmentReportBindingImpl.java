/*
 * Concrete binding for the report layout: it fills seven TextViews from the current WstAssistStats
 * and from string resources, and routes btnOk clicks to the presenter. mDirtyFlags uses bit 0x1
 * for a report change, 0x2 for a presenter change and 0x4 for a full rebind, all read and cleared
 * under the instance lock. A report change arrives through setReport or through the LiveData
 * observer in slot 0 that calls onFieldChange. Both paths set 0x1, which makes executeBindings
 * reread the value. The labels and the click listener are set only on full rebinds.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

public class WstFragmentReportBindingImpl extends WstFragmentReportBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 11 are found by id. Slots 0 to 8 (the root, seven text views and btnOk) are
        // found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.summary_container_one, 9);
        sViewsWithIds.put(R.id.v_training_title, 10);
        sViewsWithIds.put(R.id.et, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public WstFragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots cover view indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private WstFragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field: the report LiveData, which setReport registers in slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback93 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4. executeBindings then runs the label block
                // and both report blocks, since 0x4 also falls inside the 0x5 mask.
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
        // 24 routes to setPresenter and 26 to setReport, the same ids their notifyPropertyChanged
        // calls use. Any other id is reported as not set.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (26 == variableId) {
            setReport((androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.WstAssistStats>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask executeBindings checks, because the presenter is only
            // read when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setReport(@Nullable androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.WstAssistStats> Report) {
        // Registers the holder as observable slot 0 before storing it, so value changes reach
        // onFieldChange with localFieldId 0. LiveData observation also needs a lifecycle owner set
        // on the binding.
        updateLiveDataRegistration(0, Report);
        this.mReport = Report;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the report holder, is the only registered field, so any other localFieldId
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeReport((androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.WstAssistStats>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReport(androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.WstAssistStats> Report, int fieldId) {
        // Only fieldId 0 marks the report dirty. Returning true tells ViewDataBinding that a
        // rebind is needed.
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
            // Take and clear under the lock, so changes made while this pass runs set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reportMeanTxt = null;
        com.norvavel.exo.lib.model.local.entity.WstAssistStats reportGetValue = null;
        java.lang.String stringFormatMboundView1AndroidStringLabelValueWithUnitReportModeTxtJavaLangString = null;
        com.norvavel.cpp.lib.extend.ClickPresenter Presenter = mPresenter;
        java.lang.String reportModeTxt = null;
        java.lang.String reportTimeTxt = null;
        androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.WstAssistStats> Report = mReport;
        java.lang.String reportMaxTxt = null;

        // Example: after setReport alone the flags are 0x1, so this block and the final text block
        // run but the 0x4 label block does not.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null holder or a null value leaves all four strings null.
                if (Report != null) {
                    // read Report.getValue()
                    reportGetValue = Report.getValue();
                }

                if (reportGetValue != null) {
                    // read Report.getValue().meanTxt()
                    reportMeanTxt = reportGetValue.meanTxt();
                    // read Report.getValue().modeTxt()
                    reportModeTxt = reportGetValue.modeTxt();
                    // read Report.getValue().timeTxt()
                    reportTimeTxt = reportGetValue.timeTxt();
                    // read Report.getValue().maxTxt()
                    reportMaxTxt = reportGetValue.maxTxt();
                }

                // The format gets the mode text and an empty unit string, and it is built even
                // when reportModeTxt is null.
                stringFormatMboundView1AndroidStringLabelValueWithUnitReportModeTxtJavaLangString = java.lang.String.format(mboundView1.getResources().getString(R.string.label_value_with_unit), reportModeTxt, "");
        }
        // Full rebind only: the listener and the three fixed labels depend on no variable, so they
        // are set once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnOk.setOnClickListener(mCallback93);

            // Each label fills the same label_value_with_unit format, with a name from resources
            // and an empty unit.
            java.lang.String mboundView2AndroidStringLabelValueWithUnitMboundView2AndroidStringForceDurationJavaLangString = java.lang.String.format(mboundView2.getResources().getString(R.string.label_value_with_unit), mboundView2.getResources().getString(R.string.force_duration), "");
            java.lang.String mboundView4AndroidStringLabelValueWithUnitMboundView4AndroidStringForceMaxJavaLangString = java.lang.String.format(mboundView4.getResources().getString(R.string.label_value_with_unit), mboundView4.getResources().getString(R.string.force_max), "");
            java.lang.String mboundView6AndroidStringLabelValueWithUnitMboundView6AndroidStringForceAverageJavaLangString = java.lang.String.format(mboundView6.getResources().getString(R.string.label_value_with_unit), mboundView6.getResources().getString(R.string.force_average), "");

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringLabelValueWithUnitMboundView2AndroidStringForceDurationJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringLabelValueWithUnitMboundView4AndroidStringForceMaxJavaLangString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringLabelValueWithUnitMboundView6AndroidStringForceAverageJavaLangString);
        }
        // Writes the values read above: mboundView1 gets the formatted mode, and mboundView3, 5
        // and 7 get the raw time, max and mean text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stringFormatMboundView1AndroidStringLabelValueWithUnitReportModeTxtJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, reportTimeTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, reportMaxTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, reportMeanTxt);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // A click with no presenter set is dropped. Otherwise the presenter receives the clicked
        // view.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
