/*
 * Concrete binding for informal_request with no variables, no expressions and no observed fields.
 * The constructor maps 18 slots, stores them in the superclass, and invalidates. A single dirty
 * bit marks the first bind as pending, and executeBindings only clears it, so the views keep
 * whatever state inflation gave them.
 */
package com.project.emitetnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class InformalRequestBindingImpl extends InformalRequestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no child bindings to create here.
        sIncludes = null;
        // Ids map to slots 1 through 17; slot 0 is the root LinearLayout, which is found without
        // an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.emitetnt.R.id.llDev, 1);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvFile, 2);
        sViewsWithIds.put(com.project.emitetnt.R.id.llAddFile, 3);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvAddFile, 4);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrAddFile, 5);
        sViewsWithIds.put(com.project.emitetnt.R.id.rlFile, 6);
        sViewsWithIds.put(com.project.emitetnt.R.id.ivFile, 7);
        sViewsWithIds.put(com.project.emitetnt.R.id.llReplaceFile, 8);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvReplaceFile, 9);
        sViewsWithIds.put(com.project.emitetnt.R.id.llOtherInfo, 10);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvOtherInfo, 11);
        sViewsWithIds.put(com.project.emitetnt.R.id.etOtherInfo, 12);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrOtherinfo, 13);
        sViewsWithIds.put(com.project.emitetnt.R.id.rlFormOriginal, 14);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvFormOriginalTitle, 15);
        sViewsWithIds.put(com.project.emitetnt.R.id.cbFormOriginal, 16);
        sViewsWithIds.put(com.project.emitetnt.R.id.btnNext, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InformalRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the root plus the 17 id-mapped views, so the count must stay one above the
        // highest index, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private InformalRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the sole dirty bit, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // When FragmentTypeDocBindingImpl holds this binding as contained, the request is passed
        // up to that parent instead of being scheduled here.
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
        // Accepts every id and stores nothing, because the layout declares no variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is observed, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bit is the whole bind, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
