/*
 * Builds the address screen from the Form and changes it as the user picks a delivery type. show
 * fills the delivery-type spinner, and each selection shows or hides the address, zip,
 * representative, office and scan blocks and refills their spinners. The Next button creates an
 * AddressChecker, which reads the same visibilities to decide what to validate, so the position
 * numbers used here must stay in step with the checker's switch. Only a successful check moves on
 * to ReasonFragment.
 */
package com.project.emitetnt.mvp.create_doc_request.form_address;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentAddressBinding;
import com.project.emitetnt.model.create_doc_request.ClientAddress;
import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.model.create_doc_request.PredstavList;
import com.project.emitetnt.mvp.create_doc_request.form_doc.listeners.EditTextListener;
import com.project.emitetnt.mvp.create_doc_request.form_doc.listeners.NextListener;
import com.project.emitetnt.mvp.create_doc_request.reason.ReasonFragment;

import java.util.ArrayList;
import java.util.List;

public class AddressViewer {

    private FragmentAddressBinding binding;
    private Form form;
    private Context context;

    public AddressViewer(FragmentAddressBinding binding, Form form) {
        this.binding = binding;
        this.form = form;
        context = binding.getRoot().getContext();
    }

    public void show(final NextListener nextListener) {
        // The listener is set before the spinners are filled, so pressing Next validates whatever
        // the current selections leave visible.
        binding.btnNext.setOnClickListener(v -> checkAndNext(nextListener));
        binding.tvErrCopyCount.setVisibility(View.INVISIBLE);
        binding.etCopyCount.addTextChangedListener(new EditTextListener(binding.tvErrCopyCount, binding.etCopyCount));

        List<String> deliveryTypeList = new ArrayList<>();
        deliveryTypeList.add(context.getString(R.string.create_doc_not_selected));
        deliveryTypeList.add(context.getString(R.string.address_delivery_type_order_mail));
        deliveryTypeList.add(context.getString(R.string.address_delivery_type_express_mail));
        deliveryTypeList.add(context.getString(R.string.address_delivery_type_self));
        // Courier is the last entry and is added only for forms with a Moscow address, so
        // positions 0 to 3 stay the same whether or not it is present.
        if (form.isHasMoscowAddress()) {
            deliveryTypeList.add(context.getString(R.string.address_delivery_type_courier));
        }

        ArrayAdapter<String> spinnerDeliveryTypeAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_doc_type, deliveryTypeList);
        spinnerDeliveryTypeAdapter.setDropDownViewResource(R.layout.spinner_item_default);
        binding.spinDeliveryType.setAdapter(spinnerDeliveryTypeAdapter);
        binding.spinDeliveryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.tvErrDeliveryTipe.setVisibility(View.GONE);
                // ArrayAdapter reports an item's position as its id, so here id 0 is the
                // placeholder, 1 order mail, 2 express, 3 self pickup and 4 courier.
                if (id == 4) {
                    // The report-cost sentence is added only when showReportCost is false;
                    // otherwise the text ends straight after the delivery text with a dot.
                    binding.tvInfoDelivery.setText(context.getString(R.string.address_show_delivery) +
                            (form.showReportCost ?
                                    context.getString(R.string.dot) :
                                    context.getString(R.string.address_show_report_cost) + context.getString(R.string.dot)));
                    binding.rlInfoDelivery.setVisibility(View.VISIBLE);
                } else {
                    binding.rlInfoDelivery.setVisibility(View.GONE);
                }

                if (id == 2) {
                    binding.rlInfoExpressDelivery.setVisibility(View.VISIBLE);
                } else {
                    binding.rlInfoExpressDelivery.setVisibility(View.GONE);

                }

