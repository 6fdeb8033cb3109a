/*
 * Builds the layout_pin binding. mapBindings walks the ScrollView tree into a 21-slot array using
 * sViewsWithIds, and the private constructor casts twenty of those slots into the parent's fields,
 * keeping slot 0 as the root ScrollView. State is a single long of dirty bits, read and written
 * under synchronized(this). invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.project.emitetnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

public class LayoutPinBindingImpl extends LayoutPinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow registration, from tvDescription at 1 to tvVersion at 20. The
        // highest slot plus the root gives the 21 passed to mapBindings, so adding an id means
        // raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDescription, 1);
        sViewsWithIds.put(R.id.vPin1, 2);
        sViewsWithIds.put(R.id.vPin2, 3);
        sViewsWithIds.put(R.id.vPin3, 4);
        sViewsWithIds.put(R.id.vPin4, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tv3, 8);
        sViewsWithIds.put(R.id.tv4, 9);
        sViewsWithIds.put(R.id.tv5, 10);
        sViewsWithIds.put(R.id.tv6, 11);
        sViewsWithIds.put(R.id.tv7, 12);
        sViewsWithIds.put(R.id.tv8, 13);
        sViewsWithIds.put(R.id.tv9, 14);
        sViewsWithIds.put(R.id.flFinger, 15);
        sViewsWithIds.put(R.id.tv0, 16);
        sViewsWithIds.put(R.id.tvClear, 17);
        sViewsWithIds.put(R.id.viewLine, 18);
        sViewsWithIds.put(R.id.btnLoginByPass, 19);
        sViewsWithIds.put(R.id.tvVersion, 20);
    }
    @NonNull
    private final ScrollView mboundView0;

    public LayoutPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here is the parent's parameter order, not slot order: tv0 comes from slot 16,
        // while tv1 to tv9 come from slots 6 to 14. Each cast fails with ClassCastException if the
        // layout's view type changes.
        super(bindingComponent, root, 0
            , (Button) bindings[19]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[20]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[18]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Drops any plain tag on the root ScrollView; setRootTag then attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * It starts with all 64 bits set, the constructor's invalidateAll narrows it to 1, and
     * executeBindings brings it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
