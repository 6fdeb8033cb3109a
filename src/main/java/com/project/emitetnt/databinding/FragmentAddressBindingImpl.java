/*
 * Connects the address form layout to its binding object. A static table gives every view with an
 * id, and the included toolbar, a slot in one array. The constructor fills that array through
 * mapBindings and passes the slots to the superclass as typed fields. The layout binds no
 * variables, so the dirty-flag methods only track invalidation. Each invalidation, pending check,
 * binding pass and lifecycle owner change is also passed on to the nested toolbar binding, so the
 * two are always rebound together.
 */
package com.project.emitetnt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.project.emitetnt.BR;
import com.project.emitetnt.R;

public class FragmentAddressBindingImpl extends FragmentAddressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 37 slots: slot 0 is the root LinearLayout, slot 1 is the included toolbar,
        // and slots 2 to 36 are the views listed below. The size must equal the highest slot plus
        // one and must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The include tagged toolbar inside slot 0 is inflated from R.layout.toolbar into slot 1,
        // so bindings[1] holds a ToolbarBinding rather than a plain View.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot. For example, R.id.btnNext goes to slot 36, which the
        // constructor then casts to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etCopyCount, 2);
        sViewsWithIds.put(R.id.tvErrCopyCount, 3);
        sViewsWithIds.put(R.id.llDeliveryType, 4);
        sViewsWithIds.put(R.id.spinDeliveryType, 5);
        sViewsWithIds.put(R.id.tvErrDeliveryTipe, 6);
        sViewsWithIds.put(R.id.rlInfoDelivery, 7);
        sViewsWithIds.put(R.id.tvInfoDelivery, 8);
        sViewsWithIds.put(R.id.rlInfoExpressDelivery, 9);
        sViewsWithIds.put(R.id.llAddressDelivery, 10);
        sViewsWithIds.put(R.id.llDeliveryAddressList, 11);
        sViewsWithIds.put(R.id.spinAddressList, 12);
        sViewsWithIds.put(R.id.tvErrAddressList, 13);
        sViewsWithIds.put(R.id.rlZip, 14);
        sViewsWithIds.put(R.id.etZip, 15);
        sViewsWithIds.put(R.id.tvErrZip, 16);
        sViewsWithIds.put(R.id.llTextAddress, 17);
        sViewsWithIds.put(R.id.etTextAddress, 18);
        sViewsWithIds.put(R.id.tvErrTextAddress, 19);
        sViewsWithIds.put(R.id.llPredstavBlock, 20);
        sViewsWithIds.put(R.id.llPredstavList, 21);
        sViewsWithIds.put(R.id.spinContactList, 22);
        sViewsWithIds.put(R.id.tvErrContactList, 23);
        sViewsWithIds.put(R.id.llRepresentativeFio, 24);
        sViewsWithIds.put(R.id.etRepresentativeFio, 25);
        sViewsWithIds.put(R.id.tvErrRepresentativeFio, 26);
        sViewsWithIds.put(R.id.llRepresentativePhone, 27);
        sViewsWithIds.put(R.id.etRepresentativePhone, 28);
        sViewsWithIds.put(R.id.tvErrRepresentativePhone, 29);
        sViewsWithIds.put(R.id.llFilialList, 30);
        sViewsWithIds.put(R.id.spinFilialList, 31);
        sViewsWithIds.put(R.id.tvErrFilialList, 32);
        sViewsWithIds.put(R.id.llScan, 33);
        sViewsWithIds.put(R.id.cbScan, 34);
        sViewsWithIds.put(R.id.tvScanText, 35);
        sViewsWithIds.put(R.id.btnNext, 36);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled 37-entry array
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field id 0 for the toolbar, which is the only
        // case onFieldChange handles. The casts must agree with the widget types at each slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (Button) bindings[36]
            , (AppCompatCheckBox) bindings[34]
            , (EditText) bindings[2]
            , (EditText) bindings[25]
            , (EditText) bindings[28]
            , (EditText) bindings[18]
            , (EditText) bindings[15]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[17]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[14]
            , (Spinner) bindings[12]
            , (Spinner) bindings[22]
            , (Spinner) bindings[5]
            , (Spinner) bindings[31]
            , (ToolbarBinding) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[23]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[32]
            , (TextView) bindings[26]
            , (TextView) bindings[29]
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[35]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, which leaves the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        // Makes the toolbar's rebind requests run through this binding, so both are rebound in one
        // pass. This must come after super has stored the toolbar field.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Starts from a full invalidation, so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. Bit 0x1 is set only by onChangeToolbar.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately or its next pass
        // would skip its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Only when this binding is clean does the toolbar's
            // state decide the result.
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed. Any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1 and returns true to ask for a
            // rebind. Narrower field ids return false.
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
            // Flags are cleared under the lock before the toolbar binds, so a change raised during
            // executeBindingsOn sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /**
     * The initializer sets every bit, and invalidateAll at the end of the constructor narrows this
     * to 0x2. The field is only read or written while holding the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
