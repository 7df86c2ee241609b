/*
 * Wires the settings screen's six clickable views to one ClickPresenter. The constructor locates
 * the views, builds six numbered click listeners and marks the whole binding dirty. A later
 * executeBindings call attaches those listeners and applies rippleBg on a full rebind. Each click
 * comes back through _internalCallbackOnClick, which reads the presenter current at click time and
 * hands it the clicked view. Setters, rebinds and clicks share mDirtyFlags, which is read and
 * written under synchronized(this), and the mVm and mPresenter fields inherited from
 * FragmentSettingsBinding.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 7 to 16 of the bindings array. Slots 0 to 6 are absent
        // here, so mapBindings finds those views through their binding tags instead, which is why
        // the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDeviceCircle, 7);
        sViewsWithIds.put(R.id.tv_data, 8);
        sViewsWithIds.put(R.id.ivDataCircle, 9);
        sViewsWithIds.put(R.id.tv_update, 10);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvUp, 11);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvArrow, 12);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvSoftReleasedCode, 13);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvSoftVersion, 14);
        sViewsWithIds.put(com.norvavel.wst.R.id.tvPadNo, 15);
        sViewsWithIds.put(R.id.settings_detail_container, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Created once in the constructor and reused on every rebind, so re-attaching them on a later
     * full rebind installs the same instances.
     */
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback63;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 is the size of the bindings array (slots 0 to 16) and must match the largest slot
        // index used in sViewsWithIds and in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, so onFieldChange never has anything to
        // react to. Each cast picks a slot by index, so this argument order must stay in step with
        // the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.norvavel.cpp.lib.view.CircleImageView) bindings[9]
            , (com.norvavel.cpp.lib.view.CircleImageView) bindings[7]
            , (androidx.fragment.app.FragmentContainerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.norvavel.cpp.lib.view.CircleImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags frees the tag slot on these views once mapBindings has used
        // them to fill slots 0 to 6.
        this.mboundView0.setTag(null);
        this.tvSoftName.setTag(null);
        this.vData.setTag(null);
        this.vDevice.setTag(null);
        this.vExportData.setTag(null);
        this.vUpdate.setTag(null);
        this.vUsers.setTag(null);
        // Ties the root view to this binding so that a later bind on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback67 = new com.norvavel.exo.generated.callback.OnClickListener(this, 5);
        // The second argument is a source id from 1 to 6 matching the cases in
        // _internalCallbackOnClick. Ids map as 1 vDevice, 2 vUsers, 3 vData, 4 vExportData, 5
        // vUpdate and 6 tvSoftName, as attached in executeBindings.
        mCallback65 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback68 = new com.norvavel.exo.generated.callback.OnClickListener(this, 6);
        mCallback66 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        mCallback63 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners are assigned, because the rebind it schedules attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the single full-rebind
                // bit 0x4 that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setPresenter, even though
            // executeBindings acts only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a binding variable by numeric id: 36 goes to setVm and 24 to setPresenter. Any
        // other id leaves state unchanged and returns false.
        if (36 == variableId) {
            setVm((com.norvavel.exo.app.views.settings.viewmodel.UpdateViewModel) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.norvavel.exo.app.views.settings.viewmodel.UpdateViewModel Vm) {
        // Only stores the view model. It sets no dirty bit and requests no rebind, and nothing in
        // executeBindings reads mVm.
        this.mVm = Vm;
    }
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // For example, with flags already 0 this makes them 0x2. When executeBindings runs,
            // 0x2 & 0x4 is 0, so no listener is re-attached. That is enough because clicks read
            // mPresenter at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the binding was constructed with zero observed local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and resets them while holding the lock, so a setter
            // that runs during binding sets fresh bits for the next pass rather than losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        // Only a full invalidation does view work. The initial all-ones value and invalidateAll
        // both include bit 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            // tvSoftName gets a click listener but no rippleBg, unlike the five containers below.
            this.tvSoftName.setOnClickListener(mCallback68);
            this.vData.setOnClickListener(mCallback65);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vData, "rect");
            this.vDevice.setOnClickListener(mCallback63);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vDevice, "rect");
            this.vExportData.setOnClickListener(mCallback66);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vExportData, "rect");
            this.vUpdate.setOnClickListener(mCallback67);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vUpdate, "rect");
            this.vUsers.setOnClickListener(mCallback64);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.vUsers, "rect");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;



        // All six cases behave identically, so the presenter must tell clicks apart by the View
        // argument. With a null presenter the click is dropped, and an id outside 1 to 6 matches
        // no case and does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
}
