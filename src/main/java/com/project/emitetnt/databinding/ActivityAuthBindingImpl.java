/*
 * Concrete binding for activity_auth. The constructor maps the root LinearLayout and the included
 * layout_auth into an array, passes the include up as lAuth and registers it as a contained
 * binding. In mDirtyFlags, bit 0x1 marks a change in lAuth and bit 0x2 marks a full invalidation.
 * executeBindings clears the flags and runs lAuth's pending bindings, since this layout binds no
 * values of its own.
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

public class ActivityAuthBindingImpl extends ActivityAuthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots: index 0 is the root and index 1 is the include. setIncludes places
        // layout_auth under view 0 at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_auth"},
            new int[] {1},
            new int[] {R.layout.layout_auth});
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 equals the number of slots, so mapBindings returns an array of length 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, lAuth, and onFieldChange watches it as id 0.
        super(bindingComponent, root, 1
            , (LayoutAuthBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag the root carried for mapBindings.
        this.mboundView0.setTag(null);
        setContainedBinding(this.lAuth);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidation bit; invalidateAll also passes down to lAuth so the
                // include rebinds as well.
                mDirtyFlags = 0x2L;
        }
        lAuth.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lAuth.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lAuth.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLAuth((LayoutAuthBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLAuth(LayoutAuthBinding LAuth, int fieldId) {
        switch (fieldId) {
            // Only a change of all properties at once, BR._all, marks this binding dirty; any
            // other id returns false and triggers no rebind.
            case BR._all: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings, because the parent has nothing of its own to
        // set.
        executeBindingsOn(lAuth);
    }

    /**
     * All bits start set, until the constructor's invalidateAll() narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
