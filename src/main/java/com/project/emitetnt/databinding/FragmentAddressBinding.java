/*
 * Declares the fragment_address binding, the widest in this package. It holds thirty-five typed
 * view handles: a Button, an AppCompatCheckBox, EditTexts, LinearLayout and RelativeLayout
 * containers, Spinners and TextViews, plus a nested ToolbarBinding for an included toolbar. Static
 * factories inflate the layout or attach to an existing view, all through inflateInternal or the
 * base bind with R.layout.fragment_address. A concrete subclass hands every reference to the
 * protected constructor, which assigns each one to its final field exactly once.
 */
package com.project.emitetnt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.project.emitetnt.R;

/**
 * Binding for fragment_address. The fields are set once in the constructor.
 */
public abstract class FragmentAddressBinding extends ViewDataBinding {
  /**
   * btnNext is the only Button in the layout.
   */
  @NonNull
  public final Button btnNext;

  /**
   * An AppCompatCheckBox from the appcompat library, not the framework CheckBox.
   */
  @NonNull
  public final AppCompatCheckBox cbScan;

  /**
   * Five EditTexts share one type, so their constructor positions alone decide which field each
   * view reaches.
   */
  @NonNull
  public final EditText etCopyCount;

  @NonNull
  public final EditText etRepresentativeFio;

  @NonNull
  public final EditText etRepresentativePhone;

  @NonNull
  public final EditText etTextAddress;

  @NonNull
  public final EditText etZip;

  /**
   * Ten LinearLayouts and three RelativeLayouts are container handles kept apart from the input
   * widgets they enclose.
   */
  @NonNull
  public final LinearLayout llAddressDelivery;

  @NonNull
  public final LinearLayout llDeliveryAddressList;

  @NonNull
  public final LinearLayout llDeliveryType;

  @NonNull
  public final LinearLayout llFilialList;

  @NonNull
  public final LinearLayout llPredstavBlock;

  @NonNull
  public final LinearLayout llPredstavList;

  @NonNull
  public final LinearLayout llRepresentativeFio;

  @NonNull
  public final LinearLayout llRepresentativePhone;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final LinearLayout llTextAddress;

  @NonNull
  public final RelativeLayout rlInfoDelivery;

  @NonNull
  public final RelativeLayout rlInfoExpressDelivery;

  @NonNull
  public final RelativeLayout rlZip;

  /**
   * Four Spinners, each with a matching tvErr TextView declared below.
   */
  @NonNull
  public final Spinner spinAddressList;

  @NonNull
  public final Spinner spinContactList;

  @NonNull
  public final Spinner spinDeliveryType;

  @NonNull
  public final Spinner spinFilialList;

  /**
   * A nested binding for the included toolbar layout rather than a view; its own fields hold the
   * toolbar's views.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Nine TextViews whose names start with tvErr: tvErrAddressList, tvErrContactList,
   * tvErrCopyCount, tvErrDeliveryTipe, tvErrFilialList, tvErrRepresentativeFio,
   * tvErrRepresentativePhone, tvErrTextAddress and tvErrZip.
   */
  @NonNull
  public final TextView tvErrAddressList;

  @NonNull
  public final TextView tvErrContactList;

  @NonNull
  public final TextView tvErrCopyCount;

  @NonNull
  public final TextView tvErrDeliveryTipe;

  @NonNull
  public final TextView tvErrFilialList;

  @NonNull
  public final TextView tvErrRepresentativeFio;

  @NonNull
  public final TextView tvErrRepresentativePhone;

  @NonNull
  public final TextView tvErrTextAddress;

  @NonNull
  public final TextView tvErrZip;

  /**
   * tvInfoDelivery and tvScanText are the two TextViews outside the tvErr set.
   */
  @NonNull
  public final TextView tvInfoDelivery;

  @NonNull
  public final TextView tvScanText;

