/*
 * Connects the activity_pin root with its included layout_pin binding and forwards all binding
 * state to that child. mapBindings creates the LayoutPinBinding in slot 1, with no other id'd
 * views. The constructor registers it as watched local field 0 and as a contained binding, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * it. Flag bit 0x1 records a change reported by lPin and 0x2 records full invalidation.
 */
package com.project.emitetnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.project.emitetnt.BR;
import com.project.emitetnt.R;

public class ActivityPinBindingImpl extends ActivityPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the include at 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include tagged layout_pin inside the root becomes a LayoutPinBinding in slot 1,
        // inflated from R.layout.layout_pin.
        sIncludes.setIncludes(0, 
            new String[] {"layout_pin"},
            new int[] {1},
            new int[] {R.layout.layout_pin});
        // No id table is needed because the include is the only mapped child.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for watching lPin.
        super(bindingComponent, root, 1
            , (LayoutPinBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers lPin as a child binding so its changes are reported here through
        // onFieldChange.
        setContainedBinding(this.lPin);
        setRootTag(root);
        // The initial invalidation also invalidates lPin, so both bind on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2 and leaves 0x1 free for lPin changes.
                mDirtyFlags = 0x2L;
        }
        // lPin keeps its own flags, so it must be invalidated separately.
        lPin.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in lPin counts as pending here, because this binding's executeBindings runs
        // it.
        if (lPin.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this call, LiveData bound inside the included layout would not be observed.
        lPin.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; every id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is lPin; any other id returns false.
            case 0 :
                return onChangeLPin((LayoutPinBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLPin(LayoutPinBinding LPin, int fieldId) {
        switch (fieldId) {
            // Only the all-fields notification marks this binding dirty; any other field id is
            // ignored.
            case BR._all: {
                synchronized(this) {
                        // ORs in 0x1 so a pending 0x2 is kept, for example 0x2 becomes 0x3.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions use the flags, so they are just reset.
            mDirtyFlags = 0;
        }
        // Runs lPin's pending bindings in the same pass as this one.
        executeBindingsOn(lPin);
    }

    /**
     * Initial all ones counts as pending until the constructor replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
