/*
 * Connects the fragment_form_list layout to FragmentFormListBinding's fields, with no included
 * layouts and no observed fields. mapBindings fills six slots: the root llFragment at 0 and the
 * id-mapped views at 1 to 5. The dirty bits only track whether a rebind was requested.
 * executeBindings has nothing to bind beyond clearing them.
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

import com.project.emitetnt.R;

public class FragmentFormListBindingImpl extends FragmentFormListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This is null because the layout includes no other layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDialog, 1);
        sViewsWithIds.put(R.id.tvTitleFragment, 2);
        sViewsWithIds.put(R.id.rvInstr, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
        sViewsWithIds.put(R.id.tvNext, 5);
    }

    public FragmentFormListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFormListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count is 0. The root itself is llFragment at bindings[0], so no separate root
        // field is kept.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // Clears the tag mapBindings used to locate the root, before setRootTag stores this
        // binding.
        this.llFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices here, and executeBindings resets it to 0.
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
        // There are no observed fields, so nothing routed here can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The value is nonzero until executeBindings clears it, so hasPendingBindings reports true
     * before the first execution.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
