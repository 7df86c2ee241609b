/*
 * Drives the confirm dialog layout: the title and content LiveData fill tvTitle and a message
 * TextView, and the three buttons forward clicks to one ClickPresenter. Setters and LiveData
 * observers set bits in mDirtyFlags and request a rebind. executeBindings reads and clears those
 * bits, pushes new text values, and wires the click listeners only on a full rebind. Each button
 * has its own OnClickListener carrying a source id, and _internalCallbackOnClick routes each of
 * the three ids to presenter.onClick with the clicked view, so the presenter receives the view
 * rather than the id.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogConfirmBindingImpl extends DialogConfirmBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so all six views are found through their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped; index 0 is the root LinearLayout and index 2 the content text
        // view, while the rest are handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed LiveData slots: 0 for content and 1 for title.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCancel.setTag(null);
        this.btnNeutral.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so bind() can return it for that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        // Forces the first pass, which is also the pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that makes executeBindings attach the listeners, and it is
                // also part of both the content and the title masks.
                mDirtyFlags = 0x8L;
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
        // Ids 2, 24 and 34 are the variables of this layout; any other id leaves the binding
        // untouched and returns false.
        if (2 == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setContent((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ClickPresenter) variable);
        }
        else if (34 == variableId) {
            setTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Content) {
        // Registration comes first so the new LiveData is observed under slot 0 and the previous
        // one is released; null just stops observing.
        updateLiveDataRegistration(0, Content);
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ClickPresenter Presenter) {
        // The presenter is not observed; it is read at click time, so a new presenter takes effect
        // on the next click without any rebind.
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests (0x9, 0xa, 0x8), so the pass
            // this requests changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setTitle(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> Title) {
        updateLiveDataRegistration(1, Title);
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 match the registrations made in setContent and setTitle; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(androidx.lifecycle.MutableLiveData<java.lang.String> Content, int fieldId) {
        // fieldId 0 is what a LiveData value change reports; returning true lets the library
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> content = mContent;
        java.lang.String contentGetValue = null;
        com.norvavel.cpp.lib.extend.ClickPresenter presenter = mPresenter;
        java.lang.String titleGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> title = mTitle;

        // 0x9 means content changed (0x1) or a full rebind (0x8). Example: setTitle alone leaves
        // 0x2, so only the title block runs and the content text stays as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                    // read content != null ? content.getValue() : null
                    contentGetValue = (content != null) ? content.getValue() : null;
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                    // read title != null ? title.getValue() : null
                    titleGetValue = (title != null) ? title.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are set only on a full rebind; they read mPresenter when clicked, so a new
            // presenter needs no re-attachment.
            this.btnCancel.setOnClickListener(mCallback27);
            this.btnNeutral.setOnClickListener(mCallback25);
            this.btnOk.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // A null content LiveData or a null value gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, contentGetValue);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // All three cases do the same thing: if mPresenter is not null, onClick gets the
            // clicked view; with no presenter the click is ignored.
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
