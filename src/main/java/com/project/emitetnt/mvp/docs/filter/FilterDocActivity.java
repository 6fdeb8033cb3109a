/*
 * Edits the document-list filter: a request-type spinner and four date bounds, each with a clear
 * button. onCreate fills the spinner from the catalog, then checkFilter copies the saved FilterDoc
 * values into the fields and views. Date taps open a DatePickerDialog whose shared listener writes
 * to the field that opened it, and clear buttons reset a bound to 0. Confirm sends the current
 * fields through HomeDocsFragment.getParamIntent.
 */
package com.project.emitetnt.mvp.docs.filter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ActivityFilterDocBinding;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.docs_list.Doc;
import com.project.emitetnt.mvp.base.BaseActivity;
import com.project.emitetnt.mvp.docs.FilterDoc;
import com.project.emitetnt.mvp.docs.HomeDocsFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Lets the user choose filter values for the document lists and returns them to HomeDocsFragment
 * through setResult. The request types come from the cached catalog, and the current FilterDoc
 * values are preselected. Back returns no result, which keeps the filter as it was.
 */
public class FilterDocActivity extends BaseActivity {

    private ActivityFilterDocBinding binding;

    /**
     * Epoch milliseconds, where 0 means no bound. Start dates are set to the start of the day and
     * finish dates to the end of the day.
     */
    private long startRequestDate, finishRequestDate, startResponseDate, finishResponseDate;

    /**
     * Set by showDateDialog and read by dateSetListener, which is one listener shared by all four
     * date fields; this pair is how it knows which field and clear button the picked date belongs
     * to.
     */
    private TextView currentTvDate;
    private View currentVClear;

