/*
 * Drives the reason step of a document request through ReasonViewer and checks what that step
 * writes into the shared InfoRequest. The viewer is built on an inflated fragment_reason layout
 * and a Form parsed from FORM. Every test calls show first, which restarts the app and the
 * request, so no test sees an earlier request. next() then taps Next and reports whether the
 * viewer handed over a following fragment. Messages the viewer shows and urgent-type indexes it
 * asks about are collected in shown and asked.
 */
package com.project.emitetnt.mvp.create_doc_request.reason;

import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.databinding.FragmentReasonBinding;
import com.project.emitetnt.model.create_doc_request.Form;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.model.send_request_doc.ItemForm;
import com.project.emitetnt.mvp.create_doc_request.price.PriceFragment;
import com.project.emitetnt.mvp.create_doc_request.request_doc.RequestDocFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The rules of the reason step: the laws a report may name, "other" with its text, urgency as an
 * extra, and no urgency for a date before the registrar's service.
 */
@RunWith(RobolectricTestRunner.class)
public class ReasonCheckerTest {

    /** Service started on 01.06.2015 (epoch milliseconds); R1 names law 2. */
    private static final String FORM = "{'DateOfStartService': '1433116800000', 'IsUrgentFree': true,"
            + " 'Laws': [{'Code': 1, 'Title': 'Закон 1'}, {'Code': 2, 'Title': 'Закон 2'}],"
            + " 'UrgentTypes': [{'Id': 5, 'Title': 'Срочно'}],"
            + " 'ReportsMetaData': [{'Code': 'R1', 'Title': 'Отчёт', 'Laws': [2]}]}";

    /**
     * Replaced by every show call, so tests must call show before reading any view.
     */
    private FragmentReasonBinding binding;
    /**
     * Set only by the callback passed to ReasonViewer.show and cleared by next(), so a non-null
     * value means the last tap moved on.
     */
    private Fragment next;
    /**
     * show clears this list, but asked is never cleared, so the urgency test checks every entry
     * rather than only the last one.
     */
    private final List<String> shown = new ArrayList<>();
    private final List<Long> asked = new ArrayList<>();

    @Test
    public void aLawOfTheReportOrOtherWithItsTextIsNeeded() {
        show("'ShowReportCost': true, ", "01.01.2020");
        Spinner laws = binding.spinRequestReason;
        // R1 names only law 2, and selecting index 1 gives law 2, so index 0 is not a law and Next
        // with it selected is refused.
        assertEquals(2, laws.getCount());
        assertFalse(next());
        assertTrue(binding.tvErrRequestReason.isShown());
        TestApp.select(laws, 1);
        assertTrue(next());
        assertTrue(next instanceof PriceFragment);
        assertEquals("2", InfoRequest.getInfo().getRequestReason());
        assertEquals("Закон 2", InfoRequest.getInfo().getRequestReasonTitle());

        // CanOthrReason adds an entry for other at index 2. Without ShowReportCost the next step
        // is RequestDocFragment rather than PriceFragment.
        show("'CanOthrReason': true, ", "01.01.2020");
        TestApp.select(binding.spinRequestReason, 2);
        assertTrue(binding.llOtherReasonBlock.isShown());
        // Text made only of spaces counts as empty and shows the other-reason error.
        binding.etOtherReason.setText("  ");
        assertFalse(next());
        assertTrue(binding.tvErrOtherReason.isShown());
        binding.etOtherReason.setText("Проверка реестра");
        assertTrue(next());
        assertTrue(next instanceof RequestDocFragment);
        // Other has no law code, so the reason is null and the title is the app's own other item
        // string.
        assertNull(InfoRequest.getInfo().getRequestReason());
        assertEquals(string(R.string.fast_reason_other_item), InfoRequest.getInfo().getRequestReasonTitle());
        assertEquals("Проверка реестра", InfoRequest.getInfo().getRequestReasonNarrative());
    }

    @Test
    public void urgencyIsAnExtraTheRequestMayGoWithout() {
        show("", "01.01.2020");
        TestApp.select(binding.spinRequestReason, 1);
        assertTrue(binding.llFast.isShown());
        assertTrue(next());
        // Zero means no urgent service is chosen, and the request still goes on.
        assertEquals(0, InfoRequest.getInfo().getUrgentServiceId());

        TestApp.select(binding.spinFastList, 1);
        // The first urgent type, without the placeholder, is the one asked about.
        assertTrue(!asked.isEmpty() && asked.stream().allMatch(index -> index == 0));
        assertTrue(next());
        // 5 is the Id of FORM's only urgent type. Free of charge follows IsUrgentFree: true.
        assertEquals(5, InfoRequest.getInfo().getUrgentServiceId());
        assertTrue(InfoRequest.getInfo().isUrgentServiceFreeOfCharge());
    }

    @Test
    public void aDateBeforeTheServiceIsToldOfAndGetsNoUrgency() {
        // 01.01.2010 is before DateOfStartService (01.06.2015), so exactly one message is shown
        // and the urgency block stays hidden.
        show("", "01.01.2010");
        assertEquals(List.of(string(R.string.request_err_old_date)), shown);
        assertFalse(binding.llFast.isShown());
    }

    /** The step for a formal request of R1 from the given date, with the form's flags added. */
    private void show(String flags, String dateFrom) {
        TestApp.firstStart();
        binding = TestApp.layout(R.layout.fragment_reason);
        // Splices flags in just after FORM's opening brace, so a flag string must end with a comma
        // and a space, or be empty. For example, "'CanOthrReason': true, " gives
        // "{'CanOthrReason': true, 'DateOfStartService': ...".
        Form form = new Gson().fromJson("{" + flags + FORM.substring(1), Form.class);
        // Makes R1 the current report, so its Laws list [2] limits which laws the spinner offers.
        form.setCurrentDatum(form.getReportsMetaData().get(0));
        InfoRequest.newRequest();
        InfoRequest.getInfo().setFormal(true);
        // DATE_FROM is the item whose date is checked against the start of the service.
        InfoRequest.getInfo().getItemArray().add(new ItemForm("DATE_FROM", "Дата", dateFrom, null));
        shown.clear();
        new ReasonViewer(binding, form, shown::add, asked::add).show((keepCurrent, fragment) -> next = fragment);
        TestApp.idleUntil(() -> true);
    }

    /** Taps Next; true when the step went on. */
    private boolean next() {
        next = null;
        binding.btnNext.performClick();
        return next != null;
    }

    private String string(int id) {
        return binding.getRoot().getContext().getString(id);
    }
}
