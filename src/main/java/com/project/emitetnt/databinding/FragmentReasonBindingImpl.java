/*
 * Concrete binding for fragment_reason that finds the layout's views once and keeps the included
 * toolbar binding in step with its own. The public constructor calls mapBindings to walk the view
 * tree into a 17-slot array: slot 0 is the root LinearLayout, slot 1 the toolbar include and slots
 * 2 to 16 the views with ids. The private constructor then casts each slot for the parent
 * constructor. mDirtyFlags records pending work under this object's lock: invalidateAll and
 * toolbar changes set bits, and executeBindings clears them and then runs the toolbar's bindings.
 * The lifecycle owner and the pending-work query are also passed through to the toolbar.
 */
package com.project.emitetnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.project.emitetnt.BR;
import com.project.emitetnt.R;

public class FragmentReasonBindingImpl extends FragmentReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 17 must equal the slot count given to mapBindings; the include is declared on slot
        // 0, the root, and places the layout named toolbar, R.layout.toolbar, in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each id maps to the slot its view lands in, and the private constructor reads the same
        // numbers, for example btnNext goes to 16 and is read back as bindings[16]; a slot changed
        // here must be changed there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llReason, 2);
        sViewsWithIds.put(R.id.llRequestReason, 3);
        sViewsWithIds.put(R.id.spinRequestReason, 4);
        sViewsWithIds.put(R.id.tvErrRequestReason, 5);
        sViewsWithIds.put(R.id.llOtherReasonBlock, 6);
        sViewsWithIds.put(R.id.etOtherReason, 7);
        sViewsWithIds.put(R.id.tvErrOtherReason, 8);
        sViewsWithIds.put(R.id.llFast, 9);
        sViewsWithIds.put(R.id.llFastList, 10);
        sViewsWithIds.put(R.id.spinFastList, 11);
        sViewsWithIds.put(R.id.tvErrFastList, 12);
        sViewsWithIds.put(R.id.pbLoadingUrgentMsg, 13);
        sViewsWithIds.put(R.id.tvFastResponse, 14);
        sViewsWithIds.put(R.id.tvFastText, 15);
        sViewsWithIds.put(R.id.btnNext, 16);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentReasonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, number 0, which setContainedBinding
        // fills with the toolbar binding and onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (Button) bindings[16]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[13]
            , (Spinner) bindings[11]
            , (Spinner) bindings[4]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared here, and setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // This runs after the mDirtyFlags initializer, so it replaces the all-ones start value
        // with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind of this layout, while bit 0x1 is kept for
                // toolbar changes; the toolbar is invalidated too so that it rebinds in the same
                // pass.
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
        // The toolbar is checked outside the lock, so the result is true if either this binding or
        // the included one has work waiting.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change of the toolbar sets bit 0x1 and returns true; any other
            // field id leaves the flags alone and returns false.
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
            // All bits are cleared before the toolbar runs, so a change that arrives during
            // executeBindingsOn sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * Starts with every bit set, until the constructor's invalidateAll overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
