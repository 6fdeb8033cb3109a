/*
 * Resolves the app's layout resource ids and root-view tags into the binding classes for 56
 * layouts. getDataBinder translates an R.layout id into a private index through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the single string that
 * layout accepts and constructs the matching BindingImpl with the given component and view.
 * getLayoutId works in the opposite direction, from a tag string back to an R.layout id, using the
 * lazily built InnerLayoutIdLookup map, while convertBrIdToString answers from the one-entry
 * InnerBrLookup table. All static tables are filled once during class initialisation, and the
 * shown code only reads them afterwards.
 */
package com.project.emitetnt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.databinding.ActivityAuthBindingImpl;
import com.project.emitetnt.databinding.ActivityBusinessRequestBindingImpl;
import com.project.emitetnt.databinding.ActivityChangePassBindingImpl;
import com.project.emitetnt.databinding.ActivityCreateDocBindingImpl;
import com.project.emitetnt.databinding.ActivityCreateFinBindingImpl;
import com.project.emitetnt.databinding.ActivityEmitentsBindingImpl;
import com.project.emitetnt.databinding.ActivityFilterDocBindingImpl;
import com.project.emitetnt.databinding.ActivityFilterFinBindingImpl;
import com.project.emitetnt.databinding.ActivityFinDocRequestBindingImpl;
import com.project.emitetnt.databinding.ActivityHomeBindingImpl;
import com.project.emitetnt.databinding.ActivityMainBindingImpl;
import com.project.emitetnt.databinding.ActivityManagerBindingImpl;
import com.project.emitetnt.databinding.ActivityPinBindingImpl;
import com.project.emitetnt.databinding.ActivityProfileBindingImpl;
import com.project.emitetnt.databinding.ActivityRestoreBindingImpl;
import com.project.emitetnt.databinding.ActivityRulesBindingImpl;
import com.project.emitetnt.databinding.ActivitySettingsBindingImpl;
import com.project.emitetnt.databinding.FragmentAccountBindingImpl;
import com.project.emitetnt.databinding.FragmentAddressBindingImpl;
import com.project.emitetnt.databinding.FragmentBusinessRegBindingImpl;
import com.project.emitetnt.databinding.FragmentCreateActBindingImpl;
import com.project.emitetnt.databinding.FragmentCreateDuplicateBindingImpl;
import com.project.emitetnt.databinding.FragmentDocBindingImpl;
import com.project.emitetnt.databinding.FragmentFinDocBindingImpl;
import com.project.emitetnt.databinding.FragmentFormListBindingImpl;
import com.project.emitetnt.databinding.FragmentHomeDocsBindingImpl;
import com.project.emitetnt.databinding.FragmentHomeFinDocBindingImpl;
import com.project.emitetnt.databinding.FragmentMsgBindingImpl;
import com.project.emitetnt.databinding.FragmentMsgListBindingImpl;
import com.project.emitetnt.databinding.FragmentPageDocsBindingImpl;
import com.project.emitetnt.databinding.FragmentPageFinDocsBindingImpl;
import com.project.emitetnt.databinding.FragmentPriceBindingImpl;
import com.project.emitetnt.databinding.FragmentProfileBindingImpl;
import com.project.emitetnt.databinding.FragmentReasonBindingImpl;
import com.project.emitetnt.databinding.FragmentRequestDocBindingImpl;
import com.project.emitetnt.databinding.FragmentServiceInfoBindingImpl;
import com.project.emitetnt.databinding.FragmentTypeDocBindingImpl;
import com.project.emitetnt.databinding.InformalRequestBindingImpl;
import com.project.emitetnt.databinding.ItemBusinessServiceBindingImpl;
import com.project.emitetnt.databinding.ItemDocBindingImpl;
import com.project.emitetnt.databinding.ItemDocParamBindingImpl;
import com.project.emitetnt.databinding.ItemEmitentBindingImpl;
import com.project.emitetnt.databinding.ItemFinDocBindingImpl;
import com.project.emitetnt.databinding.ItemManagerBindingImpl;
import com.project.emitetnt.databinding.ItemMsgBindingImpl;
import com.project.emitetnt.databinding.ItemPairBindingImpl;
import com.project.emitetnt.databinding.ItemPairRightBindingImpl;
import com.project.emitetnt.databinding.ItemRightBindingImpl;
import com.project.emitetnt.databinding.LayoutAuthBindingImpl;
import com.project.emitetnt.databinding.LayoutChangePassBindingImpl;
import com.project.emitetnt.databinding.LayoutPinBindingImpl;
import com.project.emitetnt.databinding.LayoutRulesBindingImpl;
import com.project.emitetnt.databinding.ToolbarBindingImpl;
import com.project.emitetnt.databinding.ToolbarDocBindingImpl;
import com.project.emitetnt.databinding.ToolbarDocListBindingImpl;
import com.project.emitetnt.databinding.ToolbarEmitentsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout handled here needs five pieces kept in step: an import of its BindingImpl, a LAYOUT_
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a
 * put into InnerLayoutIdLookup whose key equals the tag the case compares against. If one piece is
 * left out, that layout yields null, 0 or an exception, depending on which piece is missing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indices run from 1 to 56 with no gaps or repeats. Zero is never used because
   * SparseIntArray.get returns 0 for a key it does not hold, so getDataBinder reads 0 as "not one
   * of these layouts". A new layout would take the next free number, 57, and that number must
   * appear in both the lookup table and the switch.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYBUSINESSREQUEST = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASS = 3;

  private static final int LAYOUT_ACTIVITYCREATEDOC = 4;

  private static final int LAYOUT_ACTIVITYCREATEFIN = 5;

  private static final int LAYOUT_ACTIVITYEMITENTS = 6;

  private static final int LAYOUT_ACTIVITYFILTERDOC = 7;

  private static final int LAYOUT_ACTIVITYFILTERFIN = 8;

  private static final int LAYOUT_ACTIVITYFINDOCREQUEST = 9;

  private static final int LAYOUT_ACTIVITYHOME = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMANAGER = 12;

  private static final int LAYOUT_ACTIVITYPIN = 13;

  private static final int LAYOUT_ACTIVITYPROFILE = 14;

  private static final int LAYOUT_ACTIVITYRESTORE = 15;

  private static final int LAYOUT_ACTIVITYRULES = 16;

  private static final int LAYOUT_ACTIVITYSETTINGS = 17;

  /**
   * Fragment layouts continue at 18, right after the last activity layout at 17. Within each group
   * the constants are sorted by layout name. The numbering order has no effect on behaviour; only
   * positivity and uniqueness matter.
   */
  private static final int LAYOUT_FRAGMENTACCOUNT = 18;

  private static final int LAYOUT_FRAGMENTADDRESS = 19;

  private static final int LAYOUT_FRAGMENTBUSINESSREG = 20;

  private static final int LAYOUT_FRAGMENTCREATEACT = 21;

  private static final int LAYOUT_FRAGMENTCREATEDUPLICATE = 22;

  private static final int LAYOUT_FRAGMENTDOC = 23;

  private static final int LAYOUT_FRAGMENTFINDOC = 24;

  private static final int LAYOUT_FRAGMENTFORMLIST = 25;

  private static final int LAYOUT_FRAGMENTHOMEDOCS = 26;

  private static final int LAYOUT_FRAGMENTHOMEFINDOC = 27;

  private static final int LAYOUT_FRAGMENTMSG = 28;

  private static final int LAYOUT_FRAGMENTMSGLIST = 29;

  private static final int LAYOUT_FRAGMENTPAGEDOCS = 30;

  private static final int LAYOUT_FRAGMENTPAGEFINDOCS = 31;

  private static final int LAYOUT_FRAGMENTPRICE = 32;

  private static final int LAYOUT_FRAGMENTPROFILE = 33;

  private static final int LAYOUT_FRAGMENTREASON = 34;

  private static final int LAYOUT_FRAGMENTREQUESTDOC = 35;

  private static final int LAYOUT_FRAGMENTSERVICEINFO = 36;

  private static final int LAYOUT_FRAGMENTTYPEDOC = 37;

  /**
   * informal_request is the one layout name without an activity_, fragment_, item_, layout_ or
   * toolbar prefix. It still follows the same numbering and tag rules as the rest.
   */
  private static final int LAYOUT_INFORMALREQUEST = 38;

  private static final int LAYOUT_ITEMBUSINESSSERVICE = 39;

  private static final int LAYOUT_ITEMDOC = 40;

  private static final int LAYOUT_ITEMDOCPARAM = 41;

  private static final int LAYOUT_ITEMEMITENT = 42;

  private static final int LAYOUT_ITEMFINDOC = 43;

  private static final int LAYOUT_ITEMMANAGER = 44;

  private static final int LAYOUT_ITEMMSG = 45;

  private static final int LAYOUT_ITEMPAIR = 46;

  private static final int LAYOUT_ITEMPAIRRIGHT = 47;

  private static final int LAYOUT_ITEMRIGHT = 48;

  /**
   * The layout_ entries from 49 to 52 are resources separate from the activity_ layouts with
   * similar names. For example, activity_auth is 1 and layout_auth is 49, and each gets its own
   * index, tag and binding class.
   */
  private static final int LAYOUT_LAYOUTAUTH = 49;

  private static final int LAYOUT_LAYOUTCHANGEPASS = 50;

  private static final int LAYOUT_LAYOUTPIN = 51;

  private static final int LAYOUT_LAYOUTRULES = 52;

  private static final int LAYOUT_TOOLBAR = 53;

  private static final int LAYOUT_TOOLBARDOC = 54;

  private static final int LAYOUT_TOOLBARDOCLIST = 55;

  /**
   * Highest index. INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are both created with an
   * initial capacity equal to this count of 56.
   */
  private static final int LAYOUT_TOOLBAREMITENTS = 56;

  /**
   * Maps an R.layout resource id to its private index from 1 to 56. The initial capacity of 56
   * matches the number of puts in the static block below. A lookup on an absent key returns 0,
   * which is what lets getDataBinder tell its own layouts apart from any others.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each put pairs a layout resource with the constant of the same name, for example
    // R.layout.activity_auth with 1. Putting the same resource id twice would keep only the later
    // index, because SparseIntArray.put replaces existing values.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_request, LAYOUT_ACTIVITYBUSINESSREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_pass, LAYOUT_ACTIVITYCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_doc, LAYOUT_ACTIVITYCREATEDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_fin, LAYOUT_ACTIVITYCREATEFIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emitents, LAYOUT_ACTIVITYEMITENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_doc, LAYOUT_ACTIVITYFILTERDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter_fin, LAYOUT_ACTIVITYFILTERFIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fin_doc_request, LAYOUT_ACTIVITYFINDOCREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager, LAYOUT_ACTIVITYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pin, LAYOUT_ACTIVITYPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore, LAYOUT_ACTIVITYRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rules, LAYOUT_ACTIVITYRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    // Fragment entries start here with index 18; the activity entries above took 1 to 17 in the
    // same order as the constants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_business_reg, LAYOUT_FRAGMENTBUSINESSREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_act, LAYOUT_FRAGMENTCREATEACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_duplicate, LAYOUT_FRAGMENTCREATEDUPLICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_doc, LAYOUT_FRAGMENTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fin_doc, LAYOUT_FRAGMENTFINDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_list, LAYOUT_FRAGMENTFORMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_docs, LAYOUT_FRAGMENTHOMEDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_fin_doc, LAYOUT_FRAGMENTHOMEFINDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg, LAYOUT_FRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_msg_list, LAYOUT_FRAGMENTMSGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_docs, LAYOUT_FRAGMENTPAGEDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_page_fin_docs, LAYOUT_FRAGMENTPAGEFINDOCS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price, LAYOUT_FRAGMENTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reason, LAYOUT_FRAGMENTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_doc, LAYOUT_FRAGMENTREQUESTDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_info, LAYOUT_FRAGMENTSERVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_type_doc, LAYOUT_FRAGMENTTYPEDOC);
    // informal_request maps to 38 and is later matched against the tag
    // "layout/informal_request_0", the same layout/<name>_0 shape used for every other entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.informal_request, LAYOUT_INFORMALREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_business_service, LAYOUT_ITEMBUSINESSSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doc, LAYOUT_ITEMDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_doc_param, LAYOUT_ITEMDOCPARAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emitent, LAYOUT_ITEMEMITENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fin_doc, LAYOUT_ITEMFINDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager, LAYOUT_ITEMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg, LAYOUT_ITEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pair, LAYOUT_ITEMPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pair_right, LAYOUT_ITEMPAIRRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right, LAYOUT_ITEMRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_auth, LAYOUT_LAYOUTAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_pass, LAYOUT_LAYOUTCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pin, LAYOUT_LAYOUTPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rules, LAYOUT_LAYOUTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_doc, LAYOUT_TOOLBARDOC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_doc_list, LAYOUT_TOOLBARDOCLIST);
    // This is the last put. After 56 puts, each index from 1 to 56 is reachable from exactly one
    // layout id, which is what the switch in getDataBinder relies on.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_emitents, LAYOUT_TOOLBAREMITENTS);
  }

  /**
   * Returns the binding for a single root view inflated from layoutId. First, layoutId is
   * translated to a private index; an index of 0 means the id is not one of these layouts, and the
   * method returns null without touching the view. Otherwise, the root view must carry a tag equal
   * to the one string accepted for that layout. Example: R.layout.item_doc gives 40, case
   * LAYOUT_ITEMDOC checks for "layout/item_doc_0", and a match returns new
   * ItemDocBindingImpl(component, view).
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for unknown keys, and no LAYOUT_ constant uses 0, so the > 0
    // test below serves as the membership check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views from other
      // layouts may be untagged without causing an error.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is reported with a RuntimeException rather than
      // falling through to the null return. Together with the switch below, this means a null
      // result from this method always indicates an unknown layout id, never a malformed view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 56 has a case, and every case either returns or throws. No path with
      // a positive index can reach the null at the end of the method.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // equals is called on the string literal, not on the tag. A tag of some other type
          // therefore simply fails the match and leads to the IllegalArgumentException, not a
          // ClassCastException.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually received. For
          // example, a view tagged "layout/activity_main_0" passed with R.layout.activity_auth
          // fails here, and its tag appears in the message.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSREQUEST: {
          if ("layout/activity_business_request_0".equals(tag)) {
            return new ActivityBusinessRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASS: {
          if ("layout/activity_change_pass_0".equals(tag)) {
            return new ActivityChangePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEDOC: {
          if ("layout/activity_create_doc_0".equals(tag)) {
            return new ActivityCreateDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEFIN: {
          if ("layout/activity_create_fin_0".equals(tag)) {
            return new ActivityCreateFinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_fin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMITENTS: {
          if ("layout/activity_emitents_0".equals(tag)) {
            return new ActivityEmitentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_emitents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERDOC: {
          if ("layout/activity_filter_doc_0".equals(tag)) {
            return new ActivityFilterDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTERFIN: {
          if ("layout/activity_filter_fin_0".equals(tag)) {
            return new ActivityFilterFinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter_fin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINDOCREQUEST: {
          if ("layout/activity_fin_doc_request_0".equals(tag)) {
            return new ActivityFinDocRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fin_doc_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // activity_main and activity_home are separate cases. A view inflated from one cannot be
        // bound as the other, because each case accepts only its own tag.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGER: {
          if ("layout/activity_manager_0".equals(tag)) {
            return new ActivityManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPIN: {
          if ("layout/activity_pin_0".equals(tag)) {
            return new ActivityPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORE: {
          if ("layout/activity_restore_0".equals(tag)) {
            return new ActivityRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRULES: {
          if ("layout/activity_rules_0".equals(tag)) {
            return new ActivityRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESS: {
          if ("layout/fragment_address_0".equals(tag)) {
            return new FragmentAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUSINESSREG: {
          if ("layout/fragment_business_reg_0".equals(tag)) {
            return new FragmentBusinessRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_business_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEACT: {
          if ("layout/fragment_create_act_0".equals(tag)) {
            return new FragmentCreateActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_act is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEDUPLICATE: {
          if ("layout/fragment_create_duplicate_0".equals(tag)) {
            return new FragmentCreateDuplicateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_duplicate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOC: {
          if ("layout/fragment_doc_0".equals(tag)) {
            return new FragmentDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDOC: {
          if ("layout/fragment_fin_doc_0".equals(tag)) {
            return new FragmentFinDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fin_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORMLIST: {
          if ("layout/fragment_form_list_0".equals(tag)) {
            return new FragmentFormListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDOCS: {
          if ("layout/fragment_home_docs_0".equals(tag)) {
            return new FragmentHomeDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEFINDOC: {
          if ("layout/fragment_home_fin_doc_0".equals(tag)) {
            return new FragmentHomeFinDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_fin_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSG: {
          if ("layout/fragment_msg_0".equals(tag)) {
            return new FragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMSGLIST: {
          if ("layout/fragment_msg_list_0".equals(tag)) {
            return new FragmentMsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_msg_list is invalid. Received: " + tag);
        }
        // fragment_page_docs and fragment_page_fin_docs differ only by the fin_ part. The
        // comparison is exact, so each root must carry its own full string.
        case  LAYOUT_FRAGMENTPAGEDOCS: {
          if ("layout/fragment_page_docs_0".equals(tag)) {
            return new FragmentPageDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGEFINDOCS: {
          if ("layout/fragment_page_fin_docs_0".equals(tag)) {
            return new FragmentPageFinDocsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page_fin_docs is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRICE: {
          if ("layout/fragment_price_0".equals(tag)) {
            return new FragmentPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_price is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREASON: {
          if ("layout/fragment_reason_0".equals(tag)) {
            return new FragmentReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTDOC: {
          if ("layout/fragment_request_doc_0".equals(tag)) {
            return new FragmentRequestDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_request_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEINFO: {
          if ("layout/fragment_service_info_0".equals(tag)) {
            return new FragmentServiceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTYPEDOC: {
          if ("layout/fragment_type_doc_0".equals(tag)) {
            return new FragmentTypeDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_type_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_INFORMALREQUEST: {
          if ("layout/informal_request_0".equals(tag)) {
            return new InformalRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for informal_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUSINESSSERVICE: {
          if ("layout/item_business_service_0".equals(tag)) {
            return new ItemBusinessServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_business_service is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOC: {
          if ("layout/item_doc_0".equals(tag)) {
            return new ItemDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCPARAM: {
          if ("layout/item_doc_param_0".equals(tag)) {
            return new ItemDocParamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_doc_param is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMITENT: {
          if ("layout/item_emitent_0".equals(tag)) {
            return new ItemEmitentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emitent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINDOC: {
          if ("layout/item_fin_doc_0".equals(tag)) {
            return new ItemFinDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fin_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGER: {
          if ("layout/item_manager_0".equals(tag)) {
            return new ItemManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSG: {
          if ("layout/item_msg_0".equals(tag)) {
            return new ItemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg is invalid. Received: " + tag);
        }
        // item_pair, item_pair_right and item_right are three distinct layouts with three distinct
        // bindings. A shared prefix is not enough; the whole tag must be equal.
        case  LAYOUT_ITEMPAIR: {
          if ("layout/item_pair_0".equals(tag)) {
            return new ItemPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAIRRIGHT: {
          if ("layout/item_pair_right_0".equals(tag)) {
            return new ItemPairRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pair_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHT: {
          if ("layout/item_right_0".equals(tag)) {
            return new ItemRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_right is invalid. Received: " + tag);
        }
        // layout_auth is bound by LayoutAuthBindingImpl, which is independent of the
        // ActivityAuthBindingImpl used for activity_auth at index 1.
        case  LAYOUT_LAYOUTAUTH: {
          if ("layout/layout_auth_0".equals(tag)) {
            return new LayoutAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCHANGEPASS: {
          if ("layout/layout_change_pass_0".equals(tag)) {
            return new LayoutChangePassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPIN: {
          if ("layout/layout_pin_0".equals(tag)) {
            return new LayoutPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRULES: {
          if ("layout/layout_rules_0".equals(tag)) {
            return new LayoutRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rules is invalid. Received: " + tag);
        }
        // The plain toolbar layout has the shortest tag, "layout/toolbar_0". A root inflated from
        // toolbar_doc but passed with R.layout.toolbar fails here, because its tag is
        // "layout/toolbar_doc_0".
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDOC: {
          if ("layout/toolbar_doc_0".equals(tag)) {
            return new ToolbarDocBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_doc is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDOCLIST: {
          if ("layout/toolbar_doc_list_0".equals(tag)) {
            return new ToolbarDocListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_doc_list is invalid. Received: " + tag);
        }
        // Last case, index 56. Adding a layout means adding a case after this one with the new
        // index and tag.
        case  LAYOUT_TOOLBAREMITENTS: {
          if ("layout/toolbar_emitents_0".equals(tag)) {
            return new ToolbarEmitentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_emitents is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not in INTERNAL_LAYOUT_ID_LOOKUP, for example an id belonging
    // to another module. The caller receives null, meaning this mapper has no binding for that id.
    return null;
  }

  /**
   * Takes an array of root views for one layout id. A null or empty array returns null at once.
   * For a known layout, it still requires the first view to carry a tag and throws a
   * RuntimeException when it is missing. Once that check passes, and for unknown ids, the method
   * returns null, since no case here constructs a binding from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before reading an element keeps views[0] from raising
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags on views[1] onward are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, for known and unknown layout ids alike.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id. A null tag returns 0 before the map
   * is touched, and an unknown tag also returns 0, so callers treat 0 as "no layout". Example:
   * "layout/toolbar_doc_list_0" returns R.layout.toolbar_doc_list, while
   * "layout/toolbar_doc_list_1" returns 0 because the match is exact.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initialises that nested class and fills its map, so
    // the 56 string keys are built only when a non-null tag is first looked up. The Integer is
    // unboxed only after the null check, which avoids a NullPointerException on unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR field id to its name. The table holds only id 0, named "_all". Any other id returns
   * null, because SparseArray.get yields null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the data binding
   * library's base adapters mapper as the only dependency this mapper reports.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added on the next line.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table. Because the table lives in a nested class, its static block
   * runs on the first convertBrIdToString call rather than when the outer class is initialised.
   */
  private static class InnerBrLookup {
    /**
     * Sized for the one entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only BR id known here, named "_all". Any further BR id would need its own put
      // here to be converted into a name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag to layout id map used only by getLayoutId. Its contents must mirror the tag
   * strings compared in getDataBinder, so that a tag accepted there resolves back to the same
   * layout here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity is 56, one slot per tag. Keys are full tag strings compared with
     * String.equals through the HashMap, so the same exact-match rule as the switch applies.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(56);

    static {
      // Each key is the tag accepted by the matching switch case, and each value is the R.layout
      // id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's index. For example,
      // "layout/activity_auth_0" leads back to R.layout.activity_auth, which maps to index 1 and
      // then to ActivityAuthBindingImpl.
      sKeys.put("layout/activity_auth_0", com.project.emitetnt.R.layout.activity_auth);
      sKeys.put("layout/activity_business_request_0", com.project.emitetnt.R.layout.activity_business_request);
      sKeys.put("layout/activity_change_pass_0", com.project.emitetnt.R.layout.activity_change_pass);
      sKeys.put("layout/activity_create_doc_0", com.project.emitetnt.R.layout.activity_create_doc);
      sKeys.put("layout/activity_create_fin_0", com.project.emitetnt.R.layout.activity_create_fin);
      sKeys.put("layout/activity_emitents_0", com.project.emitetnt.R.layout.activity_emitents);
      sKeys.put("layout/activity_filter_doc_0", com.project.emitetnt.R.layout.activity_filter_doc);
      sKeys.put("layout/activity_filter_fin_0", com.project.emitetnt.R.layout.activity_filter_fin);
      sKeys.put("layout/activity_fin_doc_request_0", com.project.emitetnt.R.layout.activity_fin_doc_request);
      sKeys.put("layout/activity_home_0", com.project.emitetnt.R.layout.activity_home);
      sKeys.put("layout/activity_main_0", com.project.emitetnt.R.layout.activity_main);
      sKeys.put("layout/activity_manager_0", com.project.emitetnt.R.layout.activity_manager);
      sKeys.put("layout/activity_pin_0", com.project.emitetnt.R.layout.activity_pin);
      sKeys.put("layout/activity_profile_0", com.project.emitetnt.R.layout.activity_profile);
      sKeys.put("layout/activity_restore_0", com.project.emitetnt.R.layout.activity_restore);
      sKeys.put("layout/activity_rules_0", com.project.emitetnt.R.layout.activity_rules);
      sKeys.put("layout/activity_settings_0", com.project.emitetnt.R.layout.activity_settings);
      sKeys.put("layout/fragment_account_0", com.project.emitetnt.R.layout.fragment_account);
      sKeys.put("layout/fragment_address_0", com.project.emitetnt.R.layout.fragment_address);
      sKeys.put("layout/fragment_business_reg_0", com.project.emitetnt.R.layout.fragment_business_reg);
      sKeys.put("layout/fragment_create_act_0", com.project.emitetnt.R.layout.fragment_create_act);
      sKeys.put("layout/fragment_create_duplicate_0", com.project.emitetnt.R.layout.fragment_create_duplicate);
      sKeys.put("layout/fragment_doc_0", com.project.emitetnt.R.layout.fragment_doc);
      sKeys.put("layout/fragment_fin_doc_0", com.project.emitetnt.R.layout.fragment_fin_doc);
      sKeys.put("layout/fragment_form_list_0", com.project.emitetnt.R.layout.fragment_form_list);
      sKeys.put("layout/fragment_home_docs_0", com.project.emitetnt.R.layout.fragment_home_docs);
      sKeys.put("layout/fragment_home_fin_doc_0", com.project.emitetnt.R.layout.fragment_home_fin_doc);
      sKeys.put("layout/fragment_msg_0", com.project.emitetnt.R.layout.fragment_msg);
      sKeys.put("layout/fragment_msg_list_0", com.project.emitetnt.R.layout.fragment_msg_list);
      sKeys.put("layout/fragment_page_docs_0", com.project.emitetnt.R.layout.fragment_page_docs);
      sKeys.put("layout/fragment_page_fin_docs_0", com.project.emitetnt.R.layout.fragment_page_fin_docs);
      sKeys.put("layout/fragment_price_0", com.project.emitetnt.R.layout.fragment_price);
      sKeys.put("layout/fragment_profile_0", com.project.emitetnt.R.layout.fragment_profile);
      sKeys.put("layout/fragment_reason_0", com.project.emitetnt.R.layout.fragment_reason);
      sKeys.put("layout/fragment_request_doc_0", com.project.emitetnt.R.layout.fragment_request_doc);
      sKeys.put("layout/fragment_service_info_0", com.project.emitetnt.R.layout.fragment_service_info);
      sKeys.put("layout/fragment_type_doc_0", com.project.emitetnt.R.layout.fragment_type_doc);
      // informal_request uses the same layout/<name>_0 key shape, even without a category prefix,
      // and matches its case in getDataBinder.
      sKeys.put("layout/informal_request_0", com.project.emitetnt.R.layout.informal_request);
      sKeys.put("layout/item_business_service_0", com.project.emitetnt.R.layout.item_business_service);
      sKeys.put("layout/item_doc_0", com.project.emitetnt.R.layout.item_doc);
      sKeys.put("layout/item_doc_param_0", com.project.emitetnt.R.layout.item_doc_param);
      sKeys.put("layout/item_emitent_0", com.project.emitetnt.R.layout.item_emitent);
      sKeys.put("layout/item_fin_doc_0", com.project.emitetnt.R.layout.item_fin_doc);
      sKeys.put("layout/item_manager_0", com.project.emitetnt.R.layout.item_manager);
      sKeys.put("layout/item_msg_0", com.project.emitetnt.R.layout.item_msg);
      sKeys.put("layout/item_pair_0", com.project.emitetnt.R.layout.item_pair);
      sKeys.put("layout/item_pair_right_0", com.project.emitetnt.R.layout.item_pair_right);
      sKeys.put("layout/item_right_0", com.project.emitetnt.R.layout.item_right);
      // These keys begin with "layout/layout_". The first "layout" is the prefix shared by every
      // key, and the second is part of the resource name, so layout_auth and activity_auth remain
      // distinct keys.
      sKeys.put("layout/layout_auth_0", com.project.emitetnt.R.layout.layout_auth);
      sKeys.put("layout/layout_change_pass_0", com.project.emitetnt.R.layout.layout_change_pass);
      sKeys.put("layout/layout_pin_0", com.project.emitetnt.R.layout.layout_pin);
      sKeys.put("layout/layout_rules_0", com.project.emitetnt.R.layout.layout_rules);
      sKeys.put("layout/toolbar_0", com.project.emitetnt.R.layout.toolbar);
      sKeys.put("layout/toolbar_doc_0", com.project.emitetnt.R.layout.toolbar_doc);
      sKeys.put("layout/toolbar_doc_list_0", com.project.emitetnt.R.layout.toolbar_doc_list);
      // This is the last of the 56 puts. HashMap.put replaces an existing value, so a duplicated
      // key would silently overwrite the earlier id; each tag must appear only once.
      sKeys.put("layout/toolbar_emitents_0", com.project.emitetnt.R.layout.toolbar_emitents);
    }
  }
}
