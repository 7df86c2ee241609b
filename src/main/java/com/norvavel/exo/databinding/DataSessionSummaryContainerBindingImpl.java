/*
 * Binds the session summary layout, which holds charts, section containers, titles and thirteen
 * included copies of layout_left_right_check_view. A static initializer records which bindings[]
 * slot each include and each id-carrying view takes in a 64-entry array. The constructor casts
 * those slots into the superclass's fields and its own view fields, and registers the included
 * bindings as children. A long bitmask records what needs refreshing: bits 0x1 to 0x1000 are set
 * when an included binding reports a change, and 0x2000 is set by invalidateAll. executeBindings
 * drains that mask under the object's lock, writes nine title texts when 0x2000 was set, then runs
 * every child's pass.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

/**
 * The layout declares no variables, so after construction the only inputs are the thirteen
 * included bindings' change notices and calls to invalidateAll.
 */
public class DataSessionSummaryContainerBindingImpl extends DataSessionSummaryContainerBinding {

    /**
     * Tells mapBindings which layout is included under which parent slot and which slot the
     * resulting child binding takes; shared by every instance and filled once in the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their bindings[] slot, so mapBindings can still
     * place those views in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 64 must match the count passed to mapBindings in the public constructor and
        // cover the highest slot used, 63; a slot added beyond it needs both numbers raised.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        // Arguments are parent slot, include layout name, child slot and layout resource: the
        // include inside the view at slot 1 becomes the child binding in slot 23. Slots 23 to 35
        // are used in parent order 1, 3, 8 to 15, 17, 19, 21.
        sIncludes.setIncludes(1, 
            new String[] {"layout_left_right_check_view"},
            new int[] {23},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(3, 
            new String[] {"layout_left_right_check_view"},
            new int[] {24},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(8, 
            new String[] {"layout_left_right_check_view"},
            new int[] {25},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(9, 
            new String[] {"layout_left_right_check_view"},
            new int[] {26},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(10, 
            new String[] {"layout_left_right_check_view"},
            new int[] {27},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(11, 
            new String[] {"layout_left_right_check_view"},
            new int[] {28},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(12, 
            new String[] {"layout_left_right_check_view"},
            new int[] {29},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(13, 
            new String[] {"layout_left_right_check_view"},
            new int[] {30},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(14, 
            new String[] {"layout_left_right_check_view"},
            new int[] {31},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(15, 
            new String[] {"layout_left_right_check_view"},
            new int[] {32},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        // Parent slot 16 is skipped because that slot holds a TextView (mboundView16) that has no
        // include inside it; the same holds for 18 and 20.
        sIncludes.setIncludes(17, 
            new String[] {"layout_left_right_check_view"},
            new int[] {33},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(19, 
            new String[] {"layout_left_right_check_view"},
            new int[] {34},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(21, 
            new String[] {"layout_left_right_check_view"},
            new int[] {35},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        // Each id maps to a fixed bindings[] slot from 36 up. Ids come from two R classes,
        // com.norvavel.exo and com.norvavel.wst, so a chart id moved between them must be changed here
        // as well.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvavel.exo.R.id.session_summary_container, 36);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_training_stats_container, 37);
        sViewsWithIds.put(com.norvavel.exo.R.id.tv_training_title, 38);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_training_stats_view, 39);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_step_freq, 40);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_step_length, 41);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_walking_distance, 42);
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_pie_balance, 43);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_walking_speed_container, 44);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_walking_speed, 45);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_each_cycle_container, 46);
        sViewsWithIds.put(com.norvavel.exo.R.id.tv_each_cycle_title, 47);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_ankle_angle, 48);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_ankle_angle_std, 49);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_ankle_angle_range2, 50);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_calf_container, 51);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_calf_angle, 52);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_calf_angle_std, 53);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_instep_angle_std, 54);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_body_center_container, 55);
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_body_center, 56);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_instep_angle, 57);
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_percentage_of_standing, 58);
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_percentage_of_swing, 59);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_assistive_container, 60);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_assistive_force, 61);
        sViewsWithIds.put(com.norvavel.exo.R.id.chart_mechanical_power, 62);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_mechanical_power2, 63);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Parent of the include in slot 23; kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Receives the standing-phase percentage title in executeBindings; 18, 20 and 22 receive the
     * swing, assistive force and mechanical power titles.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Parent of the include in slot 24, mirroring mboundView1 for slot 23.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * This view and the next two receive the stride length, walking distance and balance titles.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point for inflation: mapBindings walks the root's view tree and returns the filled
     * 64-slot array, which the private constructor then distributes to fields.
     */
    public DataSessionSummaryContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * A slot whose view has a different class than the cast expects throws ClassCastException
     * here, so a change to a view type in the layout must be mirrored in these casts.
     */
    private DataSessionSummaryContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local field ids the superclass tracks, one per included binding,
        // matching cases 0 to 12 in onFieldChange. The slot arguments after it must keep the
        // superclass constructor's parameter order; swapping two of the same type would compile
        // but bind the wrong view.
        super(bindingComponent, root, 13
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[48]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[49]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[61]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[56]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[52]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[53]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[57]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[54]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[62]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[58]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[59]
            , (com.norvavel.cpp.lib.view.chart.MultiCirclePieChart) bindings[43]
            , (com.github.mikephil.charting.charts.BarChart) bindings[40]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[41]
            , (com.github.mikephil.charting.charts.BarChart) bindings[42]
            , (com.github.mikephil.charting.charts.LineChart) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[17]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[23]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[24]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[25]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[26]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[30]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[32]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[33]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[34]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[35]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[27]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[28]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[31]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            );
        // Slot 0 is the root NestedScrollView; each view pulled from the array has its tag set to
        // null right after the cast, once mapBindings no longer needs it to locate the view.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // These views are superclass fields already assigned by super(); only their tags are
        // cleared here.
        this.tvWalkingSpeedTitle.setTag(null);
        this.vAnkleAngle.setTag(null);
        this.vAnkleAngleRange.setTag(null);
        this.vAssistiveForce.setTag(null);
        this.vBodyCenter.setTag(null);
        this.vCalfAngle.setTag(null);
        this.vCalfAngleRange.setTag(null);
        this.vInstepAngle.setTag(null);
        this.vInstepAngleRange.setTag(null);
        this.vMechanicalPower.setTag(null);
        this.vPercentageOfStanding.setTag(null);
        this.vPercentageOfSwing.setTag(null);
        // Registers each child so it is tied to this parent binding; change notices from
        // registered children reach onFieldChange under the local ids used in its switch.
        setContainedBinding(this.vSwitch1);
        setContainedBinding(this.vSwitch2);
        setContainedBinding(this.vSwitch3);
        setContainedBinding(this.vSwitch4);
        setContainedBinding(this.vSwitchCalf1);
        setContainedBinding(this.vSwitchCalf2);
        setContainedBinding(this.vSwitchInstep2);
        setContainedBinding(this.vSwitch5);
        setContainedBinding(this.vSwitchInstep1);
        setContainedBinding(this.vSwitch6);
        setContainedBinding(this.vSwitch7);
        setContainedBinding(this.vSwitch8);
        setContainedBinding(this.vSwitch9);
        // Stores this binding on the root view so the binding can later be found from its root.
        setRootTag(root);
        // Called last, after every field is assigned, because it touches all thirteen children and
        // requests the first binding pass.
        invalidateAll();
    }

    /**
     * Marks everything for refresh: the parent's own work and each child's, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any child-change bits 0x1 to 0x1000 set earlier are
                // dropped; each child is still invalidated below, so its own pass will run anyway.
                mDirtyFlags = 0x2000L;
        }
        // Children are invalidated outside the lock, so a child's callbacks never run while this
        // object's monitor is held.
        vSwitch1.invalidateAll();
        vSwitch2.invalidateAll();
        vSwitch3.invalidateAll();
        vSwitch4.invalidateAll();
        vSwitchCalf1.invalidateAll();
        vSwitchCalf2.invalidateAll();
        vSwitchInstep2.invalidateAll();
        vSwitch5.invalidateAll();
        vSwitchInstep1.invalidateAll();
        vSwitch6.invalidateAll();
        vSwitch7.invalidateAll();
        vSwitch8.invalidateAll();
        vSwitch9.invalidateAll();
        // Schedules executeBindings instead of running it at once; several invalidations before
        // the pass collapse into a single pass.
        requestRebind();
    }

    /**
     * Reports whether a pass would do anything, checking the parent's mask first and then each
     * child in declaration order, stopping at the first with work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the child-change bits 0x1 to 0x1000, which executeBindings
            // does not read for its own views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vSwitch1.hasPendingBindings()) {
            return true;
        }
        if (vSwitch2.hasPendingBindings()) {
            return true;
        }
        if (vSwitch3.hasPendingBindings()) {
            return true;
        }
        if (vSwitch4.hasPendingBindings()) {
            return true;
        }
        if (vSwitchCalf1.hasPendingBindings()) {
            return true;
        }
        if (vSwitchCalf2.hasPendingBindings()) {
            return true;
        }
        if (vSwitchInstep2.hasPendingBindings()) {
            return true;
        }
        if (vSwitch5.hasPendingBindings()) {
            return true;
        }
        if (vSwitchInstep1.hasPendingBindings()) {
            return true;
        }
        if (vSwitch6.hasPendingBindings()) {
            return true;
        }
        if (vSwitch7.hasPendingBindings()) {
            return true;
        }
        if (vSwitch8.hasPendingBindings()) {
            return true;
        }
        if (vSwitch9.hasPendingBindings()) {
            return true;
        }
        // Reached only when the mask is zero and all thirteen children report nothing pending.
        return false;
    }

    /**
     * With no layout variables declared, every variableId and value is accepted unread and nothing
     * is stored; the true result is returned regardless.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the same owner to each included binding so any lifecycle-aware observers in the
     * children follow this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass call comes first so this binding's own owner is set before the
        // children's.
        super.setLifecycleOwner(lifecycleOwner);
        vSwitch1.setLifecycleOwner(lifecycleOwner);
        vSwitch2.setLifecycleOwner(lifecycleOwner);
        vSwitch3.setLifecycleOwner(lifecycleOwner);
        vSwitch4.setLifecycleOwner(lifecycleOwner);
        vSwitchCalf1.setLifecycleOwner(lifecycleOwner);
        vSwitchCalf2.setLifecycleOwner(lifecycleOwner);
        vSwitchInstep2.setLifecycleOwner(lifecycleOwner);
        vSwitch5.setLifecycleOwner(lifecycleOwner);
        vSwitchInstep1.setLifecycleOwner(lifecycleOwner);
        vSwitch6.setLifecycleOwner(lifecycleOwner);
        vSwitch7.setLifecycleOwner(lifecycleOwner);
        vSwitch8.setLifecycleOwner(lifecycleOwner);
        vSwitch9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change notice from a registered child by its local field id; the mapping is
     * fixed and not in vSwitch name order, for example vSwitch1 is id 3 and so sets bit 0x8.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id outside 0 to 12 falls through to false, meaning the change is ignored and no
        // rebind is requested on its account.
        switch (localFieldId) {
            case 0 :
                return onChangeVSwitchInstep2((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 1 :
                return onChangeVSwitch2((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 2 :
                return onChangeVSwitch6((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 3 :
                return onChangeVSwitch1((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 4 :
                return onChangeVSwitch5((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 5 :
                return onChangeVSwitch9((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 6 :
                return onChangeVSwitchCalf1((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 7 :
                return onChangeVSwitch4((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 8 :
                return onChangeVSwitch8((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 9 :
                return onChangeVSwitchInstep1((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 10 :
                return onChangeVSwitchCalf2((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 11 :
                return onChangeVSwitch3((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 12 :
                return onChangeVSwitch7((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below has the same shape and differs only in its bit: id 0 maps to 0x1, id 1 to
     * 0x2, and so on up to id 12 at 0x1000, so local id n sets bit 1 << n.
     */
    private boolean onChangeVSwitchInstep2(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitchInstep2, int fieldId) {
        // Only fieldId 0 sets the bit; a notice for any other field of the child returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any bits already pending; the lock guards against executeBindings
                    // draining the mask at the same time.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true reports that the change was handled.
            return true;
        }
        return false;
    }
    private boolean onChangeVSwitch2(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitch2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSwitch6(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitch6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSwitch1(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitch1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSwitch5(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitch5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSwitch9(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitch9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSwitchCalf1(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitchCalf1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSwitch4(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitch4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSwitch8(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitch8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSwitchInstep1(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitchInstep1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSwitchCalf2(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitchCalf2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSwitch3(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitch3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVSwitch7(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VSwitch7, int fieldId) {
        // Local id 12 holds the highest child bit, 0x1000; the next bit, 0x2000, belongs to
        // invalidateAll, so a fourteenth include would have to take a bit that does not collide
        // with it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass: drains the parent's mask, applies its own text bindings if due, then
     * runs each child's pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that lands during the pass sets bits
        // in the fresh mask and causes a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x2000 bit triggers these writes, so a pass started only by child-change bits
        // leaves the nine titles as they are.
        if ((dirtyFlags & 0x2000L) != 0) {
            // value_with_unit is formatted with two arguments, the label string first and the unit
            // string second, each looked up from the target view's own Resources at pass time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, java.lang.String.format(mboundView16.getResources().getString(R.string.value_with_unit), mboundView16.getResources().getString(R.string.data_percentage_of_standing_swing_phase), mboundView16.getResources().getString(R.string.unit_percent)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, java.lang.String.format(mboundView18.getResources().getString(R.string.value_with_unit), mboundView18.getResources().getString(R.string.data_percentage_of_swing_phase), mboundView18.getResources().getString(R.string.unit_percent)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.format(mboundView2.getResources().getString(R.string.value_with_unit), mboundView2.getResources().getString(R.string.data_step_frequency), mboundView2.getResources().getString(R.string.unit_steps_per_minute)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, java.lang.String.format(mboundView20.getResources().getString(R.string.value_with_unit), mboundView20.getResources().getString(R.string.data_assistive_force), mboundView20.getResources().getString(R.string.unit_n)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, java.lang.String.format(mboundView22.getResources().getString(R.string.value_with_unit), mboundView22.getResources().getString(R.string.data_mechanical_power), mboundView22.getResources().getString(R.string.unit_w)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.format(mboundView4.getResources().getString(R.string.value_with_unit), mboundView4.getResources().getString(R.string.data_stride_length), mboundView4.getResources().getString(R.string.unit_m)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, java.lang.String.format(mboundView5.getResources().getString(R.string.value_with_unit), mboundView5.getResources().getString(R.string.data_walking_distance), mboundView5.getResources().getString(R.string.unit_m)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, java.lang.String.format(mboundView6.getResources().getString(R.string.value_with_unit), mboundView6.getResources().getString(R.string.data_balance), mboundView6.getResources().getString(R.string.unit_percent)));
            // This is the one text set on a superclass field, tvWalkingSpeedTitle; the other eight
            // titles go to views held only by this class.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWalkingSpeedTitle, java.lang.String.format(tvWalkingSpeedTitle.getResources().getString(R.string.value_with_unit), tvWalkingSpeedTitle.getResources().getString(R.string.data_walking_speed), tvWalkingSpeedTitle.getResources().getString(R.string.unit_m_per_s)));
        }
        // Every child pass runs on each parent pass whatever the mask held, in the same fixed
        // order as invalidateAll and hasPendingBindings.
        executeBindingsOn(vSwitch1);
        executeBindingsOn(vSwitch2);
        executeBindingsOn(vSwitch3);
        executeBindingsOn(vSwitch4);
        executeBindingsOn(vSwitchCalf1);
        executeBindingsOn(vSwitchCalf2);
        executeBindingsOn(vSwitchInstep2);
        executeBindingsOn(vSwitch5);
        executeBindingsOn(vSwitchInstep1);
        executeBindingsOn(vSwitch6);
        executeBindingsOn(vSwitch7);
        executeBindingsOn(vSwitch8);
        executeBindingsOn(vSwitch9);
    }
}
