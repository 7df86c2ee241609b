/*
 * Concrete binding for the download dialog: it maps the inflated views into the base fields and
 * routes clicks on the three buttons to a single ClickPresenter. Each button gets a listener
 * object that carries a source id (neutral 1, ok 2, cancel 3) and calls back into
 * _internalCallbackOnClick, which reads mPresenter at click time and forwards the clicked view.
 * mDirtyFlags, guarded by synchronized(this), records pending work: bit 0x1 marks a presenter
 * change and bit 0x2 a full rebind. executeBindings attaches the listeners only when 0x2 is set,
 * and the constructor sets that bit through invalidateAll.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.wst.R;

public class DialogDownloadBindingImpl extends DialogDownloadBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by resource id rather than by tag, each mapped to its slot in the bindings
        // array: progress bar to 4, error text to 5, tv to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(com.norvavel.exo.R.id.tvError, 5);
        sViewsWithIds.put(com.norvavel.exo.R.id.tv, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    // dirty flags, all set until the first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 to 3 are the neutral, ok and cancel buttons
        // found through their binding tags, and 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that were used to locate these views during mapping.
        this.btnCancel.setTag(null);
        this.btnNeutral.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // listeners
        mCallback56 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        // The second argument is the source id handed back to _internalCallbackOnClick:
        // mCallback54 (id 1) goes on neutral, mCallback55 (id 2) on ok, and mCallback56 (id 3) on
        // cancel.
        mCallback54 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback55 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit and schedules a pass, so the listeners are attached on the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones start
                // value, collapse to just 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether a presenter change or a full rebind, counts as pending
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 24 is accepted; any other id returns false so the caller knows this
        // layout lacks it. A non-ClickPresenter value fails the cast with ClassCastException.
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
            // Marks the presenter change; executeBindings does nothing for this bit alone, because
            // the click handlers read mPresenter when each click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Schedules a pass that consumes the 0x1 bit, after which hasPendingBindings turns false.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so any bit another thread sets during
            // the pass remains for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter mPresenter = this.mPresenter;
        // Listeners are attached only on a full rebind; a presenter-only change (0x1) leaves them
        // alone, since the same listener objects look up mPresenter per click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback56);
            this.btnNeutral.setOnClickListener(mCallback54);
            this.btnOk.setOnClickListener(mCallback55);
        }
    }
    /**
     * Shared dispatch for all three buttons; every case forwards the clicked view to the current
     * presenter, and an unknown sourceId matches no case and is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                // A click that arrives before any presenter is set, or after it is reset to null,
                // is dropped silently.
                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.norvavel.cpp.lib.extend.ClickPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    Presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
