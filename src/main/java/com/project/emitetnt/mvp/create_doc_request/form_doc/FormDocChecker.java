/*
 * Validates the create-request screen for one report type and copies what the user entered into
 * the shared InfoRequest. check is the only entry point. It works through the dates, the
 * digits-after-point choice, the spinners, the numeric and text fields and the dividend sizes, and
 * it handles each date or DIV_SIZES field only when its code is in currentForms. A failed field
 * shows its error TextView and clears the result, but checking goes on, so all errors are shown at
 * once and valid fields are still saved. Spinner, number and text fields go to SpinnerChecker,
 * NumberChecker and TextChecker, each taking the running result and returning the new one.
 */
package com.project.emitetnt.mvp.create_doc_request.form_doc;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentTypeDocBinding;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.model.create_doc_request.ReportsMetaDatum;
import com.project.emitetnt.model.create_doc_request.Share;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.model.send_request_doc.ItemForm;
import com.project.emitetnt.mvp.create_doc_request.RespForm;
import com.project.emitetnt.mvp.create_doc_request.form_doc.checkers.NumberChecker;
import com.project.emitetnt.mvp.create_doc_request.form_doc.checkers.SpinnerChecker;
import com.project.emitetnt.mvp.create_doc_request.form_doc.checkers.TextChecker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Класс для проверки и сохранения данных формы создания запроса: тип и доп. информация
 */
public class FormDocChecker {
    /**
     * Taken from the binding's root view in updateInfo. It is used only to read error strings and
     * to build NumberChecker and TextChecker.
     */
    private Context context;
    private FragmentTypeDocBinding binding;
    private Form form;//данные формы
    /**
     * check reads these codes to decide which date fields and DIV_SIZES to handle, and passes the
     * list to the three helper checkers.
     */
    private List<String> currentForms; // коды полей

    /**
     * All state comes from the arguments. The binding must already be inflated, since the context
     * is read from its root view.
     */
    public FormDocChecker(FragmentTypeDocBinding binding, Form form, List<String> curForms) {
        updateInfo(binding, form, curForms);
    }

    /**
     * Replaces every field at once, so the binding, form and code list always come from the same
     * call.
     */
    private void updateInfo(FragmentTypeDocBinding binding, Form form, List<String> curForms) {
        this.binding = binding;
        this.form = form;
        context = binding.getRoot().getContext();
        this.currentForms = curForms;
    }

