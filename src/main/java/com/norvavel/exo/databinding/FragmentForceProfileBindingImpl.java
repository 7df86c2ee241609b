/*
 * Wires the force-profile screen's three buttons to a ClickPresenter. The constructor resolves
 * sixteen view slots, creates three click callbacks numbered 1 to 3, and requests a first bind
 * that attaches those callbacks to the recalibrate, cancel and apply buttons. No observable data
 * is watched, so later passes change no view. A click on any of the three buttons passes the
 * clicked view to the presenter current at click time.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.wst.R;

public class FragmentForceProfileBindingImpl extends FragmentForceProfileBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and stored in slots 4 to 15; slots 0 to 3, the root
        // and the three buttons, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_control_radio_group, 4);
        sViewsWithIds.put(com.norvavel.exo.R.id.radio_btn_assistive, 5);
        sViewsWithIds.put(com.norvavel.exo.R.id.radio_btn_transparent, 6);
        sViewsWithIds.put(R.id.switchTransMode, 7);
        sViewsWithIds.put(R.id.chart_force_profile, 8);
        sViewsWithIds.put(R.id.seekBarProfile4, 9);
        sViewsWithIds.put(R.id.seekBarProfile5, 10);
        sViewsWithIds.put(R.id.tvBubbleLeft, 11);
        sViewsWithIds.put(R.id.tvBubbleRight, 12);
        sViewsWithIds.put(R.id.seekBarProfile1, 13);
        sViewsWithIds.put(R.id.seekBarProfile2, 14);
        sViewsWithIds.put(R.id.seekBarProfile3, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView boundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;

    public FragmentForceProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 sizes the array for slots 0 to 15, one past the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentForceProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange never reporting a change; slot 3 is
        // btnApply, 2 is btnCancel and 1 is btnRecalibrate.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (com.norvavel.cpp.lib.view.bubble.BubbleSeekBar) bindings[13]
            , (com.norvavel.cpp.lib.view.bubble.BubbleSeekBar) bindings[14]
            , (com.norvavel.cpp.lib.view.bubble.BubbleSeekBar) bindings[15]
            , (com.norvavel.cpp.lib.view.VerticalSeekBar) bindings[9]
            , (com.norvavel.cpp.lib.view.VerticalSeekBar) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.btnApply.setTag(null);
        this.btnCancel.setTag(null);
        this.btnRecalibrate.setTag(null);
        this.boundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback155 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback153 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback154 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x2 is set, the single flag executeBindings tests before attaching the
                // listeners.
                mDirtyFlags = 0x2L;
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
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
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
            // 0x1 is never tested in executeBindings, so a new presenter rebinds nothing; the
            // callbacks read mPresenter when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change can mark the binding stale.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

        // Set only by invalidateAll, so the three listeners are attached on the first pass and
        // left alone afterwards.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnApply.setOnClickListener(mCallback155);
            this.btnCancel.setOnClickListener(mCallback154);
            this.btnRecalibrate.setOnClickListener(mCallback153);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;

        // All three cases do the same null check and call, so the presenter can tell the buttons
        // apart only by the view passed in; a click with no presenter is ignored.
        switch(sourceId) {
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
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
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
