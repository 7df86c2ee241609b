/*
 * Binds the summary screen's layout. The constructor maps the inflated view tree into fifteen
 * slots, hands fourteen of them to the base class, and creates four click forwarders that all call
 * back into _internalCallbackOnClick with ids 1 to 4. Each setter stores its variable, raises its
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes the flags under the lock
 * and attaches the listeners only on the full-invalidate bit 0x20. Clicks read mPresenter at the
 * moment they happen, so the presenter can be set or replaced after binding without touching any
 * view.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

/**
 * Slots: 0 the root; 1 to 4 the export button and the three help icons, whose clicks go to the
 * presenter; 5 to 14 the containers, mode titles and charts, found by id. No expression reads
 * onCheckedListener, vm, hasRelink or hasRego.
 */
public class WstFragmentSummaryBindingImpl extends WstFragmentSummaryBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included bound layouts, so mapBindings has nothing nested to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are ids for views that carry no binding expression. mapBindings puts each such
        // view into the slot given here; for example, chartForceMax goes into slot 11, which the
        // private constructor passes on as a BarChart.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.session_summary_container, 5);
        sViewsWithIds.put(R.id.tv_training_title, 6);
        sViewsWithIds.put(R.id.summaryMode, 7);
        sViewsWithIds.put(R.id.tvModeOne, 8);
        sViewsWithIds.put(R.id.tvModeTwo, 9);
        sViewsWithIds.put(R.id.summary_container_one, 10);
        sViewsWithIds.put(R.id.chartForceMax, 11);
        sViewsWithIds.put(R.id.chartForceAvg, 12);
        sViewsWithIds.put(R.id.summary_container_two, 13);
        sViewsWithIds.put(R.id.chartForceDuration, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public WstFragmentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slots 0 to 14, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WstFragmentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type in the order the base constructor declares. The 0 is
        // the base's count of locally observed fields; there are none here, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.github.mikephil.charting.charts.BarChart) bindings[12]
            , (com.github.mikephil.charting.charts.BarChart) bindings[14]
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            );
        // mapBindings found these views by their layout tags. The tags are cleared once the views
        // are mapped, so they don't stay on the views.
        this.btnExportReport.setTag(null);
        this.ivForceMaxHelp.setTag(null);
        this.ivForceMeanHelp.setTag(null);
        this.ivForceDurationHelp.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback18 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback19 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback20 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        // This must run after the four callbacks exist, because the rebind it schedules hands
        // mCallback17 to mCallback20 to setOnClickListener; called earlier, they would still be
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It narrows the all-ones initial value to the one
                // bit executeBindings acts on, and it drops any pending variable bits, which drive
                // no view anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after any setter or invalidateAll until executeBindings takes the
            // flags; for example, setVm leaves 0x4 pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids are 24 presenter, 20 onCheckedListener, 36 vm, 11 hasRelink and 10
        // hasRego. An unknown id returns false and stores nothing. A known id given a value of the
        // wrong type throws ClassCastException.
        if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (20 == variableId) {
            setOnCheckedListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (36 == variableId) {
            setVm((com.norvavel.exo.app.views.data.viewmodel.DataViewModel) variable);
        }
        else if (11 == variableId) {
            setHasRelink((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else if (10 == variableId) {
            setHasRego((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only bit 0x1 is raised, and executeBindings reacts to 0x20 alone, so this rebind
            // changes no view. The new presenter is picked up by the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setOnCheckedListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedListener) {
        this.mOnCheckedListener = OnCheckedListener;
        synchronized(this) {
            // Bits 0x2 to 0x10 for the other variables are tracked the same way but drive no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setVm(@Nullable com.norvavel.exo.app.views.data.viewmodel.DataViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setHasRelink(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasRelink) {
        this.mHasRelink = HasRelink;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setHasRego(@Nullable androidx.lifecycle.MutableLiveData<java.lang.Boolean> HasRego) {
        this.mHasRego = HasRego;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so a change inside the hasRelink or hasRego LiveData
        // never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that races with this
            // pass leaves a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        if ((dirtyFlags & 0x20L) != 0) {

            // This runs once per invalidateAll with the fixed forwarders from the constructor: 1
            // for export, 2 for max help, 3 for mean help and 4 for duration help.
            this.btnExportReport.setOnClickListener(mCallback17);
            this.ivForceMaxHelp.setOnClickListener(mCallback18);
            this.ivForceMeanHelp.setOnClickListener(mCallback19);
            this.ivForceDurationHelp.setOnClickListener(mCallback20);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the forwarder that received the click. Every case passes the clicked
        // view to the same presenter.onClick, so the presenter must tell the four views apart by
        // the view itself. If no presenter is set, the click is dropped.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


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
        flag 1 (0x2L): onCheckedListener
        flag 2 (0x4L): vm
        flag 3 (0x8L): hasRelink
        flag 4 (0x10L): hasRego
        flag 5 (0x20L): null
    flag mapping end*/
}