  /**
   * Thirty-five references arrive by position in field-name order, from btnNext to tvScanText.
   * Many share a type, including ten LinearLayouts and eleven TextViews. A call that swaps two
   * same-typed arguments still compiles and silently wires the wrong view, so a subclass must keep
   * exactly this order.
   */
  protected FragmentAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, AppCompatCheckBox cbScan, EditText etCopyCount, EditText etRepresentativeFio,
      EditText etRepresentativePhone, EditText etTextAddress, EditText etZip,
      LinearLayout llAddressDelivery, LinearLayout llDeliveryAddressList,
      LinearLayout llDeliveryType, LinearLayout llFilialList, LinearLayout llPredstavBlock,
      LinearLayout llPredstavList, LinearLayout llRepresentativeFio,
      LinearLayout llRepresentativePhone, LinearLayout llScan, LinearLayout llTextAddress,
      RelativeLayout rlInfoDelivery, RelativeLayout rlInfoExpressDelivery, RelativeLayout rlZip,
      Spinner spinAddressList, Spinner spinContactList, Spinner spinDeliveryType,
      Spinner spinFilialList, ToolbarBinding toolbar, TextView tvErrAddressList,
      TextView tvErrContactList, TextView tvErrCopyCount, TextView tvErrDeliveryTipe,
      TextView tvErrFilialList, TextView tvErrRepresentativeFio, TextView tvErrRepresentativePhone,
      TextView tvErrTextAddress, TextView tvErrZip, TextView tvInfoDelivery, TextView tvScanText) {
    // The base constructor runs first, so every field below is still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbScan = cbScan;
    this.etCopyCount = etCopyCount;
    this.etRepresentativeFio = etRepresentativeFio;
    this.etRepresentativePhone = etRepresentativePhone;
    this.etTextAddress = etTextAddress;
    this.etZip = etZip;
    this.llAddressDelivery = llAddressDelivery;
    this.llDeliveryAddressList = llDeliveryAddressList;
    this.llDeliveryType = llDeliveryType;
    this.llFilialList = llFilialList;
    this.llPredstavBlock = llPredstavBlock;
    this.llPredstavList = llPredstavList;
    this.llRepresentativeFio = llRepresentativeFio;
    this.llRepresentativePhone = llRepresentativePhone;
    this.llScan = llScan;
    this.llTextAddress = llTextAddress;
    this.rlInfoDelivery = rlInfoDelivery;
    this.rlInfoExpressDelivery = rlInfoExpressDelivery;
    this.rlZip = rlZip;
    this.spinAddressList = spinAddressList;
    this.spinContactList = spinContactList;
    this.spinDeliveryType = spinDeliveryType;
    this.spinFilialList = spinFilialList;
    // The nested toolbar binding is stored like the views; linking it to this binding is left to
    // the subclass.
    this.toolbar = toolbar;
    this.tvErrAddressList = tvErrAddressList;
    this.tvErrContactList = tvErrContactList;
    this.tvErrCopyCount = tvErrCopyCount;
    this.tvErrDeliveryTipe = tvErrDeliveryTipe;
    this.tvErrFilialList = tvErrFilialList;
    this.tvErrRepresentativeFio = tvErrRepresentativeFio;
    this.tvErrRepresentativePhone = tvErrRepresentativePhone;
    this.tvErrTextAddress = tvErrTextAddress;
    this.tvErrZip = tvErrZip;
    this.tvInfoDelivery = tvInfoDelivery;
    this.tvScanText = tvScanText;
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the app-wide default DataBindingComponent and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, but the binding still wraps
    // the layout's own root view rather than the parent.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and ends in the detached-root overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached and has
    // no parent layout params.
    return ViewDataBinding.<FragmentAddressBinding>inflateInternal(inflater, R.layout.fragment_address, null, false, component);
  }

  public static FragmentAddressBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for the view as fragment_address and casts it, so the view must come
    // from that layout.
    return (FragmentAddressBinding)bind(component, view, R.layout.fragment_address);
  }
}
