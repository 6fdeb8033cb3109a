/*
 * Lets the user choose filter values for financial documents and returns them to the caller as the
 * activity result. onCreate asks the presenter for the choice lists. The presenter answers through
 * showFilter, which fills the two spinners and the number autocomplete field, then checkFilter
 * preselects whatever is stored in FilterFin. Date fields open a picker whose listener writes the
 * text and the millis fields, and the clear buttons reset them. Confirm packs the current
 * selections through HomeFinDocFragment.getParamIntent into RESULT_OK and closes the screen.
 */
package com.project.emitetnt.mvp.fin_docs.fin_filter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.ActivityFilterFinBinding;
import com.project.emitetnt.mvp.base.BaseActivity;
import com.project.emitetnt.mvp.fin_docs.FilterFin;
import com.project.emitetnt.mvp.fin_docs.HomeFinDocFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FilterFinActivity extends BaseActivity implements iFilterFinContract.iView {

    private ActivityFilterFinBinding binding;
    private iFilterFinContract.iPresenter presenter;

    /**
     * Filled from FilterFin in checkFilter only; returnResult reads the widgets instead, so these
     * hold the saved values, not the current ones.
     */
    private String finType, finStatus, finNum;
    /**
     * Epoch millis of the chosen start and finish; 0 means no date, both when read from FilterFin
     * and when sent back in the result.
     */
    private long startFinDate, finishFinDate;

    /**
     * The date field and clear button of the picker opened last, set in showDateDialog and read by
     * dateSetListener, so a dialog must be opened before its listener runs.
     */
    private TextView currentTvDate;
    private View currentVClear;

    /**
     * Set in showFilter. The type and status lists carry an extra "all" entry at index 0, so
     * spinner positions index them directly.
     */
    private List<String> finTypeList;
    private List<String> finStatusList;
    private List<String> finNumList;

    private ArrayAdapter typeFinAdapter;
    private ArrayAdapter statusFinAdapter;
    private ArrayAdapter numFinAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_fin);
        setTitle(getResources().getString(R.string.filter_doc_title), binding.getRoot());

        binding.btnConfirm.setOnClickListener(btnConfirm -> returnResult());

        // createFilterInfo runs synchronously and calls showFilter before it returns, so the
        // binding must already be set up here.
        this.presenter = new FilterFinPresenter(this);

        presenter.createFilterInfo();

        binding.finStartDate.setOnClickListener(v -> showDateDialog(v, binding.vClearFinStart));
        binding.finFinishDate.setOnClickListener(v -> showDateDialog(v, binding.vClearFinFinish));
        binding.vClearFinStart.setOnClickListener(v -> clearDate(v, binding.finStartDate));
        binding.vClearFinFinish.setOnClickListener(v -> clearDate(v, binding.finFinishDate));
    }

    public void returnResult() {

        // Position 0 is the "all" entry inserted in showFilter, so it sends null. Without adapters
        // (after showError) the position is -1, which also sends null. An empty number sends null
        // too, so confirming an empty screen clears the filter.
        setResult(Activity.RESULT_OK, HomeFinDocFragment.getParamIntent(
                binding.spinTypeFin.getSelectedItemPosition() > 0 ? finTypeList.get(binding.spinTypeFin.getSelectedItemPosition()) : null,
                binding.spinStatusFin.getSelectedItemPosition() > 0 ? finStatusList.get(binding.spinStatusFin.getSelectedItemPosition()) : null,
                binding.tvNumFin.getText().length() > 0 ? binding.tvNumFin.getText().toString() : null,
                startFinDate, finishFinDate));
        finish();
    }

    /**
     * Opens the picker at the date shown in the field, or at today, and remembers which field and
     * clear button the result belongs to.
     */
    private void showDateDialog(View view, View vClear) {
        Calendar calendar = Calendar.getInstance();
        currentTvDate = (TextView) view;
        currentVClear = vClear;

        try {
            // Text in dd.MM.yyyy form gives day, month and year from cal[0], cal[1] and cal[2];
            // month 03 becomes Calendar month 2 because Calendar months start at 0. Text in any
            // other form throws, and the catch falls back to now.
            String[] cal = currentTvDate.getText().toString().split("\\.");
            calendar.set(Integer.parseInt(cal[2]), Integer.parseInt(cal[1]) - 1, Integer.parseInt(cal[0]));
        } catch (Exception e) {
            calendar = Calendar.getInstance();
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);

        DatePickerDialog dialog = new DatePickerDialog(FilterFinActivity.this, dateSetListener,
                year, month, day);

        dialog.show();
    }

    /**
     * Writes the picked day into whichever field showDateDialog recorded, makes its clear button
     * visible and stores the time in millis.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DATE, dayOfMonth);

            // start date covers the whole day from its beginning, finish date up to its end
            calendar.set(Calendar.HOUR_OF_DAY, currentTvDate.equals(binding.finStartDate) ? 0 : 23);
            calendar.set(Calendar.MINUTE, currentTvDate.equals(binding.finStartDate) ? 00 : 59);
            calendar.set(Calendar.SECOND, currentTvDate.equals(binding.finStartDate) ? 00 : 59);
            calendar.set(Calendar.MILLISECOND, 0);

            if (currentTvDate != null) {
                DateFormat df = new SimpleDateFormat("dd.MM.yyyy");
                currentTvDate.setText(df.format(calendar.getTime()));
            }
            if (currentVClear != null) {
                currentVClear.setVisibility(View.VISIBLE);
            }

            // A start day is stored at 00:00:00.000 and a finish day at 23:59:59.000 local time,
            // so a range whose start and finish fall on one day covers that whole day.
            switch (currentTvDate.getId()) {
                case R.id.finStartDate:
                    startFinDate = calendar.getTimeInMillis();
                    break;
                case R.id.finFinishDate:
                    finishFinDate = calendar.getTimeInMillis();
                    break;
            }
        }
    };

    /**
     * Hides the clear button, puts the placeholder text back and zeroes the matching date, so
     * returnResult sends 0 for it.
     */
    private void clearDate(View vClear, View dateTv) {
        vClear.setVisibility(View.GONE);
        ((TextView) dateTv).setText(getString(R.string.create_doc_choice));

        switch (vClear.getId()) {
            case R.id.vClearFinStart:
                startFinDate = 0;
                break;
            case R.id.vClearFinFinish:
                finishFinDate = 0;
                break;
        }
    }

    /**
     * Restores the saved filter into the widgets. It must run after the adapters are set, because
     * the positions it selects index the lists that include the "all" entry.
     */
    private void checkFilter() {
        finType = FilterFin.getFilter().getTypeFin();
        if (finType != null) {
            binding.spinTypeFin.setSelection(finTypeList.indexOf(finType));
        }

        finStatus = FilterFin.getFilter().getStatusFin();
        if (finStatus != null) {
            binding.spinStatusFin.setSelection(finStatusList.indexOf(finStatus));
        }

        finNum = FilterFin.getFilter().getNumFin();
        // An empty saved number is skipped, so the field stays blank and returnResult sends null.
        if (finNum != null && !finNum.equals("")) {
            binding.tvNumFin.setText(finNum);
        }

        startFinDate = FilterFin.getFilter().getDateFinStart();
        finishFinDate = FilterFin.getFilter().getDateFinFinish();
        // A non-zero saved date is shown again in dd.MM.yyyy form with its clear button; 0 leaves
        // the placeholder in place.
        if (startFinDate != 0) {
            Date date = new Date();
            date.setTime(startFinDate);

            SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
            binding.finStartDate.setText(df.format(date));
            binding.vClearFinStart.setVisibility(View.VISIBLE);
        }

        if (finishFinDate != 0) {
            Date date = new Date();
            date.setTime(finishFinDate);

            SimpleDateFormat df = new SimpleDateFormat("dd.MM.yyyy");
            binding.finFinishDate.setText(df.format(date));
            binding.vClearFinFinish.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFilter(List<String> typeFin, List<String> statusFin, List<String> finNum) {
        setProgress(false);
        this.finTypeList = typeFin;
        this.finStatusList = statusFin;
        this.finNumList = finNum;

        // The "all" entry is inserted into the presenter's own lists, shifting real values to
        // position 1 and up to match the check for a position above 0 in returnResult. The number
        // list gets no such entry because it only feeds suggestions.
        typeFin.add(0, getString(R.string.date_all_type_request));
        statusFin.add(0, getString(R.string.date_all_type_request));

        typeFinAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_doc_type, this.finTypeList);
        statusFinAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_doc_type, this.finStatusList);
        numFinAdapter = new ArrayAdapter<String>(this, R.layout.auto_complete_item, this.finNumList);

        typeFinAdapter.setDropDownViewResource(R.layout.spinner_item_default);
        statusFinAdapter.setDropDownViewResource(R.layout.spinner_item_default);
        numFinAdapter.setDropDownViewResource(R.layout.auto_complete_item_default);

        binding.spinTypeFin.setAdapter(typeFinAdapter);
        binding.spinStatusFin.setAdapter(statusFinAdapter);
        binding.tvNumFin.setAdapter(numFinAdapter);

        // Tapping the surrounding row opens the spinner's dropdown.
        binding.llTypeFin.setOnClickListener(llTypeFin -> binding.spinTypeFin.performClick());
        binding.llStatusFin.setOnClickListener(llStatusFin -> binding.spinStatusFin.performClick());

        checkFilter();
    }

    /**
     * Only stops the progress indicator; the lists and adapters stay unset, so the spinners stay
     * empty.
     */
    @Override
    public void showError(int errCode, String errDetails) {
        setProgress(false);
    }
}
