/*
 * Gives code typed handles to every widget in the fragment_type_doc layout, so callers can use
 * fields instead of looking views up by id. Either inflate builds a new view tree from that
 * layout, or bind attaches to a view tree that already exists. Both paths return an instance whose
 * final fields are each set once, in the constructor. The overloads without a component argument
 * fetch DataBindingUtil's default component and pass it to the deprecated overload that takes one.
 * That overload calls into ViewDataBinding with R.layout.fragment_type_doc.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Abstract, so callers never construct it directly; they obtain a concrete instance from the
 * static inflate or bind methods below and then read its public final view fields, which stay
 * fixed for the life of the binding.
 */
public abstract class FragmentTypeDocBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnShowTemplate;

  /**
   * The two AppCompatCheckBox fields are the only checkable widgets exposed apart from the
   * RadioGroup rg, so checked state is read from these fields.
   */
  @NonNull
  public final AppCompatCheckBox cbDivAskDopInfo;

  @NonNull
  public final AppCompatCheckBox cbFormOriginal;

  /**
   * Typed as FrameLayout, so only FrameLayout and ViewGroup methods are available on it without a
   * cast.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The EditText fields that follow expose the editable text inputs; reading getText() on them
   * returns whatever the user has typed, which may be empty.
   */
  @NonNull
  public final EditText etAddrFact;

  @NonNull
  public final EditText etBankReq;

  @NonNull
  public final EditText etDateFrom;

  @NonNull
  public final EditText etDateTo;

  @NonNull
  public final EditText etDiv1;

  @NonNull
  public final EditText etDiv2;

  @NonNull
  public final EditText etDivForm;

  @NonNull
  public final EditText etDivTaxRate;

  @NonNull
  public final EditText etDivYear;

  @NonNull
  public final EditText etDocInfo;

  @NonNull
  public final EditText etFioRequists;

  @NonNull
  public final EditText etMeetingDate;

  @NonNull
  public final EditText etNdflPeriod;

  @NonNull
  public final EditText etPercent;

  @NonNull
  public final EditText etPeriodTx;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etRegisteredName;

  /**
   * The FrameLayout flInformal and the LinearLayout formal are exposed side by side; which one is
   * visible is decided by calling code, not by this class.
   */
  @NonNull
  public final FrameLayout flInformal;

  @NonNull
  public final LinearLayout formal;

  /**
   * Typed as InformalRequestBinding rather than as a widget, so the views it holds are reached
   * through that object's own fields.
   */
  @NonNull
  public final InformalRequestBinding informal;

  /**
   * The LinearLayout fields from here onward are container rows; changing a row's visibility
   * affects every child view inside it together.
   */
  @NonNull
  public final LinearLayout llAddrFact;

  @NonNull
  public final LinearLayout llAfterPointNumber;

  @NonNull
  public final LinearLayout llBankReq;

  @NonNull
  public final LinearLayout llCategoryVote;

  @NonNull
  public final LinearLayout llDivForm;

  @NonNull
  public final LinearLayout llDivKind;

  @NonNull
  public final LinearLayout llDivPeriod;

  @NonNull
  public final LinearLayout llDivSizes;

  @NonNull
  public final LinearLayout llDocInfo;

  @NonNull
  public final LinearLayout llFioRequists;

  @NonNull
  public final LinearLayout llMeetingForm;

  @NonNull
  public final LinearLayout llMeetingType;

  @NonNull
  public final LinearLayout llPeriodTx;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llRegisteredName;

  /**
   * Unlike the other ll-prefixed fields this one is declared FrameLayout, so LinearLayout-specific
   * calls such as setOrientation are not available on it.
   */
  @NonNull
  public final FrameLayout llReport;

  @NonNull
  public final LinearLayout llReportGroup;

  @NonNull
  public final LinearLayout llTaxStatus;

  @NonNull
  public final LinearLayout llTiped;

  @NonNull
  public final LinearLayout llTypeF510;

  @NonNull
  public final LinearLayout llTypeOwn;

  @NonNull
  public final LinearLayout llTypeReport;

  @NonNull
  public final LinearLayout llTypeReportForSpinner;

  @NonNull
  public final LinearLayout llTypeSecurities;

  /**
   * The only RadioGroup exposed; its checked id is read from the group itself, since no individual
   * radio buttons are held as fields.
   */
  @NonNull
  public final RadioGroup rg;

  /**
   * The RelativeLayout fields wrap individual inputs; code that hides a whole input row works on
   * these wrappers, not on the inner EditText or checkbox.
   */
  @NonNull
  public final RelativeLayout rlDateFrom;

  @NonNull
  public final RelativeLayout rlDateTo;

  @NonNull
  public final RelativeLayout rlDiv1;

  @NonNull
  public final RelativeLayout rlDiv2;

  @NonNull
  public final RelativeLayout rlDivAskDopInfo;

  @NonNull
  public final RelativeLayout rlDivTaxRate;

  @NonNull
  public final RelativeLayout rlDivYear;

  @NonNull
  public final RelativeLayout rlFormOriginal;

  @NonNull
  public final RelativeLayout rlMeetingDate;

  @NonNull
  public final RelativeLayout rlNdflPeriod;

  @NonNull
  public final RelativeLayout rlPercent;

  @NonNull
  public final RelativeLayout rlReportType;

  /**
   * Spinner fields expose selection widgets; getSelectedItemPosition() on them returns
   * AdapterView.INVALID_POSITION (-1) when nothing is selected, for example before an adapter is
   * set.
   */
  @NonNull
  public final Spinner spinCategoryVote;

  @NonNull
  public final Spinner spinDivKind;

  @NonNull
  public final Spinner spinDivPeriod;

  @NonNull
  public final Spinner spinMeetingForm;

  @NonNull
  public final Spinner spinMeetingType;

  @NonNull
  public final Spinner spinReportGroup;

  @NonNull
  public final Spinner spinTaxStatus;

  @NonNull
  public final Spinner spinTypeF510;

  @NonNull
  public final Spinner spinTypeOwn;

  @NonNull
  public final Spinner spinTypeReport;

  @NonNull
  public final Spinner spinTypeSecurities;

  /**
   * The scroll container of the form; scrolling to a given field is done through this ScrollView.
   */
  @NonNull
  public final ScrollView svFormDoc;

  @NonNull
  public final TextView titleReportType;

  /**
   * Held as a ToolbarBinding, so the toolbar's inner views are reached through this object and not
   * through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * TextView fields ending in Title label the inputs next to them; none of them takes user input.
   */
  @NonNull
  public final TextView tvAddrFactTitle;

  @NonNull
  public final TextView tvBankReqTitle;

  @NonNull
  public final TextView tvCategoryVoteTitle;

  @NonNull
  public final TextView tvDateFromTitle;

  @NonNull
  public final TextView tvDateToTitle;

  @NonNull
  public final TextView tvDiv1Title;

  @NonNull
  public final TextView tvDiv2Title;

  @NonNull
  public final TextView tvDivAskDopInfoTitle;

  @NonNull
  public final TextView tvDivFormTitle;

  @NonNull
  public final TextView tvDivKindTitle;

  @NonNull
  public final TextView tvDivPeriodTitle;

  @NonNull
  public final TextView tvDivSizesTitle;

  @NonNull
  public final TextView tvDivTaxRateTitle;

  @NonNull
  public final TextView tvDivYearTitle;

  @NonNull
  public final TextView tvDocInfoTitle;

  /**
   * TextView fields prefixed tvErr form their own group, most of them sharing a suffix with an
   * input or row field above, such as tvErrAddrFact with etAddrFact; this class only exposes them
   * and sets no text or visibility on them.
   */
  @NonNull
  public final TextView tvErrAddrFact;

  @NonNull
  public final TextView tvErrBankReq;

  @NonNull
  public final TextView tvErrCategoryVote;

  @NonNull
  public final TextView tvErrDateFrom;

  @NonNull
  public final TextView tvErrDateTo;

  @NonNull
  public final TextView tvErrDiv1;

  @NonNull
  public final TextView tvErrDiv2;

  @NonNull
  public final TextView tvErrDivForm;

  @NonNull
  public final TextView tvErrDivKind;

  @NonNull
  public final TextView tvErrDivPeriod;

  @NonNull
  public final TextView tvErrDivSizes;

  @NonNull
  public final TextView tvErrDivTaxRate;

  @NonNull
  public final TextView tvErrDivYear;

  @NonNull
  public final TextView tvErrDocInfo;

  @NonNull
  public final TextView tvErrMeetingDate;

  @NonNull
  public final TextView tvErrMeetingForm;

  @NonNull
  public final TextView tvErrMeetingType;

  @NonNull
  public final TextView tvErrNdflPeriod;

  @NonNull
  public final TextView tvErrPercent;

  @NonNull
  public final TextView tvErrPeriodTx;

  @NonNull
  public final TextView tvErrReason;

  @NonNull
  public final TextView tvErrRegisteredName;

  @NonNull
  public final TextView tvErrReguists;

  @NonNull
  public final TextView tvErrTaxStatus;

  @NonNull
  public final TextView tvErrTypeF510;

  @NonNull
  public final TextView tvErrTypeOwn;

  @NonNull
  public final TextView tvErrTypeSecurities;

  @NonNull
  public final TextView tvFormOriginalTitle;

  @NonNull
  public final TextView tvMeetingDateTitle;

  @NonNull
  public final TextView tvMeetingFormTitle;

  @NonNull
  public final TextView tvMeetingTypesTitle;

  @NonNull
  public final TextView tvNdflPeriodTitle;

  @NonNull
  public final TextView tvPercentTitle;

  @NonNull
  public final TextView tvPeriodTxTitle;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final TextView tvRegisteredNameTitle;

  /**
   * A standalone TextView that has no Title or tvErr counterpart among the fields.
   */
  @NonNull
  public final TextView tvReportInfo;

  @NonNull
  public final TextView tvRequistsTitle;

  @NonNull
  public final TextView tvSecuritiesTitle;

  @NonNull
  public final TextView tvTaxStatusTitle;

  @NonNull
  public final TextView tvType501Title;

  @NonNull
  public final TextView tvTypeOwnTitle;

  /**
   * Parameter order must match the order the caller passes the views in; because many parameters
   * share a type, swapping two arguments compiles and silently binds a field to the wrong widget.
   */
  protected FragmentTypeDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnShowTemplate, AppCompatCheckBox cbDivAskDopInfo,
      AppCompatCheckBox cbFormOriginal, FrameLayout container, EditText etAddrFact,
      EditText etBankReq, EditText etDateFrom, EditText etDateTo, EditText etDiv1,
      EditText etDiv2, EditText etDivForm, EditText etDivTaxRate, EditText etDivYear,
      EditText etDocInfo, EditText etFioRequists, EditText etMeetingDate, EditText etNdflPeriod,
      EditText etPercent, EditText etPeriodTx, EditText etReason, EditText etRegisteredName,
      FrameLayout flInformal, LinearLayout formal, InformalRequestBinding informal,
      LinearLayout llAddrFact, LinearLayout llAfterPointNumber, LinearLayout llBankReq,
      LinearLayout llCategoryVote, LinearLayout llDivForm, LinearLayout llDivKind,
      LinearLayout llDivPeriod, LinearLayout llDivSizes, LinearLayout llDocInfo,
      LinearLayout llFioRequists, LinearLayout llMeetingForm, LinearLayout llMeetingType,
      LinearLayout llPeriodTx, LinearLayout llReason, LinearLayout llRegisteredName,
      FrameLayout llReport, LinearLayout llReportGroup, LinearLayout llTaxStatus,
      LinearLayout llTiped, LinearLayout llTypeF510, LinearLayout llTypeOwn,
      LinearLayout llTypeReport, LinearLayout llTypeReportForSpinner, LinearLayout llTypeSecurities,
      RadioGroup rg, RelativeLayout rlDateFrom, RelativeLayout rlDateTo, RelativeLayout rlDiv1,
      RelativeLayout rlDiv2, RelativeLayout rlDivAskDopInfo, RelativeLayout rlDivTaxRate,
      RelativeLayout rlDivYear, RelativeLayout rlFormOriginal, RelativeLayout rlMeetingDate,
      RelativeLayout rlNdflPeriod, RelativeLayout rlPercent, RelativeLayout rlReportType,
      Spinner spinCategoryVote, Spinner spinDivKind, Spinner spinDivPeriod,
      Spinner spinMeetingForm, Spinner spinMeetingType, Spinner spinReportGroup,
      Spinner spinTaxStatus, Spinner spinTypeF510, Spinner spinTypeOwn, Spinner spinTypeReport,
      Spinner spinTypeSecurities, ScrollView svFormDoc, TextView titleReportType,
      ToolbarBinding toolbar, TextView tvAddrFactTitle, TextView tvBankReqTitle,
      TextView tvCategoryVoteTitle, TextView tvDateFromTitle, TextView tvDateToTitle,
      TextView tvDiv1Title, TextView tvDiv2Title, TextView tvDivAskDopInfoTitle,
      TextView tvDivFormTitle, TextView tvDivKindTitle, TextView tvDivPeriodTitle,
      TextView tvDivSizesTitle, TextView tvDivTaxRateTitle, TextView tvDivYearTitle,
      TextView tvDocInfoTitle, TextView tvErrAddrFact, TextView tvErrBankReq,
      TextView tvErrCategoryVote, TextView tvErrDateFrom, TextView tvErrDateTo, TextView tvErrDiv1,
      TextView tvErrDiv2, TextView tvErrDivForm, TextView tvErrDivKind, TextView tvErrDivPeriod,
      TextView tvErrDivSizes, TextView tvErrDivTaxRate, TextView tvErrDivYear,
      TextView tvErrDocInfo, TextView tvErrMeetingDate, TextView tvErrMeetingForm,
      TextView tvErrMeetingType, TextView tvErrNdflPeriod, TextView tvErrPercent,
      TextView tvErrPeriodTx, TextView tvErrReason, TextView tvErrRegisteredName,
      TextView tvErrReguists, TextView tvErrTaxStatus, TextView tvErrTypeF510,
      TextView tvErrTypeOwn, TextView tvErrTypeSecurities, TextView tvFormOriginalTitle,
      TextView tvMeetingDateTitle, TextView tvMeetingFormTitle, TextView tvMeetingTypesTitle,
      TextView tvNdflPeriodTitle, TextView tvPercentTitle, TextView tvPeriodTxTitle,
      TextView tvReasonTitle, TextView tvRegisteredNameTitle, TextView tvReportInfo,
      TextView tvRequistsTitle, TextView tvSecuritiesTitle, TextView tvTaxStatusTitle,
      TextView tvType501Title, TextView tvTypeOwnTitle) {
    // The base class must receive the binding component, the root view and the local field count
    // before any field is set; these three values go through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Each remaining statement copies one parameter into the matching final field; any final field
    // left unassigned here would be a compile error, which keeps the fields and the parameter list
    // in sync.
    this.btnNext = btnNext;
    this.btnShowTemplate = btnShowTemplate;
    this.cbDivAskDopInfo = cbDivAskDopInfo;
    this.cbFormOriginal = cbFormOriginal;
    this.container = container;
    this.etAddrFact = etAddrFact;
    this.etBankReq = etBankReq;
    this.etDateFrom = etDateFrom;
    this.etDateTo = etDateTo;
    this.etDiv1 = etDiv1;
    this.etDiv2 = etDiv2;
    this.etDivForm = etDivForm;
    this.etDivTaxRate = etDivTaxRate;
    this.etDivYear = etDivYear;
    this.etDocInfo = etDocInfo;
    this.etFioRequists = etFioRequists;
    this.etMeetingDate = etMeetingDate;
    this.etNdflPeriod = etNdflPeriod;
    this.etPercent = etPercent;
    this.etPeriodTx = etPeriodTx;
    this.etReason = etReason;
    this.etRegisteredName = etRegisteredName;
    this.flInformal = flInformal;
    this.formal = formal;
    this.informal = informal;
    this.llAddrFact = llAddrFact;
    this.llAfterPointNumber = llAfterPointNumber;
    this.llBankReq = llBankReq;
    this.llCategoryVote = llCategoryVote;
    this.llDivForm = llDivForm;
    this.llDivKind = llDivKind;
    this.llDivPeriod = llDivPeriod;
    this.llDivSizes = llDivSizes;
    this.llDocInfo = llDocInfo;
    this.llFioRequists = llFioRequists;
    this.llMeetingForm = llMeetingForm;
    this.llMeetingType = llMeetingType;
    this.llPeriodTx = llPeriodTx;
    this.llReason = llReason;
    this.llRegisteredName = llRegisteredName;
    this.llReport = llReport;
    this.llReportGroup = llReportGroup;
    this.llTaxStatus = llTaxStatus;
    this.llTiped = llTiped;
    this.llTypeF510 = llTypeF510;
    this.llTypeOwn = llTypeOwn;
    this.llTypeReport = llTypeReport;
    this.llTypeReportForSpinner = llTypeReportForSpinner;
    this.llTypeSecurities = llTypeSecurities;
    this.rg = rg;
    this.rlDateFrom = rlDateFrom;
    this.rlDateTo = rlDateTo;
    this.rlDiv1 = rlDiv1;
    this.rlDiv2 = rlDiv2;
    this.rlDivAskDopInfo = rlDivAskDopInfo;
    this.rlDivTaxRate = rlDivTaxRate;
    this.rlDivYear = rlDivYear;
    this.rlFormOriginal = rlFormOriginal;
    this.rlMeetingDate = rlMeetingDate;
    this.rlNdflPeriod = rlNdflPeriod;
    this.rlPercent = rlPercent;
    this.rlReportType = rlReportType;
    this.spinCategoryVote = spinCategoryVote;
    this.spinDivKind = spinDivKind;
    this.spinDivPeriod = spinDivPeriod;
    this.spinMeetingForm = spinMeetingForm;
    this.spinMeetingType = spinMeetingType;
    this.spinReportGroup = spinReportGroup;
    this.spinTaxStatus = spinTaxStatus;
    this.spinTypeF510 = spinTypeF510;
    this.spinTypeOwn = spinTypeOwn;
    this.spinTypeReport = spinTypeReport;
    this.spinTypeSecurities = spinTypeSecurities;
    this.svFormDoc = svFormDoc;
    this.titleReportType = titleReportType;
    this.toolbar = toolbar;
    this.tvAddrFactTitle = tvAddrFactTitle;
    this.tvBankReqTitle = tvBankReqTitle;
    this.tvCategoryVoteTitle = tvCategoryVoteTitle;
    this.tvDateFromTitle = tvDateFromTitle;
    this.tvDateToTitle = tvDateToTitle;
    this.tvDiv1Title = tvDiv1Title;
    this.tvDiv2Title = tvDiv2Title;
    this.tvDivAskDopInfoTitle = tvDivAskDopInfoTitle;
    this.tvDivFormTitle = tvDivFormTitle;
    this.tvDivKindTitle = tvDivKindTitle;
    this.tvDivPeriodTitle = tvDivPeriodTitle;
    this.tvDivSizesTitle = tvDivSizesTitle;
    this.tvDivTaxRateTitle = tvDivTaxRateTitle;
    this.tvDivYearTitle = tvDivYearTitle;
    this.tvDocInfoTitle = tvDocInfoTitle;
    this.tvErrAddrFact = tvErrAddrFact;
    this.tvErrBankReq = tvErrBankReq;
    this.tvErrCategoryVote = tvErrCategoryVote;
    this.tvErrDateFrom = tvErrDateFrom;
    this.tvErrDateTo = tvErrDateTo;
    this.tvErrDiv1 = tvErrDiv1;
    this.tvErrDiv2 = tvErrDiv2;
    this.tvErrDivForm = tvErrDivForm;
    this.tvErrDivKind = tvErrDivKind;
    this.tvErrDivPeriod = tvErrDivPeriod;
    this.tvErrDivSizes = tvErrDivSizes;
    this.tvErrDivTaxRate = tvErrDivTaxRate;
    this.tvErrDivYear = tvErrDivYear;
    this.tvErrDocInfo = tvErrDocInfo;
    this.tvErrMeetingDate = tvErrMeetingDate;
    this.tvErrMeetingForm = tvErrMeetingForm;
    this.tvErrMeetingType = tvErrMeetingType;
    this.tvErrNdflPeriod = tvErrNdflPeriod;
    this.tvErrPercent = tvErrPercent;
    this.tvErrPeriodTx = tvErrPeriodTx;
    this.tvErrReason = tvErrReason;
    this.tvErrRegisteredName = tvErrRegisteredName;
    this.tvErrReguists = tvErrReguists;
    this.tvErrTaxStatus = tvErrTaxStatus;
    this.tvErrTypeF510 = tvErrTypeF510;
    this.tvErrTypeOwn = tvErrTypeOwn;
    this.tvErrTypeSecurities = tvErrTypeSecurities;
    this.tvFormOriginalTitle = tvFormOriginalTitle;
    this.tvMeetingDateTitle = tvMeetingDateTitle;
    this.tvMeetingFormTitle = tvMeetingFormTitle;
    this.tvMeetingTypesTitle = tvMeetingTypesTitle;
    this.tvNdflPeriodTitle = tvNdflPeriodTitle;
    this.tvPercentTitle = tvPercentTitle;
    this.tvPeriodTxTitle = tvPeriodTxTitle;
    this.tvReasonTitle = tvReasonTitle;
    this.tvRegisteredNameTitle = tvRegisteredNameTitle;
    this.tvReportInfo = tvReportInfo;
    this.tvRequistsTitle = tvRequistsTitle;
    this.tvSecuritiesTitle = tvSecuritiesTitle;
    this.tvTaxStatusTitle = tvTaxStatusTitle;
    this.tvType501Title = tvType501Title;
    this.tvTypeOwnTitle = tvTypeOwnTitle;
  }

  /**
   * Preferred entry point for inflating; the parent decides the layout parameters of the root, and
   * attachToParent controls whether the new root is added to it.
   */
  @NonNull
  public static FragmentTypeDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Gets DataBindingUtil's default component and passes it to the four-argument overload, so
    // both overloads inflate the same layout the same way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component object; the non-deprecated overloads
   * reach this code with the default component.
   */
  @Deprecated
  @NonNull
  public static FragmentTypeDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.fragment_type_doc and returns its binding; when attachToParent is true the
    // inflated root is added to parent, as LayoutInflater does, so passing true with a null parent
    // has nothing to attach to.
    return ViewDataBinding.<FragmentTypeDocBinding>inflateInternal(inflater, R.layout.fragment_type_doc, parent, attachToParent, component);
  }

  /**
   * Inflates without any parent, for callers that will place the root view themselves, for example
   * as an activity's content view.
   */
  @NonNull
  public static FragmentTypeDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Gets the default component and delegates to the two-argument deprecated overload, which
    // handles the parentless inflation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated parentless overload that accepts an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentTypeDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the root is not attached anywhere and, as
    // with LayoutInflater, no parent is available to resolve the root's own layout_ attributes;
    // those take effect only once the view is added to a container.
    return ViewDataBinding.<FragmentTypeDocBinding>inflateInternal(inflater, R.layout.fragment_type_doc, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated instead of creating a new one; the view passed in
   * is expected to be the root of a fragment_type_doc layout.
   */
  @NonNull
  public static FragmentTypeDocBinding bind(@NonNull View view) {
    // Gets the default component and passes it to the two-argument overload, so both bind paths
    // end in the same call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated bind overload that accepts an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentTypeDocBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id, so the result is
    // cast to this class before it is returned; the cast relies on the id being
    // R.layout.fragment_type_doc.
    return (FragmentTypeDocBinding)bind(component, view, R.layout.fragment_type_doc);
  }
}
