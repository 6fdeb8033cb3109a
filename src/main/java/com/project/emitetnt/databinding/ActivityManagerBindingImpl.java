/*
 * Fills ActivityManagerBinding from an inflated activity_manager tree and keeps the included
 * toolbar binding in step with itself. The static tables put the toolbar include in slot 1 and the
 * 22 id'd views in slots 2 to 23. mapBindings gathers them into a 24-entry array, and the
 * constructor casts each slot into the matching superclass parameter. The toolbar is watched as
 * local field 0 and registered as a contained binding, so invalidation, pending checks, lifecycle
 * owner changes and binding passes all reach it. The dirty flags use 0x1 for a toolbar change and
 * 0x2 for full invalidation.
 */
package com.project.emitetnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.BR;
import com.project.emitetnt.R;

public class ActivityManagerBindingImpl extends ActivityManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root at 0, the toolbar include at 1 and the 22 id'd views at 2 through 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The include tagged toolbar inside the root (index 0) becomes a ToolbarBinding in slot 1,
        // inflated from R.layout.toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of the views in the table, starting after the include, so
        // adding a view here means renumbering the slots after it and the casts in the
        // constructor.
        sViewsWithIds.put(R.id.llPersonManager, 2);
        sViewsWithIds.put(R.id.ivPersonManager, 3);
        sViewsWithIds.put(R.id.llFullName, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvPosition, 6);
        sViewsWithIds.put(R.id.llPhone, 7);
        sViewsWithIds.put(R.id.tvPhone, 8);
        sViewsWithIds.put(R.id.llMail, 9);
        sViewsWithIds.put(R.id.tvMail, 10);
        sViewsWithIds.put(R.id.llCurator, 11);
        sViewsWithIds.put(R.id.tvHeaderCurator, 12);
        sViewsWithIds.put(R.id.llFullNameCurator, 13);
        sViewsWithIds.put(R.id.tvNameCurator, 14);
        sViewsWithIds.put(R.id.tvPositionCurator, 15);
        sViewsWithIds.put(R.id.llPhoneCurator, 16);
        sViewsWithIds.put(R.id.tvPhoneCurator, 17);
        sViewsWithIds.put(R.id.llMailCurator, 18);
        sViewsWithIds.put(R.id.tvMailCurator, 19);
        sViewsWithIds.put(R.id.footerCurator, 20);
        sViewsWithIds.put(R.id.llOtherManagers, 21);
        sViewsWithIds.put(R.id.tvHeaderOtherManagers, 22);
        sViewsWithIds.put(R.id.rvOtherManagers, 23);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must equal the highest slot plus one, here 23 + 1 = 24, or the array would be
        // too short for rvOtherManagers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for watching the toolbar binding.
        super(bindingComponent, root, 1
            , (WebView) bindings[20]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[16]
            , (RecyclerView) bindings[23]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[22]
            , (TextView) bindings[10]
            , (TextView) bindings[19]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[6]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the inflation tag on the root now that the views have been collected.
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding so its updates feed back through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later lookup returns this instance.
        setRootTag(root);
        // Starts with a full invalidation so the first pass also binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit 0x2 and drops any earlier toolbar bit, since a
                // full pass covers it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps separate flags and must be invalidated on its own.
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
        // A dirty toolbar counts as pending even when this binding's flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so LiveData bound in the toolbar follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables to hold, every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is the toolbar; no other local fields exist.
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only the all-fields notification is handled; it sets bit 0x1 and returns true so a
            // rebind is scheduled.
            case BR._all: {
                synchronized(this) {
                        // ORs the toolbar bit in, so 0x2 plus a toolbar change gives 0x3 rather
                        // than losing the full invalidation.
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
            // Nothing in this layout reads the flags, so they are just reset.
            mDirtyFlags = 0;
        }
        // Brings the toolbar's views up to date within the same pass.
        executeBindingsOn(toolbar);
    }

    /**
     * All ones at construction, which makes the binding pending until the constructor sets the
     * flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
