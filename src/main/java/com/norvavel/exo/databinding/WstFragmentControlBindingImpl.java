/*
 * Binds the control screen to four LiveData sources (a recording flag, a recorded count, assist
 * stats and an elapsed time) and to a click presenter, turning their values into texts, an icon
 * and one row's visibility. Each setter and each LiveData change callback ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock and rewrites only the views whose masks match. Bit 0x40 means a full refresh: invalidateAll
 * sets it from the constructor, and it is the only path that wires the two click listeners, whose
 * clicks reach the presenter current at click time.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norvavel.cpp.lib.extend.BindingKt;
import com.norvavel.cpp.lib.extend.NormalBindKt;
import com.norvavel.exo.R;

/**
 * Implements the callback Listener so that the two OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their own source ids.
 */
public class WstFragmentControlBindingImpl extends WstFragmentControlBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no binding expression a fixed slot, 13 to 21, in the
        // bindings array; the bound views fill slots 0 to 12, so 22 slots are needed in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_disconnect_root, 13);
        sViewsWithIds.put(R.id.tvError, 14);
        sViewsWithIds.put(R.id.v_connect_root, 15);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvDescription1, 16);
        sViewsWithIds.put(com.norvavel.wst.R.id.circle_progress_bar2, 17);
        sViewsWithIds.put(R.id.display_container, 18);
        sViewsWithIds.put(R.id.nav_control_host, 19);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvRate, 20);
        sViewsWithIds.put(R.id.profile_fragment, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views the superclass does not expose, each named after its index in the bindings array
     * and fixed once the constructor has run.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView3;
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
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * mCallback58 carries source id 1 and is set on vDisconnect; mCallback59 carries source id 2
     * and is set on btnRecordSession; both are attached only during a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 22-slot array (indices 0 to 21), which the private
     * constructor unpacks into typed view fields.
     */
    public WstFragmentControlBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private WstFragmentControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per LiveData: slot 0 recording, 1
        // count, 2 stats, 3 time, matching the indices used by updateLiveDataRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.norvavel.exo.lib.view.circleprogress.CircleProgress) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[13]
            );
        // Resets each bound view's tag to null once that view is held in a field.
        this.btnRecordSession.setTag(null);
        this.ivRecordTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        this.vDisconnect.setTag(null);
        // Tags root with this instance, so that later binding lookups on this view hierarchy find
        // it.
        setRootTag(root);
        // listeners
        mCallback59 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        // The listeners must exist before invalidateAll, because the full refresh it schedules is
        // what attaches them to their views.
        mCallback58 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Until the scheduled pass runs, no bound value has reached the views; this also replaces
        // the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40, the full-refresh bit; every source mask in executeBindings
     * (0x40, 0x41, 0x42, 0x44, 0x49) contains it, so the next pass rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the full-refresh bit, still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for any id it does not
        // handle; an object of the wrong class throws ClassCastException on the cast.
        boolean variableSet = true;
        if (25 == variableId) {
            setRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (36 == variableId) {
            setVm((com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (3 == variableId) {
            setCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) variable);
        }
        else if (29 == variableId) {
            setStats((androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.WstAssistStats>) variable);
        }
        else if (32 == variableId) {
            setTime((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setRecording(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Recording) {
        // Replaces the slot-0 observer registration with one on the new LiveData, so its later
        // value changes reach onFieldChange, then marks bit 0x1 and asks for a rebind.
        updateLiveDataRegistration(0, (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) Recording);
        this.mRecording = Recording;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.norvavel.exo.app.views.control.viewmodel.SessionTimerViewModel Vm) {
        // Only stores the view model: it sets no dirty bit, sends no notification and asks for no
        // rebind, and executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings includes 0x20; clicks read mPresenter at the moment they
            // happen, so a new presenter applies to the next click without any view being
            // rewritten.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Integer> Count) {
        // Same steps as setRecording, with slot 1 and bit 0x2.
        updateLiveDataRegistration(1, (androidx.lifecycle.MutableLiveData<java.lang.Integer>) Count);
        this.mCount = Count;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setStats(@Nullable androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.WstAssistStats> Stats) {
        // Same steps, with slot 2 and bit 0x4.
        updateLiveDataRegistration(2, (androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.WstAssistStats>) Stats);
        this.mStats = Stats;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Time) {
        // Same steps, with slot 3 and bit 0x8; a time change reaches the screen only while
        // recording is true, as traced in executeBindings.
        updateLiveDataRegistration(3, (androidx.lifecycle.MutableLiveData<java.lang.String>) Time);
        this.mTime = Time;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the observed LiveData in slot localFieldId changes; returning true makes the
        // base class ask for a rebind, and any unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRecording((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeStats((androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.WstAssistStats>) object, fieldId);
            case 3 :
                return onChangeTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecording(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Recording, int fieldId) {
        // Only fieldId 0 marks the bit; any other field id is ignored and returns false, and the
        // three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStats(androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.WstAssistStats> Stats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTime(androidx.lifecycle.MutableLiveData<java.lang.String> Time, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals so that a setter on another thread cannot swap one in
        // the middle of the pass.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> recording = mRecording;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> count = mCount;
        androidx.lifecycle.MutableLiveData<com.norvavel.exo.lib.model.local.entity.WstAssistStats> stats = mStats;
        androidx.lifecycle.MutableLiveData<java.lang.String> time = mTime;
        // Each derived value keeps this default (null, false or 0) when its source LiveData or
        // that LiveData's value is null.
        java.lang.Boolean recordingGetValue1 = null;
        boolean recordingGetValue = false;
        android.graphics.drawable.Drawable recordTimeDrawable = null;
        java.lang.String recordButtonText = null;
        java.lang.String recordTimeText = null;
        java.lang.String timeGetValue = null;
        java.lang.String timeText = null;
        java.lang.Integer countGetValue = null;
        java.lang.String countText = null;
        com.norvavel.exo.lib.model.local.entity.WstAssistStats statsGetValue = null;
        java.lang.String statsMaxTxt = null;
        java.lang.String statsTimeTxt = null;
        java.lang.String statsModeTxt = null;
        java.lang.String statsMeanTxt = null;
        int statsMode = 0;
        boolean statsModeVisible = false;
        java.lang.String durationText = null;

        // Mask 0x49 covers recording (0x1), time (0x8) and full refresh (0x40); the flag is read
        // for all three because the time text depends on it, and safeUnbox turns a null value into
        // false.
        if ((dirtyFlags & 0x49L) != 0) {
                    // read recording.getValue()
                    recordingGetValue1 = (recording != null) ? recording.getValue() : null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(recording.getValue())
                    recordingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(recordingGetValue1);
                // Adds derived bits to the local copy only: 0x100 when recording is true, 0x80
                // otherwise; 0x100 is what later decides whether the time is read.
                if((dirtyFlags & 0x49L) != 0) {
                    if(recordingGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Bits 0x200 to 0x1000 record which branch the icon and button text took; no later
                // check reads them.
                if((dirtyFlags & 0x41L) != 0) {
                    if(recordingGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }
            if ((dirtyFlags & 0x41L) != 0) {
                    // The icon and the button label depend on the recording flag alone, so a
                    // change that touches only time (0x8) does not rebuild them.
                    recordTimeDrawable = AppCompatResources.getDrawable(ivRecordTime.getContext(), (recordingGetValue) ? (com.norvavel.exo.R.drawable.ic_fiber_manual_record_black_24dp) : (com.norvavel.exo.R.drawable.ic_baseline_stop_24));
                    recordButtonText = btnRecordSession.getResources().getString((recordingGetValue) ? (com.norvavel.exo.R.string.stop_recording_session) : (com.norvavel.exo.R.string.record_session));
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                    // read count.getValue()
                    countGetValue = (count != null) ? count.getValue() : null;
                    // A null count LiveData or a null value passes a null argument to
                    // String.format instead of skipping the text.
                    countText = java.lang.String.format(mboundView5.getResources().getString(com.norvavel.exo.R.string.session_recorded_data), countGetValue);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                    // read stats.getValue()
                    statsGetValue = (stats != null) ? stats.getValue() : null;
                // With null stats or a null value every stats text stays null and statsMode stays
                // 0, which still counts as visible, so the mode row is shown with empty texts.
                if (statsGetValue != null) {
                    statsMaxTxt = statsGetValue.maxTxt();
                    statsTimeTxt = statsGetValue.timeTxt();
                    statsModeTxt = statsGetValue.modeTxt();
                    statsMeanTxt = statsGetValue.meanTxt();
                    statsMode = statsGetValue.getMode();
                }
                    durationText = java.lang.String.format(mboundView8.getResources().getString(com.norvavel.exo.R.string.label_value_with_unit), mboundView8.getResources().getString(com.norvavel.exo.R.string.force_duration), statsTimeTxt);
                    // the mode row is shown for any mode above -1
                    statsModeVisible = statsMode > -1;
        }
        // Example: time changes (0x8) while recording is true, 0x49 matches, 0x100 is set, so the
        // time is read and formatted; with recording false, 0x80 is set instead and the time is
        // never read.
        if ((dirtyFlags & 0x100L) != 0) {
                    // read time.getValue()
                    timeGetValue = (time != null) ? time.getValue() : null;
                    timeText = java.lang.String.format(mboundView3.getResources().getString(com.norvavel.exo.R.string.session_recorded_time), timeGetValue);
        }
        if ((dirtyFlags & 0x49L) != 0) {
                    // timeText can be null only when recording is false, and in that case the
                    // not-started string is chosen instead.
                    recordTimeText = (recordingGetValue) ? (timeText) : (mboundView3.getResources().getString(com.norvavel.exo.R.string.record_session_not_start));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Runs only on a full refresh: it attaches both listeners and sets the max and average
            // labels, which are formatted once with an empty value and, unlike the mean and max
            // texts, are never refreshed from stats.
            this.btnRecordSession.setOnClickListener(mCallback59);
            TextViewBindingAdapter.setText(this.mboundView11, java.lang.String.format(this.mboundView11.getResources().getString(com.norvavel.exo.R.string.label_value_with_unit), this.mboundView11.getResources().getString(com.norvavel.exo.R.string.force_max), ""));
            TextViewBindingAdapter.setText(this.mboundView9, java.lang.String.format(this.mboundView9.getResources().getString(com.norvavel.exo.R.string.label_value_with_unit), this.mboundView9.getResources().getString(com.norvavel.exo.R.string.force_average), ""));
            this.vDisconnect.setOnClickListener(mCallback58);
            NormalBindKt.rippleBg(this.vDisconnect, "round");
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.btnRecordSession, recordButtonText);
            ImageViewBindingAdapter.setImageDrawable(this.ivRecordTime, recordTimeDrawable);
        }
        // mboundView6 is the container whose visibility follows the mode, while mboundView7
        // receives the mode text itself.
        if ((dirtyFlags & 0x44L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, statsMeanTxt);
            TextViewBindingAdapter.setText(this.mboundView12, statsMaxTxt);
            BindingKt.viewVisible(this.mboundView6, statsModeVisible);
            TextViewBindingAdapter.setText(this.mboundView7, statsModeTxt);
            TextViewBindingAdapter.setText(this.mboundView8, durationText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Also rewritten when only time changed, since mask 0x49 includes 0x8.
            TextViewBindingAdapter.setText(this.mboundView3, recordTimeText);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, countText);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 2 (record button) and 1 (disconnect view) run the same code: read mPresenter
        // into a local once, then pass the clicked view to onClick; a null presenter turns the
        // click into a no-op, and any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
