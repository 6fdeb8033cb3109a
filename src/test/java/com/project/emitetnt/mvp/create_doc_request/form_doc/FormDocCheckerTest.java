/*
 * Tests FormDocViewer's checks on an inflated fragment_type_doc layout, built from the server form
 * in FORM. Report group 1 is chosen in setUp. Each test then picks a report type and taps Next
 * through next, which reports whether the viewer's callback got a fragment. Refusals are checked
 * by the error label under each field. Accepted forms are checked by the items stored in
 * InfoRequest.getInfo(), which item looks up by name.
 */
package com.project.emitetnt.mvp.create_doc_request.form_doc;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.databinding.FragmentTypeDocBinding;
import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.model.send_request_doc.ItemForm;
import com.project.emitetnt.mvp.create_doc_request.RespForm;
import com.project.emitetnt.mvp.create_doc_request.form_list.FormListFragment;
import com.project.emitetnt.mvp.create_doc_request.price.PriceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The rules of the request form: what its checker takes, what it refuses with which label, and
 * where Next leads, on the form screen built from a form of the server.
 */
@RunWith(RobolectricTestRunner.class)
public class FormDocCheckerTest {

    /** Report types at spinner positions 1 to 6. */
    private static final String FORM = "{'ReportGroups': [{'ReportGroupId': 1, 'Title': 'Отчёты'}],"
            + " 'Shares': [{'Name': 'Акция А', 'ZenId': '101', 'StateNumber': '1-01'}, {'Name': 'Акция Б', 'ZenId': '102', 'StateNumber': '2-01'}],"
            + " 'ReportsMetaData': ["
            + "  {'Code': 'D1', 'Title': 'Даты', 'ReportGroupIds': [1], 'ItemNames': 'DATE_FROM,DATE_TO,MEETING_DATE', 'AfterPointNumbers': [0]},"
            + "  {'Code': 'N1', 'Title': 'Числа', 'ReportGroupIds': [1], 'ItemNames': 'QTY,DIV_YEAR,DIV_TAX_RATE,DIV_FORM', 'AfterPointNumbers': [2, 4, 6]},"
            + "  {'Code': 'L1', 'Title': 'Списки', 'ReportGroupIds': [1], 'ItemNames': 'LIST_TYPE_F510,SECUR_TYPE_C', 'AfterPointNumbers': [3],"
            + "   'ListTypesF510': [{'Val': 'F1', 'Text': 'Форма 1'}, {'Val': 'F2', 'Text': 'Форма 2'}], 'SecurityTypes': [{'Val': 'ALL', 'Text': 'Все'}]},"
            + "  {'Code': 'S1', 'Title': 'Доли', 'ReportGroupIds': [1], 'ItemNames': 'DIV_SIZES', 'AfterPointNumbers': [0]},"
            + "  {'Code': 'I1', 'Title': 'Выпуски', 'ReportGroupIds': [1], 'ItemNames': 'DATE_FROM,INSTR_LIST', 'AfterPointNumbers': [0]},"
            + "  {'Code': 'P1', 'Title': 'Распоряжение', 'ReportGroupIds': [1], 'ItemNames': 'DOC_INFO', 'IsRaspor': true, 'AfterPointNumbers': [0]}]}";

    /**
     * Formats both the typed dates and the date passed to the list step.
     */
    private static final SimpleDateFormat DAY = new SimpleDateFormat("dd.MM.yyyy");

    private FragmentTypeDocBinding binding;
    private Fragment next;

    @Before
    public void setUp() {
        TestApp.firstStart();
        binding = TestApp.layout(R.layout.fragment_type_doc);
        Form form = new Gson().fromJson(FORM, Form.class);
        RespForm.getInfo().setForm(form);
        // Messages from the viewer are dropped; the activity is the one the layout was inflated
        // in.
        FormDocViewer viewer = new FormDocViewer(binding, form, message -> { }, (Activity) binding.getRoot().getContext(), null);
        viewer.show((keepCurrent, fragment) -> next = fragment);
        viewer.switchTypeRequest(true);
        // Made visible by hand so that isShown on the views inside reflects their own visibility.
        binding.svFormDoc.setVisibility(View.VISIBLE);
        TestApp.select(binding.spinReportGroup, 1);
    }

    @Test
    public void datesMustBeInOrderAndTheMeetingNotInThePast() {
        TestApp.select(binding.spinTypeReport, 1);
        // Next year keeps the meeting date from being in the past. The start after the end is
        // refused in both date fields, and a meeting before the start gets its own label.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        binding.etDateFrom.setText("10.05." + year);
        binding.etDateTo.setText("01.05." + year);
        binding.etMeetingDate.setText("01.05." + year);
        assertFalse(next());
        TestApp.assertLabel(R.string.create_doc_err_incorrect_data, binding.tvErrDateFrom);
        TestApp.assertLabel(R.string.create_doc_err_incorrect_data, binding.tvErrDateTo);
        TestApp.assertLabel(R.string.create_doc_err_less_date_from, binding.tvErrMeetingDate);

        // A meeting yesterday is refused as before the current day, while today is accepted on the
        // next tries.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -1);
        binding.etDateFrom.setText("01.01.2020");
        binding.etDateTo.setText("01.01.2020");
        binding.etMeetingDate.setText(DAY.format(day.getTime()));
        assertFalse(next());
        TestApp.assertLabel(R.string.create_doc_err_less_current_date, binding.tvErrMeetingDate);

        day.add(Calendar.DAY_OF_MONTH, 1);
        binding.etMeetingDate.setText(DAY.format(day.getTime()));
        assertTrue(next());
        assertEquals("01.01.2020", item("DATE_TO").getItemValue());
    }

