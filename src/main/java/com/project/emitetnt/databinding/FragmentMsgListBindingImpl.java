/*
 * Binds the fragment_msg_list layout's views into a 4-slot array and links the included
 * toolbar_doc_list binding as a child. The constructor fills the superclass fields, registers the
 * toolbar as contained, tags the root and schedules a first pass. mDirtyFlags, guarded by this,
 * holds the pending state: 0x2 after invalidateAll, 0x1 OR'd in when the whole toolbar changes,
 * and zero after executeBindings, which then runs the toolbar's pass. With no layout variables,
 * only the toolbar has binding work.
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

public class FragmentMsgListBindingImpl extends FragmentMsgListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the toolbar include, 2 and 3 the id'd views below; entry 0
        // places the include inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_doc_list"},
            new int[] {1},
            new int[] {R.layout.toolbar_doc_list});
        // rvMsg lands in slot 2 and llEmptyList in slot 3; the constructor reads them back in
        // superclass order, 3 before 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvMsg, 2);
        sViewsWithIds.put(R.id.llEmptyList, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMsgListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed here must match the table sizes above; a view mapped to slot 4 would not
        // fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMsgListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local id 0 for the toolbar, which onFieldChange later
        // relies on.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (ToolbarDocListBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar as contained routes its rebind requests through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last so the initial flag and rebind request are set only once all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since 0x2 already covers any pending toolbar bit;
                // the toolbar is then invalidated too.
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
        // The toolbar check sits outside the lock, so a pending toolbar pass reports true even
        // when this binding's flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar and this binding share one lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is known; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarDocListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarDocListBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A BR._all change sets 0x1 and returns true; any other field id causes no rebind.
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
            // Clearing before executeBindingsOn means a toolbar change raised during the pass sets
            // new bits and is kept for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * This value is set after the superclass constructor returns and is replaced by
     * invalidateAll's 0x2 at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
