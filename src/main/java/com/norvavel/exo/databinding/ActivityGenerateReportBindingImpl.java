/*
 * Binds the report-generation screen's layout to its two variables, a MutableLiveData<Boolean>
 * named hasRelink and a ClickPresenter. The constructor pulls every view out of the 84-slot array
 * that mapBindings fills, then calls invalidateAll so that the first executeBindings pass wires
 * everything. The bits of mDirtyFlags carry state between the setters, the LiveData callback and
 * executeBindings: 0x1 means hasRelink changed, 0x2 means the presenter was set, and 0x4 means
 * rebind everything. executeBindings reads and clears those bits under the object lock, then sets
 * click listeners, fixed label texts and section visibility. Five included layout_left_right_view
 * bindings receive this binding's invalidate, pending-check, lifecycle-owner and execute calls.
 * Clicks from the three listeners come back through _internalCallbackOnClick and are forwarded to
 * whichever presenter is current.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvavel.exo.R;
import com.norvavel.exo.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets each of the three OnClickListener instances call back
 * into _internalCallbackOnClick with its own source id, so one method serves all three buttons.
 */
public class ActivityGenerateReportBindingImpl extends ActivityGenerateReportBinding implements OnClickListener.Listener {

    /**
     * Describes which slots of the bindings array hold layouts that include another layout, and
     * which slot receives each included binding object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids from this module's R and from com.norvavel.wst.R to slots 37 to 83 of the
     * bindings array, so mapBindings can place views found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * The included binding stored in slot 38, which belongs to the LinearLayout in slot 17
     * (mboundView17).
     */
    @NonNull
    private final com.norvavel.exo.databinding.LayoutLeftRightViewBinding mboundView171;
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * The included binding held in slot 39, whose container is the FrameLayout in slot 19, kept in
     * mboundView191.
     */
    @NonNull
    private final com.norvavel.exo.databinding.LayoutLeftRightViewBinding mboundView19;
    @NonNull
    private final android.widget.FrameLayout mboundView191;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.FrameLayout mboundView22;
    /**
     * The included binding held in slot 40, placed inside the FrameLayout in slot 22
     * (mboundView22).
     */
    @NonNull
    private final com.norvavel.exo.databinding.LayoutLeftRightViewBinding mboundView221;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final com.norvavel.exo.databinding.LayoutLeftRightViewBinding mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    @NonNull
    private final com.norvavel.exo.databinding.LayoutLeftRightViewBinding mboundView27;
    @NonNull
    private final android.widget.TextView mboundView28;
    @NonNull
    private final android.widget.TextView mboundView29;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.widget.TextView mboundView31;
    @NonNull
    private final android.widget.TextView mboundView32;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Each bit records a kind of pending work: 0x1 for hasRelink, 0x2 for the presenter, 0x4 for a
     * full rebind. The field starts with every bit set, but the constructor's invalidateAll
     * replaces it with 0x4 before any pass runs.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Source id 2, attached to btnGenerate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    /**
     * Source id 3, attached to ivShare.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback72;

    static {
        // The binding array holds 84 entries, slots 0 to 83, and the same count is passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(84);
        // The layout in slot 17 includes layout_left_right_view, and its binding object goes into
        // slot 38. The four lines that follow pair slots 19, 22, 24 and 27 with slots 39 to 42 in
        // the same way.
        sIncludes.setIncludes(17, new String[]{"layout_left_right_view"}, new int[]{38}, new int[]{R.layout.layout_left_right_view});
        sIncludes.setIncludes(19, new String[]{"layout_left_right_view"}, new int[]{39}, new int[]{R.layout.layout_left_right_view});
        sIncludes.setIncludes(22, new String[]{"layout_left_right_view"}, new int[]{40}, new int[]{R.layout.layout_left_right_view});
        sIncludes.setIncludes(24, new String[]{"layout_left_right_view"}, new int[]{41}, new int[]{R.layout.layout_left_right_view});
        sIncludes.setIncludes(27, new String[]{"layout_left_right_view"}, new int[]{42}, new int[]{R.layout.layout_left_right_view});
        // Slot numbers here continue after the included bindings (38 to 42), except for toolbar at
        // 37, so that no two views share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 37);
        sViewsWithIds.put(R.id.container, 43);
        sViewsWithIds.put(R.id.report_page, 44);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvHospital, 45);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvAddress, 46);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvRecordTime, 47);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvName, 48);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvSex, 49);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvAge, 50);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvInjuryType, 51);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvHeight, 52);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvSide, 53);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvInjuryDay, 54);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvWeight, 55);
        sViewsWithIds.put(R.id.summary_container_one, 56);
        sViewsWithIds.put(R.id.v_training_title, 57);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvDistance, 58);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvVelocity, 59);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvFrequency, 60);
        sViewsWithIds.put(R.id.v_training_stats_view, 61);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_step_standard, 62);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_standing_phase, 63);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_ankle_range, 64);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_step_length, 65);
        sViewsWithIds.put(R.id.tv_each_cycle_title, 66);
        sViewsWithIds.put(R.id.v_ankle_angle, 67);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_ankle_angle, 68);
        sViewsWithIds.put(R.id.v_ankle_angle_range, 69);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_ankle_angle_std, 70);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_calf_angle, 71);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_calf_angle_std, 72);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_instep_angle, 73);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_instep_angle_std, 74);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_assistive_force, 75);
        sViewsWithIds.put(R.id.v_percentage_of_swing, 76);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_assistive_force_std, 77);
        sViewsWithIds.put(R.id.v_body_mi, 78);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_mi, 79);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_mi_std, 80);
        sViewsWithIds.put(R.id.vMiSpace, 81);
        sViewsWithIds.put(com.norvavel.wst.R.id.etAccount, 82);
        sViewsWithIds.put(R.id.etClinician, 83);
    }

    /**
     * mapBindings walks the view tree under root and fills an 84-entry array, using view tags,
     * sIncludes and sViewsWithIds to decide each view's slot.
     */
    public ActivityGenerateReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled array and hands views to the superclass fields in the order the
     * superclass constructor declares.
     */
    private ActivityGenerateReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observable local fields; hasRelink is the only
        // one, at local field id 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[34]
                , (com.google.android.material.button.MaterialButton) bindings[35]
                , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[68]
                , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[70]
                , (com.github.mikephil.charting.charts.BarChart) bindings[64]
                , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[75]
                , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[77]
                , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[71]
                , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[72]
                , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[73]
                , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[74]
                , (com.norvavel.cpp.lib.view.chart.FillLineChart) bindings[79]
                , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[80]
                , (com.github.mikephil.charting.charts.BarChart) bindings[63]
                , (com.norvavel.cpp.lib.view.chart.StdChart) bindings[65]
                , (com.github.mikephil.charting.charts.BarChart) bindings[62]
                , (android.widget.FrameLayout) bindings[43]
                , (android.widget.EditText) bindings[82]
                , (android.widget.EditText) bindings[83]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.LinearLayout) bindings[44]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.view.View) bindings[37]
                , (android.widget.TextView) bindings[46]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[33]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[53]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[55]
                , (android.widget.FrameLayout) bindings[67]
                , (android.widget.FrameLayout) bindings[69]
                , (android.widget.FrameLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[78]
                , (android.widget.FrameLayout) bindings[27]
                , (android.widget.Space) bindings[81]
                , (android.widget.FrameLayout) bindings[76]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[57]
        );
        // Clearing the tag removes the marker the layout used to locate this view during
        // mapBindings, leaving the tag free for other use.
        this.btnCancel.setTag(null);
        this.btnGenerate.setTag(null);
        this.ivShare.setTag(null);
        // Slots 0 to 32 hold the views that expressions write to or that hold includes. Each is
        // cast to its widget type and then has its tag cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        // Included bindings are taken from their own slots (38 to 42), not from their container
        // views, and are registered as children through setContainedBinding.
        this.mboundView171 = (com.norvavel.exo.databinding.LayoutLeftRightViewBinding) bindings[38];
        // Registering the child links it to this binding, so that this binding can run the child's
        // pending updates.
        setContainedBinding(this.mboundView171);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.norvavel.exo.databinding.LayoutLeftRightViewBinding) bindings[39];
        setContainedBinding(this.mboundView19);
        // The FrameLayout that holds the include is in slot 19, while the included binding is in
        // slot 39. Because of the field names, mboundView19 is the binding and mboundView191 is
        // the container.
        this.mboundView191 = (android.widget.FrameLayout) bindings[19];
        this.mboundView191.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (android.widget.FrameLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView221 = (com.norvavel.exo.databinding.LayoutLeftRightViewBinding) bindings[40];
        setContainedBinding(this.mboundView221);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.norvavel.exo.databinding.LayoutLeftRightViewBinding) bindings[41];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.norvavel.exo.databinding.LayoutLeftRightViewBinding) bindings[42];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // These superclass fields (summaryContainerThree, tvBalance, tvReportDate and the others)
        // are also targets of expressions, so their binding tags are cleared as well.
        this.summaryContainerThree.setTag(null);
        this.tvBalance.setTag(null);
        this.tvReportDate.setTag(null);
        this.vAssistiveForce.setTag(null);
        this.vBodyCenterContainer.setTag(null);
        this.vMi.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback70 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 2);
        mCallback72 = new OnClickListener(this, 3);
        // Marks everything dirty and schedules the first pass, which attaches listeners, sets
        // label texts and computes visibility from hasRelink.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of each of the five included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Any pending 0x1 or 0x2 bit is dropped, but 0x4 alone passes
            // both the 0x4 check and the 0x5 check in executeBindings, so visibility is still
            // recomputed.
            mDirtyFlags = 0x4L;
        }
        // Each included binding is invalidated as well, because a full rebind here would not
        // otherwise refresh its contents.
        mboundView171.invalidateAll();
        mboundView19.invalidateAll();
        mboundView221.invalidateAll();
        mboundView24.invalidateAll();
        mboundView27.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // merge into one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its five included bindings still has work waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only the read of this binding's own flags. The children are checked
            // afterwards, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView171.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        if (mboundView221.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Matches the variable ids 11 and 24, the same ids the setters pass to notifyPropertyChanged.
     * It returns false for any other id, which tells the caller the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            // The cast is unchecked, so a value of another type fails here with a
            // ClassCastException.
            setHasRelink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        } else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps which LiveData is observed, records it, marks bit 0x1 and schedules a rebind. If null
     * is passed, observation stops and the next pass treats the flag as false.
     */
    @Override
    public void setHasRelink(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasRelink) {
        // Local field 0 is the slot onFieldChange checks. Registering here drops any earlier
        // LiveData in that slot and starts watching the new one, so its later value changes arrive
        // through onChangeHasRelink.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) HasRelink);
        this.mHasRelink = HasRelink;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 11 tells any observers of this binding that the hasRelink variable itself was
        // replaced.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Stores the presenter and marks bit 0x2. executeBindings does not test that bit on its own,
     * because the click handler reads mPresenter at the moment of each click.
     */
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        // The rebind is still requested, but with only 0x2 set, neither the 0x4 block nor the 0x5
        // block in executeBindings runs.
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included layouts observe their own LiveData under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView171.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
        mboundView221.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed field reports a change. Local field 0 is hasRelink, and the return
     * value says whether a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHasRelink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 and returns true only when fieldId is 0, the id used here for a change to the
     * LiveData's value. Other ids are ignored.
     */
    private boolean onChangeHasRelink(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasRelink, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the changes recorded in mDirtyFlags to the views, then runs the five included
     * bindings.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while this pass
        // runs sets fresh bits and triggers a later pass, so no change is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals means the whole pass uses one consistent LiveData and
        // presenter, even if a setter runs at the same time.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> hasRelink = mHasRelink;
        com.norvavel.cpp.lib.extend.ClickPresenter mPresenter = this.mPresenter;
        java.lang.Boolean hasRelinkGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasRelinkGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasRelink = false;

        // The mask 0x5 is 0x1 or 0x4: the flag is recomputed when hasRelink changed or when a full
        // rebind was requested.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null LiveData, or a LiveData whose value is null, leaves hasRelinkGetValue
                // null. safeUnbox then yields false, and the negated flag becomes true.
                if (hasRelink != null) {
                    // read hasRelink.getValue()
                    hasRelinkGetValue = hasRelink.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(hasRelink.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHasRelinkGetValue = androidx.databinding.ViewDataBinding.safeUnbox(hasRelinkGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(hasRelink.getValue())))
                androidxDatabindingViewDataBindingSafeUnboxHasRelink = androidx.databinding.ViewDataBinding.safeUnbox(!(androidxDatabindingViewDataBindingSafeUnboxHasRelinkGetValue));

        }
        // Bit 0x4 alone controls the listeners and fixed texts, so these run on a full rebind but
        // not when only hasRelink or the presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback70);
            this.btnGenerate.setOnClickListener(mCallback71);
            // Applies NormalBindKt.rippleBg with the style argument "round" to the share icon
            // before its click listener is attached.
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivShare, "round");
            this.ivShare.setOnClickListener(mCallback72);
            // Builds the text from the label_value_with_unit format, with the patient_name label
            // as the first argument and an empty string as the second. The other
            // label_value_with_unit lines below follow the same pattern.
            TextViewBindingAdapter.setText(this.mboundView1, java.lang.String.format(mboundView1.getResources().getString(R.string.label_value_with_unit), mboundView1.getResources().getString(R.string.patient_name), ""));
            // Uses value_with_unit with the data_standard label and the literal range text "0-100"
            // as the second argument.
            TextViewBindingAdapter.setText(this.mboundView10, java.lang.String.format(mboundView10.getResources().getString(R.string.value_with_unit), mboundView10.getResources().getString(R.string.data_standard), "0-100"));
            // Uses value_with_unit with a label string and a unit string, both read from
            // resources. Each value_with_unit line below pairs a data label with a unit in the
            // same way.
            TextViewBindingAdapter.setText(this.mboundView12, java.lang.String.format(mboundView12.getResources().getString(R.string.value_with_unit), mboundView12.getResources().getString(R.string.data_percentage_of_standing_swing_phase), mboundView12.getResources().getString(R.string.unit_percent)));
            TextViewBindingAdapter.setText(this.mboundView14, java.lang.String.format(mboundView14.getResources().getString(R.string.value_with_unit), mboundView14.getResources().getString(R.string.data_ankle_range2), mboundView14.getResources().getString(R.string.unit_angle)));
            TextViewBindingAdapter.setText(this.mboundView15, java.lang.String.format(mboundView15.getResources().getString(R.string.value_with_unit), mboundView15.getResources().getString(R.string.data_stride_length), mboundView15.getResources().getString(R.string.unit_m)));
            TextViewBindingAdapter.setText(this.mboundView18, java.lang.String.format(mboundView18.getResources().getString(R.string.value_with_unit), mboundView18.getResources().getString(R.string.data_ankle_range), mboundView18.getResources().getString(R.string.unit_angle)));
            TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.format(mboundView2.getResources().getString(R.string.label_value_with_unit), mboundView2.getResources().getString(R.string.gender), ""));
            TextViewBindingAdapter.setText(this.mboundView20, java.lang.String.format(mboundView20.getResources().getString(R.string.value_with_unit), mboundView20.getResources().getString(R.string.data_calf_range), mboundView20.getResources().getString(R.string.unit_angle)));
            TextViewBindingAdapter.setText(this.mboundView23, java.lang.String.format(mboundView23.getResources().getString(R.string.value_with_unit), mboundView23.getResources().getString(R.string.data_instep_range), mboundView23.getResources().getString(R.string.unit_angle)));
            TextViewBindingAdapter.setText(this.mboundView25, java.lang.String.format(mboundView25.getResources().getString(R.string.value_with_unit), mboundView25.getResources().getString(R.string.data_assistive_force), mboundView25.getResources().getString(R.string.unit_n)));
            TextViewBindingAdapter.setText(this.mboundView26, java.lang.String.format(mboundView26.getResources().getString(R.string.value_with_unit), mboundView26.getResources().getString(R.string.data_assistive_force_range), mboundView26.getResources().getString(R.string.unit_n)));
            // mboundView28 and mboundView29 get identical text, since both use data_mi_1 and
            // unit_u_v.
            TextViewBindingAdapter.setText(this.mboundView28, java.lang.String.format(mboundView28.getResources().getString(R.string.value_with_unit), mboundView28.getResources().getString(R.string.data_mi_1), mboundView28.getResources().getString(R.string.unit_u_v)));
            TextViewBindingAdapter.setText(this.mboundView29, java.lang.String.format(mboundView29.getResources().getString(R.string.value_with_unit), mboundView29.getResources().getString(R.string.data_mi_1), mboundView29.getResources().getString(R.string.unit_u_v)));
            TextViewBindingAdapter.setText(this.mboundView3, java.lang.String.format(mboundView3.getResources().getString(R.string.label_value_with_unit), mboundView3.getResources().getString(R.string.age), ""));
            TextViewBindingAdapter.setText(this.mboundView30, java.lang.String.format(mboundView30.getResources().getString(R.string.label_value_with_unit), mboundView30.getResources().getString(R.string.remark), ""));
            TextViewBindingAdapter.setText(this.mboundView31, java.lang.String.format(mboundView31.getResources().getString(R.string.label_value_with_unit), mboundView31.getResources().getString(R.string.clinician), ""));
            TextViewBindingAdapter.setText(this.mboundView32, java.lang.String.format(mboundView32.getResources().getString(R.string.label_value_with_unit), mboundView32.getResources().getString(R.string.signature), ""));
            TextViewBindingAdapter.setText(this.mboundView4, java.lang.String.format(mboundView4.getResources().getString(R.string.label_value_with_unit), mboundView4.getResources().getString(R.string.injure_type), ""));
            TextViewBindingAdapter.setText(this.mboundView5, java.lang.String.format(mboundView5.getResources().getString(R.string.label_value_with_unit), mboundView5.getResources().getString(R.string.height), ""));
            TextViewBindingAdapter.setText(this.mboundView6, java.lang.String.format(mboundView6.getResources().getString(R.string.label_value_with_unit), mboundView6.getResources().getString(R.string.side), ""));
            TextViewBindingAdapter.setText(this.mboundView7, java.lang.String.format(mboundView7.getResources().getString(R.string.label_value_with_unit), mboundView7.getResources().getString(R.string.injure_date2), ""));
            TextViewBindingAdapter.setText(this.mboundView8, java.lang.String.format(mboundView8.getResources().getString(R.string.label_value_with_unit), mboundView8.getResources().getString(R.string.weight), ""));
            // tvReportDate is built from the data_report_date label with an empty second argument.
            TextViewBindingAdapter.setText(this.tvReportDate, java.lang.String.format(tvReportDate.getResources().getString(R.string.label_value_with_unit), tvReportDate.getResources().getString(R.string.data_report_date), ""));
        }
        // Visibility is recomputed under the same 0x5 mask used to compute the flags above.
        if ((dirtyFlags & 0x5L) != 0) {

            // Four views receive the unboxed hasRelink flag, and mboundView13 receives its
            // negation. For example, with the value true the four views get true and mboundView13
            // gets false, and with a null value the results are reversed.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView11, androidxDatabindingViewDataBindingSafeUnboxHasRelinkGetValue);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView13, androidxDatabindingViewDataBindingSafeUnboxHasRelink);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.summaryContainerThree, androidxDatabindingViewDataBindingSafeUnboxHasRelinkGetValue);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.tvBalance, androidxDatabindingViewDataBindingSafeUnboxHasRelinkGetValue);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.vBodyCenterContainer, androidxDatabindingViewDataBindingSafeUnboxHasRelinkGetValue);
        }
        // The included bindings run after this binding's own views, within the same pass, in a
        // fixed order.
        executeBindingsOn(mboundView171);
        executeBindingsOn(mboundView19);
        executeBindingsOn(mboundView221);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView27);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is btnCancel, 2 is btnGenerate and 3 is ivShare. Each case passes the clicked
        // view to presenter.onClick, so the presenter tells the buttons apart by the view. If no
        // presenter is set, the click does nothing.
        switch (sourceId) {
            case 1: {
                boolean presenterJavaLangObjectNull = false;
                // The field is read once into a local, so the null check and the call use the same
                // presenter even if setPresenter runs in between.
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean presenterJavaLangObjectNull = false;
                // Same pattern as source 1, but for btnGenerate.
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                boolean presenterJavaLangObjectNull = false;
                // Same pattern again, for the ivShare click.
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

}
