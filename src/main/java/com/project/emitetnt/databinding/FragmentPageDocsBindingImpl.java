/*
 * Maps the fragment_page_docs layout's views into a 5-slot array and hands them to the superclass
 * fields. The layout has no includes and no variables, so the dirty-flag cycle is minimal:
 * invalidateAll sets 0x1 and asks for a rebind, and executeBindings only clears the flag.
 * mDirtyFlags is read and written under this.
 */
package com.project.emitetnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.project.emitetnt.R;

public class FragmentPageDocsBindingImpl extends FragmentPageDocsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include tags, so mapBindings expects no child bindings.
        sIncludes = null;
        // Slots 1–4 hold the id'd views and slot 0 the root, giving the 5 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshDocs, 1);
        sViewsWithIds.put(R.id.rvDocs, 2);
        sViewsWithIds.put(R.id.llEmptyList, 3);
        sViewsWithIds.put(R.id.tvEmptyList, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentPageDocsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPageDocsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (SwipeRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[4]
            );
        // The root is a FrameLayout in slot 0; its tag is cleared before setRootTag stores this
        // binding on root.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit 0x1 means a full pass is needed; there is no child to
                // invalidate.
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
        // No observed fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view gets values from this binding.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced with 0x1 by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
