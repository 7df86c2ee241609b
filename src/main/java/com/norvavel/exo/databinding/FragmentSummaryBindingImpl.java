/*
 * Binds the summary screen's charts, help icons and section containers to a DataViewModel, two
 * click presenters and a checked-change listener. The constructor takes the views that mapBindings
 * placed in 95 slots, passes the typed ones to FragmentSummaryBinding, keeps the rest in
 * mboundView fields, links 14 included layout bindings and builds 12 click callbacks. Setters
 * store a variable, set a bit in mDirtyFlags and request a rebind, while LiveData changes set bits
 * through onFieldChange. executeBindings then takes and clears those bits under the lock, updates
 * only the view groups whose mask matches, and finally runs the included bindings' pending work.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

/**
 * Implementing Listener lets each of the twelve callback objects built in the constructor call
 * back into _internalCallbackOnClick with its own source id, so one method handles every click
 * wired here.
 */
public class FragmentSummaryBindingImpl extends FragmentSummaryBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    /**
     * Records which slots host included layouts. It is static because the layout structure is
     * fixed, and it is read by mapBindings in the public constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to binding slots for views that have an id but no binding expression,
     * so mapBindings can still put them in the array that fills the typed fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 95 slots that mapBindings fills. Each setIncludes call gives the
        // parent slot, the include tag names, the child binding slots and the layout resources, in
        // matching order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(95);
        // The parent at slot 27 holds a single left-right check view, whose binding lands in slot
        // 51. Parents 30, 33 and 35 follow the same one-child pattern with slots 52 to 54.
        sIncludes.setIncludes(27, 
            new String[] {"layout_left_right_check_view"},
            new int[] {51},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(30, 
            new String[] {"layout_left_right_check_view"},
            new int[] {52},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(33, 
            new String[] {"layout_left_right_check_view"},
            new int[] {53},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(35, 
            new String[] {"layout_left_right_check_view"},
            new int[] {54},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_view});
        // From slot 37 on, each parent holds two includes in a fixed order, a cycle view and then
        // a check view, so the child slots come in pairs: 55 and 56 here, up to 63 and 64 for
        // parent 49.
        sIncludes.setIncludes(37, 
            new String[] {"layout_cycle_view", "layout_left_right_check_view"},
            new int[] {55, 56},
            new int[] {com.norvavel.exo.R.layout.layout_cycle_view, com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(40, 
            new String[] {"layout_cycle_view", "layout_left_right_check_view"},
            new int[] {57, 58},
            new int[] {com.norvavel.exo.R.layout.layout_cycle_view, com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(43, 
            new String[] {"layout_cycle_view", "layout_left_right_check_view"},
            new int[] {59, 60},
            new int[] {com.norvavel.exo.R.layout.layout_cycle_view, com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(46, 
            new String[] {"layout_cycle_view", "layout_left_right_check_view"},
            new int[] {61, 62},
            new int[] {com.norvavel.exo.R.layout.layout_cycle_view, com.norvavel.exo.R.layout.layout_left_right_check_view});
        sIncludes.setIncludes(49, 
            new String[] {"layout_cycle_view", "layout_left_right_check_view"},
            new int[] {63, 64},
            new int[] {com.norvavel.exo.R.layout.layout_cycle_view, com.norvavel.exo.R.layout.layout_left_right_check_view});
        // These id-only views take slots 65 to 94, after the 51 expression slots (0 to 50) and the
        // 14 include slots (51 to 64), which is why the array size is 95.
        sViewsWithIds = new android.util.SparseIntArray();
        // Container and title ids come from the exo R class, while every chart id comes from the
        // wst R class, so the chart entries follow that module's resources.
        sViewsWithIds.put(com.norvavel.exo.R.id.session_summary_container, 65);
        sViewsWithIds.put(com.norvavel.exo.R.id.summary_container_one, 66);
        sViewsWithIds.put(com.norvavel.exo.R.id.tv_training_title, 67);
        // Chart slots here must agree with the casts in the private constructor, where slot 68 is
        // read as a BarChart.
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_walking_distance, 68);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_walking_time, 69);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_walking_speed, 70);
        sViewsWithIds.put(com.norvavel.exo.R.id.summary_container_two, 71);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_step_count, 72);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_step_freq, 73);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_ankle_range, 74);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_assistive_force_std2, 75);
        sViewsWithIds.put(com.norvavel.exo.R.id.summary_container_three, 76);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_balance, 77);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_standing_phase, 78);
        // summary_container_three2 is a separate id from summary_container_three and gets its own
        // slot, 79.
        sViewsWithIds.put(com.norvavel.exo.R.id.summary_container_three2, 79);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_step_standard, 80);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_step_length, 81);
        sViewsWithIds.put(com.norvavel.exo.R.id.summary_container_four, 82);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_step_height, 83);
        sViewsWithIds.put(com.norvavel.exo.R.id.tv_each_cycle_title, 84);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_ankle_angle, 85);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_ankle_angle_std, 86);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_calf_angle, 87);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_calf_angle_std, 88);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_instep_angle, 89);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_instep_angle_std, 90);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_assistive_force, 91);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_assistive_force_std, 92);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_mi, 93);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_mi_std, 94);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Each mboundView field keeps, privately, a view that has a binding expression. The number in
     * its name is the view's slot in the bindings array, and the constructor casts that slot to
     * the declared type.
     */
    @NonNull
    private final android.widget.Space mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.Space mboundView14;
    @NonNull
    private final android.widget.FrameLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.Space mboundView18;
    @NonNull
    private final android.widget.FrameLayout mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView25;
    /**
     * mboundView27, 30, 33 and 35 are the FrameLayouts that each host one check-view include
     * listed in sIncludes.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.FrameLayout mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.FrameLayout mboundView33;
    @NonNull
    private final android.widget.TextView mboundView34;
    @NonNull
    private final android.widget.FrameLayout mboundView35;
    /**
     * mboundView37, 40, 43, 46 and 49 are the LinearLayouts that host the paired cycle and check
     * includes listed in sIncludes.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView37;
    @NonNull
    private final android.widget.TextView mboundView38;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView40;
    @NonNull
    private final android.widget.TextView mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView43;
    @NonNull
    private final android.widget.TextView mboundView44;
    @NonNull
    private final android.widget.LinearLayout mboundView46;
    @NonNull
    private final android.widget.TextView mboundView47;
    @NonNull
    private final android.widget.LinearLayout mboundView49;
    @NonNull
    private final android.widget.TextView mboundView50;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each callback carries a fixed source id equal to its number minus 98, so mCallback99 is
     * source 1 and mCallback110 is source 12. The fields are final and are built once in the
     * constructor.
     */
    private final android.view.View.OnClickListener mCallback100;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback101;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback99;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback102;
    private final android.view.View.OnClickListener mCallback103;

    /**
     * Entry point for an inflated root. mapBindings walks the root once and returns the 95-slot
     * array that the private constructor reads.
     */
    public FragmentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 95, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the array it reads always comes from mapBindings with the static tables. Any
     * slot whose view type does not match its cast throws a ClassCastException during
     * construction.
     */
    private FragmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the count of locally observed fields, matching local field ids 0 to 18 in
        // onFieldChange. The cast slots after it fill the typed fields of FragmentSummaryBinding
        // in that class's parameter order.
        super(bindingComponent, root, 19
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[85]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[86]
            , (com.github.mikephil.charting.charts.BarChart) bindings[74]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[91]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[92]
            , (com.github.mikephil.charting.charts.BarChart) bindings[75]
            , (com.github.mikephil.charting.charts.BarChart) bindings[77]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[87]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[88]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[89]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[90]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[93]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[94]
            , (com.github.mikephil.charting.charts.BarChart) bindings[78]
            , (com.github.mikephil.charting.charts.BarChart) bindings[72]
            , (com.github.mikephil.charting.charts.BarChart) bindings[73]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[83]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[81]
            , (com.github.mikephil.charting.charts.BarChart) bindings[80]
            , (com.github.mikephil.charting.charts.BarChart) bindings[68]
            , (com.github.mikephil.charting.charts.BarChart) bindings[70]
            , (com.github.mikephil.charting.charts.BarChart) bindings[69]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[82]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.TextView) bindings[84]
            , (android.widget.FrameLayout) bindings[67]
            , (com.norvavel.exo.databinding.LayoutCycleViewBinding) bindings[55]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[56]
            , (com.norvavel.exo.databinding.LayoutCycleViewBinding) bindings[61]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[62]
            , (com.norvavel.exo.databinding.LayoutCycleViewBinding) bindings[57]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[58]
            , (com.norvavel.exo.databinding.LayoutCycleViewBinding) bindings[59]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[60]
            , (com.norvavel.exo.databinding.LayoutCycleViewBinding) bindings[63]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[64]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[51]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[54]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[53]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) bindings[52]
            );
        // Clears the tag on each view that mapBindings located through its layout tag, which
        // leaves the tag free for other use. The id-only views in slots 65 to 94 are not touched
        // here.
        this.btnGenerateReport.setTag(null);
        this.ivAnkleRangeHelp.setTag(null);
        this.ivBanlanceHelp.setTag(null);
        this.ivForceHelp2.setTag(null);
        this.ivStandingPhaseHelp.setTag(null);
        this.ivStepCountHelp.setTag(null);
        this.ivStepFreqHelp.setTag(null);
        this.ivStepLengthHelp.setTag(null);
        this.ivStepStandardHelp.setTag(null);
        this.ivWalingTimeHelp.setTag(null);
        this.ivWalkingDistanceHelp.setTag(null);
        this.ivWalkingSpeedHelp.setTag(null);
        // Slot 0 is the layout's root, a NestedScrollView.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.Space) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.Space) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.FrameLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.Space) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.FrameLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.FrameLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.FrameLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.FrameLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (android.widget.LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.LinearLayout) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView43 = (android.widget.LinearLayout) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView46 = (android.widget.LinearLayout) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView49 = (android.widget.LinearLayout) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These five containers have their visibility set in executeBindings, so they carry
        // expressions like the mboundView views and are cleared the same way.
        this.summaryContainerEight.setTag(null);
        this.summaryContainerFive.setTag(null);
        this.summaryContainerMi.setTag(null);
        this.summaryContainerSeven.setTag(null);
        this.summaryContainerSix.setTag(null);
        // Marks each of the 14 included bindings as contained by this one, so a rebind a child
        // requests is routed through this binding rather than scheduled on its own.
        setContainedBinding(this.vAnkleAngle);
        setContainedBinding(this.vAnkleAngleStd);
        setContainedBinding(this.vAssistiveForce);
        setContainedBinding(this.vAssistiveForceStd);
        setContainedBinding(this.vCalfAngle);
        setContainedBinding(this.vCalfAngleStd);
        setContainedBinding(this.vInstepAngle);
        setContainedBinding(this.vInstepAngleStd);
        setContainedBinding(this.vMi);
        setContainedBinding(this.vMiStd);
        setContainedBinding(this.vStandingPhase);
        setContainedBinding(this.vStepHeight);
        setContainedBinding(this.vStepLength);
        setContainedBinding(this.vStepStandard);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback100 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        // The id given here is the sourceId that _internalCallbackOnClick receives.
        // executeBindings decides which view owns each id; for example, source 10 (mCallback108)
        // is set on ivStandingPhaseHelp.
        mCallback108 = new com.norvavel.exo.generated.callback.OnClickListener(this, 10);
        mCallback101 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback109 = new com.norvavel.exo.generated.callback.OnClickListener(this, 11);
        mCallback106 = new com.norvavel.exo.generated.callback.OnClickListener(this, 8);
        mCallback110 = new com.norvavel.exo.generated.callback.OnClickListener(this, 12);
        mCallback107 = new com.norvavel.exo.generated.callback.OnClickListener(this, 9);
        mCallback104 = new com.norvavel.exo.generated.callback.OnClickListener(this, 6);
        mCallback99 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback105 = new com.norvavel.exo.generated.callback.OnClickListener(this, 7);
        mCallback102 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        mCallback103 = new com.norvavel.exo.generated.callback.OnClickListener(this, 5);
        // Must come last. The field initializer has just set mDirtyFlags to all ones, and
        // invalidateAll replaces that with bit 23, so the first pass binds the constant values
        // and, because every LiveData mask includes bit 23, the view model's values too.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of its 14 included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 23 alone is enough, because every mask tested in
                // executeBindings includes 0x800000, so every block runs on the next pass.
                mDirtyFlags = 0x800000L;
        }
        // Each included binding keeps its own flags, so each is invalidated one by one. Its work
        // is then done by the executeBindingsOn calls at the end of executeBindings.
        vStandingPhase.invalidateAll();
        vStepStandard.invalidateAll();
        vStepLength.invalidateAll();
        vStepHeight.invalidateAll();
        vAnkleAngle.invalidateAll();
        vAnkleAngleStd.invalidateAll();
        vCalfAngle.invalidateAll();
        vCalfAngleStd.invalidateAll();
        vInstepAngle.invalidateAll();
        vInstepAngleStd.invalidateAll();
        vAssistiveForce.invalidateAll();
        vAssistiveForceStd.invalidateAll();
        vMi.invalidateAll();
        vMiStd.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work, either here or in any included binding. The
     * own flags are read under the same lock that setters and onChange methods write under.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even one that no block in executeBindings reacts to.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in a fixed order, and the first one with pending work ends the
        // search.
        if (vStandingPhase.hasPendingBindings()) {
            return true;
        }
        if (vStepStandard.hasPendingBindings()) {
            return true;
        }
        if (vStepLength.hasPendingBindings()) {
            return true;
        }
        if (vStepHeight.hasPendingBindings()) {
            return true;
        }
        if (vAnkleAngle.hasPendingBindings()) {
            return true;
        }
        if (vAnkleAngleStd.hasPendingBindings()) {
            return true;
        }
        if (vCalfAngle.hasPendingBindings()) {
            return true;
        }
        if (vCalfAngleStd.hasPendingBindings()) {
            return true;
        }
        if (vInstepAngle.hasPendingBindings()) {
            return true;
        }
        if (vInstepAngleStd.hasPendingBindings()) {
            return true;
        }
        if (vAssistiveForce.hasPendingBindings()) {
            return true;
        }
        if (vAssistiveForceStd.hasPendingBindings()) {
            return true;
        }
        if (vMi.hasPendingBindings()) {
            return true;
        }
        if (vMiStd.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's flags are zero and none of the 14 included bindings has
        // pending work.
        return false;
    }

    /**
     * Sets a layout variable by id, so callers need not know the concrete binding type, and
     * returns false for an id this layout does not declare, leaving all state unchanged. A value
     * of the wrong class fails with ClassCastException; the MutableLiveData casts cannot check the
     * Boolean element type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setOnCheckedListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (11 == variableId) {
            setHasRelink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (36 == variableId) {
            setVm((com.norvavel.exo.app.views.data.viewmodel.DataViewModel) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (10 == variableId) {
            setHasRego((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (15 == variableId) {
            setItemPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else {
            // Unknown ids end up here, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 19 so the next pass hands the listener to the five cycle-view includes (mask
     * 0x880000). The includes on the check views never receive it.
     */
    public void setOnCheckedListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedListener) {
        this.mOnCheckedListener = OnCheckedListener;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Uses the same id, 20, that setVariable dispatches on, so observers of this binding's
        // properties hear of the new listener.
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setHasRelink(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasRelink) {
        this.mHasRelink = HasRelink;
    }
    /**
     * Bit 20 is part of every LiveData mask (0x900100, 0x902000, 0x908000), so a new view model
     * makes the next pass re-read and re-register all three of its LiveData fields.
     */
    public void setVm(@Nullable com.norvavel.exo.app.views.data.viewmodel.DataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * Bit 21 is set, but no mask in executeBindings includes it. The presenter still takes effect
     * because _internalCallbackOnClick reads mPresenter at click time, so a new presenter applies
     * to the next click.
     */
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setHasRego(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasRego) {
        this.mHasRego = HasRego;
    }
    /**
     * Bit 22 drives the 0xc00000 block, which hands this presenter to all 14 included bindings.
     */
    public void setItemPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter ItemPresenter) {
        this.mItemPresenter = ItemPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included binding so the children's LiveData observers follow the
     * same lifecycle. The super call covers this binding's own registrations, such as the three
     * view-model LiveData fields.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vStandingPhase.setLifecycleOwner(lifecycleOwner);
        vStepStandard.setLifecycleOwner(lifecycleOwner);
        vStepLength.setLifecycleOwner(lifecycleOwner);
        vStepHeight.setLifecycleOwner(lifecycleOwner);
        vAnkleAngle.setLifecycleOwner(lifecycleOwner);
        vAnkleAngleStd.setLifecycleOwner(lifecycleOwner);
        vCalfAngle.setLifecycleOwner(lifecycleOwner);
        vCalfAngleStd.setLifecycleOwner(lifecycleOwner);
        vInstepAngle.setLifecycleOwner(lifecycleOwner);
        vInstepAngleStd.setLifecycleOwner(lifecycleOwner);
        vAssistiveForce.setLifecycleOwner(lifecycleOwner);
        vAssistiveForceStd.setLifecycleOwner(lifecycleOwner);
        vMi.setLifecycleOwner(lifecycleOwner);
        vMiStd.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the id it was registered
     * under, for example 8, 13 or 15 from updateLiveDataRegistration in executeBindings. Returning
     * true tells the base class that the change matters, so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case sets the flag bit with the same number as its local id; for example, case 8
        // sets 0x100, which is bit 8.
        switch (localFieldId) {
            case 0 :
                return onChangeVAssistiveForce((com.norvavel.exo.databinding.LayoutCycleViewBinding) object, fieldId);
            case 1 :
                return onChangeHasRelink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVAssistiveForceStd((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 3 :
                return onChangeVAnkleAngleStd((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 4 :
                return onChangeVCalfAngle((com.norvavel.exo.databinding.LayoutCycleViewBinding) object, fieldId);
            case 5 :
                return onChangeHasRego((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVStepStandard((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 7 :
                return onChangeVInstepAngleStd((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 8 :
                return onChangeVmHasRego((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeVStandingPhase((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 10 :
                return onChangeVMiStd((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 11 :
                return onChangeVMi((com.norvavel.exo.databinding.LayoutCycleViewBinding) object, fieldId);
            case 12 :
                return onChangeVAnkleAngle((com.norvavel.exo.databinding.LayoutCycleViewBinding) object, fieldId);
            case 13 :
                return onChangeVmHasRelink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeVInstepAngle((com.norvavel.exo.databinding.LayoutCycleViewBinding) object, fieldId);
            case 15 :
                return onChangeVmHasMi((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeVCalfAngleStd((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 17 :
                return onChangeVStepHeight((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
            case 18 :
                return onChangeVStepLength((com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding) object, fieldId);
        }
        // An id outside 0 to 18 leaves the flags alone and reports no change.
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-object change. Any other property id returns false
     * without touching the flags, and every onChange method below follows this rule.
     */
    private boolean onChangeVAssistiveForce(com.norvavel.exo.databinding.LayoutCycleViewBinding VAssistiveForce, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasRelink(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasRelink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bits for included bindings (0, 2 to 4, 6, 7, 9 to 12, 14 and 16 to 18) work the same
     * way. The children's own updates run through executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeVAssistiveForceStd(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VAssistiveForceStd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVAnkleAngleStd(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VAnkleAngleStd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCalfAngle(com.norvavel.exo.databinding.LayoutCycleViewBinding VCalfAngle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasRego(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasRego, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVStepStandard(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VStepStandard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVInstepAngleStd(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VInstepAngleStd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 is the vm.getHasRego() registration. Bit 8 (0x100) reaches the 0x900100 block,
     * which re-reads the value and updates mboundView14 and mboundView15.
     */
    private boolean onChangeVmHasRego(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasRego, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVStandingPhase(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VStandingPhase, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMiStd(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VMiStd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVMi(com.norvavel.exo.databinding.LayoutCycleViewBinding VMi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVAnkleAngle(com.norvavel.exo.databinding.LayoutCycleViewBinding VAnkleAngle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 is the vm.getHasRelink() registration. Bit 13 (0x2000) reaches the 0x902000
     * block, which passes new visibility values for eleven views.
     */
    private boolean onChangeVmHasRelink(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasRelink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVInstepAngle(com.norvavel.exo.databinding.LayoutCycleViewBinding VInstepAngle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 is the vm.getHasMi() registration. Bit 15 (0x8000) reaches only the block that
     * sets summaryContainerMi.
     */
    private boolean onChangeVmHasMi(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmHasMi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVCalfAngleStd(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VCalfAngleStd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVStepHeight(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VStepHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 is the last local field. Bits 19 to 22 belong to the setters, and bit 23 belongs to
     * invalidateAll.
     */
    private boolean onChangeVStepLength(com.norvavel.exo.databinding.LayoutLeftRightCheckViewBinding VStepLength, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in a fixed order. It snapshots and clears the flags, copies the
     * variables into locals, reads the view model's LiveData where their bits are set, updates
     * each view group whose mask matches, and finally runs each included binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals fix one value of each variable for the whole pass, so a setter running on
        // another thread cannot swap it halfway through.
        android.widget.CompoundButton.OnCheckedChangeListener onCheckedListener = mOnCheckedListener;
        com.norvavel.exo.app.views.data.viewmodel.DataViewModel vm = mVm;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hasRegoGetValue = null;
        java.lang.Boolean vmHasRegoGetValue = null;
        boolean vmHasMiGetValueBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasRelinkGetValue = null;
        boolean vmHasRegoGetValueBoolean1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmHasMiGetValue = null;
        com.norvavel.cpp.lib.extend.ItemClickPresenter<?> itemPresenter = mItemPresenter;
        java.lang.Boolean vmHasMiGetValue1 = null;
        java.lang.Boolean vmHasRelinkGetValue1 = null;
        boolean vmHasRelinkGetValueBoolean = false;
        boolean vmHasRelinkGetValueBoolean1 = false;
        java.lang.Boolean vmHasRelinkGetValueBoolean2 = null;

        // Outer gate over bits 23, 20, 15, 13 and 8. When only the checked listener changed, dirty
        // is 0x80000, and 0x80000 & 0x90a100 is 0, so all three LiveData reads are skipped.
        if ((dirtyFlags & 0x90a100L) != 0) {



                // Runs on a full rebind, a new vm, or a hasRego change.
                if ((dirtyFlags & 0x900100L) != 0) {

                        // With a null vm, the LiveData reference stays null, and the value unboxes
                        // to false further down.
                        if (vm != null) {
                            // read vm.hasRego
                            hasRegoGetValue = vm.getHasRego();
                        }
                        // Registers the current LiveData under local id 8 so later value changes
                        // arrive as onFieldChange case 8. Passing null drops any earlier
                        // registration, so a replaced view model's LiveData stops driving these
                        // views.
                        updateLiveDataRegistration(8, hasRegoGetValue);


                        // A LiveData that holds no value returns null here, and safeUnbox then
                        // turns that into false.
                        if (hasRegoGetValue != null) {
                            // read vm.hasRego.getValue()
                            vmHasRegoGetValue = hasRegoGetValue.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(vm.hasRego.getValue())
                        vmHasRegoGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(vmHasRegoGetValue);
                }
                // Runs on a full rebind, a new vm, or a hasRelink change, and yields two opposite
                // flags from one read.
                if ((dirtyFlags & 0x902000L) != 0) {

                        if (vm != null) {
                            // read vm.hasRelink
                            vmHasRelinkGetValue = vm.getHasRelink();
                        }
                        // Example: if hasRelink holds null, safeUnbox gives false and the negation
                        // gives true. Unboxing that never-null Boolean again keeps true, so the
                        // views fed vmHasRelinkGetValueBoolean get false, and mboundView18 and
                        // mboundView19 get true.
                        updateLiveDataRegistration(13, vmHasRelinkGetValue);


                        if (vmHasRelinkGetValue != null) {
                            // read vm.hasRelink.getValue()
                            vmHasRelinkGetValue1 = vmHasRelinkGetValue.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(vm.hasRelink.getValue())
                        vmHasRelinkGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmHasRelinkGetValue1);


                        // read !ViewDataBinding.safeUnbox(vm.hasRelink.getValue())
                        vmHasRelinkGetValueBoolean2 = !vmHasRelinkGetValueBoolean;


                        // read ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(vm.hasRelink.getValue()))
                        vmHasRelinkGetValueBoolean1 = androidx.databinding.ViewDataBinding.safeUnbox(vmHasRelinkGetValueBoolean2);
                }
                // Same read-and-register steps for hasMi under local id 15. A null vm or a null
                // value gives false.
                if ((dirtyFlags & 0x908000L) != 0) {

                        if (vm != null) {
                            // read vm.hasMi
                            vmHasMiGetValue = vm.getHasMi();
                        }
                        updateLiveDataRegistration(15, vmHasMiGetValue);


                        if (vmHasMiGetValue != null) {
                            // read vm.hasMi.getValue()
                            vmHasMiGetValue1 = vmHasMiGetValue.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(vm.hasMi.getValue())
                        vmHasMiGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmHasMiGetValue1);
                }
        }
        // Bit 23 is set only by invalidateAll, so this block of click listeners, ripple
        // backgrounds, header texts and include items runs only on a full rebind. None of it
        // depends on a variable.
        if ((dirtyFlags & 0x800000L) != 0) {

                // The button gets source 1, and the help icons get sources 2 to 12. Every source
                // ends in the same presenter.onClick call, so the presenter has to tell them apart
                // by the View passed in.
                this.btnGenerateReport.setOnClickListener(mCallback99);
                this.ivAnkleRangeHelp.setOnClickListener(mCallback105);
                // Each help icon gets rippleBg with the "round" argument right after its listener
                // is set.
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivAnkleRangeHelp, "round");
                this.ivBanlanceHelp.setOnClickListener(mCallback107);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivBanlanceHelp, "round");
                this.ivForceHelp2.setOnClickListener(mCallback106);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivForceHelp2, "round");
                this.ivStandingPhaseHelp.setOnClickListener(mCallback108);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivStandingPhaseHelp, "round");
                this.ivStepCountHelp.setOnClickListener(mCallback103);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivStepCountHelp, "round");
                this.ivStepFreqHelp.setOnClickListener(mCallback104);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivStepFreqHelp, "round");
                this.ivStepLengthHelp.setOnClickListener(mCallback110);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivStepLengthHelp, "round");
                this.ivStepStandardHelp.setOnClickListener(mCallback109);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivStepStandardHelp, "round");
                this.ivWalingTimeHelp.setOnClickListener(mCallback101);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivWalingTimeHelp, "round");
                this.ivWalkingDistanceHelp.setOnClickListener(mCallback100);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivWalkingDistanceHelp, "round");
                this.ivWalkingSpeedHelp.setOnClickListener(mCallback102);
                com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivWalkingSpeedHelp, "round");
            // Each header text comes from the value_with_unit format resource, with the measure
            // name and the unit string as its two arguments, both read from that view's own
            // Resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, java.lang.String.format(mboundView12.getResources().getString(R.string.value_with_unit), this.mboundView12.getResources().getString(R.string.data_step_frequency), this.mboundView12.getResources().getString(R.string.unit_steps_per_minute)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, java.lang.String.format(mboundView16.getResources().getString(R.string.value_with_unit), this.mboundView16.getResources().getString(R.string.data_ankle_range2), this.mboundView16.getResources().getString(R.string.unit_angle)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.format(mboundView2.getResources().getString(R.string.value_with_unit), this.mboundView2.getResources().getString(R.string.data_walking_distance), this.mboundView2.getResources().getString(R.string.unit_m)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, java.lang.String.format(mboundView20.getResources().getString(R.string.value_with_unit), this.mboundView20.getResources().getString(R.string.data_assistive_force_range), this.mboundView20.getResources().getString(R.string.unit_n)));
            // Balance and standard pass the literal "0-100" as the unit argument instead of a unit
            // string resource, so that part of the text is the same in every locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, java.lang.String.format(mboundView23.getResources().getString(R.string.value_with_unit), this.mboundView23.getResources().getString(R.string.data_balance), "0-100"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, java.lang.String.format(mboundView25.getResources().getString(R.string.value_with_unit), this.mboundView25.getResources().getString(R.string.data_percentage_of_standing_swing_phase), this.mboundView25.getResources().getString(R.string.unit_percent)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, java.lang.String.format(mboundView28.getResources().getString(R.string.value_with_unit), this.mboundView28.getResources().getString(R.string.data_standard), "0-100"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView31, java.lang.String.format(mboundView31.getResources().getString(R.string.value_with_unit), this.mboundView31.getResources().getString(R.string.data_stride_length), this.mboundView31.getResources().getString(R.string.unit_m)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView34, java.lang.String.format(mboundView34.getResources().getString(R.string.value_with_unit), this.mboundView34.getResources().getString(R.string.data_height_of_feet), this.mboundView34.getResources().getString(R.string.unit_cm)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, java.lang.String.format(mboundView38.getResources().getString(R.string.value_with_unit), this.mboundView38.getResources().getString(R.string.data_ankle_range), this.mboundView38.getResources().getString(R.string.unit_angle)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.format(mboundView4.getResources().getString(R.string.value_with_unit), this.mboundView4.getResources().getString(R.string.data_walking_time), this.mboundView4.getResources().getString(R.string.unit_time_m)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView41, java.lang.String.format(mboundView41.getResources().getString(R.string.value_with_unit), this.mboundView41.getResources().getString(R.string.data_calf_range), this.mboundView41.getResources().getString(R.string.unit_angle)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, java.lang.String.format(mboundView44.getResources().getString(R.string.value_with_unit), this.mboundView44.getResources().getString(R.string.data_instep_range), this.mboundView44.getResources().getString(R.string.unit_angle)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView47, java.lang.String.format(mboundView47.getResources().getString(R.string.value_with_unit), this.mboundView47.getResources().getString(R.string.data_assistive_force_range), this.mboundView47.getResources().getString(R.string.unit_n)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView50, java.lang.String.format(mboundView50.getResources().getString(R.string.value_with_unit), this.mboundView50.getResources().getString(R.string.data_mi_1), this.mboundView50.getResources().getString(R.string.unit_u_v)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, java.lang.String.format(mboundView6.getResources().getString(R.string.value_with_unit), this.mboundView6.getResources().getString(R.string.data_walking_speed), this.mboundView6.getResources().getString(R.string.unit_m_per_s)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, java.lang.String.format(mboundView9.getResources().getString(R.string.value_with_unit), this.mboundView9.getResources().getString(R.string.data_step_count), this.mboundView9.getResources().getString(R.string.unit_step)));
                // Each included binding receives the wst chart id of its own slot as its item. The
                // five cycle views also get a label; the check views get none here.
                this.vAnkleAngle.setItem(com.norvavel.wst.R.id.chart_ankle_angle);
                this.vAnkleAngle.setLabel(getRoot().getResources().getString(R.string.data_ankle_angle));
                this.vAnkleAngleStd.setItem(com.norvavel.wst.R.id.chart_ankle_angle_std);
                this.vAssistiveForce.setItem(com.norvavel.wst.R.id.chart_assistive_force);
                // The assistive force and MI labels carry a unit through value_with_unit, while
                // the ankle, calf and instep labels are plain names.
                this.vAssistiveForce.setLabel(java.lang.String.format(getRoot().getResources().getString(R.string.value_with_unit), getRoot().getResources().getString(R.string.data_assistive_force), getRoot().getResources().getString(R.string.unit_n)));
                this.vAssistiveForceStd.setItem(com.norvavel.wst.R.id.chart_assistive_force_std);
                this.vCalfAngle.setItem(com.norvavel.wst.R.id.chart_calf_angle);
                this.vCalfAngle.setLabel(getRoot().getResources().getString(R.string.data_calf_angle));
                this.vCalfAngleStd.setItem(com.norvavel.wst.R.id.chart_calf_angle_std);
                this.vInstepAngle.setItem(com.norvavel.wst.R.id.chart_instep_angle);
                this.vInstepAngle.setLabel(getRoot().getResources().getString(R.string.data_instep_angle));
                this.vInstepAngleStd.setItem(com.norvavel.wst.R.id.chart_instep_angle_std);
                this.vMi.setItem(com.norvavel.wst.R.id.chart_mi);
                this.vMi.setLabel(java.lang.String.format(getRoot().getResources().getString(R.string.value_with_unit), getRoot().getResources().getString(R.string.data_mi_1), getRoot().getResources().getString(R.string.unit_u_v)));
                this.vMiStd.setItem(com.norvavel.wst.R.id.chart_mi_std);
                this.vStandingPhase.setItem(com.norvavel.wst.R.id.chart_standing_phase);
                this.vStepHeight.setItem(com.norvavel.wst.R.id.chart_step_height);
                this.vStepLength.setItem(com.norvavel.wst.R.id.chart_step_length);
                this.vStepStandard.setItem(com.norvavel.wst.R.id.chart_step_standard);
        }
        // Both hasRelink flags come from the same read, so within a pass the two groups are always
        // opposite. mboundView18 and mboundView19 take the negation, and every other view here
        // takes the value itself.
        if ((dirtyFlags & 0x902000L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView11, vmHasRelinkGetValueBoolean);
            // Feeding the negated flag here means exactly one of the two groups has a true value,
            // whatever hasRelink holds.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView18, vmHasRelinkGetValueBoolean1);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView19, vmHasRelinkGetValueBoolean1);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView22, vmHasRelinkGetValueBoolean);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView8, vmHasRelinkGetValueBoolean);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.summaryContainerEight, vmHasRelinkGetValueBoolean);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.summaryContainerFive, vmHasRelinkGetValueBoolean);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.summaryContainerSeven, vmHasRelinkGetValueBoolean);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.summaryContainerSix, vmHasRelinkGetValueBoolean);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.vStepLength.getRoot(), vmHasRelinkGetValueBoolean);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.vStepStandard.getRoot(), vmHasRelinkGetValueBoolean);
        }
        // mboundView14 and mboundView15 follow hasRego, and with no vm they receive false.
        if ((dirtyFlags & 0x900100L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView14, vmHasRegoGetValueBoolean1);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView15, vmHasRegoGetValueBoolean1);
        }
        // summaryContainerMi is the only view that depends on hasMi.
        if ((dirtyFlags & 0x908000L) != 0) {

            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.summaryContainerMi, vmHasMiGetValueBoolean);
        }
        // Runs on a full rebind or a new checked listener. Only the five cycle-view includes take
        // it, and a null listener is passed on as null.
        if ((dirtyFlags & 0x880000L) != 0) {

            this.vAnkleAngle.setOnCheckedListener(onCheckedListener);
            this.vAssistiveForce.setOnCheckedListener(onCheckedListener);
            this.vCalfAngle.setOnCheckedListener(onCheckedListener);
            this.vInstepAngle.setOnCheckedListener(onCheckedListener);
            this.vMi.setOnCheckedListener(onCheckedListener);
        }
        // Runs on a full rebind or a new item presenter. All 14 includes share the same presenter
        // object, null included.
        if ((dirtyFlags & 0xc00000L) != 0) {

            this.vAnkleAngle.setPresenter(itemPresenter);
            this.vAnkleAngleStd.setPresenter(itemPresenter);
            this.vAssistiveForce.setPresenter(itemPresenter);
            this.vAssistiveForceStd.setPresenter(itemPresenter);
            this.vCalfAngle.setPresenter(itemPresenter);
            this.vCalfAngleStd.setPresenter(itemPresenter);
            this.vInstepAngle.setPresenter(itemPresenter);
            this.vInstepAngleStd.setPresenter(itemPresenter);
            this.vMi.setPresenter(itemPresenter);
            this.vMiStd.setPresenter(itemPresenter);
            this.vStandingPhase.setPresenter(itemPresenter);
            this.vStepHeight.setPresenter(itemPresenter);
            this.vStepLength.setPresenter(itemPresenter);
            this.vStepStandard.setPresenter(itemPresenter);
        }
        // Runs each included binding's pending work now, after its item, label, listener and
        // presenter were set above, so each child binds with this pass's values.
        executeBindingsOn(vStandingPhase);
        executeBindingsOn(vStepStandard);
        executeBindingsOn(vStepLength);
        executeBindingsOn(vStepHeight);
        executeBindingsOn(vAnkleAngle);
        executeBindingsOn(vAnkleAngleStd);
        executeBindingsOn(vCalfAngle);
        executeBindingsOn(vCalfAngleStd);
        executeBindingsOn(vInstepAngle);
        executeBindingsOn(vInstepAngleStd);
        executeBindingsOn(vAssistiveForce);
        executeBindingsOn(vAssistiveForceStd);
        executeBindingsOn(vMi);
        executeBindingsOn(vMiStd);
    }
    /**
     * Called by the callback objects. sourceId is the id each one was built with in the
     * constructor, 1 to 12.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // presenter != null

        boolean presenterJavaLangObjectNull = false;



        // The null check is made once on the local copy. A click while no presenter is set does
        // nothing, and clearing mPresenter between the check and the call cannot cause a
        // NullPointerException.
        presenterJavaLangObjectNull = (presenter) != (null);
        // All twelve cases make the same call. A sourceId outside 1 to 12 matches no case, and the
        // click is dropped.
        switch(sourceId) {
            // Source 1 is btnGenerateReport, through mCallback99.
            case 1: {
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 2 is ivWalkingDistanceHelp, through mCallback100.
            case 2: {
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 3 is ivWalingTimeHelp, through mCallback101.
            case 3: {
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 4 is ivWalkingSpeedHelp, through mCallback102.
            case 4: {
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 5 is ivStepCountHelp, through mCallback103.
            case 5: {
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 6 is ivStepFreqHelp, through mCallback104.
            case 6: {
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 7 is ivAnkleRangeHelp, through mCallback105.
            case 7: {
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 8 is ivForceHelp2, through mCallback106.
            case 8: {
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 9 is ivBanlanceHelp, through mCallback107.
            case 9: {
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 10 is ivStandingPhaseHelp, through mCallback108.
            case 10: {
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 11 is ivStepStandardHelp, through mCallback109.
            case 11: {
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source 12 is ivStepLengthHelp, through mCallback110, the last id any callback was
            // built with.
            case 12: {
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
        flag 0 (0x1L): vAssistiveForce
        flag 1 (0x2L): hasRelink
        flag 2 (0x4L): vAssistiveForceStd
        flag 3 (0x8L): vAnkleAngleStd
        flag 4 (0x10L): vCalfAngle
        flag 5 (0x20L): hasRego
        flag 6 (0x40L): vStepStandard
        flag 7 (0x80L): vInstepAngleStd
        flag 8 (0x100L): vmHasRego
        flag 9 (0x200L): vStandingPhase
        flag 10 (0x400L): vMiStd
        flag 11 (0x800L): vMi
        flag 12 (0x1000L): vAnkleAngle
        flag 13 (0x2000L): vmHasRelink
        flag 14 (0x4000L): vInstepAngle
        flag 15 (0x8000L): vmHasMi
        flag 16 (0x10000L): vCalfAngleStd
        flag 17 (0x20000L): vStepHeight
        flag 18 (0x40000L): vStepLength
        flag 19 (0x80000L): onCheckedListener
        flag 20 (0x100000L): vm
        flag 21 (0x200000L): presenter
        flag 22 (0x400000L): itemPresenter
        flag 23 (0x800000L): null
    flag mapping end*/
}
