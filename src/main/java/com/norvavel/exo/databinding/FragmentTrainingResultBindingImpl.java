/*
 * Binds a training-result screen to a training LiveData and a click presenter. It shows or hides
 * summary rows by training type and fills fixed label texts. The constructor maps 63 view slots
 * from the inflated tree, attaches five included left-right layouts and ends with a full
 * invalidation. Setters and the LiveData observer set bits in mDirtyFlags under the object lock.
 * executeBindings later takes and clears those bits, updates only the views whose bits are set,
 * then runs the included bindings. The OK button's click reaches whatever presenter is set at
 * click time, through mCallback1.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

/**
 * Implements the callback listener so that mCallback1 can route clicks back into
 * _internalCallbackOnClick with its source id.
 */
public class FragmentTrainingResultBindingImpl extends FragmentTrainingResultBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots are containers for included layouts, so that mapBindings can build
     * their child bindings instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 32 to 62, so these views are found by id rather than by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 63, the same slot count the constructor passes to mapBindings; both must agree
        // or slots will be out of range.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(63);
        // Container slot 14 receives an included layout_left_right_view whose binding is stored in
        // slot 27; the next four calls pair 16, 18, 20 and 23 with slots 28 to 31 the same way.
        sIncludes.setIncludes(14, 
            new String[] {"layout_left_right_view"},
            new int[] {27},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_view});
        sIncludes.setIncludes(16, 
            new String[] {"layout_left_right_view"},
            new int[] {28},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_view});
        sIncludes.setIncludes(18, 
            new String[] {"layout_left_right_view"},
            new int[] {29},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_view});
        sIncludes.setIncludes(20, 
            new String[] {"layout_left_right_view"},
            new int[] {30},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_view});
        sIncludes.setIncludes(23, 
            new String[] {"layout_left_right_view"},
            new int[] {31},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_view});
        // Ids come from two R classes, so each id must be unique across both for the sparse array
        // to keep one slot per view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvavel.wst.R.id.tvTitle, 32);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvMiPs, 33);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvTimeS, 34);
        sViewsWithIds.put(com.norvavel.exo.R.id.summary_container_one, 35);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_training_title, 36);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvDistance, 37);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvVelocity, 38);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvFrequency, 39);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvBalance, 40);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_training_stats_view, 41);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_step_standard, 42);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_standing_phase, 43);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_step_height, 44);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_step_length, 45);
        sViewsWithIds.put(com.norvavel.exo.R.id.summary_container_three, 46);
        sViewsWithIds.put(com.norvavel.exo.R.id.tv_each_cycle_title, 47);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_ankle_angle, 48);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_ankle_angle, 49);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_ankle_angle_range, 50);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_ankle_angle_std, 51);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_calf_angle, 52);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_calf_angle_std, 53);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_instep_angle, 54);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_instep_range_std, 55);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_assistive_force, 56);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_percentage_of_swing, 57);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_assistive_force_std, 58);
        sViewsWithIds.put(com.norvavel.exo.R.id.v_body_mi, 59);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_mi, 60);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_mi_std, 61);
        sViewsWithIds.put(com.norvavel.exo.R.id.et, 62);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Binding for the layout included inside mboundView14, taken from slot 27; its lifecycle,
     * invalidation and execution are forwarded from this class.
     */
    @NonNull
    private final com.norvavel.exo.databinding.LayoutLeftRightViewBinding mboundView141;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.FrameLayout mboundView16;
    @NonNull
    private final com.norvavel.exo.databinding.LayoutLeftRightViewBinding mboundView161;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView18;
    @NonNull
    private final com.norvavel.exo.databinding.LayoutLeftRightViewBinding mboundView181;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Despite the name, this holds the included binding from slot 30; the container at slot 20
     * itself is handed to the superclass.
     */
    @NonNull
    private final com.norvavel.exo.databinding.LayoutLeftRightViewBinding mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final com.norvavel.exo.databinding.LayoutLeftRightViewBinding mboundView23;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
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
    /**
     * A plain View, not a TextView, so only its visibility is driven by the bindings below.
     */
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Created once in the constructor with source id 1 and attached to btnOk during the first full
     * binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 63-slot array using the
     * include and id tables, which the private constructor then unpacks.
     */
    public FragmentTrainingResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already mapped slot array; each cast assumes the layout puts that exact view type
     * in that slot, or a ClassCastException is thrown here.
     */
    private FragmentTrainingResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only slot 0, the training LiveData, is
        // ever registered.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[49]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[51]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[56]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[58]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[52]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[53]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[54]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[55]
            , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[60]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[61]
            , (com.github.mikephil.charting.charts.BarChart) bindings[43]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[44]
            , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[45]
            , (com.github.mikephil.charting.charts.BarChart) bindings[42]
            , (com.google.android.material.textfield.TextInputEditText) bindings[62]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.FrameLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[36]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views,
        // leaving the views' own tag free for other code.
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView141 = (com.norvavel.exo.databinding.LayoutLeftRightViewBinding) bindings[27];
        // Registers the included binding as a child so it is tied to this binding's root; the same
        // pattern repeats for the four other includes.
        setContainedBinding(this.mboundView141);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.FrameLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView161 = (com.norvavel.exo.databinding.LayoutLeftRightViewBinding) bindings[28];
        setContainedBinding(this.mboundView161);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.FrameLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView181 = (com.norvavel.exo.databinding.LayoutLeftRightViewBinding) bindings[29];
        setContainedBinding(this.mboundView181);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 30 holds the included binding; the field name follows the container slot 20, not
        // this index.
        this.mboundView20 = (com.norvavel.exo.databinding.LayoutLeftRightViewBinding) bindings[30];
        setContainedBinding(this.mboundView20);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.norvavel.exo.databinding.LayoutLeftRightViewBinding) bindings[31];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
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
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // These two containers belong to the superclass fields, but their tags still have to be
        // cleared here like the others.
        this.vAssistiveForce.setTag(null);
        this.vMi.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just the full-refresh bit and
        // schedules the first pass, which also attaches mCallback1 to btnOk.
        invalidateAll();
    }

    /**
     * Forces a full refresh: bit 0x4 makes executeBindings rerun both the static text block and
     * the training-type block, since both test it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because 0x4 already covers everything the other bits would
                // trigger.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // they would keep stale values.
        mboundView141.invalidateAll();
        mboundView161.invalidateAll();
        mboundView181.invalidateAll();
        mboundView20.invalidateAll();
        mboundView23.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations in a row
        // lead to one pass.
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any included binding still has pending work; the
     * lock is held only while reading the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in a fixed order and the method returns at the first one found
        // pending.
        if (mboundView141.hasPendingBindings()) {
            return true;
        }
        if (mboundView161.hasPendingBindings()) {
            return true;
        }
        if (mboundView181.hasPendingBindings()) {
            return true;
        }
        if (mboundView20.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 35 sets training, 24 sets presenter, and any other id returns
     * false so the caller knows the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The unchecked cast means a value of the wrong type for id 35 or 24 fails here with a
        // ClassCastException rather than being ignored.
        if (35 == variableId) {
            setTraining((androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.views.control.viewmodel.TrainingData>) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order matters: the old LiveData is unobserved and the new one observed before the dirty bit
     * is set, so a change that arrives during the rebind is not lost.
     */
    @Override
    public void setTraining(@Nullable androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.views.control.viewmodel.TrainingData> Training) {
        // Slot 0 is the only observable slot; passing null just drops the observation, and
        // executeBindings then treats the training type as 0.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.views.control.viewmodel.TrainingData>) Training);
        this.mTraining = Training;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's properties know that variable 35 changed.
        notifyPropertyChanged(35);
        // Calls the superclass method directly to schedule a rebind.
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but executeBindings never tests that bit; the new presenter takes effect
     * because the click handler reads mPresenter at click time.
     */
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all five included bindings so any LiveData they observe follows the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView141.setLifecycleOwner(lifecycleOwner);
        mboundView161.setLifecycleOwner(lifecycleOwner);
        mboundView181.setLifecycleOwner(lifecycleOwner);
        mboundView20.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed value changes; local field 0 is the training LiveData, and any other
     * id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTraining((androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.views.control.viewmodel.TrainingData>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks training dirty only for the catch-all field id, which is what a LiveData value change
     * reports; any other id returns false and schedules nothing.
     */
    private boolean onChangeTraining(androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.views.control.viewmodel.TrainingData> Training, int fieldId) {
        if (fieldId == com.norvavel.exo.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: bits 0x1 or 0x4 drive the training-type visibility and texts, 0x4
     * alone drives the fixed labels and the click listener, and the included bindings always run
     * last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once so the whole pass sees one consistent pair even if a
        // setter runs meanwhile.
        androidx.lifecycle.MutableLiveData<com.norvavel.exo.app.views.control.viewmodel.TrainingData> training = mTraining;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        boolean traning6M = false;
        java.lang.String traningTypeDistanceVal = null;
        com.norvavel.exo.app.views.control.viewmodel.TrainingData trainingGetValue = null;
        boolean showRowOne = false;
        int trainingTrainingType = 0;
        java.lang.String traningTypeDistanceLabel = null;
        boolean traning10M = false;


        // 0x5 means training changed or a full refresh was requested; presenter-only changes (0x2)
        // skip this block.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null LiveData or a null value leaves trainingType at 0, so both type flags are
                // false and the summary row is hidden.
                if (training != null) {
                        // read training.getValue()
                        trainingGetValue = training.getValue();
                }
                // Type 2 sets traning6M and type 3 sets traning10M; any other value, such as 1,
                // sets neither.
                if (trainingGetValue != null) {
                        // read training.getValue().trainingType
                        trainingTrainingType = trainingGetValue.getTrainingType();
                }

                        // read traning6M
                        traning6M = (trainingTrainingType) == (2);
                        // read traning10M
                        traning10M = (trainingTrainingType) == (3);
            // The extra bits ORed here into the local copy are not tested anywhere later in this
            // method.
            if ((dirtyFlags & 0x5L) != 0) {
                if (traning6M) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                }
            }


                        // read traningTypeDistanceVal
                        traningTypeDistanceVal = mboundView2.getResources().getString(traning6M ? R.string.training_result_6minute_distance : R.string.training_result_10mi_velocity);

                        // read traningTypeDistanceLabel
                        traningTypeDistanceLabel = mboundView5.getResources().getString(traning6M ? R.string.training_result_6minute_velocity : R.string.training_result_10mi_duration);
        }

        // The summary row shows for either timed type; for example type 3 gives false OR true, so
        // the row is visible.
        if ((dirtyFlags & 0x5L) != 0) {
            // read showRowOne
            showRowOne = (traning6M) || (traning10M);
        }

        // Only a full refresh gets here, so these texts are set once per invalidateAll and are not
        // rebuilt when training changes.
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaching the listener only on full refresh is enough, because mCallback1 never
            // changes and reads the presenter itself.
            this.btnOk.setOnClickListener(mCallback1);
            java.lang.String mboundView10_strVal = null;
            java.lang.String standardMIPSString = null;
            java.lang.String footLivingHightVal = null;
            java.lang.String stepPaceVal = null;
            java.lang.String balanceValRange = null;
            java.lang.String balanceVal = null;
            java.lang.String ankleAngleValRange = null;
            // Each label in this block formats the value_with_unit pattern with a label string and
            // a unit string taken from resources.
            mboundView10_strVal = mboundView10.getResources().getString(R.string.value_with_unit);
            standardMIPSString = mboundView10.getResources().getString(R.string.data_standard);
            // mboundView11 gets its text right away, built from the
            // percentage-of-standing-swing-phase label and the percent unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, String.format(mboundView11.getResources().getString(R.string.value_with_unit), mboundView11.getResources().getString(R.string.data_percentage_of_standing_swing_phase), mboundView11.getResources().getString(R.string.unit_percent)));
            footLivingHightVal = mboundView12.getResources().getString(R.string.value_with_unit);
            stepPaceVal = mboundView13.getResources().getString(R.string.value_with_unit);
            balanceValRange = mboundView15.getResources().getString(R.string.value_with_unit);
            balanceVal = mboundView17.getResources().getString(R.string.value_with_unit);
            ankleAngleValRange = mboundView19.getResources().getString(R.string.value_with_unit);

            // The two assistive-force labels share the N unit and differ only in their label
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, String.format(mboundView21.getResources().getString(R.string.value_with_unit), mboundView21.getResources().getString(R.string.data_assistive_force), mboundView21.getResources().getString(R.string.unit_n)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, String.format(mboundView22.getResources().getString(R.string.value_with_unit), mboundView22.getResources().getString(R.string.data_assistive_force_range), mboundView22.getResources().getString(R.string.unit_n)));
            // mboundView24 and mboundView25 get the identical text built from data_mi_1 and the
            // unit_u_v unit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, String.format(mboundView24.getResources().getString(R.string.value_with_unit), mboundView24.getResources().getString(R.string.data_mi_1), mboundView24.getResources().getString(R.string.unit_u_v)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, String.format(mboundView25.getResources().getString(R.string.value_with_unit), mboundView25.getResources().getString(R.string.data_mi_1), mboundView25.getResources().getString(R.string.unit_u_v)));

            // The standard range is passed as the literal "0-100" rather than a resource, so it is
            // the same in every locale.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, String.format(mboundView10_strVal, standardMIPSString,"0-100"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, String.format(footLivingHightVal, mboundView12.getResources().getString(R.string.data_height_of_feet),mboundView12.getResources().getString(R.string.unit_m)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, String.format(stepPaceVal,mboundView13.getResources().getString(R.string.data_stride_length),mboundView13.getResources().getString(R.string.unit_m)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, String.format(balanceValRange, mboundView15.getResources().getString(R.string.data_ankle_range),mboundView15.getResources().getString(R.string.unit_angle)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, String.format(balanceVal,mboundView17.getResources().getString(R.string.data_calf_range),mboundView17.getResources().getString(R.string.unit_angle)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, String.format(ankleAngleValRange,mboundView19.getResources().getString(R.string.data_instep_range),mboundView19.getResources().getString(R.string.unit_angle)));
        }
        // Trace for type 2: rows 1 and 8 pass true, views 3 and 6 pass true, views 4, 7 and 9 pass
        // false, and mboundView2 and mboundView5 get the 6-minute distance and velocity strings.
        if ((dirtyFlags & 0x5L) != 0) {
            // For type 3 the same calls flip: views 4, 7 and 9 pass true, views 3 and 6 pass
            // false, and the texts come from the 10mi velocity and duration strings.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView1, showRowOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, traningTypeDistanceVal);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView3, traning6M);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView4, traning10M);
            // For any type other than 2, the label still takes the 10mi duration string, even when
            // showRowOne is false.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, traningTypeDistanceLabel);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView6, traning6M);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView7, traning10M);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView8, showRowOne);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView9, traning10M);
        }
        // Runs each included binding's pending work after this one's; children marked only by
        // invalidateAll refresh here as well.
        executeBindingsOn(mboundView141);
        executeBindingsOn(mboundView161);
        executeBindingsOn(mboundView181);
        executeBindingsOn(mboundView20);
        executeBindingsOn(mboundView23);
    }
    /**
     * sourceId is not checked because mCallback1 is the only callback, with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter makes the click do nothing instead of throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The clicked view is passed through, so one presenter can tell its sources apart.
            presenter.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
