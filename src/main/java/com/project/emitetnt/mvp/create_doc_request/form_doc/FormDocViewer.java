/*
 * Drives a document-request form built on a view binding. The user first picks a report group,
 * then a report type from the metadata of that group. The chosen type either switches the screen
 * to an informal request, which uploads a file through InFormalDoc, or shows a typed form. In the
 * typed form, each block is shown or hidden depending on whether its code appears in the
 * comma-separated item names of the ReportsMetaDatum. show() must run first, because it stores the
 * NextListener that checkAndNext later uses to move on to the next fragment. Two pieces of state
 * are shared. currentForms is set by setTypedRequest and read by checkAndNext. currentViewDate and
 * currentTvErr are set by showCalendar and read by the single dateSetListener.
 */
package com.project.emitetnt.mvp.create_doc_request.form_doc;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.project.emitetnt.R;
import com.project.emitetnt.databinding.FragmentTypeDocBinding;
import com.project.emitetnt.model.create_doc_request.CategoryVote;
import com.project.emitetnt.model.create_doc_request.DividKind;
import com.project.emitetnt.model.create_doc_request.DividPeriod;
import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.model.create_doc_request.ListTypesF510;
import com.project.emitetnt.model.create_doc_request.MeetingsForm;
import com.project.emitetnt.model.create_doc_request.MeetingsType;
import com.project.emitetnt.model.create_doc_request.OwnType;
import com.project.emitetnt.model.create_doc_request.ReportGroup;
import com.project.emitetnt.model.create_doc_request.ReportsMetaDatum;
import com.project.emitetnt.model.create_doc_request.SecurityType;
import com.project.emitetnt.model.create_doc_request.Share;
import com.project.emitetnt.model.create_doc_request.TaxStatus;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.mvp.create_doc_request.form_address.AddressFragment;
import com.project.emitetnt.mvp.create_doc_request.form_doc.listeners.DecimalDigitsInputFilter;
import com.project.emitetnt.mvp.create_doc_request.form_doc.listeners.EditTextListener;
import com.project.emitetnt.mvp.create_doc_request.form_doc.listeners.NextListener;
import com.project.emitetnt.mvp.create_doc_request.form_doc.listeners.SelectedListener;
import com.project.emitetnt.mvp.create_doc_request.form_list.FormListFragment;
import com.project.emitetnt.mvp.create_doc_request.price.PriceFragment;
import com.project.emitetnt.mvp.create_doc_request.reason.ReasonFragment;
import com.project.emitetnt.mvp.create_doc_request.type_doc.TypeDocFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class FormDocViewer {

    /**
     * Item-name codes matched exactly against the entries of getItemNames() split on commas.
     * Spaces around a comma stay part of an entry, so " DATE_TO" would not match. Each code
     * controls one block of the typed form.
     */
    public static final String SECUR_TYPE_C = "SECUR_TYPE_C";
    public static final String QTY = "QTY";
    public static final String CATEGORY_VOTE = "CATEGORY_VOTE";
    public static final String LIST_TYPE_F510 = "LIST_TYPE_F510";
    public static final String OWN_TYPE = "OWN_TYPE";
    public static final String LIST_TYPE = "LIST_TYPE";
    public static final String MEETING_FORM = "MEETING_FORM";
    public static final String DIV_SIZES = "DIV_SIZES";
    public static final String DIV_PERIOD = "DIV_PERIOD";
    public static final String DIV_KIND = "DIV_KIND";
    public static final String TAX_STATUS = "TAX_STATUS";
    public static final String DIV_YEAR = "DIV_YEAR";
    public static final String NDFL_PERIOD = "NDFL_PERIOD";
    public static final String DIV_TAX_RATE = "DIV_TAX_RATE";
    public static final String DIV_D2U = "DIV_D2U";
    public static final String DIV_D1U = "DIV_D1U";
    public static final String DIV_D1 = "DIV_D1";
    public static final String DIV_D2 = "DIV_D2";
    public static final String BANK_REQ = "BANK_REQ";
    public static final String DOC_INFO = "DOC_INFO";
    public static final String ADDR_FACT = "ADDR_FACT";
    public static final String MEETING_DATE = "MEETING_DATE";
    public static final String REASON = "REASON";
    public static final String PERIOD_TX = "PERIOD_TX";
    public static final String REGISTERED_NAME = "REGISTERED_NAME";
    public static final String FIO_REQUISITS = "FIO_REQUISITS";
    public static final String CATEGORY_LIST = "CATEGORY_LIST";
    public static final String INSTR_LIST = "INSTR_LIST";
    public static final String DIV_FORM = "DIV_FORM";
    public static final String DATE_FROM = "DATE_FROM";
    public static final String DATE_TO = "DATE_TO";
    public static final String DIV_ASK_DOP_INFO = "DIV_ASK_DOP_INFO";
    /**
     * The binding holds both the formal and the informal layouts; every method here shows, hides
     * and wires views through it.
     */
    private FragmentTypeDocBinding binding;
    /**
     * Supplies the report groups, report metadata, shares and the service start date used to build
     * the spinners, the dividend rows and the date warning.
     */
    private Form form;
    /**
     * Stays null until show() is called, and checkAndNext calls it to open the next fragment.
     */
    private NextListener nextListener;

    /**
     * Used only by the date listener, to warn when the chosen start date is not after the service
     * start date.
     */
    private TypeDocFragment.ShowDialog showDialog;
    /**
     * Parts of the selected type's item names. It is null until a typed report is chosen and is
     * also null when the item names could not be split. checkAndNext reads it both for the checker
     * and for the INSTR_LIST route.
     */
    private List<String> currentForms;
    /**
     * Replaced by a new instance every time informal mode is set up, so getInFormalDoc returns the
     * instance from the most recent switch.
     */
    private InFormalDoc inFormalDoc;
    private Activity activity;
    private iFormDocContract.iPresenter presenter;
    private Context context;

    /**
     * Target of the one shared date listener. showCalendar sets both fields just before it opens
     * the dialog, so the picked date goes to whichever field opened the picker last.
     */
    private EditText currentViewDate = null;
    private TextView currentTvErr = null;
    /**
     * DatePickerDialog passes a zero-based month, and the code stores it unchanged. For example,
     * month 0 with day 5 is formatted as 05.01.yyyy. Only year, month and day are set, so
     * callCalendar keeps the current time of day.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, dayOfMonth) -> {
        Calendar callCalendar = Calendar.getInstance();
        callCalendar.set(Calendar.YEAR, year);
        callCalendar.set(Calendar.MONTH, month);
        callCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        if (currentViewDate != null) {
            DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
            currentViewDate.setText(dateFormat.format(callCalendar.getTime()));
            // Picking a date hides the error line of the field that opened the picker.
            if (currentTvErr != null) {
                this.currentTvErr.setVisibility(View.GONE);
            }
            // A pick on either end of the range also hides the other end's error, but only when
            // that error shows the incorrect-data text. Other messages on that field stay visible.
            if (currentViewDate == binding.etDateTo && binding.tvErrDateFrom.getVisibility() == View.VISIBLE &&
                    binding.tvErrDateFrom.getText().toString().equals(context.getString(R.string.create_doc_err_incorrect_data))) {
                binding.tvErrDateFrom.setVisibility(View.GONE);
            }
            if (currentViewDate == binding.etDateFrom && binding.tvErrDateTo.getVisibility() == View.VISIBLE &&
                    binding.tvErrDateTo.getText().toString().equals(context.getString(R.string.create_doc_err_incorrect_data))) {
                binding.tvErrDateTo.setVisibility(View.GONE);
            }
            // getDateOfStartService is parsed as epoch milliseconds. Because the picked date
            // carries the current time of day, a start date equal to the service date still counts
            // as earlier and shows the warning. The chosen date is kept either way.
            if (currentViewDate == binding.etDateFrom && form.getDateOfStartService() != null && Long.parseLong(form.getDateOfStartService()) >= callCalendar.getTimeInMillis()) {
                showDialog.showText(context.getString(R.string.create_doc_info_date_less_start_service));
            }
        }
    };

    /**
     * The context comes from the binding's root view and is used for all strings, drawables,
     * adapters and dialogs.
     */
    public FormDocViewer(FragmentTypeDocBinding binding, Form form, TypeDocFragment.ShowDialog showDialog, Activity activity, iFormDocContract.iPresenter presenter) {
        this.binding = binding;
        this.form = form;
        this.showDialog = showDialog;
        this.activity = activity;
        this.context = binding.getRoot().getContext();
        this.presenter = presenter;
    }

    /**
     * Entry point: stores the listener before any spinner callback can reach checkAndNext, then
     * fills the group spinner.
     */
    public void show(NextListener nextListener) {
        this.nextListener = nextListener;
        setReportGroupsSpinner();
    }

    private void setReportGroupsSpinner() {
        List<String> listGroupsSpinner = new ArrayList<>();
        // Position 0 is a placeholder, so a spinner position p maps to getReportGroups().get(p -
        // 1). For example, with two groups, position 2 means group index 1.
        listGroupsSpinner.add(context.getString(R.string.create_doc_not_selected));
        for (ReportGroup group : form.getReportGroups()) {
            listGroupsSpinner.add(group.getTitle());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.spinner_item_doc_type, listGroupsSpinner);
        adapter.setDropDownViewResource(R.layout.spinner_item_default);
        binding.spinReportGroup.setAdapter(adapter);
        binding.spinReportGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // ArrayAdapter reports an item's position as its id, so id 0 is the placeholder
                // and hides the report-type block.
                if (id == 0) {
                    setReportGroupsDataSpinner(false, 0);
                } else {
                    setReportGroupsDataSpinner(true, form.getReportGroups().get(position - 1).getReportGroupId());
                }
                // When the chosen title equals the create_doc_request_group text, the button gets
                // the login background and the confirm label; any other title gets the default
                // background and the continue label.
                String groupTitle = (String) binding.spinReportGroup.getItemAtPosition(position);
                // Context.getDrawable needs API 21, so on older devices only the label changes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    binding.btnNext.setBackground(groupTitle.equals(context.getString(R.string.create_doc_request_group)) ?
                            context.getDrawable(R.drawable.btn_bgr_login) : context.getDrawable(R.drawable.btn_bgr));
                }
                binding.btnNext.setText(groupTitle.equals(context.getString(R.string.create_doc_request_group)) ? context.getText(R.string.confirm) : context.getText(R.string._continue));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // A tap anywhere on the row opens the spinner, not only a tap on the spinner itself.
        binding.llReportGroup.setOnClickListener(v -> binding.spinReportGroup.performClick());
    }

    /**
     * reportGroupId is the group's id, not a spinner index. Only metadata whose group id list
     * contains it is offered.
     */
    private void setReportGroupsDataSpinner(boolean isShow, int reportGroupId) {
        if (!isShow) {
            binding.llTypeReport.setVisibility(View.GONE);
        } else {
            binding.llTypeReport.setVisibility(View.VISIBLE);
            // This wiring is repeated on each group change; setting a listener replaces the
            // previous one.
            binding.llTypeReportForSpinner.setOnClickListener(v -> binding.spinTypeReport.performClick());

            List<ReportsMetaDatum> listTypeReportSpinner = new ArrayList<>();
            // ArrayAdapter shows non-text items through toString(), so the placeholder is built
            // from the not-selected string. Real entries are appended after it in metadata order.
            listTypeReportSpinner.add(new ReportsMetaDatum(context.getString(R.string.create_doc_not_selected)));

            for (ReportsMetaDatum datum : form.getReportsMetaData()) {
                if (datum.getReportGroupIds().contains(reportGroupId)) {
                    listTypeReportSpinner.add(datum);
                }
            }
            ArrayAdapter<ReportsMetaDatum> adapter = new ArrayAdapter<ReportsMetaDatum>(context, R.layout.spinner_item_doc_type, listTypeReportSpinner);
            adapter.setDropDownViewResource(R.layout.spinner_item_default);
            binding.spinTypeReport.setAdapter(adapter);

            // The callback captures this group's filtered list, so a position indexes that list
            // directly, with 0 being the placeholder.
            binding.spinTypeReport.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The placeholder hides the report block without resetting the informal or
                    // formal sub-layouts underneath.
                    if (position == 0) {
                        binding.llReport.setVisibility(View.GONE);
                    } else {
                        binding.llReport.setVisibility(View.VISIBLE);
                        // Non-typized metadata switches to informal mode; every other type builds
                        // the typed form from its own item names.
                        if (listTypeReportSpinner.get(position).isCodexNonTypized()) {
                            switchTypeRequest(false);
                        } else {
                            setTypedRequest(listTypeReportSpinner.get(position));
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        }
    }

    /**
     * Builds a fresh InFormalDoc and resets the informal layout: the add-file row is visible, the
     * attached-file row and both error lines are hidden. Add and replace both call addFile.
     */
    private void setNotTypedRequest() {
        inFormalDoc = new InFormalDoc(binding, activity, presenter);
        binding.informal.llAddFile.setVisibility(View.VISIBLE);
        binding.informal.llAddFile.setOnClickListener(v -> inFormalDoc.addFile());

        binding.informal.llReplaceFile.setOnClickListener(v -> inFormalDoc.addFile());
        binding.informal.tvErrAddFile.setVisibility(View.GONE);
        binding.informal.rlFile.setVisibility(View.GONE);

        binding.informal.tvErrOtherinfo.setVisibility(View.GONE);
        // Each call adds another watcher to etOtherInfo; watchers from earlier switches stay
        // attached.
        binding.informal.etOtherInfo.addTextChangedListener(new EditTextListener(binding.informal.tvErrOtherinfo, binding.informal.etOtherInfo));

        // The informal Next button depends on InFormalDoc.check() and, when it passes, uploads the
        // stored file.
        binding.informal.btnNext.setOnClickListener(v -> {
            checkAndNextInformal(inFormalDoc.check());
        });
    }

    /**
     * On success, uploads the file path recorded in InfoRequest.getInfo(). On failure nothing more
     * happens here.
     */
    private void checkAndNextInformal(boolean isSuccess) {
        if (isSuccess) {
            presenter.uploadDoc(InfoRequest.getInfo().getFilePath());
        }
    }

    /**
     * Validates the typed form, then routes it. INSTR_LIST goes to the form list with the
     * start-date timestamp. Other non-raspor types go to the address screen if the original-form
     * box is checked and to the reason screen if not. Raspor types go to the price screen.
     */
    private void checkAndNext(ReportsMetaDatum datum) {
        // The checker gets the same binding, form and item list that built the screen, so it sees
        // the same set of active codes.
        FormDocChecker checker = new FormDocChecker(binding, form, currentForms);
        if (!checker.check(datum)) return;
        if (currentForms.contains(INSTR_LIST)) {
            try {
                Calendar callCalendar = Calendar.getInstance();
                // etDateFrom holds dd.MM.yyyy from the picker. For example, "05.03.yyyy" splits
                // into day 5, month 3 and the year, and month 3 becomes index 2. If parsing fails,
                // the catch leaves the screen where it is.
                String[] listDate = binding.etDateFrom.getText().toString().split("\\.");
                callCalendar.set(Integer.parseInt(listDate[2]), Integer.parseInt(listDate[1]) - 1, Integer.parseInt(listDate[0]));
                // Only the date parts are set, so the timestamp carries the current time of day.
                long timestamp = callCalendar.getTimeInMillis();
                nextListener.goToNextFragment(true, FormListFragment.getFragment(timestamp, binding.cbFormOriginal.isChecked()));
            } catch (Exception e) {
            }
        } else if (!datum.isRaspor())
            nextListener.goToNextFragment(true, binding.cbFormOriginal.isChecked() ? new AddressFragment() : new ReasonFragment());
        else {
            // Raspor types skip the original-form choice; setTypedRequest hides that checkbox row
            // for them.
            nextListener.goToNextFragment(true, new PriceFragment());
        }
    }

    /**
     * The template is saved under the report code with a .pdf suffix; for example, code "X"
     * becomes "X.pdf".
     */
    private void showTemplate(String code) {
        presenter.downloadTemplate(code, context, code + ".pdf");
    }

    /**
     * Configures the typed form for one report type. Every block is explicitly shown or hidden, so
     * the blocks of a previously chosen type do not linger. Spinner blocks also need a non-empty
     * option list. Error lines are hidden when a block is set up.
     */
    private void setTypedRequest(ReportsMetaDatum datum) {
        // Rebuilds the decimal-places radio group before the item list is parsed, so it is updated
        // even if parsing fails.
        setAfterPointNumber(datum.getAfterPointNumbers());

        binding.btnShowTemplate.setVisibility(datum.isHasReportTemplate() ? View.VISIBLE : View.GONE);
        binding.btnShowTemplate.setOnClickListener(v -> showTemplate(datum.getCode()));

        // If getItemNames() is null, split throws and currentForms stays null. The method then
        // returns before Next is rebound or any field block is touched.
        try {
            currentForms = Arrays.asList(datum.getItemNames().split(","));
        } catch (Exception e) {
            currentForms = null;
            return;
        }

        // The lambda captures this datum, so Next always checks and routes the most recently
        // chosen type.
        binding.btnNext.setOnClickListener(v -> checkAndNext(datum));

        if (currentForms.contains(DATE_FROM)) {
            binding.rlDateFrom.setVisibility(View.VISIBLE);
            // The metadata label, with a colon appended, wins over the default caption.
            binding.tvDateFromTitle.setText(datum.getLabelForDATEFROM() != null ? datum.getLabelForDATEFROM() + ":" : context.getString(R.string.create_doc_date_from));
            binding.etDateFrom.setOnClickListener(v -> showCalendar(binding.etDateFrom, binding.tvErrDateFrom));
            binding.rlDateFrom.setOnClickListener(v -> showCalendar(binding.etDateFrom, binding.tvErrDateFrom));
            binding.tvErrDateFrom.setOnClickListener(v -> showCalendar(binding.etDateFrom, binding.tvErrDateFrom));
            // TYPE_NULL keeps the keyboard from opening, so dates can only be entered through the
            // picker, which keeps them in dd.MM.yyyy.
            binding.etDateFrom.setInputType(InputType.TYPE_NULL);
            binding.tvErrDateFrom.setVisibility(View.GONE);
        } else {
            binding.rlDateFrom.setVisibility(View.GONE);
        }

        if (currentForms.contains(DATE_TO)) binding.rlDateTo.setVisibility(View.VISIBLE);
        else binding.rlDateTo.setVisibility(View.GONE);
        // Unlike date-from, these listeners are attached whatever the visibility of the date-to
        // row.
        binding.etDateTo.setOnClickListener(v -> showCalendar(binding.etDateTo, binding.tvErrDateTo));
        binding.rlDateTo.setOnClickListener(v -> showCalendar(binding.etDateTo, binding.tvErrDateTo));
        binding.tvErrDateTo.setOnClickListener(v -> showCalendar(binding.etDateTo, binding.tvErrDateTo));
        binding.etDateTo.setInputType(InputType.TYPE_NULL);
        binding.tvErrDateTo.setVisibility(View.GONE);

        // The pattern shared by all spinner blocks: the block is shown only when its code is
        // listed and its option list is non-empty, and the row and its error line both open the
        // spinner.
        if (currentForms.contains(LIST_TYPE_F510) && datum.getListTypesF510() != null && datum.getListTypesF510().size() > 0) {
            binding.llTypeF510.setVisibility(View.VISIBLE);
            binding.llTypeF510.setOnClickListener(v -> binding.spinTypeF510.performClick());
            binding.tvErrTypeF510.setOnClickListener(v -> binding.spinTypeF510.performClick());
            List<String> listTypeF510Spinner = new ArrayList<>();
            // A placeholder is added only for more than one option. Three types give four entries,
            // with the placeholder first; one type gives a single entry, selected from the start.
            if (datum.getListTypesF510().size() > 1)
                listTypeF510Spinner.add(context.getString(R.string.create_doc_not_selected));
            for (ListTypesF510 typeF510 : datum.getListTypesF510()) {
                listTypeF510Spinner.add(typeF510.text);
            }
            ArrayAdapter<String> adapterTypeF510 = new ArrayAdapter<String>(context, R.layout.spinner_item_doc_type, listTypeF510Spinner);
            adapterTypeF510.setDropDownViewResource(R.layout.spinner_item_default);
            binding.spinTypeF510.setAdapter(adapterTypeF510);
            // SelectedListener is given this block's error view, so choosing an item can affect
            // that error line.
            binding.spinTypeF510.setOnItemSelectedListener(new SelectedListener(binding.tvErrTypeF510));
        } else {
            binding.llTypeF510.setVisibility(View.GONE);
        }

        if (currentForms.contains(SECUR_TYPE_C) && datum.getSecurityTypes() != null && datum.getSecurityTypes().size() > 0) {
            binding.llTypeSecurities.setVisibility(View.VISIBLE);
            binding.llTypeSecurities.setOnClickListener(v -> binding.spinTypeSecurities.performClick());
            binding.tvErrTypeSecurities.setOnClickListener(v -> binding.spinTypeSecurities.performClick());
            List<String> listSecuritiesSpinner = new ArrayList<>();
            if (datum.getSecurityTypes().size() > 1)
                listSecuritiesSpinner.add(context.getString(R.string.create_doc_not_selected));
            for (SecurityType security : datum.getSecurityTypes()) {
                listSecuritiesSpinner.add(security.text);
            }
            ArrayAdapter<String> adapterSecurities = new ArrayAdapter<String>(context, R.layout.spinner_item_doc_type, listSecuritiesSpinner);
            adapterSecurities.setDropDownViewResource(R.layout.spinner_item_default);
            binding.spinTypeSecurities.setAdapter(adapterSecurities);
            binding.spinTypeSecurities.setOnItemSelectedListener(new SelectedListener(binding.tvErrTypeSecurities));
        } else
            binding.llTypeSecurities.setVisibility(View.GONE);

        // The percent watcher and the hidden error below are applied even when the QTY row is
        // hidden. Every call adds another watcher to etPercent.
        if (currentForms.contains(QTY))
            binding.rlPercent.setVisibility(View.VISIBLE);
        else binding.rlPercent.setVisibility(View.GONE);
        binding.etPercent.addTextChangedListener(new EditTextListener(binding.tvErrPercent, binding.etPercent));
        binding.tvErrPercent.setVisibility(View.GONE);

        // Category votes use the same single-option rule: the not-selected entry appears only for
        // two or more choices.
        if (currentForms.contains(CATEGORY_VOTE) && datum.getCategoryVotes() != null && datum.getCategoryVotes().size() > 0) {
            binding.llCategoryVote.setVisibility(View.VISIBLE);
            binding.llCategoryVote.setOnClickListener(v -> binding.spinCategoryVote.performClick());
            binding.tvErrCategoryVote.setOnClickListener(v -> binding.spinCategoryVote.performClick());
            List<String> listCategoryVoteSpinner = new ArrayList<>();
            if (datum.getCategoryVotes().size() > 1)
                listCategoryVoteSpinner.add(context.getString(R.string.create_doc_not_selected));
            for (CategoryVote typeVote : datum.getCategoryVotes()) {
                listCategoryVoteSpinner.add(typeVote.text);
            }
            ArrayAdapter<String> adapterCategoryVote = new ArrayAdapter<String>(context, R.layout.spinner_item_doc_type, listCategoryVoteSpinner);
            adapterCategoryVote.setDropDownViewResource(R.layout.spinner_item_default);
            binding.spinCategoryVote.setAdapter(adapterCategoryVote);
            binding.spinCategoryVote.setOnItemSelectedListener(new SelectedListener(binding.tvErrCategoryVote));
        } else
            binding.llCategoryVote.setVisibility(View.GONE);

        // Ownership types use the same pattern: the row and its error line both open the spinner.
        if (currentForms.contains(OWN_TYPE) && datum.getOwnTypes() != null && datum.getOwnTypes().size() > 0) {
            binding.llTypeOwn.setVisibility(View.VISIBLE);
            binding.llTypeOwn.setOnClickListener(v -> binding.spinTypeOwn.performClick());
            binding.tvErrTypeOwn.setOnClickListener(v -> binding.spinTypeOwn.performClick());
            List<String> listOwnTypeSpinner = new ArrayList<>();
            if (datum.getOwnTypes().size() > 1)
                listOwnTypeSpinner.add(context.getString(R.string.create_doc_not_selected));
            for (OwnType ownType : datum.getOwnTypes())
                listOwnTypeSpinner.add(ownType.text);
            ArrayAdapter<String> adapterOwnType = new ArrayAdapter<String>(context, R.layout.spinner_item_doc_type, listOwnTypeSpinner);
            adapterOwnType.setDropDownViewResource(R.layout.spinner_item_default);
            binding.spinTypeOwn.setAdapter(adapterOwnType);
            binding.spinTypeOwn.setOnItemSelectedListener(new SelectedListener(binding.tvErrTypeOwn));
        } else
            binding.llTypeOwn.setVisibility(View.GONE);

        // Meeting forms come from the selected datum, so the list changes with the report type,
        // not with the group.
        if (currentForms.contains(MEETING_FORM) && datum.getMeetingsForms() != null && datum.getMeetingsForms().size() > 0) {
            binding.llMeetingForm.setVisibility(View.VISIBLE);
            binding.llMeetingForm.setOnClickListener(v -> binding.spinMeetingForm.performClick());
            binding.tvErrMeetingForm.setOnClickListener(v -> binding.spinMeetingForm.performClick());
            List<String> listMeetingFormSpinner = new ArrayList<>();
            if (datum.getMeetingsForms().size() > 1)
                listMeetingFormSpinner.add(context.getString(R.string.create_doc_not_selected));
            for (MeetingsForm type : datum.getMeetingsForms()) {
                listMeetingFormSpinner.add(type.text);
            }
            ArrayAdapter<String> adapterMeetingForm = new ArrayAdapter<String>(context, R.layout.spinner_item_doc_type, listMeetingFormSpinner);
            adapterMeetingForm.setDropDownViewResource(R.layout.spinner_item_default);
            binding.spinMeetingForm.setAdapter(adapterMeetingForm);
            binding.spinMeetingForm.setOnItemSelectedListener(new SelectedListener(binding.tvErrMeetingForm));
        } else
            binding.llMeetingForm.setVisibility(View.GONE);

        // LIST_TYPE controls the meeting-type spinner and reads getMeetingsTypes().
        if (currentForms.contains(LIST_TYPE) && datum.getMeetingsTypes() != null && datum.getMeetingsTypes().size() > 0) {
            binding.llMeetingType.setVisibility(View.VISIBLE);
            binding.llMeetingType.setOnClickListener(v -> binding.spinMeetingType.performClick());
            binding.tvErrMeetingType.setOnClickListener(v -> binding.spinMeetingType.performClick());
            List<String> listMeetingTypeSpinner = new ArrayList<>();
            if (datum.getMeetingsTypes().size() > 1)
                listMeetingTypeSpinner.add(context.getString(R.string.create_doc_not_selected));
            for (MeetingsType type : datum.getMeetingsTypes()) {
                listMeetingTypeSpinner.add(type.text);
            }
            ArrayAdapter<String> adapterMeetingType = new ArrayAdapter<String>(context, R.layout.spinner_item_doc_type, listMeetingTypeSpinner);
            adapterMeetingType.setDropDownViewResource(R.layout.spinner_item_default);
            binding.spinMeetingType.setAdapter(adapterMeetingType);
            binding.spinMeetingType.setOnItemSelectedListener(new SelectedListener(binding.tvErrMeetingType));
        } else
            binding.llMeetingType.setVisibility(View.GONE);


        // Unlike the other blocks, the dividend rows come from form.getShares(), so the rows are
        // the same for every report type that lists DIV_SIZES.
        if (currentForms.contains(DIV_SIZES) && form.getShares() != null && form.getShares().size() > 0) {
            binding.tvErrDivSizes.setVisibility(View.GONE);
            binding.llDivSizes.setVisibility(View.VISIBLE);
            // One input row per share, with a divider between rows; the rows of a report type
            // chosen before are dropped first, leaving the header.
            binding.llDivSizes.removeViews(1, binding.llDivSizes.getChildCount() - 1);
            // Three shares give three rows and two dividers, so the container holds six children
            // with its header. The earlier removal keeps child 0; when only the header is present,
            // it removes nothing.
            for (int i = 0; i < form.getShares().size(); i++) {
                // The theme wrapper applies the AppFormLL style to the row as it is created. The
                // padding and elevation are then cleared in code.
                RelativeLayout rowLayout = new RelativeLayout(new ContextThemeWrapper(context, R.style.AppFormLL));
                rowLayout.setPadding(0, 0, 0, 0);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rowLayout.setElevation(0f);
                }
                TextView tv = new TextView(context);
                tv.setTextAppearance(context, R.style.AppFormTvTitle);
                // The label is the share name followed by its state number in parentheses and a
                // colon.
                tv.setText(form.getShares().get(i).name + "(" + form.getShares().get(i).stateNumber + "):");
                // Right padding of 400 pixels keeps the label text out of the area of the input,
                // which is aligned to the end.
                tv.setPadding(0, 0, 400, 0);
                rowLayout.addView(tv);
                EditText et = new EditText(context);
                et.setBackgroundColor(context.getResources().getColor(R.color.colorTransparent));
                et.setTextAppearance(context, R.style.AppFormEt);
                // A decimal number keyboard. Unlike the etDiv1 and etDiv2 fields, no
                // DecimalDigitsInputFilter is set on these inputs.
                et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                et.setHint(context.getString(R.string.create_doc_choice));
                et.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                et.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/opensans_regular.ttf"));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                params.addRule(RelativeLayout.CENTER_VERTICAL);
                // All share rows report to the one tvErrDivSizes line, so typing in any row
                // updates the shared error.
                et.addTextChangedListener(new EditTextListener(binding.tvErrDivSizes, et));
                rowLayout.addView(et, params);
                binding.llDivSizes.addView(rowLayout);
                View view = new View(context);
                view.setBackgroundColor(context.getResources().getColor(R.color.colorBgr));
                // Density is cut to an int. At 1.5 it becomes 1 and at 2.75 it becomes 2, so the
                // 1-dp divider and the 4-dp margins are rounded down in pixels.
                int dp = (int) context.getResources().getDisplayMetrics().density;
                LinearLayout.LayoutParams viewLP = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp * 1);
                viewLP.setMargins(dp * 0, dp * 4, dp * 0, dp * 4);
                // A divider view is built on every pass, but it is added only between rows, never
                // after the last one.
                if (i < form.getShares().size() - 1) binding.llDivSizes.addView(view, viewLP);
            }
        } else
            binding.llDivSizes.setVisibility(View.GONE);

        // Dividend periods use the same spinner pattern, and their options come from the datum.
        if (currentForms.contains(DIV_PERIOD) && datum.getDividPeriods() != null && datum.getDividPeriods().size() > 0) {
            binding.llDivPeriod.setVisibility(View.VISIBLE);
            binding.llDivPeriod.setOnClickListener(v -> binding.spinDivPeriod.performClick());
            binding.tvErrDivPeriod.setOnClickListener(v -> binding.spinDivPeriod.performClick());
            List<String> listDivPeriodSpinner = new ArrayList<>();
            if (datum.getDividPeriods().size() > 1)
                listDivPeriodSpinner.add(context.getString(R.string.create_doc_not_selected));
            for (DividPeriod type : datum.getDividPeriods()) {
                listDivPeriodSpinner.add(type.text);
            }
            ArrayAdapter<String> adapterDivPeriod = new ArrayAdapter<String>(context, R.layout.spinner_item_doc_type, listDivPeriodSpinner);
            adapterDivPeriod.setDropDownViewResource(R.layout.spinner_item_default);
            binding.spinDivPeriod.setAdapter(adapterDivPeriod);
            binding.spinDivPeriod.setOnItemSelectedListener(new SelectedListener(binding.tvErrDivPeriod));
        } else
            binding.llDivPeriod.setVisibility(View.GONE);

        // Dividend kinds use the same pattern: the placeholder appears only for more than one
        // option.
        if (currentForms.contains(DIV_KIND) && datum.getDividKinds() != null && datum.getDividKinds().size() > 0) {
            binding.llDivKind.setVisibility(View.VISIBLE);
            binding.llDivKind.setOnClickListener(v -> binding.spinDivKind.performClick());
            binding.tvErrDivKind.setOnClickListener(v -> binding.spinDivKind.performClick());
            List<String> listDivKindSpinner = new ArrayList<>();
            if (datum.getDividKinds().size() > 1)
                listDivKindSpinner.add(context.getString(R.string.create_doc_not_selected));
            for (DividKind type : datum.getDividKinds()) {
                listDivKindSpinner.add(type.text);
            }
            ArrayAdapter<String> adapterDivKind = new ArrayAdapter<String>(context, R.layout.spinner_item_doc_type, listDivKindSpinner);
            adapterDivKind.setDropDownViewResource(R.layout.spinner_item_default);
            binding.spinDivKind.setAdapter(adapterDivKind);
            binding.spinDivKind.setOnItemSelectedListener(new SelectedListener(binding.tvErrDivKind));
        } else
            binding.llDivKind.setVisibility(View.GONE);

        // Tax statuses use the same pattern as the other option lists.
        if (currentForms.contains(TAX_STATUS) && datum.getTaxStatuses() != null && datum.getTaxStatuses().size() > 0) {
            binding.llTaxStatus.setVisibility(View.VISIBLE);
            binding.llTaxStatus.setOnClickListener(v -> binding.spinTaxStatus.performClick());
            binding.tvErrTaxStatus.setOnClickListener(v -> binding.spinTaxStatus.performClick());
            List<String> listTaxStatusSpinner = new ArrayList<>();
            if (datum.getTaxStatuses().size() > 1)
                listTaxStatusSpinner.add(context.getString(R.string.create_doc_not_selected));
            for (TaxStatus type : datum.getTaxStatuses()) {
                listTaxStatusSpinner.add(type.text);
            }
            ArrayAdapter<String> adapterTaxStatus = new ArrayAdapter<String>(context, R.layout.spinner_item_doc_type, listTaxStatusSpinner);
            adapterTaxStatus.setDropDownViewResource(R.layout.spinner_item_default);
            binding.spinTaxStatus.setAdapter(adapterTaxStatus);
            binding.spinTaxStatus.setOnItemSelectedListener(new SelectedListener(binding.tvErrTaxStatus));
        } else
            binding.llTaxStatus.setVisibility(View.GONE);

        // The pattern for plain text fields: when listed, the row is shown, its error is hidden
        // and a watcher is added. Each call adds another watcher to the same field.
        if (currentForms.contains(DIV_YEAR)) {
            binding.rlDivYear.setVisibility(View.VISIBLE);
            binding.tvErrDivYear.setVisibility(View.GONE);
            binding.etDivYear.addTextChangedListener(new EditTextListener(binding.tvErrDivYear, binding.etDivYear));
        } else
            binding.rlDivYear.setVisibility(View.GONE);

        // Same as the year field, but for the NDFL period input.
        if (currentForms.contains(NDFL_PERIOD)) {
            binding.rlNdflPeriod.setVisibility(View.VISIBLE);
            binding.tvErrNdflPeriod.setVisibility(View.GONE);
            binding.etNdflPeriod.addTextChangedListener(new EditTextListener(binding.tvErrNdflPeriod, binding.etNdflPeriod));
        } else
            binding.rlNdflPeriod.setVisibility(View.GONE);

        // Same pattern, for the dividend tax rate input.
        if (currentForms.contains(DIV_TAX_RATE)) {
            binding.rlDivTaxRate.setVisibility(View.VISIBLE);
            binding.tvErrDivTaxRate.setVisibility(View.GONE);
            binding.etDivTaxRate.addTextChangedListener(new EditTextListener(binding.tvErrDivTaxRate, binding.etDivTaxRate));
        } else
            binding.rlDivTaxRate.setVisibility(View.GONE);

        // This row only changes visibility; no watcher or error line is involved.
        if (currentForms.contains(DIV_ASK_DOP_INFO)) binding.rlDivAskDopInfo.setVisibility(View.VISIBLE);
        else binding.rlDivAskDopInfo.setVisibility(View.GONE);

        // Either the DIV_D1U or the DIV_D1 code shows the same row.
        if (currentForms.contains(DIV_D1U) || currentForms.contains(DIV_D1)) {
            binding.rlDiv1.setVisibility(View.VISIBLE);
            binding.tvErrDiv1.setVisibility(View.GONE);
            binding.etDiv1.addTextChangedListener(new EditTextListener(binding.tvErrDiv1, binding.etDiv1));
            // setFilters replaces the field's filter array, so repeated selections do not stack
            // filters the way the watchers stack.
            binding.etDiv1.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        } else binding.rlDiv1.setVisibility(View.GONE);

        // Mirrors the first dividend row for the DIV_D2U and DIV_D2 codes, with the same replacing
        // filter.
        if (currentForms.contains(DIV_D2U) || currentForms.contains(DIV_D2)) {
            binding.rlDiv2.setVisibility(View.VISIBLE);
            binding.tvErrDiv2.setVisibility(View.GONE);
            binding.etDiv2.addTextChangedListener(new EditTextListener(binding.tvErrDiv2, binding.etDiv2));
            binding.etDiv2.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
        } else binding.rlDiv2.setVisibility(View.GONE);

        // A text block like the others, for the dividend form field.
        if (currentForms.contains(DIV_FORM)) {
            binding.llDivForm.setVisibility(View.VISIBLE);
            binding.tvErrDivForm.setVisibility(View.GONE);
            binding.etDivForm.addTextChangedListener(new EditTextListener(binding.tvErrDivForm, binding.etDivForm));
        } else binding.llDivForm.setVisibility(View.GONE);

        // A text block like the others, for the bank details field.
        if (currentForms.contains(BANK_REQ)) {
            binding.llBankReq.setVisibility(View.VISIBLE);
            binding.tvErrBankReq.setVisibility(View.GONE);
            binding.etBankReq.addTextChangedListener(new EditTextListener(binding.tvErrBankReq, binding.etBankReq));
        } else binding.llBankReq.setVisibility(View.GONE);

        // A text block like the others, for the document info field.
        if (currentForms.contains(DOC_INFO)) {
            binding.llDocInfo.setVisibility(View.VISIBLE);
            binding.tvErrDocInfo.setVisibility(View.GONE);
            binding.etDocInfo.addTextChangedListener(new EditTextListener(binding.tvErrDocInfo, binding.etDocInfo));
        } else binding.llDocInfo.setVisibility(View.GONE);

        // A text block like the others, for the actual address field.
        if (currentForms.contains(ADDR_FACT)) {
            binding.llAddrFact.setVisibility(View.VISIBLE);
            binding.tvErrAddrFact.setVisibility(View.GONE);
            binding.etAddrFact.addTextChangedListener(new EditTextListener(binding.tvErrAddrFact, binding.etAddrFact));
        } else binding.llAddrFact.setVisibility(View.GONE);

        // Meeting date is set through the picker like the start date. The row, the field and the
        // error line all open the picker, and the keyboard is blocked.
        if (currentForms.contains(MEETING_DATE)) {
            binding.rlMeetingDate.setVisibility(View.VISIBLE);
            binding.etMeetingDate.setOnClickListener(v -> showCalendar(binding.etMeetingDate, binding.tvErrMeetingDate));
            binding.rlMeetingDate.setOnClickListener(v -> showCalendar(binding.etMeetingDate, binding.tvErrMeetingDate));
            binding.tvErrMeetingDate.setOnClickListener(v -> showCalendar(binding.etMeetingDate, binding.tvErrMeetingDate));
            binding.etMeetingDate.setInputType(InputType.TYPE_NULL);
            binding.tvErrMeetingDate.setVisibility(View.GONE);
        } else binding.rlMeetingDate.setVisibility(View.GONE);

        // A text block like the others, for the reason field.
        if (currentForms.contains(REASON)) {
            binding.llReason.setVisibility(View.VISIBLE);
            binding.tvErrReason.setVisibility(View.GONE);
            binding.etReason.addTextChangedListener(new EditTextListener(binding.tvErrReason, binding.etReason));
        } else binding.llReason.setVisibility(View.GONE);

        // A text block like the others, for the transaction period field.
        if (currentForms.contains(PERIOD_TX)) {
            binding.llPeriodTx.setVisibility(View.VISIBLE);
            binding.tvErrPeriodTx.setVisibility(View.GONE);
            binding.etPeriodTx.addTextChangedListener(new EditTextListener(binding.tvErrPeriodTx, binding.etPeriodTx));
        } else binding.llPeriodTx.setVisibility(View.GONE);

        // A text block like the others, for the registered name field.
        if (currentForms.contains(REGISTERED_NAME)) {
            binding.llRegisteredName.setVisibility(View.VISIBLE);
            binding.tvErrRegisteredName.setVisibility(View.GONE);
            binding.etRegisteredName.addTextChangedListener(new EditTextListener(binding.tvErrRegisteredName, binding.etRegisteredName));
        } else binding.llRegisteredName.setVisibility(View.GONE);

        // This block pairs etFioRequists with the tvErrReguists error line.
        if (currentForms.contains(FIO_REQUISITS)) {
            binding.llFioRequists.setVisibility(View.VISIBLE);
            binding.tvErrReguists.setVisibility(View.GONE);
            binding.etFioRequists.addTextChangedListener(new EditTextListener(binding.tvErrReguists, binding.etFioRequists));
        } else binding.llFioRequists.setVisibility(View.GONE);

        // The original-form checkbox matters only on the non-raspor route of checkAndNext, so
        // raspor types hide its row.
        if (!datum.isRaspor()) binding.rlFormOriginal.setVisibility(View.VISIBLE);
        else binding.rlFormOriginal.setVisibility(View.GONE);
    }

    /**
     * With two or more values, one radio button per value is built and the first is checked.
     * Values [2, 4] give ids 100 and 101 with the labels " 2" and " 4". With one value or none,
     * the whole row is hidden.
     */
    private void setAfterPointNumber(List<Integer> afterPointNumber) {
        if (afterPointNumber.size() > 1) {
            binding.llAfterPointNumber.setVisibility(View.VISIBLE);
            int size = afterPointNumber.size();
            RadioButton radioButton_array[] = new RadioButton[size];
            // Clearing the group first keeps the buttons of a previous type from piling up.
            binding.rg.removeAllViews();
            for (int i = 0; i < size; i++) {
                radioButton_array[i] = new RadioButton(context);
                radioButton_array[i].setText(" " + afterPointNumber.get(i));
                radioButton_array[i].setId(i + 100);
                if (i == 0)
                    radioButton_array[i].setChecked(true);
                binding.rg.addView(radioButton_array[i]);
            }
        } else {
            binding.llAfterPointNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Seeds the picker with the field's current date when it parses as dd.MM.yyyy, and with today
     * otherwise. A blank field has no third part, so the index fails and the catch falls back to
     * today. Calendar is lenient by default, so an out-of-range day or month rolls over instead of
     * failing.
     */
    private void showCalendar(EditText etDate, TextView tvErr) {
        Calendar callCalendar = Calendar.getInstance();
        // Recording the target before the dialog opens is what lets the shared listener write the
        // result back to the right field.
        currentViewDate = etDate;
        currentTvErr = tvErr;
        try {
            String[] listDate = etDate.getText().toString().split("\\.");
            callCalendar.set(Integer.parseInt(listDate[2]), Integer.parseInt(listDate[1]) - 1, Integer.parseInt(listDate[0]));
        } catch (Exception e) {
            callCalendar = Calendar.getInstance();
        }
        int year = callCalendar.get(Calendar.YEAR);
        int month = callCalendar.get(Calendar.MONTH);
        int day = callCalendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(context, dateSetListener, year, month, day).show();
    }

    /**
     * Switches between the formal and informal layouts and sets the matching caption. Informal
     * mode also rebuilds the informal controls through setNotTypedRequest.
     */
    public void switchTypeRequest(boolean isFormal) {
        binding.tvReportInfo.setText(context.getString(isFormal ? R.string.create_doc_type_report_formal : R.string.create_doc_type_report_informal));
        if (isFormal) {
            // When leaving informal mode, the group spinner goes back to its placeholder; its
            // listener then hides the report-type block.
            if (binding.flInformal.getVisibility() == View.VISIBLE) binding.spinReportGroup.setSelection(0);
            binding.flInformal.setVisibility(View.GONE);
            binding.formal.setVisibility(View.VISIBLE);
        } else {
            binding.flInformal.setVisibility(View.VISIBLE);
            binding.formal.setVisibility(View.GONE);
            setNotTypedRequest();
        }
    }

    /**
     * Returns null until informal mode has been shown, and afterwards the instance created by the
     * latest switch.
     */
    public InFormalDoc getInFormalDoc() {
        return inFormalDoc;
    }
}
