/*
 * Robolectric tests of the finance tab: its three pages of new bills, bills and acts, the total to
 * pay, pull to refresh, the filter screen and the document card with its PDF download, open and
 * share. Each test starts from financeTab, which waits until all three pages have an adapter. page
 * then finds a page by its position, and rows reads every item by binding fresh view holders.
 * Server data is changed through seedFinance and bill, and a pull on the refresh layout makes the
 * page fetch it again. Filter round trips go through openFilter and applyFilter, which passes the
 * filter screen's result back to the home activity.
 */
package com.project.emitetnt.mvp.fin_docs;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Adapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.project.emitetnt.R;
import com.project.emitetnt.ReadPdfActivity;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.fin_docs.fin_filter.FilterFinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FinDocsTest {

    /**
     * This is the first row of the new-bills page, reused where the filter must leave this bill
     * alone.
     */
    private static final String MEETING_BILL = "Проведение общего собрания 01.02.2024 15 750 000.50";

    @Test
    public void theFinanceTabShowsNewBillsBillsAndActsWithTheTotalToPay() {
        BottomNavigationActivity home = financeTab();

        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals("Новые счета Счета Акты", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText()
                + " " + tabs.getTabAt(2).getText());
        // Page 0 holds only the unpaid and partly paid bills, so the fully paid bill listed on
        // page 1 is absent here.
        assertEquals(Arrays.asList(MEETING_BILL, "Ведение реестра 15.01.2024 45 000.00",
                "Выплата дивидендов 11.12.2023 120 000.00"), rows(page(home, 0)));
        // The total is below the rows' sum of 15 915 000.50 because partly paid bills count only
        // what is left; the meeting bill, for one, has 5 000 000.00 paid, as its card shows.
        assertEquals("Итого к оплате: 10 855 000.50 руб.\n", TestApp.texts(page(home, 0).findViewById(R.id.tvAllSum)));
        assertEquals(Arrays.asList("Проведение общего собрания 01.02.2024 Оплачен частично 15 750 000.50",
                "Ведение реестра 15.01.2024 Не оплачен 45 000.00", "Выплата дивидендов 11.12.2023 Оплачен частично 120 000.00",
                "Ведение реестра 16.10.2023 Оплачен 45 000.00"), rows(page(home, 1)));
        assertEquals(Arrays.asList("Проведение общего собрания 31.01.2024 Направлен через ЭДО 15 750 000.50",
                "Ведение реестра 29.12.2023 Подписан 45 000.00"), rows(page(home, 2)));
        // Only the new-bills page carries a total; on the bills page the total view is hidden.
        assertEquals(View.GONE, page(home, 1).findViewById(R.id.tvAllSum).getVisibility());
    }

    @Test
    public void pullingAPageDownLoadsItAnewFromTheServer() {
        BottomNavigationActivity home = financeTab();
        View bills = page(home, 0);
        // The added bill has PaidSum 0, so after the pull the whole 1000 is added to the total: 10
        // 855 000.50 becomes 10 856 000.50.
        seedFinance(finance -> finance.add(bill("107", "20.02.2024", 1000)));

        // Changing the seed alone shows nothing; the pull makes the page request its list again.
        TestApp.pull(bills.findViewById(R.id.refreshFinDocs));

        assertEquals(4, rows(bills).size());
        // The new bill is dated after all the seeded ones and lands first, which shows the rows
        // are ordered newest first.
        assertEquals("Ведение реестра 20.02.2024 1 000.00", rows(bills).get(0));
        assertEquals("Итого к оплате: 10 856 000.50 руб.\n", TestApp.texts(bills.findViewById(R.id.tvAllSum)));
    }

    /** The total to pay is rounded to the cent and grouped by thousands only from four digits on. */
    @Test
    public void theTotalToPayIsRoundedAndGrouped() {
        BottomNavigationActivity home = financeTab();
        View bills = page(home, 0);

        // Each case is two sums and the expected total. The double sum of 100.1 and 200.2 need not
        // be exactly 300.3 and must round to 300.30. 999 + 0.5 stays below four integer digits, so
        // no grouping applies. 999999.99 + 0.01 carries into seven digits, grouped in threes.
        String[][] cases = {{"100.1", "200.2", "300.30"}, {"999", "0.5", "999.50"}, {"999999.99", "0.01", "1 000 000.00"}};
        for (String[] sums : cases) {
            // The finance array is emptied first, so only this case's two unpaid bills make the
            // total. sums is a fresh variable on each pass, so the lambda may capture it.
            seedFinance(finance -> {
                while (finance.size() > 0) finance.remove(0);
                finance.add(bill("201", "01.02.2024", Double.parseDouble(sums[0])));
                finance.add(bill("202", "02.02.2024", Double.parseDouble(sums[1])));
            });
            TestApp.pull(bills.findViewById(R.id.refreshFinDocs));
            assertEquals("Итого к оплате: " + sums[2] + " руб.\n", TestApp.texts(bills.findViewById(R.id.tvAllSum)));
        }
    }

    @Test
    public void anEmitentWithoutTheServiceSeesNoRightAndCannotOrder() {
        // Index 1 switches to the second emitent, for which the tab shows the no-right layout.
        BottomNavigationActivity home = TestApp.switchEmitent(TestApp.home(), 1);
        home.findViewById(R.id.btnFinDocs).performClick();
        TestApp.idleUntil(() -> TestApp.top(home) instanceof HomeFinDocFragment);

        assertEquals(View.VISIBLE, home.findViewById(R.id.llNoRight).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btnFilter).getVisibility());
        // The order button stays clickable but answers with the no-right message in a dialog.
        home.findViewById(R.id.btnCreateTask).performClick();
        assertEquals(home.getString(R.string.fin_doc_err_no_right), TestApp.dialogMessage(home));
    }

    @Test
    public void theFilterNarrowsThePagesAndClearingShowsAllAgain() {
        BottomNavigationActivity home = financeTab();
        FilterFinActivity filter = openFilter(home);

        AutoCompleteTextView number = filter.findViewById(R.id.tvNumFin);
        assertEquals(Arrays.asList("Д-3/2023", "Д-15/2015"), items(number.getAdapter()));
        // Three conditions are combined, and only the meeting bill meets them all: the dividend
        // bill is also partly paid but dated before the start bound, and the remaining bill is not
        // paid.
        number.setText("Д-3/2023");
        TestApp.select(filter.findViewById(R.id.spinStatusFin), "Оплачен частично");
        TestApp.pickDate(filter.findViewById(R.id.finStartDate), 2024, Calendar.JANUARY, 1);
        applyFilter(home, filter);

        assertEquals(Arrays.asList(MEETING_BILL), rows(page(home, 0)));
        // No act matches, so the acts page shows its empty layout with the acts wording instead of
        // the list.
        assertEquals(View.VISIBLE, page(home, 2).findViewById(R.id.llEmptyList).getVisibility());
        assertEquals("Нет актов\n", TestApp.texts(page(home, 2).findViewById(R.id.llEmptyList)));

        // Clearing restores the full pages and hides the clear button itself.
        home.findViewById(R.id.btnFilterClear).performClick();
        TestApp.idleUntil(() -> true);
        assertEquals(3, rows(page(home, 0)).size());
        assertEquals(2, rows(page(home, 2)).size());
        assertEquals(View.GONE, home.findViewById(R.id.btnFilterClear).getVisibility());
    }

    @Test
    public void confirmingAnEmptyFilterLeavesNoFilter() {
        BottomNavigationActivity home = financeTab();
        // With no field set, confirming stores no filter: isNeedFilter stays false, the clear
        // button stays hidden and page 1 keeps all four bills.
        applyFilter(home, openFilter(home));

        assertFalse(FilterFin.getFilter().isNeedFilter());
        assertEquals(View.GONE, home.findViewById(R.id.btnFilterClear).getVisibility());
        assertEquals(4, rows(page(home, 1)).size());
    }

    /**
     * The bounds take whole days, both kept; the picker opens on today from "Выбрать" and on the
     * date a field shows; the next opening shows the dates applied, and a cleared date drops its
     * bound.
     */
    @Test
    public void theDateBoundsTakeWholeDaysAndComeBackOnTheNextOpening() {
        BottomNavigationActivity home = financeTab();
        FilterFinActivity filter = openFilter(home);
        TextView start = filter.findViewById(R.id.finStartDate);
        assertEquals("Выбрать", start.getText().toString());
        start.performClick();
        Calendar today = Calendar.getInstance();
        // dayOf reduces the picker to year and day of year, so the comparison with today ignores
        // the time of day.
        assertEquals(today.get(Calendar.YEAR) + "-" + today.get(Calendar.DAY_OF_YEAR), dayOf(TestApp.dialog(filter)));
        TestApp.dialog(filter).dismiss();
        // Picking a date sets the field's text, so the next click opens the picker on that day. 11
        // December is day 345 of a non-leap year: 334 days in the first eleven months, plus 11.
        TestApp.pickDate(start, 2023, Calendar.DECEMBER, 11);
        TestApp.pickDate(filter.findViewById(R.id.finFinishDate), 2024, Calendar.JANUARY, 15);
        start.performClick();
        assertEquals("2023-345", dayOf(TestApp.dialog(filter)));
        TestApp.dialog(filter).dismiss();
        applyFilter(home, filter);

        // Both bound days are kept: the bill dated on the start day and the one dated on the
        // finish day stay, while the later meeting bill and the earlier paid bill drop out.
        assertEquals(Arrays.asList("Ведение реестра 15.01.2024 Не оплачен 45 000.00",
                "Выплата дивидендов 11.12.2023 Оплачен частично 120 000.00"), rows(page(home, 1)));
        // Of the acts, only the register act falls inside the bounds; the meeting act is dated
        // after the finish day.
        assertEquals(Arrays.asList("Ведение реестра 29.12.2023 Подписан 45 000.00"), rows(page(home, 2)));

        // The reopened filter shows the applied bounds as dd.MM.yyyy text.
        filter = openFilter(home);
        assertEquals("11.12.2023", ((TextView) filter.findViewById(R.id.finStartDate)).getText().toString());
        assertEquals("15.01.2024", ((TextView) filter.findViewById(R.id.finFinishDate)).getText().toString());
        // Once the start field is cleared, only the finish bound and the chosen type apply, so
        // both register bills up to the finish day are listed.
        filter.findViewById(R.id.vClearFinStart).performClick();
        assertEquals("Выбрать", ((TextView) filter.findViewById(R.id.finStartDate)).getText().toString());
        TestApp.select(filter.findViewById(R.id.spinTypeFin), "Ведение реестра");
        applyFilter(home, filter);

        assertEquals(Arrays.asList("Ведение реестра 15.01.2024 Не оплачен 45 000.00", "Ведение реестра 16.10.2023 Оплачен 45 000.00"),
                rows(page(home, 1)));
    }

    @Test
    public void aDocumentIsDownloadedOpenedAndShared() throws Exception {
        BottomNavigationActivity home = financeTab();
        TestApp.tapRow(page(home, 0).findViewById(R.id.rvFinDocs), 0);
        // The card is built after the tap, so the wait lasts until its load button exists.
        TestApp.idleUntil(() -> home.findViewById(R.id.btnLoad) != null);
        String shown = TestApp.texts(home.findViewById(R.id.contentContainer)).replace('\n', ' ');
        assertTrue(shown, shown.contains("Номер документа С-51 Дата документа 01.02.2024 Статус Оплачен частично "
                + "Договор Д-3/2023 от 10.01.2023 Сумма 15 750 000.50 Оплачено 5 000 000.00 Скачать"));

        // The first click downloads the file into the app's files directory and then starts
        // ReadPdfActivity with the file's name.
        home.findViewById(R.id.btnLoad).performClick();
        Intent viewer = TestApp.started(home);
        assertEquals(ReadPdfActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("103.pdf", viewer.getStringExtra(ReadPdfActivity.EXTRA_FILE_NAME));
        byte[] pdf = Files.readAllBytes(home.getFileStreamPath("103.pdf").toPath());
        assertTrue(new String(pdf, ISO_8859_1).startsWith("%PDF"));

        // Opening again starts the viewer at once, on the same file, with no download.
        assertEquals("Открыть", ((TextView) home.findViewById(R.id.btnLoad)).getText().toString());
        home.findViewById(R.id.btnLoad).performClick();
        assertNotNull(shadowOf(home).getNextStartedActivity());
        assertEquals(pdf.length, home.getFileStreamPath("103.pdf").length());

        home.findViewById(R.id.btnShared).performClick();
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("application/pdf", share.getType());
        // The stream extra is a content URI under the app's provider that names the same stored
        // file.
        assertEquals(Uri.parse("content://com.project.emitetnt.provider/files/103.pdf"), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // The next time the document is shown, it opens the stored file.
        home.onBackPressed();
        TestApp.tapRow(page(home, 0).findViewById(R.id.rvFinDocs), 0);
        TestApp.idleUntil(() -> home.findViewById(R.id.btnLoad) != null);
        // On a fresh card the share button is visible at once, before any click on load.
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnShared).getVisibility());
        home.findViewById(R.id.btnLoad).performClick();
        assertEquals("103.pdf", shadowOf(home).getNextStartedActivity().getStringExtra(ReadPdfActivity.EXTRA_FILE_NAME));
    }

    @Test
    public void leavingBeforeTheDownloadEndsOpensNothing() {
        BottomNavigationActivity home = financeTab();
        TestApp.tapRow(page(home, 0).findViewById(R.id.rvFinDocs), 0);
        TestApp.idleUntil(() -> home.findViewById(R.id.btnLoad) != null);
        home.findViewById(R.id.btnLoad).performClick();
        // Back is pressed while the download still runs, so the card is gone by the time the
        // download finishes.
        home.onBackPressed();

        // The file comes after the document's screen has gone.
        TestApp.idleUntil(() -> home.getFileStreamPath("103.pdf").exists());
        // After the file appears, another 300 ms of wall-clock time lets any work posted on
        // completion run before the check that no viewer was started.
        long written = System.currentTimeMillis();
        TestApp.idleUntil(() -> System.currentTimeMillis() > written + 300);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aDocumentSentThroughEdoCannotBeDownloaded() {
        BottomNavigationActivity home = financeTab();
        // Row 0 of page 2 is the act with the EDO status, and the card must not offer it for
        // download.
        TestApp.tapRow(page(home, 2).findViewById(R.id.rvFinDocs), 0);
        TestApp.idleUntil(() -> home.findViewById(R.id.tvInfoNotLoad) != null);

        assertEquals(View.VISIBLE, home.findViewById(R.id.tvInfoNotLoad).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.btnLoad).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.llPaid).getVisibility());
    }

    // Steps of a user, and what the screens show.

    /** The finance tab, once each of its three pages shows a list. */
    private static BottomNavigationActivity financeTab() {
        // The pages load their lists separately, so waiting for all three here lets a test read
        // any page at once.
        BottomNavigationActivity home = TestApp.financeTab();
        for (int position = 0; position < 3; position++) page(home, position);
        return home;
    }

    /** The page of the finance tab at the position, once it shows a list. */
    private static View page(BottomNavigationActivity home, int position) {
        // A one-element array carries the result out of the lambda, which cannot assign a local
        // variable.
        View[] page = new View[1];
        TestApp.idleUntil(() -> {
            for (Fragment f : TestApp.top(home).getChildFragmentManager().getFragments()) {
                // A page counts only once its view exists and its list has an adapter; ARG_PAGE
                // matches the tab position 0, 1 or 2 among the child fragments of the fragment on
                // top.
                if (f instanceof PageFinDocFragment && f.getArguments().getInt(PageFinDocFragment.ARG_PAGE) == position
                        && f.getView() != null
                        && ((RecyclerView) f.getView().findViewById(R.id.rvFinDocs)).getAdapter() != null) {
                    page[0] = f.getView();
                }
            }
            return page[0] != null;
        });
        return page[0];
    }

    /** The texts of each row of the page's list, as its rows show them. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(View page) {
        RecyclerView list = page.findViewById(R.id.rvFinDocs);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // When the list is not VISIBLE, the loop condition fails at once and no rows are returned.
        for (int i = 0; list.getVisibility() == View.VISIBLE && i < adapter.getItemCount(); i++) {
            // A fresh holder of view type 0 is created and bound for each position, so off-screen
            // items are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            rows.add(TestApp.texts(holder.itemView).trim().replace('\n', ' '));
        }
        return rows;
    }

    private static FilterFinActivity openFilter(BottomNavigationActivity home) {
        // The filter opens as a separate activity, and TestApp.next returns it.
        home.findViewById(R.id.btnFilter).performClick();
        return TestApp.next(home, FilterFinActivity.class);
    }

    private static void applyFilter(BottomNavigationActivity home, FilterFinActivity filter) {
        filter.findViewById(R.id.btnConfirm).performClick();
        // Confirming only finishes the filter screen; returnResult hands its result to home, which
        // then applies it to the pages.
        TestApp.returnResult(home, filter);
    }

    private static List<String> items(Adapter adapter) {
        List<String> items = new ArrayList<>();
        // String.valueOf turns each suggestion into its text, and a null item into "null".
        for (int i = 0; i < adapter.getCount(); i++) items.add(String.valueOf(adapter.getItem(i)));
        return items;
    }

    private static String dayOf(android.app.Dialog dialog) {
        DatePickerDialog picker = (DatePickerDialog) dialog;
        Calendar day = Calendar.getInstance();
        // Only the picker's year, month and day are copied. Calendar.set takes months from 0, as
        // the picker gives them, so no offset is needed.
        day.set(picker.getDatePicker().getYear(), picker.getDatePicker().getMonth(), picker.getDatePicker().getDayOfMonth());
        return day.get(Calendar.YEAR) + "-" + day.get(Calendar.DAY_OF_YEAR);
    }

    // The server's data.

    /** Changes the finance documents of «Северная звезда» on the server, from its seed. */
    private static void seedFinance(Consumer<JsonArray> change) {
        // Index 0 is the first client of the seed; the consumer edits the array under its finance
        // key.
        TestApp.seedClients(clients -> change.accept(clients.get(0).getAsJsonObject().getAsJsonArray("finance")));
    }

    /** A bill not paid at all. */
    private static JsonElement bill(String id, String date, double sum) {
        // The JSON is joined from strings. sum is written by Java's double-to-string, so 1000
        // gives 1000.0, still a valid JSON number; PaidSum 0 leaves the whole sum to pay.
        return new JsonParser().parse("{\"RowId\": \"" + id + "\", \"kind\": \"bill\", \"DocDate\": \"" + date
                + "\", \"ServiceName\": \"Ведение реестра\", \"DocSum\": " + sum + ", \"PaidSum\": 0}");
    }
}
