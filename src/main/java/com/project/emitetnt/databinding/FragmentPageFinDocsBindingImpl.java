/*
 * Maps the fragment_page_fin_docs layout's views into a 6-slot array and passes them to the
 * superclass fields. Without includes or variables, binding reduces to flag bookkeeping:
 * invalidateAll sets 0x1 and requests a rebind, hasPendingBindings tests the flag, and
 * executeBindings clears it. mDirtyFlags is always accessed under this.
 */
package com.project.emitetnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.project.emitetnt.R;

public class FragmentPageFinDocsBindingImpl extends FragmentPageFinDocsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout, so no child bindings are created.
        sIncludes = null;
        // Five id'd views in slots 1–5 plus the root in slot 0 give the count of 6 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAllSum, 1);
        sViewsWithIds.put(R.id.refreshFinDocs, 2);
        sViewsWithIds.put(R.id.rvFinDocs, 3);
        sViewsWithIds.put(R.id.llEmptyList, 4);
        sViewsWithIds.put(R.id.tvEmptyList, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentPageFinDocsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 must cover slot 5, the highest index in the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPageFinDocsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order: slot 4 (llEmptyList) comes first and
        // slot 1 (tvAllSum) fourth.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (SwipeRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // The root LinearLayout is kept privately; clearing its tag comes before setRootTag stores
        // this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // Returns false for every input, because there are no observed local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view values are written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten by the constructor's invalidateAll, which sets 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
