/*
 * Wires the chart fragment's views into the typed fields of FragmentChartBinding and keeps three
 * included check-line bindings in step with it. The static tables tell mapBindings where each view
 * lands in a 15-slot array, and the private constructor casts that array into fields. Changes
 * reported by the three includes set bits in mDirtyFlags under the instance lock. executeBindings
 * snapshots and clears those bits, then runs each include's bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each act on this binding first and then on the same
 * three includes.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentChartBindingImpl extends FragmentChartBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: index 0 is the root, 1-3 are the three FrameLayouts, 4-6 the included bindings
        // and 7-14 the views found by id (1 + 3 + 3 + 8 = 15), the same count the public
        // constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include inside the view at slot 1 lands in slot 4. The calls for slots 2 and 3 put
        // theirs in 5 and 6, all from the same check-line layout.
        sIncludes.setIncludes(1, 
            new String[] {"layout_left_right_check_line"},
            new int[] {4},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_line});
        sIncludes.setIncludes(2, 
            new String[] {"layout_left_right_check_line"},
            new int[] {5},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_line});
        sIncludes.setIncludes(3, 
            new String[] {"layout_left_right_check_line"},
            new int[] {6},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_line});
        // Maps view ids to slots 7-14. The private constructor casts each slot to a fixed widget
        // type, so if a view's type changes in the layout, that cast throws ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_container, 7);
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_leg, 8);
        // The three tvDescription ids come from com.norvavel.wst.R, while every other id here
        // comes from com.norvavel.exo.R.
        sViewsWithIds.put(com.norvavel.wst.R.id.tvDescription1, 9);
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_leg_imu, 10);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvDescription2, 11);
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_gait_percent, 12);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvDescription3, 13);
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_data, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    // ViewBinding constructor
    public FragmentChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 15-slot array from sIncludes and sViewsWithIds
        // before the private constructor reads any slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched local fields, the three included bindings, which matches
        // localFieldId 0-2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding) bindings[4]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding) bindings[5]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (android.widget.AutoCompleteTextView) bindings[13]
            );
        // Makes this binding the container of each include, so an include's rebind request is
        // routed through this parent instead of being scheduled on its own.
        setContainedBinding(this.checkGroup1);
        setContainedBinding(this.checkGroup2);
        setContainedBinding(this.checkGroup3);
        // Clears the tags that mapBindings used to locate these views, which frees each view's tag
        // for other use.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding on that view can find
        // it.
        setRootTag(root);
        // Ends construction with a full invalidate so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing replaces the all-ones start value with 0x8, the
                // full-rebind bit, and drops any pending include bits.
                mDirtyFlags = 0x8L;
        }
        checkGroup1.invalidateAll();
        checkGroup2.invalidateAll();
        checkGroup3.invalidateAll();
        // Schedules executeBindings for later; nothing is bound inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first, then each include in turn, and
            // returns at the first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (checkGroup1.hasPendingBindings()) {
            return true;
        }
        if (checkGroup2.hasPendingBindings()) {
            return true;
        }
        if (checkGroup3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to each include, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        checkGroup1.setLifecycleOwner(lifecycleOwner);
        checkGroup2.setLifecycleOwner(lifecycleOwner);
        checkGroup3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an include was registered under: 0 is checkGroup3, 1 is
        // checkGroup1 and 2 is checkGroup2. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckGroup3((com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding) object, fieldId);
            case 1 :
                return onChangeCheckGroup1((com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding) object, fieldId);
            case 2 :
                return onChangeCheckGroup2((com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for "all fields changed"
    private boolean onChangeCheckGroup3(com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding CheckGroup3, int fieldId) {
        // Example: a change with fieldId 0 ORs 0x1 into mDirtyFlags and returns true. Any other
        // fieldId leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckGroup1(com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding CheckGroup1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckGroup2(com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding CheckGroup2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change reported during the pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in checkGroup1, checkGroup2, checkGroup3 order.
        executeBindingsOn(checkGroup1);
        executeBindingsOn(checkGroup2);
        executeBindingsOn(checkGroup3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkGroup3
        flag 1 (0x2L): checkGroup1
        flag 2 (0x4L): checkGroup2
        flag 3 (0x8L): null
    flag mapping end*/

}
