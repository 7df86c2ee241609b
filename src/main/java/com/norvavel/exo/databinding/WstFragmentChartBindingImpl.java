/*
 * Builds the concrete chart binding by walking the inflated view tree once. It collects the root
 * and the six views whose ids appear in a static table into a seven-slot array, then passes them
 * to the base constructor. The layout declares no variables or observed fields, so the dirty-flag
 * cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears a flag and
 * never touches a view.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WstFragmentChartBindingImpl extends WstFragmentChartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is absent because it holds
        // the root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_leg, 1);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvDescription1, 2);
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_leg_imu, 3);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvDescription2, 4);
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_gait_percent, 5);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvDescription3, 6);
    }

    public WstFragmentChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six id-mapped views; no included layouts are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WstFragmentChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed; the slots are cast in the order the base
        // constructor expects, so slot 5 (chart_gait_percent) goes to chartGaitPercent and slot 1
        // (chart_leg) goes to chartLeg.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.github.mikephil.charting.charts.LineChart) bindings[5]
            , (com.github.mikephil.charting.charts.LineChart) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[3]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[6]
            );
        // Clears the layout tag on the root container now that mapping has read it.
        this.chartContainer.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; hasPendingBindings only
                // checks for a nonzero value.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock invalidateAll uses, so a request made
            // during this pass is not lost; no view changes because the layout has no expressions.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
