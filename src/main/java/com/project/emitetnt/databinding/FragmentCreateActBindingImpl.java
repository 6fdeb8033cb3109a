/*
 * Binds the fragment_create_act form to FragmentCreateActBinding. A 17-slot table places the root
 * at 0, the included toolbar at 1 and the sixteen other views at 2 to 16. The constructor casts
 * each slot and passes them to the superclass in its parameter order. No variables are bound, so
 * invalidation, pending checks, binding passes and lifecycle changes only manage a dirty-flag word
 * and forward each call to the toolbar binding.
 */
package com.project.emitetnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

public class FragmentCreateActBindingImpl extends FragmentCreateActBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 is the highest slot, 16 for btnConfirm, plus one, and must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Slots follow the layout's view order. For example, finStartDate is slot 10 and its clear
        // view vClearFinStart is slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvInfo, 2);
        sViewsWithIds.put(R.id.llPeriod, 3);
        sViewsWithIds.put(R.id.spinPeriod, 4);
        sViewsWithIds.put(R.id.tvErrPeriod, 5);
        sViewsWithIds.put(R.id.llYear, 6);
        sViewsWithIds.put(R.id.spinYear, 7);
        sViewsWithIds.put(R.id.tvErrYear, 8);
        sViewsWithIds.put(R.id.llOtherPeriod, 9);
        sViewsWithIds.put(R.id.finStartDate, 10);
        sViewsWithIds.put(R.id.vClearFinStart, 11);
        sViewsWithIds.put(R.id.tvErrStartDate, 12);
        sViewsWithIds.put(R.id.finFinishDate, 13);
        sViewsWithIds.put(R.id.vClearFinFinish, 14);
        sViewsWithIds.put(R.id.tvErrFinishDate, 15);
        sViewsWithIds.put(R.id.btnConfirm, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCreateActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentCreateActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to superclass parameters by position. btnConfirm takes slot 16,
        // finFinishDate 13 and finStartDate 10, and the two clear Views come last as slots 14 and
        // 11.
        super(bindingComponent, root, 1
            , (Button) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (Spinner) bindings[4]
            , (Spinner) bindings[7]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[14]
            , (View) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Runs after super has assigned the toolbar field, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves the binding dirty so its first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Bit 0x1 is set only when the toolbar reports a
                // whole-object change.
                mDirtyFlags = 0x2L;
        }
        // The toolbar's own flags must be invalidated too, or its next pass would skip its views.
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
        // Consulted only when this binding's flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar shares the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to store, so every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the only observed field.
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only BR._all sets bit 0x1 and requests a rebind. Narrower field ids return false.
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
            // Cleared under the lock before the toolbar binds, so changes raised meanwhile set new
            // bits.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
