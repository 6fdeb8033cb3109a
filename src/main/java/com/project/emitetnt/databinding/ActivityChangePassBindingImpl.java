/*
 * Concrete binding for activity_change_pass, with two includes under the root LinearLayout:
 * toolbar at slot 1 and layout_change_pass at slot 2. The constructor passes both up and registers
 * them as contained bindings. In mDirtyFlags, bit 0x1 marks a change in lChange, bit 0x2 a change
 * in toolbar and bit 0x4 a full invalidation. Each of invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings forwards to both includes, toolbar first, so neither
 * include is left behind the parent.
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

public class ActivityChangePassBindingImpl extends ActivityChangePassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root, 1 is the toolbar and 2 is layout_change_pass, and
        // both includes sit under view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar", "layout_change_pass"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar, R.layout.layout_change_pass});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityChangePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields. The arguments follow the parent constructor's order, lChange
        // and then toolbar, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 2
            , (LayoutChangePassBinding) bindings[2]
            , (ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag the root carried for mapBindings.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setContainedBinding(this.lChange);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidation bit, then invalidates both includes so they rebind too.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        lChange.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in either include counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (lChange.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lChange.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the constructor arguments, not the slots: 0 is lChange and 1
        // is toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeLChange((LayoutChangePassBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLChange(LayoutChangePassBinding LChange, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks this binding dirty; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Same as for lChange, but with bit 0x2, so the two includes are tracked separately.
            case BR._all: {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each include runs its own pending bindings, because the parent binds nothing itself.
        executeBindingsOn(toolbar);
        executeBindingsOn(lChange);
    }

    /**
     * All bits start set, until the constructor's invalidateAll() narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
