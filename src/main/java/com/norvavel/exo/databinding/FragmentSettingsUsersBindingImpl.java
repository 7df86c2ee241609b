/*
 * Binds the users settings layout. It keeps the search field two-way bound to a LiveData<String>,
 * shows either an empty-state text or the user list from the view model's empty LiveData, and
 * sends the new-user button click to a ClickPresenter. Setters and LiveData callbacks OR bits into
 * mDirtyFlags: 0x1 search, 0x2 vm empty, 0x4 vm, 0x8 presenter, 0x10 full invalidate.
 * executeBindings takes and clears those bits and refreshes only the affected views. Text typed
 * into etSearch flows back through etSearchandroidTextAttrChanged into the same search LiveData,
 * whose change then rebinds the field.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.wst.R;

public class FragmentSettingsUsersBindingImpl extends FragmentSettingsUsersBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // sbv, tvHit and side_bar are id-only views, placed at indexes 5, 6 and 7 of the bindings
        // array.
        sViewsWithIds.put(R.id.sbv, 5);
        sViewsWithIds.put(R.id.tvHit, 6);
        sViewsWithIds.put(R.id.side_bar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // click listener dispatching to _internalCallbackOnClick
    private final android.view.View.OnClickListener mCallback206;
    // writes the edited search text back into the search LiveData
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverted Binding Adapter: etSearch.getText()
            //         is etSearch.setText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // search
            androidx.lifecycle.MutableLiveData<java.lang.String> search = mSearch;
            // search != null
            boolean searchJavaLangObjectNull = false;



            // search != null
            searchJavaLangObjectNull = (search) != (null);
            if (searchJavaLangObjectNull) {




                // LiveData.setValue must run on the main thread. That holds here because text
                // watchers fire there.
                search.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public FragmentSettingsUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: 0 to 4 are the root and the views with binding expressions,
        // and 5 to 7 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots. Slot 0 is the search LiveData, and slot 1 is the view
        // model's empty LiveData, which executeBindings registers.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.norvavel.cpp.lib.view.SideBarView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.btnNewUser.setTag(null);
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView4 has no public field. It gets the vm.getEmpty() value as its visibility flag.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.settingsUserRecordListView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Only bit 0x10 stays set. Every mask in executeBindings contains it, so the first pass
        // fills every view and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Returns false for an id this layout does not declare. A wrong value type fails at the
        // cast.
        if (27 == variableId) {
            setSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (36 == variableId) {
            setVm((com.norvavel.exo.app.views.settings.viewmodel.AppViewModel) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearch(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Search) {
        // Moves slot-0 observation to the new LiveData, so the old one stops triggering rebinds.
        updateLiveDataRegistration(0, Search);
        this.mSearch = Search;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.norvavel.exo.app.views.settings.viewmodel.AppViewModel Vm) {
        // The vm itself is not observed. Bit 0x4 makes the next pass read vm.getEmpty() again and
        // register that LiveData in slot 1.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        // The click path reads mPresenter when the click happens, so a new presenter takes effect
        // on the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearch((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                // Slot 1 holds the LiveData returned by vm.getEmpty(), not the vm.
                return onChangeVmEmpty((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearch(androidx.lifecycle.MutableLiveData<java.lang.String> Search, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmEmpty(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared under the lock, so a change made during the pass sets
            // fresh bits and triggers another pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> search = mSearch;
        boolean vmEmptyBooleanTrue = false;
        boolean booleanTrue = false;
        com.norvavel.exo.app.views.settings.viewmodel.AppViewModel vm = mVm;
        java.lang.String searchGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEmpty = null;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        java.lang.Boolean vmEmptyGetValueBoolean = null;
        boolean vmEmptyGetValue = false;

        if ((dirtyFlags & 0x11L) != 0) {



                    // read search.getValue()
                    searchGetValue = search != null ? search.getValue() : null;
        }
        // Mask 0x16 fires on a new vm, a changed empty value, or a full invalidate.
        if ((dirtyFlags & 0x16L) != 0) {

                if (vm != null) {
                    // read vm.getEmpty()
                    vmEmpty = vm.getEmpty();
                }
                // Slot 1 is re-registered on every such pass, so replacing the vm or its empty
                // LiveData moves the observation. A null vm or a null empty LiveData clears the
                // slot.
                updateLiveDataRegistration(1, vmEmpty);


                if (vmEmpty != null) {
                    // read vm.getEmpty().getValue()
                    vmEmptyGetValueBoolean = vmEmpty.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.getEmpty().getValue())
                vmEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyGetValueBoolean);
            // read !(androidx.databinding.ViewDataBinding.safeUnbox(vm.getEmpty().getValue()))
            vmEmptyBooleanTrue = !vmEmptyGetValue;
            // read androidx.databinding.ViewDataBinding.safeUnbox(!(androidx.databinding.ViewDataBinding.safeUnbox(vm.getEmpty().getValue())))
            booleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(vmEmptyBooleanTrue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnNewUser.setOnClickListener(mCallback206);
            // The text watcher is installed once, on a full invalidate. Its last argument is the
            // inverse listener that writes edits back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // This also runs after typing, because the write-back changes search and sets bit 0x1.
            // TextViewBindingAdapter.setText skips text equal to what is shown, which keeps the
            // cursor in place and stops a feedback loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, searchGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The two views always get opposite values of the same flag.
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.mboundView4, vmEmptyGetValue);
            com.norvavel.cpp.lib.extend.BindingKt.viewVisible(this.settingsUserRecordListView, booleanTrue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
@Override
public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // presenter
    com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;



    // presenter != null
    presenterJavaLangObjectNull = (presenter) != (null);
    // This listener is only ever created with source id 1, so the id is not checked. A null
    // presenter makes the click do nothing.
    if (presenterJavaLangObjectNull) {



        presenter.onClick(callbackArg_0);
    }
}
}