    /**
     * Holds the "all" entry at index 0, so list indices match spinner positions.
     */
    private List<String> typeRequestList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_doc);
        setTitle(getResources().getString(R.string.filter_doc_title), binding.getRoot());

        // The only path that calls setResult.
        binding.btnConfirm.setOnClickListener(btnConfirm -> returnResult());

        // Also loads the saved bounds into the fields, so confirming without changes resends the
        // current filter.
        showFilter(getTypeRequestList());

        // Each date field is paired with its own clear button, which the listener reveals after a
        // pick.
        binding.requestStartDate.setOnClickListener(v -> showDateDialog(v, binding.vClearRequestStart));
        binding.requestFinishDate.setOnClickListener(v -> showDateDialog(v, binding.vClearRequestFinish));
        binding.responseStartDate.setOnClickListener(v -> showDateDialog(v, binding.vClearResponseStart));
        binding.responseFinishDate.setOnClickListener(v -> showDateDialog(v, binding.vClearResponseFinish));
        // Each clear button is paired with the text view it resets.
        binding.vClearRequestStart.setOnClickListener(v -> clearDate(v, binding.requestStartDate));
        binding.vClearRequestFinish.setOnClickListener(v -> clearDate(v, binding.requestFinishDate));
        binding.vClearResponseStart.setOnClickListener(v -> clearDate(v, binding.responseStartDate));
        binding.vClearResponseFinish.setOnClickListener(v -> clearDate(v, binding.responseFinishDate));
    }

    /**
     * The distinct request types of the cached catalog, in the order they first appear. Without a
     * catalog the list is empty.
     */
    private List<String> getTypeRequestList() {
        List<String> types = new ArrayList<>();
        if (Cache.getCache().getCatalog() != null && Cache.getCache().getCatalog().getDocList() != null) {
            for (Doc doc : Cache.getCache().getCatalog().getDocList()) {
                // Docs without a type are skipped, and contains keeps each type once, so types A,
                // B, A yield [A, B].
                if (doc.getRequestType() != null && !types.contains(doc.getRequestType())) {
                    types.add(doc.getRequestType());
                }
            }
        }
        return types;
    }

    /**
     * Example: catalog types [A, B] become [all, A, B]; position 2 sends B and position 0 sends
     * null. Bounds still at 0 are sent as 0, meaning no bound.
     */
    public void returnResult() {
        // Position 0 is the "all" entry inserted in showFilter, so it sends null.
        setResult(Activity.RESULT_OK, HomeDocsFragment.getParamIntent(
                binding.spinTypeDoc.getSelectedItemPosition() > 0 ? typeRequestList.get(binding.spinTypeDoc.getSelectedItemPosition()) : null,
                startRequestDate, finishRequestDate, startResponseDate, finishResponseDate));
        // finish comes after setResult, so HomeDocsFragment receives the values.
        finish();
    }

    private void showDateDialog(View view, View vClear) {
        Calendar calendar = Calendar.getInstance();
        currentTvDate = (TextView) view;
        currentVClear = vClear;

        try {
            // Expects day.month.year text. Calendar months start at 0, hence the minus one.
            String[] cal = currentTvDate.getText().toString().split("\\.");
            // Example: month text 03 becomes Calendar month 2; text without two dots throws on
            // cal[2] and lands in the catch.
            calendar.set(Integer.parseInt(cal[2]), Integer.parseInt(cal[1]) - 1, Integer.parseInt(cal[0]));
        } catch (Exception e) {
            // The placeholder text of an unset date opens the dialog on today.
            calendar = Calendar.getInstance();
        }

        // The dialog takes Calendar's 0-based month, and onDateSet gets the same 0-based month
        // back.
        DatePickerDialog dialog = new DatePickerDialog(FilterDocActivity.this, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));

        dialog.show();
    }

    /**
     * Writes into whichever field showDateDialog last stored in currentTvDate and currentVClear.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            // Compared by identity with the bound views; the request and response finish fields
            // give false.
            boolean isStart = currentTvDate == binding.requestStartDate || currentTvDate == binding.responseStartDate;

            // Starts from the current instant, so every field down to the millisecond is
            // overwritten below; without the MILLISECOND line the stored value would carry the
            // current millis.
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, dayOfMonth);

            // A start date covers the whole day from its beginning, a finish date up to its end.
            calendar.set(Calendar.HOUR_OF_DAY, isStart ? 0 : 23);
            calendar.set(Calendar.MINUTE, isStart ? 0 : 59);
            calendar.set(Calendar.SECOND, isStart ? 0 : 59);
            calendar.set(Calendar.MILLISECOND, 0);

            // Same dd.MM.yyyy pattern that showDateDialog parses and showDate writes, so reopening
            // the dialog lands on the picked day.
            DateFormat df = new SimpleDateFormat("dd.MM.yyyy");
            currentTvDate.setText(df.format(calendar.getTime()));
            currentVClear.setVisibility(View.VISIBLE);

            // The stored value uses the device time zone.
            switch (currentTvDate.getId()) {
                // Example: a finish date picked for a day stores that day at 23:59:59.000, and a
                // start date stores it at 00:00:00.000.
                case R.id.requestStartDate:
                    startRequestDate = calendar.getTimeInMillis();
                    break;
                case R.id.requestFinishDate:
                    finishRequestDate = calendar.getTimeInMillis();
                    break;
                case R.id.responseStartDate:
                    startResponseDate = calendar.getTimeInMillis();
                    break;
                case R.id.responseFinishDate:
                    finishResponseDate = calendar.getTimeInMillis();
                    break;
            }
        }
    };

    /**
     * Restores the placeholder text and resets the bound to 0, which returnResult passes as "no
     * bound".
     */
    private void clearDate(View vClear, View dateTv) {
        vClear.setVisibility(View.GONE);
        ((TextView) dateTv).setText(getString(R.string.filter_doc_choose_date));

        // Keyed on the clear button's id, while onDateSet keys on the date view's id; both map to
        // the same four fields.
        switch (vClear.getId()) {
            case R.id.vClearRequestStart:
                startRequestDate = 0;
                break;
            case R.id.vClearRequestFinish:
                finishRequestDate = 0;
                break;
            case R.id.vClearResponseStart:
                startResponseDate = 0;
                break;
            case R.id.vClearResponseFinish:
                finishResponseDate = 0;
                break;
        }
    }

    /**
     * Must run after the adapter is set, so the selection finds its entry.
     */
    private void checkFilter() {
        // Read from the FilterDoc singleton, which this activity only reads; new values leave only
        // through returnResult.
        String typeRequest = FilterDoc.getFilter().getTypeRequest();
        // A type that the catalog no longer holds is left at "all".
        if (typeRequest != null && typeRequestList.indexOf(typeRequest) > 0) {
            binding.spinTypeDoc.setSelection(typeRequestList.indexOf(typeRequest));
        }

        // Copied into the fields so an unchanged bound is sent back as it was.
        startRequestDate = FilterDoc.getFilter().getStartDateRequest();
        finishRequestDate = FilterDoc.getFilter().getFinishDateRequest();
        startResponseDate = FilterDoc.getFilter().getStartDateResponse();
        finishResponseDate = FilterDoc.getFilter().getFinishDateResponse();

        showDate(startRequestDate, binding.requestStartDate, binding.vClearRequestStart);
        showDate(finishRequestDate, binding.requestFinishDate, binding.vClearRequestFinish);
        showDate(startResponseDate, binding.responseStartDate, binding.vClearResponseStart);
        showDate(finishResponseDate, binding.responseFinishDate, binding.vClearResponseFinish);
    }

    /**
     * 0 means no date was saved, and the field keeps its placeholder.
     */
    private void showDate(long time, TextView tvDate, View vClear) {
        if (time != 0) {
            SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
            tvDate.setText(df.format(new Date(time)));
            vClear.setVisibility(View.VISIBLE);
        }
    }

    private void showFilter(List<String> typeRequest) {
        // The same list object, not a copy, so the insert below also shifts typeRequestList and
        // keeps its indices equal to spinner positions.
        this.typeRequestList = typeRequest;

        typeRequest.add(0, getString(R.string.date_all_type_request));

        ArrayAdapter<String> typeRequestAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_doc_type, typeRequestList);
        typeRequestAdapter.setDropDownViewResource(R.layout.spinner_item_default);
        binding.spinTypeDoc.setAdapter(typeRequestAdapter);

        // Tapping anywhere on the row opens the spinner.
        binding.llTypeDoc.setOnClickListener(llTypeDoc -> binding.spinTypeDoc.performClick());

        checkFilter();
    }
}
