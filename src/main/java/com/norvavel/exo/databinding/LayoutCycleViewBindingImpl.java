/*
 * Binds layout_cycle_view: the constructor locates its views, one shared click handler serves
 * seven clickable views, and executeBindings writes text, backgrounds and listeners according to a
 * bit mask of changed values. Setters store a value, set its bit in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears the mask under the object lock and runs only the
 * branches whose bits are set. The constant setup (backgrounds, click listeners, the two numbered
 * captions) runs only on the 0x10 pass made by invalidateAll, while the label text also follows
 * the label bit.
 */
package com.norvavel.exo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norvavel.exo.R;

public class LayoutCycleViewBindingImpl extends LayoutCycleViewBinding implements com.norvavel.exo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id; the other
     * slots, 0 to 8, are found through tags on the views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 19 here, together with slots 0 to 8 from tags, make up the 20 entries that
        // mapBindings is asked for in the constructor.
        sViewsWithIds.put(R.id.llOne, 9);
        sViewsWithIds.put(R.id.llOne1, 10);
        sViewsWithIds.put(R.id.tvOne1, 11);
        sViewsWithIds.put(R.id.llOne2, 12);
        sViewsWithIds.put(R.id.tvOne2, 13);
        sViewsWithIds.put(R.id.llTwo, 14);
        sViewsWithIds.put(R.id.llTwo1, 15);
        sViewsWithIds.put(R.id.tvTwo1, 16);
        sViewsWithIds.put(R.id.llTwo2, 17);
        sViewsWithIds.put(R.id.tvTwo2, 18);
        sViewsWithIds.put(R.id.vTwo, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView that shows mLabel; the root LinearLayout above it only needs its tag cleared.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback126;
    /**
     * Each callback wraps this binding with a source id from 1 to 7, and _internalCallbackOnClick
     * branches on that id; the numbers in the field names are not those ids.
     */
    private final View.OnClickListener mCallback124;
    private final View.OnClickListener mCallback122;
    private final View.OnClickListener mCallback127;
    private final View.OnClickListener mCallback125;
    private final View.OnClickListener mCallback123;
    private final View.OnClickListener mCallback121;

    public LayoutCycleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 20 slots, indexed by tag or by the id
        // table above, which the private constructor then casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutCycleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each field gets, e.g. slot 3 becomes cxbL and slot 5
        // becomes cxbOne; a slot changed without matching the tags or sViewsWithIds yields the
        // wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.CheckedTextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            );
        // The tags were needed only to locate these views, so they are cleared once the views are
        // stored.
        this.cxbL.setTag(null);
        this.cxbOne.setTag(null);
        this.cxbR.setTag(null);
        this.cxbTwo.setTag(null);
        this.ivHelp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.swOne.setTag(null);
        this.swTwo.setTag(null);
        // Records this binding on the root view so the library can look it up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback126 = new com.norvavel.exo.generated.callback.OnClickListener(this, 6);
        mCallback124 = new com.norvavel.exo.generated.callback.OnClickListener(this, 4);
        mCallback122 = new com.norvavel.exo.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.norvavel.exo.generated.callback.OnClickListener(this, 7);
        mCallback125 = new com.norvavel.exo.generated.callback.OnClickListener(this, 5);
        mCallback123 = new com.norvavel.exo.generated.callback.OnClickListener(this, 3);
        mCallback121 = new com.norvavel.exo.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, so the views get their backgrounds, listeners and
        // texts without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single bit
                // that drives the full setup branch; 0x10 also falls inside the 0x18 label mask,
                // so the label is written too, as null if it was never set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the mask, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id: 14 item, 20 onCheckedListener, 24 presenter, 16
        // label. A value of the wrong type for a matching id throws ClassCastException from the
        // cast; an unknown id returns false and changes nothing.
        if (14 == variableId) {
            setItem((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setOnCheckedListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (24 == variableId) {
            setPresenter((com.norvavel.cpp.lib.extend.ItemClickPresenter) variable);
        }
        else if (16 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable java.lang.Integer Item) {
        this.mItem = Item;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1; clicks read mItem when they happen, so a
            // new item reaches the presenter without a rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks with variable id 14.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Only stores the listener; no dirty bit, property notification or rebind follows.
     */
    public void setOnCheckedListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnCheckedListener) {
        this.mOnCheckedListener = OnCheckedListener;
    }
    public void setPresenter(@Nullable com.norvavel.cpp.lib.extend.ItemClickPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 also has no branch in executeBindings; the click handlers pick up the
            // presenter at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // Bit 0x8 lies in the 0x18 mask, so the next pass rewrites only the label; e.g. flags
            // 0x8 give 0x8 & 0x10 = 0, which skips setup, and 0x8 & 0x18 = 0x8, which writes the
            // text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is nothing to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask together under the lock means a setter that runs during the
        // pass sets its bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so the whole pass works from one set of values.
        java.lang.Integer item = mItem;
        com.norvavel.cpp.lib.extend.ItemClickPresenter presenter = mPresenter;
        java.lang.String label = mLabel;

        // Only the invalidateAll pass enters here, because no setter sets 0x10.
        if ((dirtyFlags & 0x10L) != 0) {
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.cxbL, "round");
            // Source ids map to views as follows: 1 ivHelp, 2 cxbL, 3 cxbR, 4 cxbOne, 5 cxbTwo, 6
            // swOne, 7 swTwo.
            this.cxbL.setOnClickListener(mCallback122);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.cxbOne, "round");
            this.cxbOne.setOnClickListener(mCallback124);
            // The caption formats value_format_2 with the data_tab_type_train string and the
            // literal "1"; cxbTwo repeats this with "2". If the format string asks for more than
            // two arguments, String.format throws.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cxbOne, java.lang.String.format(this.cxbOne.getResources().getString(R.string.value_format_2), this.cxbOne.getResources().getString(R.string.data_tab_type_train), "1"));
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.cxbR, "round");
            this.cxbR.setOnClickListener(mCallback123);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.cxbTwo, "round");
            this.cxbTwo.setOnClickListener(mCallback125);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cxbTwo, java.lang.String.format(this.cxbTwo.getResources().getString(R.string.value_format_2), this.cxbTwo.getResources().getString(R.string.data_tab_type_train), "2"));
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.ivHelp, "round");
            this.ivHelp.setOnClickListener(mCallback121);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.swOne, "round");
            this.swOne.setOnClickListener(mCallback126);
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.swTwo, "round");
            this.swTwo.setOnClickListener(mCallback127);
        }
        // 0x18 covers both the label bit 0x8 and the full-setup bit 0x10.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every branch does the same thing, so the presenter can tell the views apart only by the
        // View argument, not by sourceId. Presenter and item are read fresh on each click; with no
        // presenter the click is dropped, and a null item is passed on as null.
        switch(sourceId) {
            case 6: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter1 = mPresenter;
                // item
                java.lang.Integer item1 = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter1) != (null);




                if (presenterJavaLangObjectNull) {


                    presenter1.onClick(callbackArg_0, item1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter2 = mPresenter;
                // item
                java.lang.Integer item2 = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter2) != (null);




                if (presenterJavaLangObjectNull) {


                    presenter2.onClick(callbackArg_0, item2);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter3 = mPresenter;
                // item
                java.lang.Integer item3 = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter3) != (null);




                if (presenterJavaLangObjectNull) {


                    presenter3.onClick(callbackArg_0, item3);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter4 = mPresenter;
                // item
                java.lang.Integer item4 = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter4) != (null);




                if (presenterJavaLangObjectNull) {


                    presenter4.onClick(callbackArg_0, item4);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter5 = mPresenter;
                // item
                java.lang.Integer item5 = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter5) != (null);




                if (presenterJavaLangObjectNull) {


                    presenter5.onClick(callbackArg_0, item5);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter6 = mPresenter;
                // item
                java.lang.Integer item6 = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter6) != (null);




                if (presenterJavaLangObjectNull) {


                    presenter6.onClick(callbackArg_0, item6);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                com.norvavel.cpp.lib.extend.ItemClickPresenter presenter7 = mPresenter;
                // item
                java.lang.Integer item7 = mItem;
                // presenter != null
                presenterJavaLangObjectNull = (presenter7) != (null);




                if (presenterJavaLangObjectNull) {


                    presenter7.onClick(callbackArg_0, item7);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): onCheckedListener
        flag 2 (0x4L): presenter
        flag 3 (0x8L): label
        flag 4 (0x10L): null
    flag mapping end*/
}
