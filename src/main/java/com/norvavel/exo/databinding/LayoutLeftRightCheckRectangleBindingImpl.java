/*
 * Concrete binding for the rectangle check layout. Every child view is found by id and placed in a
 * 9-slot array, which is then passed to the parent constructor. The layout has no variables or
 * expressions, so executeBindings only clears the dirty flags and never touches a view. The class
 * therefore supplies view lookup and the flag bookkeeping that ViewDataBinding expects.
 */
package com.norvavel.exo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norvavel.exo.R;

public class LayoutLeftRightCheckRectangleBindingImpl extends LayoutLeftRightCheckRectangleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All eight children, including both check boxes, are located by id into slots 1 to 8, so
        // only the root in slot 0 is found by its tag.
        sViewsWithIds.put(R.id.color_left_view, 1);
        sViewsWithIds.put(com.norvavel.wst.R.id.color_left_1, 2);
        sViewsWithIds.put(com.norvavel.wst.R.id.color_left_2, 3);
        sViewsWithIds.put(com.norvavel.wst.R.id.check_left, 4);
        sViewsWithIds.put(R.id.color_right_view, 5);
        sViewsWithIds.put(com.norvavel.wst.R.id.color_right_1, 6);
        sViewsWithIds.put(com.norvavel.wst.R.id.color_right_2, 7);
        sViewsWithIds.put(com.norvavel.wst.R.id.check_right, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutLeftRightCheckRectangleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight children in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutLeftRightCheckRectangleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id table; for example, checkLeft is slot 4, after the left
        // container and its two color views in slots 1 to 3.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a lookup tag in this layout, so it is the only tag cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains set, including before the first executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and returns true while storing nothing, since the layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock is all a pass does; with no bound
            // expressions, the copied value is not read again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
