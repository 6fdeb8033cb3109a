/*
 * Validates the address screen when the user presses next, reading the views in
 * FragmentAddressBinding and copying accepted values into the InfoRequest singleton. check runs
 * every section even after a failure, so all error labels appear at once, and it returns false if
 * any section failed. Which sections apply is decided by the visibility AddressViewer gave each
 * block, and the delivery-type text saved here decides how the zip and address are taken later in
 * the same call.
 */
package com.project.emitetnt.mvp.create_doc_request.form_address;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentAddressBinding;
import com.project.emitetnt.model.create_doc_request.ClientAddress;
import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.model.send_request_doc.InfoRequest;

public class AddressChecker {

    /**
     * Binding, context and form are set once through updateInfo and then only read by check.
     */
    private FragmentAddressBinding binding;
    private Context context;
    private Form form;

    public AddressChecker(FragmentAddressBinding binding, Form form) {
        updateInfo(binding, form);
    }

    private void updateInfo(FragmentAddressBinding binding, Form form) {
        this.binding = binding;
        this.form = form;
        context = binding.getRoot().getContext();
    }

    /**
     * Hides the keyboard for each edit field before validating, so the error labels being shown
     * are not covered.
     */
    public boolean check() {
        boolean valid = true;
        int copyCount;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etCopyCount.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.etRepresentativeFio.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.etRepresentativePhone.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.etTextAddress.getWindowToken(), 0);
        imm.hideSoftInputFromWindow(binding.etZip.getWindowToken(), 0);
        try {
            copyCount = Integer.parseInt(binding.etCopyCount.getText().toString());
            // Accepts 1 to 20 copies; 0, 21 or non-numeric text such as an empty field show
            // tvErrCopyCount through the same path, because a parse failure is caught below.
            if (copyCount <= 0 || copyCount > 20) {
                binding.tvErrCopyCount.setVisibility(View.VISIBLE);
                valid = false;
            } else {
                InfoRequest.getInfo().setNumOfCopies(copyCount);
            }
        } catch (Exception e) {
            binding.tvErrCopyCount.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (binding.spinDeliveryType.getSelectedItemPosition() == 0) {
            binding.tvErrDeliveryTipe.setVisibility(View.VISIBLE);
            valid = false;
        } else {
            String deliveryType = null;
            // Spinner positions match the list AddressViewer builds: 1 order mail, 2 express mail,
            // 3 self pickup, 4 courier, with position 0 as the placeholder rejected above.
            switch (binding.spinDeliveryType.getSelectedItemPosition()) {
                case 1:
                    deliveryType = context.getString(R.string.address_order_mail);
                    break;
                case 2:
                    deliveryType = context.getString(R.string.address_express_mail);
                    break;
                case 3:
                    deliveryType = context.getString(R.string.address_self);
                    break;
                case 4:
                    deliveryType = context.getString(R.string.address_courier);
                    break;
            }
            InfoRequest.getInfo().setDeliveryType(deliveryType);
        }
        // This block applies only while the saved-address spinner row is shown; position 0 is the
        // placeholder item and counts as nothing chosen.
        if (binding.llAddressDelivery.getVisibility() == View.VISIBLE && binding.llDeliveryAddressList.getVisibility() == View.VISIBLE) {
            if (binding.spinAddressList.getSelectedItemPosition() == 0) {
                binding.tvErrAddressList.setVisibility(View.VISIBLE);
                valid = false;
            } else {
                ClientAddress selectedClientAddress = (ClientAddress) binding.spinAddressList.getSelectedItem();
                if (selectedClientAddress != null) {
                    if (InfoRequest.getInfo().getDeliveryType().equals(context.getString(R.string.address_order_mail))) {
                        // For order mail the address text starts with the zip code followed by ", "
                        try {
                            String addr = selectedClientAddress.toString();
                            // The zip is the text before the first comma; a six-character zip is
                            // removed along with the two characters after it, so "123456, X" gives
                            // zip "123456" and address "X".
                            String zip = addr.split(",")[0];
                            if (zip.length() == 6) {
                                InfoRequest.getInfo().setZip(zip);
                                InfoRequest.getInfo().setAddress(addr.substring(zip.length() + 2));
                            } else {
                                Log.i("TEST_DOC_BUG", "err0");
                            }
                        } catch (Exception e) {
                            // An exception here, for example an address of just "123456" where
                            // substring(8) runs past the end, falls back to the typed address
                            // text.
                            Log.i("TEST_DOC_BUG", "err = " + e);
                            InfoRequest.getInfo().setAddress(binding.etTextAddress.getText().toString());
                        }
                    } else {
                        InfoRequest.getInfo().setAddress(selectedClientAddress.toString());
                    }
                }
            }
        }

        // Passes any text Integer.parseInt accepts whose length is exactly six, and stores the
        // text itself, so leading zeros such as "012345" are kept.
        if (binding.llAddressDelivery.getVisibility() == View.VISIBLE && binding.rlZip.getVisibility() == View.VISIBLE) {
            if (binding.etZip.getText().toString().equals("")) {
                binding.tvErrZip.setText(context.getString(R.string.address_err_enter_zip));
                binding.tvErrZip.setVisibility(View.VISIBLE);
                valid = false;
            } else {
                try {
                    Integer.parseInt(binding.etZip.getText().toString());
                    if (binding.etZip.getText().toString().length() != 6) {
                        binding.tvErrZip.setText(context.getString(R.string.address_err_incorrect_zip));
                        binding.tvErrZip.setVisibility(View.VISIBLE);
                        valid = false;
                    } else {
                        InfoRequest.getInfo().setZip(binding.etZip.getText().toString());
                    }
                } catch (Exception e) {
                    binding.tvErrZip.setText(context.getString(R.string.address_err_incorrect_zip));
                    binding.tvErrZip.setVisibility(View.VISIBLE);
                    valid = false;
                }
            }
        } else {
            // The zip is cleared when its field is hidden, except for order mail, whose zip was
            // taken from the selected address above.
            if (!context.getString(R.string.address_order_mail).equals(InfoRequest.getInfo().getDeliveryType())) {
                InfoRequest.getInfo().setZip(null);
            }
        }

        // Runs after the saved-address step, so while the text field is visible the typed address
        // replaces whatever the spinner selection stored.
        if (binding.llAddressDelivery.getVisibility() == View.VISIBLE && binding.llTextAddress.getVisibility() == View.VISIBLE) {
            if (binding.etTextAddress.getText().toString().equals("")) {
                binding.tvErrTextAddress.setVisibility(View.VISIBLE);
                valid = false;
            } else {
                InfoRequest.getInfo().setAddress(binding.etTextAddress.getText().toString());
            }
        }

        // The representative name and phone are stored only while their rows are visible and
        // cleared otherwise, so a delivery type chosen earlier leaves nothing stale behind.
        if (binding.llPredstavBlock.getVisibility() == View.VISIBLE && binding.llRepresentativeFio.getVisibility() == View.VISIBLE) {
            if (binding.etRepresentativeFio.getText().toString().equals("")) {
                binding.tvErrRepresentativeFio.setVisibility(View.VISIBLE);
                valid = false;
            } else {
                InfoRequest.getInfo().setDeliveryFIO(binding.etRepresentativeFio.getText().toString());
            }
        } else {
            InfoRequest.getInfo().setDeliveryFIO(null);
        }
        if (binding.llPredstavBlock.getVisibility() == View.VISIBLE && binding.llRepresentativePhone.getVisibility() == View.VISIBLE) {
            if (binding.etRepresentativePhone.getText().toString().equals("")) {
                binding.tvErrRepresentativePhone.setVisibility(View.VISIBLE);
                valid = false;
            } else {
                InfoRequest.getInfo().setDeliveryPhone(binding.etRepresentativePhone.getText().toString());
            }
        } else {
            InfoRequest.getInfo().setDeliveryPhone(null);
        }

        if (binding.llFilialList.getVisibility() == View.VISIBLE) {
            if (binding.spinFilialList.getSelectedItemPosition() == 0) {
                binding.tvErrFilialList.setVisibility(View.VISIBLE);
                valid = false;
            } else {
                // Spinner position 0 is the placeholder, so the office index is position minus
                // one; position 2 selects form.getFilials().get(1).
                InfoRequest.getInfo().setOffice(form.getFilials().get(binding.spinFilialList.getSelectedItemPosition() - 1));
            }
        } else {
            InfoRequest.getInfo().setOffice(null);
        }

        // The scan flags are always written, whatever the validity, with the free-of-charge flag
        // copied straight from the form.
        InfoRequest.getInfo().setScanFormOriginal(binding.cbScan.isChecked());
        InfoRequest.getInfo().setScanFormOriginalFreeOfCharge(form.isScanFormFree);

        return valid;
    }
}
