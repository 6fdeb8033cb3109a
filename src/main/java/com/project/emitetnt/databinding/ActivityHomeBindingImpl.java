/*
 * Builds the activity_home binding from an inflated tree by giving each id'd view a slot,
 * collecting the views with mapBindings, and casting the slots into the superclass fields. The
 * layout has no variables and no observed fields, so the only state is one dirty-flag word.
 * invalidateAll sets it and asks for a rebind, and executeBindings just clears it, since there is
 * nothing to write into the views.
 */
package com.project.emitetnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every slot holds a plain view.
        sIncludes = null;
        // Slot 0 is reserved for the root, so the id'd views take slots 1 to 5 in the order listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentContainer, 1);
        sViewsWithIds.put(R.id.btnDocs, 2);
        sViewsWithIds.put(R.id.btnFinDocs, 3);
        sViewsWithIds.put(R.id.btnMsg, 4);
        sViewsWithIds.put(R.id.btnBusiness, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the table, but arguments follow the superclass parameter order. So
        // btnBusiness, stored in slot 5, is passed first, and contentContainer, stored in slot 1,
        // is passed last. Changing either the table or this list means checking the other.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root once mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Forces one initial rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single full-invalidation bit; no other bits exist here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still pending, as in the initial all-ones state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, because no expressions read from or
            // write to the views.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones at construction makes hasPendingBindings true until the first invalidateAll or
     * executeBindings changes it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
