/*
 * Maps the inflated views into fields, wires the play and reset buttons to the ClickPresenter, and
 * keeps the play button's icon in step with the playing LiveData. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later copies and clears those
 * bits in one pass, updates only the views whose bits were set, and then runs the four included
 * check-group bindings. The buttons get their listeners only in a pass where invalidateAll's flag
 * is set, and the constructor triggers that pass. Every access to mDirtyFlags synchronizes on
 * this.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.generated.callback.OnClickListener;

public class DataSessionReplayContainerBindingImpl extends DataSessionReplayContainerBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-six binding slots are reserved. Slots 1 to 3 each host one
        // layout_left_right_check_line include, stored in slots 7 to 9, and slot 4 hosts the
        // rectangle include in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"layout_left_right_check_line"},
            new int[] {7},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_line});
        sIncludes.setIncludes(2, 
            new String[] {"layout_left_right_check_line"},
            new int[] {8},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_line});
        sIncludes.setIncludes(3, 
            new String[] {"layout_left_right_check_line"},
            new int[] {9},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_line});
        sIncludes.setIncludes(4, 
            new String[] {"layout_left_right_check_rectangle"},
            new int[] {10},
            new int[] {com.norvavel.exo.R.layout.layout_left_right_check_rectangle});
        // Views located by id rather than by tag go into slots 11 to 25. mapBindings places each
        // view into the slot number paired with its id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvavel.exo.R.id.vChars, 11);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_1, 12);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvDescription1, 13);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_2, 14);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvDescription2, 15);
        sViewsWithIds.put(com.norvavel.wst.R.id.chart_3, 16);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvDescription3, 17);
        sViewsWithIds.put(com.norvavel.wst.R.id.stick_model, 18);
        sViewsWithIds.put(com.norvavel.exo.R.id.seek_view, 19);
        sViewsWithIds.put(com.norvavel.exo.R.id.seekbar_person, 20);
        sViewsWithIds.put(com.norvavel.wst.R.id.v_replay_control_views, 21);
        sViewsWithIds.put(com.norvavel.wst.R.id.seek_root, 22);
        sViewsWithIds.put(com.norvavel.wst.R.id.seek_one, 23);
        sViewsWithIds.put(com.norvavel.wst.R.id.seek_two, 24);
        sViewsWithIds.put(com.norvavel.wst.R.id.seekbar_replay, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback60;
    /**
     * mCallback60 and mCallback61 are created once in the constructor with source ids 1 and 2,
     * which _internalCallbackOnClick uses to tell the play button from the reset button.
     */
    private final View.OnClickListener mCallback61;

    /**
     * mapBindings walks root and fills a 26-element array, using view tags and the id table above.
     * The private constructor then casts each slot to its field type.
     */
    public DataSessionReplayContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DataSessionReplayContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable fields, ids 0 to 4, matching the cases in
        // onFieldChange. Slot 0 is the root ConstraintLayout and slot 4 is vSurfaceView.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.github.mikephil.charting.charts.LineChart) bindings[12]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (com.github.mikephil.charting.charts.LineChart) bindings[16]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding) bindings[7]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding) bindings[8]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding) bindings[9]
            , (com.norvavel.exo.databinding.LayoutLeftRightCheckRectangleBinding) bindings[10]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[24]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[20]
            , (com.norvavel.cpp.lib.view.bubble.BubbleSeekBar) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.norvavel.cpp.lib.view.SurfaceView2D) bindings[18]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[13]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[15]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the tags that mapBindings used to locate views. setRootTag then stores this
        // binding on root so a later bind call can find it.
        this.btnReplayPlay.setTag(null);
        this.btnReplayReset.setTag(null);
        // Registering each include as a contained binding links it to this parent, so a rebind
        // requested by the include is forwarded to this binding.
        setContainedBinding(this.checkGroup1);
        setContainedBinding(this.checkGroup2);
        setContainedBinding(this.checkGroup3);
        setContainedBinding(this.checkGroupSurface);
        // The three FrameLayouts wrap the included check-line layouts. They are kept only so their
        // tags can be cleared.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.sessionReplayContainer.setTag(null);
        this.vSurfaceView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new OnClickListener(this, 1);
        mCallback61 = new OnClickListener(this, 2);
        // Starts the first binding pass. The initial all-ones value of mDirtyFlags is overwritten
        // here with 0x40 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        checkGroup1.invalidateAll();
        checkGroup2.invalidateAll();
        checkGroup3.invalidateAll();
        checkGroupSurface.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each include in turn,
        // stopping at the first one with work left. It returns false only when none of the five
        // has anything pending.
        synchronized(this) {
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
        if (checkGroupSurface.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id: 24 goes to setPresenter and 23 to setPlaying, the same ids those
        // setters pass to notifyPropertyChanged. Any other id returns false, telling the caller
        // the variable does not belong to this layout.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (23 == variableId) {
            setPlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        // Sets flag 0x20, but no mask tested in executeBindings contains that bit. The click
        // callback reads mPresenter when a click arrives, so a new presenter takes effect on the
        // next click without reattaching listeners.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPlaying(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> Playing) {
        // Swapping the registration under local field id 3 drops the observation of any previous
        // LiveData and observes the new one, so later value changes arrive through onFieldChange.
        // Passing null only drops the old observation.
        updateLiveDataRegistration(3, Playing);
        this.mPlaying = Playing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to each include, so their LiveData observations follow the same
        // lifecycle as this binding's playing observation.
        super.setLifecycleOwner(lifecycleOwner);
        checkGroup1.setLifecycleOwner(lifecycleOwner);
        checkGroup2.setLifecycleOwner(lifecycleOwner);
        checkGroup3.setLifecycleOwner(lifecycleOwner);
        checkGroupSurface.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to the matching handler. A true result tells the base class
        // a rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckGroup3((com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding) object, fieldId);
            case 1 :
                return onChangeCheckGroupSurface((com.norvavel.exo.databinding.LayoutLeftRightCheckRectangleBinding) object, fieldId);
            case 2 :
                return onChangeCheckGroup1((com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding) object, fieldId);
            case 3 :
                return onChangePlaying((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCheckGroup2((com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCheckGroup3(com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding CheckGroup3, int fieldId) {
        // Only property id 0 marks this include dirty (0x1), and other property ids are ignored.
        // None of the masks in executeBindings include this bit; the include's own views are
        // rebound separately through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckGroupSurface(com.norvavel.exo.databinding.LayoutLeftRightCheckRectangleBinding CheckGroupSurface, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckGroup1(com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding CheckGroup1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaying(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Playing, int fieldId) {
        // Runs when the observed LiveData changes value. Setting 0x8 makes the next pass re-read
        // getValue and swap the play button icon.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckGroup2(com.norvavel.exo.databinding.LayoutLeftRightCheckLineBinding CheckGroup2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean playingGetValue = null;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        int playingViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> playing = mPlaying;
        android.graphics.drawable.Drawable btnReplayPlayAndroidMaterialButtonMaterialButtonIconResAndroidDrawableIcPauseBlack24dpAndroidMaterialButtonMaterialButtonIconResAndroidDrawableIcPlayArrowBlack24dp = null;

        // 0x48 combines flag 3 (playing) and flag 6 (full refresh). Example: if playing holds
        // true, safeUnbox yields true and the pause drawable is loaded. If playing is null or
        // holds null, safeUnbox gives false and the play arrow is used.
        if ((dirtyFlags & 0x48L) != 0) {



                if (playing != null) {
                    // read playing.getValue()
                    playingGetValue = playing.getValue();
                }


                // read ViewDataBinding.safeUnbox(playing.getValue())
                boolean playingGetValueViewDataBindingSafeUnboxPlayingGetValue = false;

                playingGetValueViewDataBindingSafeUnboxPlayingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(playingGetValue);
            if((dirtyFlags & 0x48L) != 0) {
                if(playingGetValueViewDataBindingSafeUnboxPlayingGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read playing.getValue() ? @drawable/ic_pause_black_24dp : @drawable/ic_play_arrow_black_24dp
                playingViewVISIBLEViewGONE = ((playingGetValueViewDataBindingSafeUnboxPlayingGetValue) ? (com.norvavel.exo.R.drawable.ic_pause_black_24dp) : (com.norvavel.exo.R.drawable.ic_play_arrow_black_24dp));


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btnReplayPlay.getContext(), playing.getValue() ? @drawable/ic_pause_black_24dp : @drawable/ic_play_arrow_black_24dp)
                btnReplayPlayAndroidMaterialButtonMaterialButtonIconResAndroidDrawableIcPauseBlack24dpAndroidMaterialButtonMaterialButtonIconResAndroidDrawableIcPlayArrowBlack24dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnReplayPlay.getContext(), playingViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // triggers once. Because the callbacks read the presenter at click time, later presenter
        // changes need no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {
            this.btnReplayPlay.setOnClickListener(mCallback60);
            this.btnReplayReset.setOnClickListener(mCallback61);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.btnReplayPlay.setIcon(btnReplayPlayAndroidMaterialButtonMaterialButtonIconResAndroidDrawableIcPauseBlack24dpAndroidMaterialButtonMaterialButtonIconResAndroidDrawableIcPlayArrowBlack24dp);
        }
        // The includes are bound last, after this binding's own views. Each include does work only
        // if it has pending changes.
        executeBindingsOn(checkGroup1);
        executeBindingsOn(checkGroup2);
        executeBindingsOn(checkGroup3);
        executeBindingsOn(checkGroupSurface);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // mPresenter is read once into a local, so a concurrent setPresenter cannot make it null
        // between the check and the call.
        presenterJavaLangObjectNull = (presenter) != (null);

        // Source id 1 is the play button (mCallback60) and id 2 is the reset button (mCallback61).
        // Both forward the clicked view to the same presenter.onClick, which can tell the buttons
        // apart by that view. With no presenter, the click is dropped.
        switch(sourceId) {
            case 2: {
                // presenter != null
                // presenter.onClick(callbackArg_0)
                if (presenterJavaLangObjectNull) {
                        presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter != null
                // presenter.onClick(callbackArg_0)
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
        flag 0 (0x1L): checkGroup3
        flag 1 (0x2L): checkGroupSurface
        flag 2 (0x4L): checkGroup1
        flag 3 (0x8L): playing
        flag 4 (0x10L): checkGroup2
        flag 5 (0x20L): presenter
        flag 6 (0x40L): null
        flag 7 (0x80L): playing.getValue() ? @drawable/ic_pause_black_24dp : @drawable/ic_play_arrow_black_24dp
        flag 8 (0x100L): playing.getValue() ? @drawable/ic_pause_black_24dp : @drawable/ic_play_arrow_black_24dp
    flag mapping end*/
}
