/*
 * Validates the reason and urgency screen and copies the chosen values into the shared InfoRequest
 * singleton. check() first clears every reason and urgent field, then reads only the visible
 * blocks. The reason spinner gives either a law code and title or, for the "Other" item, a title
 * plus the typed text. The urgent spinner gives an urgent type id and the form's free-of-charge
 * flag. Hidden blocks leave their fields cleared.
 */
package com.project.emitetnt.mvp.create_doc_request.reason;

import android.content.Context;
import android.view.View;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentReasonBinding;
import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.model.create_doc_request.Law;
import com.project.emitetnt.model.create_doc_request.UrgentType;
import com.project.emitetnt.model.send_request_doc.InfoRequest;

/**
 * Checks the reason screen and writes the reason and the urgent type into InfoRequest.getInfo().
 * Every block is checked even after a failure, so all error labels show at once.
 */
public class ReasonChecker {

    private FragmentReasonBinding binding;
    private Context context;
    private Form form;

    public ReasonChecker(FragmentReasonBinding binding, Form form) {
        this.binding = binding;
        this.form = form;
        context = binding.getRoot().getContext();
    }

    /**
     * Returns false if any visible required field is missing; the urgent choice never fails.
     * Example: reason at position 0 and a valid urgent type gives false, yet the urgent id is
     * still written.
     */
    public boolean check() {
        boolean result = true;
        InfoRequest info = InfoRequest.getInfo();

        // The screen can be passed more than once for the same request, so values of an earlier
        // pass are cleared before this one is written.
        info.setRequestReason(null);
        info.setRequestReasonTitle(null);
        info.setRequestReasonNarrative(null);
        info.setUrgentServiceId(0);
        info.setUrgentServiceFreeOfCharge(false);

        // The reason block is hidden when ReasonViewer asks for no reason.
        if (binding.llReason.getVisibility() == View.VISIBLE) {
            // Position 0 is the "not selected" placeholder.
            if (binding.spinRequestReason.getSelectedItemPosition() <= 0) {
                binding.tvErrRequestReason.setVisibility(View.VISIBLE);
                result = false;
            } else {
                Law law = (Law) binding.spinRequestReason.getSelectedItem();
                // "Other" is recognised by its title, as in ReasonViewer; it has no code, and the
                // user's own words are sent instead.
                if (law.title.equals(context.getString(R.string.fast_reason_other_item))) {
                    // Trimmed, so text of only spaces counts as empty and shows the error.
                    String narrative = binding.etOtherReason.getText().toString().trim();
                    if (narrative.equals("")) {
                        binding.tvErrOtherReason.setVisibility(View.VISIBLE);
                        result = false;
                    } else {
                        info.setRequestReasonTitle(law.title);
                        info.setRequestReasonNarrative(narrative);
                    }
                } else {
                    // Only non-Other reasons send a code; the narrative stays null for them.
                    info.setRequestReason(String.valueOf(law.getCode()));
                    info.setRequestReasonTitle(law.title);
                }
            }
        }

        // The urgent block is shown only where urgency can be asked for, and urgency is an extra:
        // the "not selected" placeholder at position 0 leaves the request at the usual terms.
        if (binding.llFast.getVisibility() == View.VISIBLE && binding.spinFastList.getSelectedItemPosition() > 0) {
            UrgentType urgentType = (UrgentType) binding.spinFastList.getSelectedItem();
            info.setUrgentServiceId(urgentType.getId());
            // The free flag comes from the form, not from the chosen type.
            info.setUrgentServiceFreeOfCharge(form.isUrgentFree());
        }
        return result;
    }
}