    @Test
    public void numbersMustBeGivenWithinTheirBoundsAndTextsGiven() {
        TestApp.select(binding.spinTypeReport, 2);
        // A share of 100.5 and a dividend year in the future are refused. An empty tax rate gets
        // the not-selected label.
        binding.etPercent.setText("100.5");
        binding.etDivYear.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1));
        assertFalse(next());
        TestApp.assertLabel(R.string.create_doc_err_incorrect_value, binding.tvErrPercent);
        TestApp.assertLabel(R.string.create_doc_err_incorrect_value, binding.tvErrDivYear);
        TestApp.assertLabel(R.string.create_doc_err_not_selected, binding.tvErrDivTaxRate);
        assertTrue(binding.tvErrDivForm.isShown());

        binding.etPercent.setText("100");
        binding.etDivYear.setText("1995");
        binding.etDivTaxRate.setText("13");
        binding.etDivForm.setText("Безналичная");
        // The radio with id 102 stands for the third after-point value of N1, which the request
        // records as 6.
        binding.rg.check(102);
        assertTrue(next());
        assertEquals("100", item("QTY").getItemValue());
        assertEquals("Безналичная", item("DIV_FORM").getItemValue());
        assertEquals(6, InfoRequest.getInfo().getNumberAfterPoint());
    }

    @Test
    public void aListOfSeveralNeedsAChoiceWhoseLabelOpensItAndOneOptionIsTaken() {
        // F510 has two options and so needs a choice, while the single security type is taken
        // without one and has no error.
        TestApp.select(binding.spinTypeReport, 3);
        assertFalse(next());
        assertTrue(binding.tvErrTypeF510.isShown());
        assertFalse(binding.tvErrTypeSecurities.isShown());

        // Tapping the F510 error label opens the option list as a popup.
        binding.tvErrTypeF510.performClick();
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(list.isShowing());
        list.dismiss();

        TestApp.select(binding.spinTypeF510, 2);
        assertTrue(next());
        assertEquals("F2", item("LIST_TYPE_F510").getItemValue());
        assertEquals("Форма 2", item("LIST_TYPE_F510").getItemValueDescription());
        assertEquals("ALL", item("SECUR_TYPE_C").getItemValue());
        // L1 has one after-point value, 3, which is taken with no choice.
        assertEquals(3, InfoRequest.getInfo().getNumberAfterPoint());
    }

    @Test
    public void eachShareIsAskedOnceAlsoWhenTheTypeIsChosenAgain() {
        TestApp.select(binding.spinTypeReport, 4);
        TestApp.select(binding.spinTypeReport, 1);
        TestApp.select(binding.spinTypeReport, 4);
        // The header and two rows with a divider between them.
        assertEquals(4, binding.llDivSizes.getChildCount());
        share(0).setText("10");
        assertFalse(next());
        // A share left empty blocks Next.
        assertTrue(binding.tvErrDivSizes.isShown());

        share(1).setText("2.5");
        assertTrue(next());
        // Each share becomes "ZenId|size;" in the value and "Name(StateNumber): - size;" in the
        // description, in form order.
        assertEquals("101|10;102|2.5;", item("DIV_SIZES").getItemValue());
        assertEquals("Акция А(1-01): - 10;Акция Б(2-01): - 2.5;", item("DIV_SIZES").getItemValueDescription());
    }

    @Test
    public void nextLeadsToTheListOnItsDateOrAnOrderToThePrice() {
        TestApp.select(binding.spinTypeReport, 5);
        binding.etDateFrom.setText("31.01.2024");
        binding.cbFormOriginal.setChecked(true);
        assertTrue(next());
        assertTrue(next instanceof FormListFragment);
        // The list step gets the start date as milliseconds and the original flag as arguments.
        assertEquals("31.01.2024", DAY.format(next.getArguments().getLong("dateParam")));
        assertTrue(next.getArguments().getBoolean("originalParam"));

        // An order is never sent as an original, whatever the hidden box says.
        binding.cbFormOriginal.setChecked(true);
        TestApp.select(binding.spinTypeReport, 6);
        // Choosing an order hides the original box; the request is still marked not original
        // although the box stays ticked.
        assertFalse(binding.rlFormOriginal.isShown());
        binding.etDocInfo.setText("Договор № 15");
        assertTrue(next());
        assertTrue(next instanceof PriceFragment);
        assertFalse(InfoRequest.getInfo().isSupplyFormOriginal());
        assertEquals("P1", InfoRequest.getInfo().getReportTypeCode());
    }

    /** Taps Next; true when the form went on. */
    private boolean next() {
        next = null;
        binding.btnNext.performClick();
        return next != null;
    }

    private EditText share(int row) {
        // Row r is child 1 + 2r, after the header and with a divider between rows, so row 1 is
        // child 3. Its field is that row's second child.
        return (EditText) ((ViewGroup) binding.llDivSizes.getChildAt(1 + 2 * row)).getChildAt(1);
    }

    private static ItemForm item(String name) {
        for (ItemForm item : InfoRequest.getInfo().getItemArray()) {
            if (item.getItemName().equals(name)) return item;
        }
        // Null when the request has no item of that name.
        return null;
    }
}
