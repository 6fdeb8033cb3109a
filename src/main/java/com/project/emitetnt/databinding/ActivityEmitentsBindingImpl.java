/*
 * Builds the activity_emitents binding from four view slots and keeps it in step with the binding
 * of the included toolbar. The public constructor has mapBindings fill the slots. The private
 * constructor hands slots 1 to 3 to the base class, registers the toolbar as a contained binding
 * and invalidates both. The dirty flag uses 0x2 for a full invalidate and 0x1 for a whole-object
 * toolbar change. executeBindings clears the flag and runs the toolbar's pending bindings, and
 * hasPendingBindings checks this flag before asking the toolbar.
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
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.BR;
import com.project.emitetnt.R;

public class ActivityEmitentsBindingImpl extends ActivityEmitentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 the toolbar_emitents binding included inside
        // it. The id map then places rvEmitent at 2 and llNoEmitents at 3, giving four slots in
        // all.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_emitents"},
            new int[] {1},
            new int[] {R.layout.toolbar_emitents});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvEmitent, 2);
        sViewsWithIds.put(R.id.llNoEmitents, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityEmitentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEmitentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the toolbar field id 0, the only case onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (ToolbarEmitentsBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once contained, a rebind request from the toolbar is passed up to this binding, so both
        // update in the same pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar does not take the owner from this binding, so it is set on it
        // explicitly.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarEmitentsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarEmitentsBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1. For example, after construction the flag is
            // 0x2, a BR._all change makes it 0x3, and the next executeBindings returns it to 0.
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
        // Runs after this binding's flag is cleared, so pending toolbar bindings execute in the
        // same pass.
        executeBindingsOn(toolbar);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
