/*
 * Concrete binding for the check-line layout. It maps the view tree into a 13-slot array and
 * passes the slots to the parent constructor. On a full rebind it applies NormalBindKt.rippleBg
 * with "round" to both check views. The layout has no variables, so the only dirty bit is 0x1:
 * invalidateAll sets it at the end of construction, and executeBindings consumes it.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.wst.R;

public class LayoutLeftRightCheckLineBindingImpl extends LayoutLeftRightCheckLineBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 through 12 of the bindings array. Slots 0 to 2 (the root and
        // the two check views) have no entry here, so mapBindings has to find them by their tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_view, 3);
        sViewsWithIds.put(com.norvavel.exo.R.id.color_left_view, 4);
        sViewsWithIds.put(R.id.color_left_1, 5);
        sViewsWithIds.put(R.id.color_left_2, 6);
        sViewsWithIds.put(R.id.color_left_3, 7);
        sViewsWithIds.put(R.id.right_view, 8);
        sViewsWithIds.put(com.norvavel.exo.R.id.color_right_view, 9);
        sViewsWithIds.put(R.id.color_right_1, 10);
        sViewsWithIds.put(R.id.color_right_2, 11);
        sViewsWithIds.put(R.id.color_right_3, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLeftRightCheckLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus slots 1 to 12 for the twelve child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutLeftRightCheckLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slots out of field order; for example, colorLeft1 comes from slot 5 and
        // leftView from slot 3. This order must follow the id table above, not the order of the
        // fields.
        super(bindingComponent, root, 0
            , (com.norvavel.exo.lib.view.CustomCheckedTextView) bindings[1]
            , (com.norvavel.exo.lib.view.CustomCheckedTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the tag values that mapBindings used to locate these two views.
        this.checkLeft.setTag(null);
        this.checkRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings finds all views
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces the all-ones starting value with the single
                // bit 0x1 that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending, including the all-ones starting value before
            // invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a bit set by another thread after this
            // point survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on the first pass or after invalidateAll; a rebind with bit 0x1 clear leaves
        // both ripples as they were.
        if ((dirtyFlags & 0x1L) != 0) {
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.checkLeft, "round");
            com.norvavel.cpp.lib.extend.NormalBindKt.rippleBg(this.checkRight, "round");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
