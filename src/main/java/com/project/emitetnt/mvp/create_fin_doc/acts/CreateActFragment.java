/*
 * Collects the parameters for an act request and hands them to CreateActPresenter. The presenter
 * loads an ActForm, and showForm fills the year spinner from its year range and the period spinner
 * from a string array. It also wires the date pickers and the confirm button. Picked dates are
 * kept as milliseconds in startFinDate and finishFinDate, where 0 means not set. currentTvDate and
 * currentVClear remember which field opened the picker, so the shared dateSetListener writes the
 * right one. checkData validates the input, confirms it in a dialog and calls createAct, and
 * showRequestCreated opens FinDocRequestActivity.
 */
package com.project.emitetnt.mvp.create_fin_doc.acts;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentCreateActBinding;
import com.project.emitetnt.model.finance.create_request.ActForm;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.base.BaseFragment;
import com.project.emitetnt.mvp.create_doc_request.form_doc.listeners.SelectedListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CreateActFragment extends BaseFragment implements iCreateActContract.iView {

    private FragmentCreateActBinding binding;

    private CreateActPresenter presenter;

    /**
     * Kept as a field because the selection listener needs its item count and checkData needs the
     * label of the chosen period.
     */
    private ArrayAdapter periodAdapter;

    /**
     * Index i holds the year shown at spinner position i, so checkData can map the selected
     * position straight back to a year.
     */
    private List<Integer> yearList;

    private TextView currentTvDate; //текущий textView, по которому кликнули
    private View currentVClear; //вью для сброса даты


    /**
     * Both start at 0, meaning no date chosen; clearDate sets them back to 0, and checkData treats
     * 0 as missing.
     */
    private long startFinDate;
    private long finishFinDate;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The presenter is created here rather than in onCreate, so onDestroy relies on the view
        // having been created.
        presenter = new CreateActPresenter(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_act , container, false);
        View root = binding.getRoot();
        setTitle(getString(R.string.create_fin_act_title), false, root);
        setBackPressed(true, root);
        presenter.getActForm();
        return root;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }


    @Override
    public void showForm(ActForm actForm) {
        setProgress(false);
        // For a form with years 2019 to 2021, the list is [2019, 2020, 2021]; if the minimum is
        // above the maximum, the list is empty.
        yearList = createList(actForm.getMinYear(), actForm.getMaxYear());

        // Tapping the year row or its error text opens the spinner's dropdown.
        binding.llYear.setOnClickListener(v -> binding.spinYear.performClick());
        binding.tvErrYear.setVisibility(View.GONE);

        binding.tvErrYear.setOnClickListener(v -> binding.spinYear.performClick());


        ArrayAdapter yearAdapter =  new ArrayAdapter<Integer>( getContext(), R.layout.spinner_item_doc_type,  yearList);
        yearAdapter. setDropDownViewResource(R.layout.spinner_item_default);
        binding.spinYear.setAdapter(yearAdapter);
        binding.spinYear.setOnItemSelectedListener(new SelectedListener(binding.tvErrYear));


        binding.tvErrPeriod.setVisibility(View.GONE);

        binding.llPeriod.setOnClickListener(v -> binding.spinPeriod.performClick());
        binding.tvErrPeriod.setVisibility(View.GONE);

        binding.tvErrPeriod.setOnClickListener(v -> binding.spinPeriod.performClick());


        periodAdapter = ArrayAdapter.createFromResource(getContext(), R.array.create_fin_act_period_array, R.layout.spinner_item_doc_type);
        periodAdapter.setDropDownViewResource(R.layout.spinner_item_default);
        binding.spinPeriod.setAdapter(periodAdapter);
        binding.spinPeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The last period entry switches to a custom date range: the start and end date
                // fields are shown and the year row is hidden; any other entry does the reverse.
                binding.llOtherPeriod.setVisibility( position == periodAdapter.getCount() - 1 ? View.VISIBLE : View.GONE);
                binding.llYear.setVisibility( position == periodAdapter.getCount() - 1 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        //количество дней на выполнение берется из формы
        binding.tvInfo.setText(getString(R.string.create_fin_doc_msg_info_time, String.valueOf(actForm.getCountDays())));

        // actForm is passed so the picker limits come from the form's minimum and maximum years.
        binding.finStartDate.setOnClickListener(v -> showDateDialog(v,binding.vClearFinStart, binding.tvErrStartDate, actForm));
        binding.finFinishDate.setOnClickListener(v -> showDateDialog(v,binding.vClearFinFinish, binding.tvErrFinishDate,actForm));

        binding.vClearFinStart.setOnClickListener(v -> clearDate(v, binding.finStartDate));
        binding.vClearFinFinish.setOnClickListener(v -> clearDate(v, binding.finFinishDate));

        binding.tvErrStartDate.setVisibility(View.GONE);
        binding.tvErrFinishDate.setVisibility(View.GONE);

        // actForm is captured here so the confirm dialog can show the number of days and the
        // request can use the same form.
        binding.btnConfirm.setOnClickListener(v -> checkData(actForm));


    }

    private void checkData (ActForm actForm) {

        // The year is read even for the custom range; createAct then ignores it when the period id
        // is 9.
        int year = yearList.get(binding.spinYear.getSelectedItemPosition());
        int period = binding.spinPeriod.getSelectedItemPosition();
        String periodStr = (String) periodAdapter.getItem(period);

        String periodTotalString;

        // Spinner positions 0 to 3 keep their ids, and later positions shift up by one: position 4
        // becomes id 5, and position 8 becomes id 9, the custom range.
        int periodId = period > 3 ? period + 1 : period; // id 4 пропускается, id 9 - произвольный период по датам


        if (periodId == 9) {

            // Both missing-date errors are set before returning, so the user sees every empty
            // field at once.
            if (startFinDate == 0) {
                binding.tvErrStartDate.setText(getString(R.string.create_doc_err_input_data));
                binding.tvErrStartDate.setVisibility(View.VISIBLE);
            }
            if (finishFinDate == 0) {
                binding.tvErrFinishDate.setText(getString(R.string.create_doc_err_input_data));
                binding.tvErrFinishDate.setVisibility(View.VISIBLE);
            }

            if (startFinDate == 0 || finishFinDate == 0) {
                return;
            }

            // Only a start after the finish is rejected; the same day in both fields passes,
            // because both store the same time of day.
            if (startFinDate > finishFinDate) {
                binding.tvErrStartDate.setText(getString(R.string.create_doc_err_incorrect_data));
                binding.tvErrFinishDate.setText(getString(R.string.create_doc_err_incorrect_data));
                binding.tvErrStartDate.setVisibility(View.VISIBLE);
                binding.tvErrFinishDate.setVisibility(View.VISIBLE);

                return;
            }

            DateFormat format = new SimpleDateFormat("dd.MM.yyyy");
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startFinDate);
            String startDateStr = format.format(calendar.getTime());
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(finishFinDate);
            String endDateStr = format.format(calendar.getTime());

            periodTotalString = "c " + startDateStr + " по " + endDateStr;
        } else {
            // For example, 2020 with a period label gives the year, the "г." suffix, a space, then
            // that label.
            periodTotalString = String.valueOf(year) +  "г. " + periodStr;
        }
        // The message is wrapped in a font tag with colorText, and Html.fromHtml turns it into
        // styled text.
        AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.AppDialog)
                .setMessage( Html.fromHtml("<font color='"+ getResources().getColor(R.color.colorText) + "'>" +  getString(R.string.create_fin_act_confirm_dialog_msg, periodTotalString, String.valueOf(actForm.getCountDays())) + "</font>") )
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.ok), (dialog1, which) -> {
                    // Both dates are passed every time; the presenter sends them only for period
                    // 9.
                    presenter.createAct(year, periodId, startFinDate, finishFinDate);
                    dialog1.dismiss();
                })
                .setNegativeButton(getString(R.string.cancel), (dialog1, which) -> dialog1.dismiss())
                .create();
        dialog.show();

            // getButton returns the buttons only after show(), so the styling must follow
            // dialog.show().
            Button buttonPos = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if(buttonPos != null) {
                buttonPos.setTextColor(getResources().getColor(R.color.colorError));
                buttonPos.setTypeface(Typeface.DEFAULT_BOLD);
            }

            Button buttonNeg = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
           if(buttonNeg != null) {
                buttonNeg.setTextColor(getResources().getColor(R.color.colorMenuDefault));
               buttonNeg.setTypeface(Typeface.DEFAULT_BOLD);
            }
    }

    @Override
    public void showRequestCreated() {
        setProgress(false);
        startActivity(FinDocRequestActivity.getIntent(getContext(), getString(R.string.create_fin_act_name)));
    }

    /**
     * Opens the picker on the date already in the clicked field, and remembers that field and its
     * clear view for dateSetListener.
     */
    private void showDateDialog(View tvDateClicked, View clearDate, View errDate, ActForm actForm) {
        Calendar calendar = Calendar.getInstance();
        currentTvDate = (TextView)tvDateClicked;
        currentVClear = clearDate;

        errDate.setVisibility(View.GONE);

        try {
            // Text such as 15.03.2020 gives year 2020, month index 2 and day 15; placeholder text
            // fails to parse, and the catch falls back to today.
            String[] date = currentTvDate.getText().toString().split("\\.");
            //календарь берет месяцы с 0 по 11 нужно смещение
            calendar.set(Integer.parseInt(date[2]),Integer.parseInt(date[1]) - 1, Integer.parseInt(date[0]));
        } catch (Exception e) {
            calendar = Calendar.getInstance();
        }

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), dateSetListener, year, month, day);

        Calendar minCalendar = Calendar.getInstance();
        // The allowed range runs from 1 January of the form's minimum year to 31 December of its
        // maximum year; the time of day is taken from now.
        minCalendar.set(Calendar.YEAR, actForm.getMinYear());
        minCalendar.set(Calendar.MONTH,0); //нулевой месяц Январь
        minCalendar.set(Calendar.DAY_OF_MONTH, 1); //первое число

        Calendar maxCalendar = Calendar.getInstance();
        maxCalendar.set(Calendar.YEAR, actForm.getMaxYear());
        maxCalendar.set(Calendar.MONTH, 11); //одиннадцатый месяц Декабрь
        maxCalendar.set(Calendar.DAY_OF_MONTH, 31); //последнее число

        datePickerDialog.getDatePicker().setMinDate( minCalendar.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate( maxCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * One listener serves both date fields; it finds the target through currentTvDate, which
     * showDateDialog sets before showing the picker.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

            //записываем дату
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // Both fields store 23:00:00.000 of the picked day, so one day picked for both is an
            // equal range whichever field is picked first.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);

            if(currentTvDate != null) {
                DateFormat format = new SimpleDateFormat("dd.MM.yyyy");
                currentTvDate.setText(format.format(calendar.getTime()));
            }

            if(currentVClear != null) {
                currentVClear.setVisibility(View.VISIBLE);
            }

            // The view id decides which field gets the timestamp, so only the field that opened
            // the picker changes.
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
     * Hides the clear view, resets the field text to the placeholder and zeroes the matching
     * timestamp, chosen by the clear view's id, so checkData treats that date as missing again.
     */
    private void clearDate(View v, View tvDate) {
        v.setVisibility(View.GONE);
        TextView currentTv = (TextView)tvDate;
        currentTv.setText(getString(R.string.create_doc_choice));

        switch (v.getId()) {
            case R.id.vClearFinStart:
                startFinDate = 0;
                break;
            case R.id.vClearFinFinish:
                finishFinDate = 0;
                break;
        }
    }

    //создаем список лет
    private List<Integer> createList(int minYear, int maxYear) {
        // Builds every year from minYear to maxYear inclusive, so equal bounds give one year.
        List<Integer> years = new ArrayList<>();
        for (int i = minYear; i <= maxYear;  i++) {
            years.add(i);
        }
        return years;
    }

    @Override
    public void showError(int codeErr, String errorMessage) {
        setProgress(false);
        // ERR_OTHER from the presenter always carries a server message and ends here.
        if(errorMessage != null) {
            showDialogResult(errorMessage);
            return;
        }

            // ERR_RETROFIT and ERR_INCORRECT_SERVER show the server error and ERR_TOKEN_INVALIDATE
            // sends the user to login; other codes with no message show nothing.
            switch (codeErr) {
                case iCreateActContract.ERR_RETROFIT:
                case iCreateActContract.ERR_INCORRECT_SERVER:
                    showDialogResult(getString(R.string.auth_err_incorrect_server));
                    break;
                case iCreateActContract.ERR_TOKEN_INVALIDATE:
                    showInvalidateTiketInfo();
            }
        }




    /**
     * The combined new-task and clear-task flags replace the current task with login, so Back does
     * not return here.
     */
    public void showInvalidateTiketInfo(){
        //переброс на авторизацию
        Intent i = new Intent(getActivity(), AuthActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
