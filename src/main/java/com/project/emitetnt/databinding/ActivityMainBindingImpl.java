/*
 * Connects the activity_main views and the included toolbar_doc binding, and keeps the toolbar's
 * binding state in step with its own. mapBindings builds the toolbar binding in slot 1 and the
 * RecyclerView in slot 2. The constructor registers the toolbar as observed local field 0 and as a
 * contained binding. After that, invalidation, pending checks, lifecycle owner changes and binding
 * passes are all forwarded to it. Two flag bits record state: 0x1 is set when the toolbar reports
 * a change, and 0x2 is set on full invalidation.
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

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for 3 slots; index 0 is the root view, which holds the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the include tagged toolbar_doc inside the root (index 0) becomes a binding
        // stored in slot 1, inflated from R.layout.toolbar_doc.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_doc"},
            new int[] {1},
            new int[] {R.layout.toolbar_doc});
        // rvPages takes slot 2 because slot 1 is already taken by the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvPages, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the toolbar binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ToolbarDocBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its changes report back here and its
        // lifecycle follows this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means full invalidation; 0x1 is reserved for toolbar changes, so for example
                // a toolbar change after this call leaves the flags at 0x3.
                mDirtyFlags = 0x2L;
        }
        // The toolbar has its own dirty state, so it must be invalidated separately for its views
        // to refresh too.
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
        // Even when this binding is clean, a dirty toolbar still counts as pending, because
        // executeBindings is the pass that rebinds it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding has its own lifecycle owner, so without this call LiveData in the
        // toolbar would not be observed.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the toolbar registered in the constructor; other ids are ignored.
            case 0 :
                return onChangeToolbar((ToolbarDocBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarDocBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only the all-fields notification marks this binding dirty; a change to a specific
            // field id returns false without touching the flags.
            case BR._all: {
                synchronized(this) {
                        // ORs in the toolbar bit instead of replacing the flags, so a pending full
                        // invalidation (0x2) survives.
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
            // No expressions depend on the flags, so they are just cleared.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this pass, which keeps the parent and
        // child updates together.
        executeBindingsOn(toolbar);
    }

    /**
     * All ones at start, so the binding is pending before the constructor sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
