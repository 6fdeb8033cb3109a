/*
 * Fills the reason screen from a Form and the shared InfoRequest state, then gates the step to the
 * next fragment. show() sets the Next button and builds the law spinner unless the current datum
 * is "raspor". It converts the DATE_FROM item to milliseconds and warns if it precedes the service
 * start. It then builds the urgency spinner, unless one of several conditions hides it. Picking an
 * urgency calls getUrgentMsg with its index in form.getUrgentTypes(). Next runs ReasonChecker,
 * then opens PriceFragment or RequestDocFragment.
 */
package com.project.emitetnt.mvp.create_doc_request.reason;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentReasonBinding;
import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.model.create_doc_request.Law;
import com.project.emitetnt.model.create_doc_request.UrgentType;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.model.send_request_doc.ItemForm;
import com.project.emitetnt.mvp.create_doc_request.form_doc.listeners.EditTextListener;
import com.project.emitetnt.mvp.create_doc_request.form_doc.listeners.NextListener;
import com.project.emitetnt.mvp.create_doc_request.price.PriceFragment;
import com.project.emitetnt.mvp.create_doc_request.request_doc.RequestDocFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReasonViewer {
    private FragmentReasonBinding binding;
    private Context context;
    private Form form;
    private GetUrgentMsg getUrgentMsg;
    private ShowInfo showInfo;

    public ReasonViewer(FragmentReasonBinding binding, Form form, ShowInfo showInfo, GetUrgentMsg getUrgentMsg) {
        this.binding = binding;
        this.form = form;
        // The context comes from the binding so that strings and drawables resolve against the
        // fragment's view.
        this.context = binding.getRoot().getContext();
        this.showInfo = showInfo;
        this.getUrgentMsg = getUrgentMsg;
    }

    public void show(NextListener nextListener) {
        // The same isShowReportCost flag picks the next fragment in checkAndNext. It is true for
        // "continue" to the price step and false for "confirm", which sends the request directly.
        if (form.isShowReportCost()) {
            binding.btnNext.setText(context.getString(R.string._continue));
            // Context.getDrawable(int) needs API 21, so older devices keep the layout's own
            // background.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.btnNext.setBackground(context.getDrawable(R.drawable.btn_bgr));
            }
        } else {
            binding.btnNext.setText(context.getString(R.string.confirm));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                binding.btnNext.setBackground(context.getDrawable(R.drawable.btn_bgr_login));
            }
        }
        binding.btnNext.setOnClickListener(view -> checkAndNext(nextListener));

        // A "raspor" datum hides the whole reason block, and the urgency block further down hides
        // in that case too.
        if ((form.getCurrentDatum() != null) && (form.getCurrentDatum().isRaspor())) {
            binding.llReason.setVisibility(View.GONE);
        } else {

            binding.llReason.setVisibility(View.VISIBLE);

            final List<Law> lawList = new ArrayList<>();
            // The placeholder sits at position 0, so spinner positions are one ahead of the laws
            // they show.
            lawList.add(new Law(context.getString(R.string.create_doc_not_selected)));

            if (form.getLaws() != null) for (Law law : form.getLaws()) {
                // For an informal request every law is listed. For a formal one, only laws whose
                // code is in the current datum's law list appear, so a null datum or null law list
                // lists none. Example: form laws A, B, C with datum laws [B] gives a formal list
                // of the placeholder and B.
                if ((!InfoRequest.getInfo().isFormal()) ||
                        (InfoRequest.getInfo().isFormal() && form.getCurrentDatum() != null && form.getCurrentDatum().getLaws() != null && form.getCurrentDatum().getLaws().contains(law.getCode()))) {
                    lawList.add(law);
                }
            }

            // "Other" is offered when the form allows it, when there are no laws, or when the
            // request is informal. So a formal request with laws and no permission has only listed
            // laws.
            if (form.isCanOthrReason()
                    || form.getLaws() == null
                    || form.getLaws().size() == 0
                    || !InfoRequest.getInfo().isFormal()) {
                lawList.add(new Law(context.getString(R.string.fast_reason_other_item)));
            }


            ArrayAdapter<Law> lawArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_doc_type, lawList);
            lawArrayAdapter.setDropDownViewResource(R.layout.spinner_item_default);
            binding.spinRequestReason.setAdapter(lawArrayAdapter);

            // A tap anywhere on the row opens the spinner.
            binding.llRequestReason.setOnClickListener(view -> {
                binding.spinRequestReason.performClick();
            });

            binding.spinRequestReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    binding.tvErrRequestReason.setVisibility(View.GONE);
                    // ArrayAdapter item ids equal positions, so id indexes lawList. The "other"
                    // entry is found by its title text, so any law titled the same would also open
                    // the free-text block.
                    if (lawList.get((int) id).title.equals(context.getString(R.string.fast_reason_other_item))) {
                        binding.llOtherReasonBlock.setVisibility(View.VISIBLE);
                    } else {
                        binding.llOtherReasonBlock.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            binding.tvErrOtherReason.setVisibility(View.GONE);
            binding.etOtherReason.addTextChangedListener(new EditTextListener(binding.tvErrOtherReason, binding.etOtherReason, false));
        }
        // A value of 0 means no DATE_FROM item was found; both checks below skip the date test in
        // that case.
        long dateFrom = 0;
        for (ItemForm itemForm : InfoRequest.getInfo().getItemArray()) {
            if (itemForm.getItemName().equals("DATE_FROM")) {
                // value is dd.MM.yyyy; Calendar months are zero-based
                String[] array = itemForm.getItemValue().split("\\.");
                Calendar calendar = Calendar.getInstance();
                // Only year, month and day are set, so the time of day stays that of the current
                // clock. Example: day 5, month 3 sets Calendar month 2.
                calendar.set(Integer.parseInt(array[2]), Integer.parseInt(array[1]) - 1, Integer.parseInt(array[0]));
                dateFrom = calendar.getTimeInMillis();
                break;
            }
        }

        if (dateFrom != 0) {
            // getDateOfStartService is a string of epoch milliseconds. An earlier DATE_FROM only
            // shows a warning dialog and does not block Next.
            if (form.getDateOfStartService() != null
                    && !form.getDateOfStartService().equals("")
                    && dateFrom < Long.parseLong(form.getDateOfStartService())) {
                showInfo.show(context.getString(R.string.request_err_old_date));
            }
        }


        // && binds tighter than ||, so the start-date test and the dateFrom comparison form one
        // alternative. The parse runs only after the string was checked as non-empty. Urgency
        // hides for raspor, for a date before service start, for a disclosure list with hasND, or
        // for an informal request.
        if (((form.getCurrentDatum() != null) && (form.getCurrentDatum().isRaspor()))
                || (form.getDateOfStartService() != null && !form.getDateOfStartService().equals(""))
                && (dateFrom != 0 && dateFrom < Long.parseLong(form.getDateOfStartService()))
                || ((form.getCurrentDatum() != null) && (form.getCurrentDatum().isDisclosureList()) && (form.hasND))
                || (!InfoRequest.getInfo().isFormal())) {
            binding.llFast.setVisibility(View.GONE);
        } else {
            binding.llFast.setVisibility(View.VISIBLE);

            final List<UrgentType> urgentTypeList = new ArrayList<>();
            // The placeholder at id 0 makes id - 1 the index into form.getUrgentTypes(). That list
            // is iterated directly, so it must be non-null whenever this block is shown.
            urgentTypeList.add(new UrgentType(context.getString(R.string.create_doc_not_selected)));
            for (UrgentType urgentType : form.getUrgentTypes()) {
                urgentTypeList.add(urgentType);
            }
            ArrayAdapter<UrgentType> adapter = new ArrayAdapter<>(context, R.layout.spinner_item_doc_type, urgentTypeList);
            adapter.setDropDownViewResource(R.layout.spinner_item_default);
            binding.spinFastList.setAdapter(adapter);

            binding.llFastList.setOnClickListener(view -> {
                binding.spinFastList.performClick();
            });

            binding.spinFastList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                    binding.tvErrFastList.setVisibility(View.GONE);
                    // Choosing the placeholder sends no request and hides the text.
                    if (id == 0) {
                        binding.tvFastText.setVisibility(View.GONE);
                    } else {
                        // Example: id 2 asks for the message of urgency index 1.
                        getUrgentMsg.getMsg(id - 1);
                        // The urgency text is shown only when there is no price step to follow.
                        binding.tvFastText.setVisibility(form.isShowReportCost() ? View.GONE : View.VISIBLE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            binding.tvFastResponse.setVisibility(View.GONE);
        }
    }

    private void checkAndNext(NextListener nextListener) {
        // The checker reads the current widget state, so it is built fresh on each tap.
        if (new ReasonChecker(binding, form).check()) {
            nextListener.goToNextFragment(form.isShowReportCost(), form.isShowReportCost() ? new PriceFragment() : new RequestDocFragment());
        }
    }
}
