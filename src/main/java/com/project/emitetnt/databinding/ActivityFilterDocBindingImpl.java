/*
 * Builds the activity_filter_doc binding from thirteen view slots and keeps the included toolbar
 * binding in step with it. mapBindings fills the slots using the include entry and the id map. The
 * private constructor passes slots 1 to 12 to the base class in its alphabetical parameter order,
 * then registers the toolbar as contained and invalidates both. The dirty flag holds 0x2 after a
 * full invalidate and gains 0x1 when the toolbar reports a whole-object change. executeBindings
 * clears the flag and then runs the toolbar's pending bindings.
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

public class ActivityFilterDocBindingImpl extends ActivityFilterDocBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 the toolbar binding included in it. The id
        // map covers slots 2 to 12, so the array length is 13; adding a view with an id means
        // raising both this count and the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTypeDoc, 2);
        sViewsWithIds.put(R.id.spinTypeDoc, 3);
        sViewsWithIds.put(R.id.requestStartDate, 4);
        sViewsWithIds.put(R.id.vClearRequestStart, 5);
        sViewsWithIds.put(R.id.requestFinishDate, 6);
        sViewsWithIds.put(R.id.vClearRequestFinish, 7);
        sViewsWithIds.put(R.id.responseStartDate, 8);
        sViewsWithIds.put(R.id.vClearResponseStart, 9);
        sViewsWithIds.put(R.id.responseFinishDate, 10);
        sViewsWithIds.put(R.id.vClearResponseFinish, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityFilterDocBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFilterDocBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameter list. For example, requestFinishDate is the
        // third argument but is read from slot 6, while requestStartDate, the fourth, comes from
        // slot 4.
        super(bindingComponent, root, 1
            , (Button) bindings[12]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (Spinner) bindings[3]
            , (ToolbarBinding) bindings[1]
            , (View) bindings[7]
            , (View) bindings[5]
            , (View) bindings[11]
            , (View) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once contained, a rebind request from the toolbar is handed up to this binding, so both
        // update in one pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its views are refreshed along with this binding
        // rather than only when it changes itself.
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
        // The included toolbar keeps its own lifecycle owner, so the owner is set on it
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
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Changes to a single toolbar field return false and leave the flag unchanged; only
            // BR._all sets bit 0x1.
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
        executeBindingsOn(toolbar);
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