    /**
     * Проверить текущий экран запроса
     */
    public boolean check(ReportsMetaDatum datum) {
        // Starts true and is set to false by a failed date or dividend-size field, or replaced by
        // whatever the helper checkers return when given it.
        boolean result = true;
        // Runs before any value is written. Everything after this writes through
        // InfoRequest.getInfo(), and the supply-original flag set next is set again near the end,
        // where a datum with isRaspor true forces it to false.
        InfoRequest.newRequest();
        // Копия форм: да/нет
        InfoRequest.getInfo().setSupplyFormOriginal(binding.cbFormOriginal.isChecked());
        // даты
        if (currentForms.contains("DATE_FROM"))
            if (binding.etDateFrom.getText().toString().equals("")) {
                // An empty date sets the input-data error and skips saving, so no DATE_FROM item
                // or from-date value is added in this call.
                binding.tvErrDateFrom.setText(context.getString(R.string.create_doc_err_input_data));
                binding.tvErrDateFrom.setVisibility(View.VISIBLE);
                result = false;
            } else {
                // Сохранение
                InfoRequest.getInfo().getItemArray().add
                        (new ItemForm("DATE_FROM", binding.tvDateFromTitle.getText().toString(), binding.etDateFrom.getText().toString(), null));
                // The text is read as day.month.year: items[0] is the day, items[1] the month and
                // items[2] the year. Month 3 becomes Calendar month 2, because Calendar counts
                // months from 0. The stored value is milliseconds since the epoch as a string,
                // with the time of day that Calendar.getInstance held when called.
                String[] items = binding.etDateFrom.getText().toString().split("\\.");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Integer.parseInt(items[2]), Integer.parseInt(items[1]) - 1, Integer.parseInt(items[0]));
                InfoRequest.getInfo().setDateFrom(String.valueOf(calendar.getTimeInMillis()));
            }
        if (currentForms.contains("DATE_TO"))
            if (binding.etDateTo.getText().toString().equals("")) {
                binding.tvErrDateTo.setText(context.getString(R.string.create_doc_err_input_data));
                binding.tvErrDateTo.setVisibility(View.VISIBLE);
                result = false;
            } else {
                // The order check runs only when the from-date field has text. Its outcome does
                // not stop DATE_TO from being saved below.
                if (!binding.etDateFrom.getText().toString().equals("")) {
                    // Проверка на корректность введенной даты: от меньше чем до?
                    String[] itemsFrom = binding.etDateFrom.getText().toString().split("\\.");
                    Calendar calendarFrom = Calendar.getInstance();
                    calendarFrom.set(Integer.parseInt(itemsFrom[2]), Integer.parseInt(itemsFrom[1]) - 1, Integer.parseInt(itemsFrom[0]));
                    long timeFrom = calendarFrom.getTimeInMillis();
                    String[] itemsTo = binding.etDateTo.getText().toString().split("\\.");
                    Calendar calendarTo = Calendar.getInstance();
                    calendarTo.set(Integer.parseInt(itemsTo[2]), Integer.parseInt(itemsTo[1]) - 1, Integer.parseInt(itemsTo[0]));
                    long timeTo = calendarTo.getTimeInMillis();
                    // Equal dates pass. Only a to-date before the from-date marks both fields with
                    // the incorrect-data error.
                    if (timeTo < timeFrom) {
                        binding.tvErrDateTo.setText(context.getString(R.string.create_doc_err_incorrect_data));
                        binding.tvErrDateTo.setVisibility(View.VISIBLE);
                        binding.tvErrDateFrom.setText(context.getString(R.string.create_doc_err_incorrect_data));
                        binding.tvErrDateFrom.setVisibility(View.VISIBLE);
                        result = false;
                    }
                }
                // Сохранение
                InfoRequest.getInfo().getItemArray().add
                        (new ItemForm("DATE_TO", binding.tvDateToTitle.getText().toString(), binding.etDateTo.getText().toString(), null));
                String[] items = binding.etDateTo.getText().toString().split("\\.");
                Calendar calendar = Calendar.getInstance();
                calendar.set(Integer.parseInt(items[2]), Integer.parseInt(items[1]) - 1, Integer.parseInt(items[0]));
                InfoRequest.getInfo().setDateTo(String.valueOf(calendar.getTimeInMillis()));
            }
        // The meeting date must not be before the from-date and must not be before today. Both
        // failures use the same error view, and when both fail the later text replaces the earlier
        // one.
        if (currentForms.contains("MEETING_DATE")) {// дата проведения собрания
            if (binding.etMeetingDate.getText().toString().equals("")) {
                binding.tvErrMeetingDate.setText(context.getString(R.string.create_doc_err_input_data));
                binding.tvErrMeetingDate.setVisibility(View.VISIBLE);
                result = false;
            } else {
                // As with DATE_TO, the comparison runs whenever the from-date field has text, and
                // a failure here still lets the meeting date be saved below.
                if (!binding.etDateFrom.getText().toString().equals("")) {// проверка с датами "от"
                    String[] itemsFrom = binding.etDateFrom.getText().toString().split("\\.");
                    Calendar calendarFrom = Calendar.getInstance();
                    calendarFrom.set(Integer.parseInt(itemsFrom[2]), Integer.parseInt(itemsFrom[1]) - 1, Integer.parseInt(itemsFrom[0]));
                    long timeFrom = calendarFrom.getTimeInMillis();
                    String[] itemsTo = binding.etMeetingDate.getText().toString().split("\\.");
                    Calendar calendarTo = Calendar.getInstance();
                    calendarTo.set(Integer.parseInt(itemsTo[2]), Integer.parseInt(itemsTo[1]) - 1, Integer.parseInt(itemsTo[0]));
                    long timeTo = calendarTo.getTimeInMillis();
                    if (timeTo < timeFrom) {
                        binding.tvErrMeetingDate.setText(context.getString(R.string.create_doc_err_less_date_from));
                        binding.tvErrMeetingDate.setVisibility(View.VISIBLE);
                        result = false;
                    }
                }
                // проверка с текущей датой
                Calendar curCalendar = Calendar.getInstance();
                // Only hour and minute are cleared, so curTime falls just after midnight today.
                // The meeting calendar keeps the current time of day, so a meeting dated today
                // gives meetTime above curTime and passes, while a meeting dated yesterday fails.
                curCalendar.set(Calendar.HOUR_OF_DAY, 0);
                curCalendar.set(Calendar.MINUTE, 0);
                long curTime = curCalendar.getTimeInMillis();
                String[] items = binding.etMeetingDate.getText().toString().split("\\.");
                Calendar meetCalendar = Calendar.getInstance();
                meetCalendar.set(Integer.parseInt(items[2]), Integer.parseInt(items[1]) - 1, Integer.parseInt(items[0]));
                long meetTime = meetCalendar.getTimeInMillis();
                if (meetTime < curTime) {
                    binding.tvErrMeetingDate.setText(context.getString(R.string.create_doc_err_less_current_date));
                    binding.tvErrMeetingDate.setVisibility(View.VISIBLE);
                    result = false;
                }
                // Сохранение
                InfoRequest.getInfo().getItemArray().add
                        (new ItemForm("MEETING_DATE", binding.tvMeetingDateTitle.getText().toString(), binding.etMeetingDate.getText().toString(), null));
            }
        }
        // Код цифр после запятой
        if (binding.llAfterPointNumber.getVisibility() == View.VISIBLE) {
            // Picks the value at the same position as the checked radio button: with the second
            // button checked, index 1 is used. afterPointNumbers must therefore follow the button
            // order in rg. With no button checked, nothing is set here.
            for (int i = 0; i < binding.rg.getChildCount(); i++) {
                if (binding.rg.getCheckedRadioButtonId() == binding.rg.getChildAt(i).getId()) {
                    InfoRequest.getInfo().setNumberAfterPoint(datum.getAfterPointNumbers().get(i));
                }
            }
        } else {
            // When the choice is hidden, a single offered value is used as is, and a null list or
            // a list of any other size falls back to 0.
            if (datum.getAfterPointNumbers() != null && datum.getAfterPointNumbers().size() == 1) {
                InfoRequest.getInfo().setNumberAfterPoint(datum.getAfterPointNumbers().get(0));
            } else {
                InfoRequest.getInfo().setNumberAfterPoint(0);
            }
        }
        // Спиннеры
        SpinnerChecker spinnerChecker = new SpinnerChecker();
        // Each entry ties a field code to its option list, spinner, error view and title.
        // currentForms is handed over only later, in checkAllSpinners.
        spinnerChecker.addSpinner("LIST_TYPE_F510", datum.getListTypesF510(),
                binding.spinTypeF510,
                binding.tvErrTypeF510,
                binding.tvType501Title);
        spinnerChecker.addSpinner("SECUR_TYPE_C", datum.getSecurityTypes(),
                binding.spinTypeSecurities,
                binding.tvErrTypeSecurities,
                binding.tvSecuritiesTitle);
        spinnerChecker.addSpinner("CATEGORY_VOTE", datum.getCategoryVotes(),
                binding.spinCategoryVote,
                binding.tvErrCategoryVote,
                binding.tvCategoryVoteTitle);
        spinnerChecker.addSpinner("OWN_TYPE", datum.getOwnTypes(),
                binding.spinTypeOwn,
                binding.tvErrTypeOwn,
                binding.tvTypeOwnTitle);
        spinnerChecker.addSpinner("MEETING_FORM", datum.getMeetingsForms(),
                binding.spinMeetingForm,
                binding.tvErrMeetingForm,
                binding.tvMeetingFormTitle);
        spinnerChecker.addSpinner("LIST_TYPE", datum.getMeetingsTypes(),
                binding.spinMeetingType,
                binding.tvErrMeetingType,
                binding.tvMeetingTypesTitle);
        spinnerChecker.addSpinner("DIV_PERIOD", datum.getDividPeriods(),
                binding.spinDivPeriod,
                binding.tvErrDivPeriod,
                binding.tvDivPeriodTitle);
        spinnerChecker.addSpinner("DIV_KIND", datum.getDividKinds(),
                binding.spinDivKind,
                binding.tvErrDivKind,
                binding.tvDivKindTitle);
        spinnerChecker.addSpinner("TAX_STATUS", datum.getTaxStatuses(),
                binding.spinTaxStatus,
                binding.tvErrTaxStatus,
                binding.tvTaxStatusTitle);
        // result is passed in and replaced by the returned value. The same pattern is used for the
        // numbers and texts below.
        result = spinnerChecker.checkAllSpinners(currentForms, result);
        // Числовые значения
        NumberChecker numberChecker = new NumberChecker(context);
        // The last two arguments give the allowed range, here 0 to 100.
        numberChecker.addNumber("QTY",
                binding.etPercent,
                binding.tvErrPercent,
                binding.tvPercentTitle,
                0d, 100d);
        // Year fields accept 1995 up to the current year of the device clock, read once per check
        // call.
        int curYear = new GregorianCalendar().get(GregorianCalendar.YEAR);
        numberChecker.addNumber("DIV_YEAR",
                binding.etDivYear,
                binding.tvErrDivYear,
                binding.tvDivYearTitle,
                1995d, curYear);
        numberChecker.addNumber("NDFL_PERIOD",
                binding.etNdflPeriod,
                binding.tvErrNdflPeriod,
                binding.tvNdflPeriodTitle,
                1995d, curYear);
        numberChecker.addNumber("DIV_TAX_RATE",
                binding.etDivTaxRate,
                binding.tvErrDivTaxRate,
                binding.tvDivTaxRateTitle,
                0d, 100d);
        // DIV_D1 and DIV_D1U share one EditText, error view and title, as do DIV_D2 and DIV_D2U.
        // The only upper bound is Double.MAX_VALUE.
        numberChecker.addNumber("DIV_D1",
                binding.etDiv1,
                binding.tvErrDiv1,
                binding.tvDiv1Title,
                0d, Double.MAX_VALUE);
        numberChecker.addNumber("DIV_D1U",
                binding.etDiv1,
                binding.tvErrDiv1,
                binding.tvDiv1Title,
                0d, Double.MAX_VALUE);
        numberChecker.addNumber("DIV_D2",
                binding.etDiv2,
                binding.tvErrDiv2,
                binding.tvDiv2Title,
                0d, Double.MAX_VALUE);
        numberChecker.addNumber("DIV_D2U",
                binding.etDiv2,
                binding.tvErrDiv2,
                binding.tvDiv2Title,
                0d, Double.MAX_VALUE);
        result = numberChecker.checkAllNumber(currentForms, result);
        // Text fields carry no range, only their code, input, error view and title.
        TextChecker textChecker = new TextChecker(context); // Текстовые значения
        textChecker.addText("DIV_FORM",
                binding.etDivForm,
                binding.tvErrDivForm,
                binding.tvDivFormTitle);
        textChecker.addText("BANK_REQ",
                binding.etBankReq,
                binding.tvErrBankReq,
                binding.tvBankReqTitle);
        textChecker.addText("DOC_INFO",
                binding.etDocInfo,
                binding.tvErrDocInfo,
                binding.tvDocInfoTitle);
        textChecker.addText("ADDR_FACT",
                binding.etAddrFact,
                binding.tvErrAddrFact,
                binding.tvAddrFactTitle);
        textChecker.addText("REASON",
                binding.etReason,
                binding.tvErrReason,
                binding.tvReasonTitle);
        textChecker.addText("PERIOD_TX",
                binding.etPeriodTx,
                binding.tvErrPeriodTx,
                binding.tvPeriodTxTitle);
        textChecker.addText("REGISTERED_NAME",
                binding.etRegisteredName,
                binding.tvErrRegisteredName,
                binding.tvRegisteredNameTitle);
        textChecker.addText("FIO_REQUISITS",
                binding.etFioRequists,
                binding.tvErrReguists,
                binding.tvRequistsTitle);
        result = textChecker.checkAllText(currentForms, result);
        // Each dividend-size entry adds to two strings. ids takes zenId|value; and values takes
        // label - value;, so a share with zenId A and an entry of 10 adds A|10; to ids.
        if (currentForms.contains("DIV_SIZES")) {
            StringBuilder ids = new StringBuilder();
            StringBuilder values = new StringBuilder();
            int shareIndex = 0;
            // Only odd-indexed children with exactly two children, a TextView label followed by an
            // EditText, count as rows. All other children are skipped.
            for (int i = 0; i < binding.llDivSizes.getChildCount(); i++) {
                // shareIndex advances only on filled rows, so the n-th filled row is paired with
                // share n; form.getShares() must have at least as many entries as filled rows.
                if (i % 2 != 0)
                    if (((ViewGroup) binding.llDivSizes.getChildAt(i)).getChildCount() == 2) {
                        TextView textView = (TextView) ((ViewGroup) binding.llDivSizes.getChildAt(i)).getChildAt(0);
                        EditText editText = (EditText) ((ViewGroup) binding.llDivSizes.getChildAt(i)).getChildAt(1);
                        // An empty row shows the shared DIV_SIZES error and does not advance
                        // shareIndex, so the next filled row takes the share this row would have
                        // used.
                        if (editText.getText().toString().equals("")) {
                            binding.tvErrDivSizes.setVisibility(View.VISIBLE);
                            result = false;
                        } else {
                            ids.append(form.getShares().get(shareIndex).getZenId() + "|" + editText.getText() + ";");
                            values.append(textView.getText() + " - " + editText.getText() + ";");
                            shareIndex++;
                        }
                    }
            }
            // Added even when some rows were empty or none matched. In that case the strings hold
            // only the filled rows, or are empty.
            InfoRequest.getInfo().getItemArray().add(
                    new ItemForm("DIV_SIZES", binding.tvDivSizesTitle.getText().toString(),
                            ids.toString(), values.toString()));
        }
        // Код формуляра отчета
        InfoRequest.getInfo().setReportTypeCode(datum.getCode());
        // Наименование отчета
        InfoRequest.getInfo().setReportTypeName(datum.getTitle());
        // Флаг получения копии формы
        InfoRequest.getInfo().setSupplyFormOriginal(
                datum.isRaspor() ? false : binding.cbFormOriginal.isChecked());
        // Дополнительную информацию об оказываемых услугах
        if (binding.rlDivAskDopInfo.getVisibility() == View.VISIBLE)
            InfoRequest.getInfo().getItemArray().add
                    (new ItemForm("DIV_ASK_DOP_INFO", binding.tvDivAskDopInfoTitle.getText().toString(),
                            context.getString(binding.cbDivAskDopInfo.isChecked() ? R.string._true : R.string._false),
                            context.getString(binding.cbDivAskDopInfo.isChecked() ? R.string.yes : R.string.no)));
        // название эмитента
        InfoRequest.getInfo().setIssuerName(Cache.getCache().getEmitentName());
        // формуляр
        InfoRequest.getInfo().setFormal(true); // да, только формуляр
        // The report code and title come from datum, not from the screen. The chosen datum is
        // stored on the form held by RespForm, so FormDocPresenter.getForm must have stored a form
        // there before check runs.
        RespForm.getInfo().getForm().setCurrentDatum(datum); // Сохранить выбранный формуляр
        // Returned after everything is saved, so even a false result leaves the request filled
        // with the valid fields.
        return result;
    }
}
