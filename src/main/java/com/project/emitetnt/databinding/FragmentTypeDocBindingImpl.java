/*
 * Binds a document-type form layout to its views through a static table that gives each view a
 * slot in a 134-entry array. The library fills that array by walking the inflated tree once, and
 * the private constructor hands each slot to a superclass field. Two child bindings, toolbar and
 * informal_request, sit in slots 2 and 3 and are registered as contained bindings, so
 * invalidation, pending checks, the lifecycle owner and execution all fan out to them. One long of
 * dirty bits, guarded by synchronizing on the instance, records which child changed.
 * executeBindings clears those bits and then runs both children, since this layout evaluates no
 * expressions of its own.
 */
package com.project.emitetnt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.emitetnt.BR;

/**
 * Observes two local fields: id 0 is the informal child binding and id 1 the toolbar child
 * binding, in the same order as bits 0x1 and 0x2 of the flag mapping at the end of the class.
 */
public class FragmentTypeDocBindingImpl extends FragmentTypeDocBinding  {

    /**
     * Tells mapBindings which slots hold included layouts; it is read only by the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a resource id to the slot index for views found by id; the views in slots 0 to 3 are
     * not listed, because they are the root, the include host and the two child bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 134 is the slot count. It must equal the size passed to mapBindings in the public
        // constructor and stay one above the highest index used, 133.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(134);
        // The view in slot 0, the root, contains the toolbar include; its binding is stored in
        // slot 2 and later cast to ToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {com.project.emitetnt.R.layout.toolbar});
        // The view in slot 1 hosts the informal_request include, whose binding lands in slot 3 and
        // becomes the informal field.
        sIncludes.setIncludes(1, 
            new String[] {"informal_request"},
            new int[] {3},
            new int[] {com.project.emitetnt.R.layout.informal_request});
        // The entries below run from 4 through 133 without a gap, 130 in all, so each slot in the
        // array belongs to exactly one view. Adding a view means taking slot 134 and raising the
        // count both in the IncludedLayouts size and in the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.project.emitetnt.R.id.svFormDoc, 4);
        sViewsWithIds.put(com.project.emitetnt.R.id.rlReportType, 5);
        sViewsWithIds.put(com.project.emitetnt.R.id.titleReportType, 6);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvReportInfo, 7);
        sViewsWithIds.put(com.project.emitetnt.R.id.container, 8);
        sViewsWithIds.put(com.project.emitetnt.R.id.formal, 9);
        sViewsWithIds.put(com.project.emitetnt.R.id.llReportGroup, 10);
        sViewsWithIds.put(com.project.emitetnt.R.id.spinReportGroup, 11);
        sViewsWithIds.put(com.project.emitetnt.R.id.llTypeReport, 12);
        sViewsWithIds.put(com.project.emitetnt.R.id.llTypeReportForSpinner, 13);
        sViewsWithIds.put(com.project.emitetnt.R.id.spinTypeReport, 14);
        sViewsWithIds.put(com.project.emitetnt.R.id.llReport, 15);
        sViewsWithIds.put(com.project.emitetnt.R.id.llTiped, 16);
        sViewsWithIds.put(com.project.emitetnt.R.id.btnShowTemplate, 17);
        sViewsWithIds.put(com.project.emitetnt.R.id.llAfterPointNumber, 18);
        sViewsWithIds.put(com.project.emitetnt.R.id.rg, 19);
        // Most input fields take four consecutive slots in the same order: container, title
        // TextView, input, error TextView. Slot 20 is a RelativeLayout, 21 the title, 22 the
        // EditText and 23 the error text, as the constructor's casts show.
        sViewsWithIds.put(com.project.emitetnt.R.id.rlDateFrom, 20);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvDateFromTitle, 21);
        sViewsWithIds.put(com.project.emitetnt.R.id.etDateFrom, 22);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrDateFrom, 23);
        sViewsWithIds.put(com.project.emitetnt.R.id.rlDateTo, 24);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvDateToTitle, 25);
        sViewsWithIds.put(com.project.emitetnt.R.id.etDateTo, 26);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrDateTo, 27);
        // Slots 28 to 31 follow the same four-slot order but hold a Spinner as the input, which
        // the constructor casts from slot 30.
        sViewsWithIds.put(com.project.emitetnt.R.id.llTypeF510, 28);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvType501Title, 29);
        sViewsWithIds.put(com.project.emitetnt.R.id.spinTypeF510, 30);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrTypeF510, 31);
        sViewsWithIds.put(com.project.emitetnt.R.id.llTypeSecurities, 32);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvSecuritiesTitle, 33);
        sViewsWithIds.put(com.project.emitetnt.R.id.spinTypeSecurities, 34);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrTypeSecurities, 35);
        sViewsWithIds.put(com.project.emitetnt.R.id.rlPercent, 36);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvPercentTitle, 37);
        sViewsWithIds.put(com.project.emitetnt.R.id.etPercent, 38);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrPercent, 39);
        sViewsWithIds.put(com.project.emitetnt.R.id.llCategoryVote, 40);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvCategoryVoteTitle, 41);
        sViewsWithIds.put(com.project.emitetnt.R.id.spinCategoryVote, 42);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrCategoryVote, 43);
        sViewsWithIds.put(com.project.emitetnt.R.id.llTypeOwn, 44);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvTypeOwnTitle, 45);
        sViewsWithIds.put(com.project.emitetnt.R.id.spinTypeOwn, 46);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrTypeOwn, 47);
        sViewsWithIds.put(com.project.emitetnt.R.id.llMeetingForm, 48);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvMeetingFormTitle, 49);
        sViewsWithIds.put(com.project.emitetnt.R.id.spinMeetingForm, 50);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrMeetingForm, 51);
        sViewsWithIds.put(com.project.emitetnt.R.id.llMeetingType, 52);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvMeetingTypesTitle, 53);
        sViewsWithIds.put(com.project.emitetnt.R.id.spinMeetingType, 54);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrMeetingType, 55);
        // This group has only three slots, 56 to 58: a LinearLayout, a title TextView and an error
        // TextView, with no input view in the table, so the next group starts at 59.
        sViewsWithIds.put(com.project.emitetnt.R.id.llDivSizes, 56);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvDivSizesTitle, 57);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrDivSizes, 58);
        sViewsWithIds.put(com.project.emitetnt.R.id.llDivPeriod, 59);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvDivPeriodTitle, 60);
        sViewsWithIds.put(com.project.emitetnt.R.id.spinDivPeriod, 61);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrDivPeriod, 62);
        sViewsWithIds.put(com.project.emitetnt.R.id.llDivKind, 63);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvDivKindTitle, 64);
        sViewsWithIds.put(com.project.emitetnt.R.id.spinDivKind, 65);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrDivKind, 66);
        sViewsWithIds.put(com.project.emitetnt.R.id.llTaxStatus, 67);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvTaxStatusTitle, 68);
        sViewsWithIds.put(com.project.emitetnt.R.id.spinTaxStatus, 69);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrTaxStatus, 70);
        sViewsWithIds.put(com.project.emitetnt.R.id.rlDivYear, 71);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvDivYearTitle, 72);
        sViewsWithIds.put(com.project.emitetnt.R.id.etDivYear, 73);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrDivYear, 74);
        sViewsWithIds.put(com.project.emitetnt.R.id.rlNdflPeriod, 75);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvNdflPeriodTitle, 76);
        sViewsWithIds.put(com.project.emitetnt.R.id.etNdflPeriod, 77);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrNdflPeriod, 78);
        sViewsWithIds.put(com.project.emitetnt.R.id.rlDivTaxRate, 79);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvDivTaxRateTitle, 80);
        sViewsWithIds.put(com.project.emitetnt.R.id.etDivTaxRate, 81);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrDivTaxRate, 82);
        // Slots 83 to 85 end with an AppCompatCheckBox instead of an EditText and have no error
        // TextView, which shifts the next group to start at 86.
        sViewsWithIds.put(com.project.emitetnt.R.id.rlDivAskDopInfo, 83);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvDivAskDopInfoTitle, 84);
        sViewsWithIds.put(com.project.emitetnt.R.id.cbDivAskDopInfo, 85);
        sViewsWithIds.put(com.project.emitetnt.R.id.rlDiv1, 86);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvDiv1Title, 87);
        sViewsWithIds.put(com.project.emitetnt.R.id.etDiv1, 88);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrDiv1, 89);
        sViewsWithIds.put(com.project.emitetnt.R.id.rlDiv2, 90);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvDiv2Title, 91);
        sViewsWithIds.put(com.project.emitetnt.R.id.etDiv2, 92);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrDiv2, 93);
        sViewsWithIds.put(com.project.emitetnt.R.id.llDivForm, 94);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvDivFormTitle, 95);
        sViewsWithIds.put(com.project.emitetnt.R.id.etDivForm, 96);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrDivForm, 97);
        sViewsWithIds.put(com.project.emitetnt.R.id.llBankReq, 98);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvBankReqTitle, 99);
        sViewsWithIds.put(com.project.emitetnt.R.id.etBankReq, 100);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrBankReq, 101);
        sViewsWithIds.put(com.project.emitetnt.R.id.llDocInfo, 102);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvDocInfoTitle, 103);
        sViewsWithIds.put(com.project.emitetnt.R.id.etDocInfo, 104);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrDocInfo, 105);
        sViewsWithIds.put(com.project.emitetnt.R.id.llAddrFact, 106);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvAddrFactTitle, 107);
        sViewsWithIds.put(com.project.emitetnt.R.id.etAddrFact, 108);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrAddrFact, 109);
        sViewsWithIds.put(com.project.emitetnt.R.id.rlMeetingDate, 110);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvMeetingDateTitle, 111);
        sViewsWithIds.put(com.project.emitetnt.R.id.etMeetingDate, 112);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrMeetingDate, 113);
        sViewsWithIds.put(com.project.emitetnt.R.id.llReason, 114);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvReasonTitle, 115);
        sViewsWithIds.put(com.project.emitetnt.R.id.etReason, 116);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrReason, 117);
        sViewsWithIds.put(com.project.emitetnt.R.id.llPeriodTx, 118);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvPeriodTxTitle, 119);
        sViewsWithIds.put(com.project.emitetnt.R.id.etPeriodTx, 120);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrPeriodTx, 121);
        sViewsWithIds.put(com.project.emitetnt.R.id.llRegisteredName, 122);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvRegisteredNameTitle, 123);
        sViewsWithIds.put(com.project.emitetnt.R.id.etRegisteredName, 124);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrRegisteredName, 125);
        sViewsWithIds.put(com.project.emitetnt.R.id.llFioRequists, 126);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvRequistsTitle, 127);
        sViewsWithIds.put(com.project.emitetnt.R.id.etFioRequists, 128);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvErrReguists, 129);
        // Slots 130 to 132 repeat the checkbox pattern; the last slot, 133, is the Button passed
        // first to the superclass constructor.
        sViewsWithIds.put(com.project.emitetnt.R.id.rlFormOriginal, 130);
        sViewsWithIds.put(com.project.emitetnt.R.id.tvFormOriginalTitle, 131);
        sViewsWithIds.put(com.project.emitetnt.R.id.cbFormOriginal, 132);
        sViewsWithIds.put(com.project.emitetnt.R.id.btnNext, 133);
    }
    /**
     * The root LinearLayout from slot 0. It is a field of this class rather than the superclass,
     * so it can only be set after the super call returns.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root once and fills a 134-element array. It places views found by id at
     * the slots in sViewsWithIds and creates the two child bindings at slots 2 and 3; the private
     * constructor then consumes that array.
     */
    public FragmentTypeDocBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 134, sIncludes, sViewsWithIds));
    }
    /**
     * The array is passed in the order of the superclass constructor's parameters, not in slot
     * order, so moving one cast shifts every later field. Each cast throws ClassCastException if
     * the inflated view has another type; slot 19, for example, must be a RadioGroup.
     */
    private FragmentTypeDocBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields this binding can observe, the informal and toolbar
        // children, and it must match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[133]
            , (android.widget.Button) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[85]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[132]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.EditText) bindings[108]
            , (android.widget.EditText) bindings[100]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[88]
            , (android.widget.EditText) bindings[92]
            , (android.widget.EditText) bindings[96]
            , (android.widget.EditText) bindings[81]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[104]
            , (android.widget.EditText) bindings[128]
            , (android.widget.EditText) bindings[112]
            , (android.widget.EditText) bindings[77]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[120]
            , (android.widget.EditText) bindings[116]
            , (android.widget.EditText) bindings[124]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.project.emitetnt.databinding.InformalRequestBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[102]
            , (android.widget.LinearLayout) bindings[126]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.LinearLayout) bindings[122]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[86]
            , (android.widget.RelativeLayout) bindings[90]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[130]
            , (android.widget.RelativeLayout) bindings[110]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.Spinner) bindings[42]
            , (android.widget.Spinner) bindings[65]
            , (android.widget.Spinner) bindings[61]
            , (android.widget.Spinner) bindings[50]
            , (android.widget.Spinner) bindings[54]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[69]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.Spinner) bindings[46]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.project.emitetnt.databinding.ToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[125]
            , (android.widget.TextView) bindings[129]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[131]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[123]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[45]
            );
        // Slot 1 was located by its tag rather than by an id, so the tag is cleared once the
        // reference is held.
        this.flInformal.setTag(null);
        // Registers the informal child as contained, so its rebind requests are routed through
        // this binding instead of being scheduled separately.
        setContainedBinding(this.informal);
        // Slot 0 was also found by tag, and its tag is cleared the same way before setRootTag
        // reuses the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The toolbar child is registered as contained in the same way as informal.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; without this call the children
        // would not run until one of them reported a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        informal.invalidateAll();
        // Schedules executeBindings; because both children are contained, this binding is the
        // single point that schedules work for all three.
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
        if (informal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        informal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInformal((com.project.emitetnt.databinding.InformalRequestBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.project.emitetnt.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets flag 0 (0x1) and returns true. Any other field id
     * is ignored.
     */
    private boolean onChangeInformal(com.project.emitetnt.databinding.InformalRequestBinding Informal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeInformal but sets bit 0x2; returning true tells the caller a rebind is
     * needed.
     */
    private boolean onChangeToolbar(com.project.emitetnt.databinding.ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pending bindings; the child's own dirty flags decide
        // whether anything happens. Toolbar runs before informal.
        executeBindingsOn(toolbar);
        executeBindingsOn(informal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): informal
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/
}
