/*
 * Binds the fragment_msg layout's views to typed fields and keeps its included toolbar_doc_list
 * binding in step with this one. The static tables tell mapBindings which slot of a 9-element
 * array each view fills, and the private constructor hands those slots to the superclass fields.
 * Pending work lives in mDirtyFlags, guarded by this: invalidateAll sets 0x2, a whole-toolbar
 * change ORs in 0x1, and executeBindings clears both and then runs the toolbar's own pass. No
 * layout variables exist, so forwarding to the toolbar is the only binding work.
 */
package com.project.emitetnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.project.emitetnt.BR;
import com.project.emitetnt.R;

public class FragmentMsgBindingImpl extends FragmentMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 9, matching the slot count passed to mapBindings. Entry 0 says the view in slot
        // 0 (the root) includes toolbar_doc_list, and that include's binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_doc_list"},
            new int[] {1},
            new int[] {R.layout.toolbar_doc_list});
        // Each id maps to the array slot its view is stored in. Views whose ids are not listed
        // here are never captured, so a new field needs both an entry here and a matching slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCategory, 2);
        sViewsWithIds.put(R.id.viewImportant, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDate, 5);
        sViewsWithIds.put(R.id.wvMsgText, 6);
        sViewsWithIds.put(R.id.btnDownloadAttach, 7);
        sViewsWithIds.put(R.id.tvNotPdf, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array; 9 must equal the highest slot used
        // (8) plus one, or a slot index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed child, the toolbar, at local field id 0.
        // The casts follow the superclass parameter order, not slot order, so slot 7 goes first.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (ToolbarDocListBinding) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (WebView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout left on the root view; setRootTag below then stores this
        // binding on root, so a later lookup from the view can find it.
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding rather than being scheduled alone.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees a complete
        // binding and a non-zero flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any 0x1 bit already set, since 0x2 already
                // forces a full pass. The toolbar is invalidated as well, so both bindings rebind.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, but the toolbar is asked outside it, so the two
            // answers are not taken at the same instant.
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
        // Forwarded so the included toolbar observes with the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores variableId and variable and returns true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar registered through the count of 1 in the constructor; any
        // other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarDocListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarDocListBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a BR._all change marks this binding dirty; any other field id returns false and
            // leaves mDirtyFlags unchanged.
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
            // The flags are cleared before the toolbar pass, so a change that arrives during that
            // pass sets fresh bits and is not wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * The initializer runs after the superclass constructor and before the constructor body, whose
     * invalidateAll then replaces all ones with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