                // Self pickup and the placeholder need no delivery address, so the whole address
                // block is hidden and AddressChecker skips its checks.
                if (id == 3 || id == 0) {
                    binding.llAddressDelivery.setVisibility(View.GONE);
                } else {
                    binding.llAddressDelivery.setVisibility(View.VISIBLE);
                    List<ClientAddress> addressList = new ArrayList<>();
                    // Index 0 is a placeholder with a null key, which AddressChecker treats as no
                    // address chosen.
                    addressList.add(new ClientAddress(null, context.getString(R.string.create_doc_not_selected)));
                    for (ClientAddress address : form.getClientAddresses()) {
                        addressList.add(address);
                    }
                    ArrayAdapter<ClientAddress> addressArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_doc_type, addressList);
                    addressArrayAdapter.setDropDownViewResource(R.layout.spinner_item_default);
                    binding.spinAddressList.setAdapter(addressArrayAdapter);
                    binding.spinAddressList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            binding.tvErrAddressList.setVisibility(View.GONE);
                            // Choosing the placeholder clears the zip and address fields; any
                            // other choice copies the item's key into the zip field and its value
                            // into the address field, where the typed-address check can then read
                            // them.
                            if (id == 0) {
                                binding.etZip.setText("");
                                binding.etTextAddress.setText("");
                            } else {
                                binding.etZip.setText(addressList.get((int) id).key);
                                binding.etTextAddress.setText(addressList.get((int) id).value);
                            }
                            binding.etTextAddress.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });

                    binding.tvErrZip.setVisibility(View.GONE);
                    binding.tvErrTextAddress.setVisibility(View.GONE);
                    binding.llDeliveryAddressList.setOnClickListener(v -> binding.spinAddressList.performClick());
                    // Only express and courier show the editable zip and address fields; order
                    // mail hides them, so the checker takes the zip and address from the selected
                    // item's text instead.
                    if (id == 2 || id == 4) {
                        binding.etZip.addTextChangedListener(new EditTextListener(binding.tvErrZip, binding.etZip));
                        binding.etTextAddress.addTextChangedListener(new EditTextListener(binding.tvErrTextAddress, binding.etTextAddress, false));
                        binding.rlZip.setVisibility(View.VISIBLE);
                        binding.llTextAddress.setVisibility(View.VISIBLE);
                    } else {
                        binding.rlZip.setVisibility(View.GONE);
                        binding.llTextAddress.setVisibility(View.GONE);
                    }
                }

                if (id == 2 || id == 4) {
                    binding.llPredstavBlock.setVisibility(View.VISIBLE);
                    binding.etRepresentativeFio.addTextChangedListener(new EditTextListener(binding.tvErrRepresentativeFio, binding.etRepresentativeFio, false));
                    binding.etRepresentativePhone.addTextChangedListener(new EditTextListener(binding.tvErrRepresentativePhone, binding.etRepresentativePhone, false));

                    // The name and phone lists run in parallel with the same index, and entry 0 is
                    // the manual-entry option paired with an empty phone.
                    if (form.getPredstavList() != null && form.getPredstavList().size() > 0) {
                        List<String> representativeFio = new ArrayList<>();
                        List<String> representativePhone = new ArrayList<>();
                        representativeFio.add(context.getString(R.string.create_doc_enter_hand));
                        representativePhone.add("");
                        for (PredstavList predstav : form.getPredstavList()) {
                            representativeFio.add(predstav.getName());
                            representativePhone.add(predstav.getPhone());
                        }
                        ArrayAdapter<String> spinnerContactAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_doc_type, representativeFio);
                        spinnerContactAdapter.setDropDownViewResource(R.layout.spinner_item_default);
                        binding.spinContactList.setAdapter(spinnerContactAdapter);
                        binding.spinContactList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                binding.tvErrContactList.setVisibility(View.GONE);
                                // The manual-entry option empties both fields for typing; other
                                // entries fill them from the parallel lists at the same position.
                                if (id == 0) {
                                    binding.etRepresentativeFio.setText("");
                                    binding.etRepresentativePhone.setText("");
                                } else {
                                    binding.etRepresentativeFio.setText(representativeFio.get(position));
                                    binding.etRepresentativePhone.setText(representativePhone.get(position));
                                }
                                binding.tvErrRepresentativeFio.setVisibility(View.GONE);
                                binding.tvErrRepresentativePhone.setVisibility(View.GONE);
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                        binding.tvErrContactList.setVisibility(View.GONE);
                        binding.llPredstavList.setOnClickListener(v -> binding.spinContactList.performClick());
                        binding.llPredstavList.setVisibility(View.VISIBLE);
                    } else {
                        binding.llPredstavList.setVisibility(View.GONE);
                    }
                    binding.tvErrRepresentativeFio.setVisibility(View.GONE);
                    binding.tvErrRepresentativePhone.setVisibility(View.GONE);
                } else {
                    binding.llPredstavBlock.setVisibility(View.GONE);
                }

                // The office list appears only for self pickup and only when the form's
                // isEdoOtobrazhatOffisi flag is set; its placeholder at index 0 is why
                // AddressChecker subtracts one from the position.
                if (id == 3 && form.isEdoOtobrazhatOffisi) {
                    List<String> filialList = new ArrayList<>();
                    filialList.add(context.getString(R.string.create_doc_not_selected));
                    for (String office : form.getFilials()) {
                        filialList.add(office);
                    }
                    ArrayAdapter<String> filialAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_doc_type, filialList);
                    filialAdapter.setDropDownViewResource(R.layout.spinner_item_default);
                    binding.spinFilialList.setAdapter(filialAdapter);
                    binding.spinFilialList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            binding.tvErrFilialList.setVisibility(View.GONE);
                        }
                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                    binding.llFilialList.setOnClickListener(v -> binding.spinFilialList.performClick());
                    binding.tvErrFilialList.setVisibility(View.GONE);
                    binding.llFilialList.setVisibility(View.VISIBLE);
                } else {
                    binding.llFilialList.setVisibility(View.GONE);
                }

                // The warning under the scan checkbox starts hidden and shows only while the box
                // is checked, showScanBlockWarn is set and showReportCost is false.
                if (form.showScanBlock) {
                    binding.tvScanText.setVisibility(View.GONE);
                    binding.cbScan.setOnCheckedChangeListener((compoundButton, isChecked) ->
                            binding.tvScanText.setVisibility((isChecked && form.showScanBlockWarn && !form.showReportCost) ? View.VISIBLE : View.GONE));
                    binding.llScan.setVisibility(View.VISIBLE);
                } else {
                    binding.llScan.setVisibility(View.GONE);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Lets a tap anywhere on the row open the delivery-type spinner.
        binding.llDeliveryType.setOnClickListener(v -> binding.spinDeliveryType.performClick());
    }


    private void checkAndNext(final NextListener nextListener) {
        // A new checker is built on each press, so it reads the current views and the same form
        // this viewer was given.
        AddressChecker addressChecker = new AddressChecker(binding, form);
        if (addressChecker.check()) {
            nextListener.goToNextFragment(true, new ReasonFragment());
        }
    }

}
