/*
 * Concrete binding for activity_filter_fin. mapBindings fills twelve slots: the root LinearLayout
 * at 0, the included toolbar at 1, and ten views with ids, listed in sViewsWithIds, at slots 2 to
 * 11. The constructor passes the toolbar and those ten views up and registers the toolbar as the
 * only contained binding. Only the toolbar is observed. In mDirtyFlags, bit 0x1 marks a toolbar
 * change and bit 0x2 a full invalidation. executeBindings clears the flags and runs the toolbar's
 * pending bindings, since this layout binds no values itself.
 */
package com.project.emitetnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.project.emitetnt.BR;
import com.project.emitetnt.R;

public class ActivityFilterFinBindingImpl extends ActivityFilterFinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots, with the toolbar include placed under view 0 at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot; for example, spinStatusFin is slot 6 and btnConfirm is
        // slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNumFin, 2);
        sViewsWithIds.put(R.id.llTypeFin, 3);
        sViewsWithIds.put(R.id.spinTypeFin, 4);
        sViewsWithIds.put(R.id.llStatusFin, 5);
        sViewsWithIds.put(R.id.spinStatusFin, 6);
        sViewsWithIds.put(R.id.finStartDate, 7);
        sViewsWithIds.put(R.id.vClearFinStart, 8);
        sViewsWithIds.put(R.id.finFinishDate, 9);
        sViewsWithIds.put(R.id.vClearFinFinish, 10);
        sViewsWithIds.put(R.id.btnConfirm, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFilterFinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must match the highest slot plus one, which is 11 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFilterFinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the toolbar. The views follow the parent constructor's order,
        // not slot order: btnConfirm from slot 11 comes first and the clear views from slots 10
        // and 8 come last.
        super(bindingComponent, root, 1
            , (Button) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (Spinner) bindings[6]
            , (Spinner) bindings[4]
            , (ToolbarBinding) bindings[1]
            , (AutoCompleteTextView) bindings[2]
            , (View) bindings[10]
            , (View) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the tag the root carried for mapBindings.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidation bit, then invalidates the toolbar so it rebinds too.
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
        // A pending rebind in the toolbar counts as pending for the whole screen.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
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
            // The toolbar is local field 0, the only one registered.
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar runs its own pending bindings; the filter views here have no expressions to
        // bind.
        executeBindingsOn(toolbar);
    }

    /**
     * All bits start set, until the constructor's invalidateAll() narrows them to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
