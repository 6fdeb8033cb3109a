/*
 * Checks the documents tab. Its two pages split requests into current and processed, the filter
 * screen narrows both pages, the create button depends on the client's rights, and an expired
 * ticket leads back to login. Screen tests start from TestApp.home() or homeOf(), which changes
 * the server seed and picks an emitent. rows() waits for a page to load and reads its texts, two
 * lines per request: type, then date. One test drives PageDocsPresenter directly against a Catalog
 * put into Cache and reads its output through shown(). FilterDoc is a shared singleton that the
 * tests set and clear.
 */
package com.project.emitetnt.mvp.docs;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.docs_list.Catalog;
import com.project.emitetnt.model.docs_list.Doc;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.create_doc_request.CreateDocActivity;
import com.project.emitetnt.mvp.docs.filter.FilterDocActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import standin.LkeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocsTest {

    /**
     * The current page, newest first: each request is its type line followed by its date line.
     */
    private static final String CURRENT = "Неформализованный запрос\n27.02.2024\nСправка о начисленных дивидендах\n20.02.2024\n";
    /**
     * The processed page holds three requests, also newest first.
     */
    private static final String PROCESSED = "Выписка из реестра\n01.02.2024\nСписок зарегистрированных лиц\n10.01.2024\n"
            + "Неформализованный запрос\n10.11.2023\n";

    @Test
    public void requestsSplitIntoCurrentAndProcessedAndPullToRefreshReloads() {
        BottomNavigationActivity home = TestApp.home();
        assertEquals(CURRENT, rows(home, 0));
        assertEquals(PROCESSED, rows(home, 1));

        // The dividend statement gets processed on the server.
        TestApp.seedClients(clients -> doc(clients, 0, 2).addProperty("RequestStatus", "ОБРАБОТАН"));
        // Pulling page 0's refresh layout reloads from the server, and the dividend request leaves
        // the current page.
        TestApp.pull(page(home, 0).getView().findViewById(R.id.refreshDocs));
        assertEquals("Неформализованный запрос\n27.02.2024\n", rows(home, 0));
    }

    @Test
    public void aRowMadeAgainForARequestWithoutTypeAndDateShowsNeither() {
        BottomNavigationActivity home = homeOf(0, clients -> {
            // Row 2 of the first client's docs loses both its type and its date.
            doc(clients, 0, 2).remove("RequestType");
            doc(clients, 0, 2).remove("RequestDate");
        });
        rows(home, 0);
        // The list binds a row that showed one request to another, as it does when it scrolls.
        RecyclerView list = page(home, 0).getView().findViewById(R.id.rvDocs);
        RecyclerView.Adapter rows = list.getAdapter();
        // The holder is made and bound by hand, outside the list's own layout.
        RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);
        // Binding index 0 first fills the texts. Binding index 1, the request stripped above, must
        // blank them all, so the row keeps nothing from the earlier request.
        rows.bindViewHolder(row, 1);
        assertEquals("", TestApp.texts(row.itemView));
    }

    @Test
    public void filterNarrowsBothPagesUntilCleared() {
        BottomNavigationActivity home = TestApp.home();
        // Makes sure page 1 has loaded before filtering, so both pages have rows to narrow.
        rows(home, 1);
        View filter = TestApp.top(home).getView().findViewById(R.id.btnFilter);
        View clear = TestApp.top(home).getView().findViewById(R.id.btnFilterClear);
        filter.performClick();
        FilterDocActivity screen = TestApp.next(home, FilterDocActivity.class);
        Spinner types = screen.findViewById(R.id.spinTypeDoc);
        // The type spinner has five entries; index 3 is the extract from the register.
        assertEquals(5, types.getCount());
        types.setSelection(3);
        assertEquals("Выписка из реестра", types.getSelectedItem());
        // Month 0 is January, so the start date is 15.01.2024 and older requests drop out.
        TestApp.pickDate(screen.findViewById(R.id.requestStartDate), 2024, 0, 15);
        screen.findViewById(R.id.btnConfirm).performClick();
        TestApp.returnResult(home, screen);

        // No current request is an extract, so page 0 shows its empty-list text.
        assertEquals(home.getString(R.string.task_list_empty_list_new) + "\n", rows(home, 0));
        assertEquals("Выписка из реестра\n01.02.2024\n", rows(home, 1));
        // The filter icon switches to its active drawable, and the clear button appears.
        assertEquals(R.drawable.ic_filter_active, shadowOf(filter.getBackground()).getCreatedFromResId());
        assertEquals(View.VISIBLE, clear.getVisibility());

        clear.performClick();
        // Clearing restores both pages without reopening the filter screen.
        assertEquals(CURRENT, rows(home, 0));
        assertEquals(PROCESSED, rows(home, 1));
        assertEquals(R.drawable.ic_filter, shadowOf(filter.getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, clear.getVisibility());
    }

    @Test
    public void withTheRightCreateOpensTheRequestScreen() {
        BottomNavigationActivity home = TestApp.home();
        TestApp.top(home).getView().findViewById(R.id.btnCreateTask).performClick();
        Intent create = shadowOf(home).getNextStartedActivity();
        // With the right in place, the next started activity is CreateDocActivity.
        assertEquals(CreateDocActivity.class.getName(), create.getComponent().getClassName());
    }

    @Test
    public void withoutTheServicesTheTabSaysWhyAndCreatesNothing() {
        // «Речной порт» has neither the documents service nor the right to send requests.
        BottomNavigationActivity home = homeOf(1, clients -> { });
        View tab = TestApp.top(home).getView();
        assertEquals(View.VISIBLE, tab.findViewById(R.id.llNoRight).getVisibility());
        assertEquals(View.GONE, tab.findViewById(R.id.btnFilter).getVisibility());
        tab.findViewById(R.id.btnCreateTask).performClick();
        // The dialog shows the server's CanNotSendRequestsReason text, and no screen is started.
        assertEquals("Договор на ведение реестра приостановлен.", TestApp.dialogMessage(home));
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void withoutAReasonTheRightIsRefusedInTheAppsWords() {
        BottomNavigationActivity home = homeOf(1, clients ->
                clients.get(1).getAsJsonObject().getAsJsonObject("AvailableServices").remove("CanNotSendRequestsReason"));
        TestApp.top(home).getView().findViewById(R.id.btnCreateTask).performClick();
        assertEquals(home.getString(R.string.docs_err_no_right), TestApp.dialogMessage(home));
    }

    @Test
    public void pageTakesItsStatusAndTheFilterKeepsTypeAndDatesWithinTheirBounds() {
        TestApp.firstStart();
        // Milliseconds in a day; every date in the catalog is a whole number of days from the
        // epoch.
        long day = 86_400_000L;
        // A is processed, B is in progress, C has its status in lower case, and D has no status.
        Cache.getCache().setCatalog(new Gson().fromJson("{\"List\": ["
                + "{\"RowId\": \"A\", \"RequestType\": \"Выписка\", \"RequestStatus\": \"ОБРАБОТАН\", \"RequestDate\": " + 10 * day + ", \"ResponseDate\": " + 15 * day + "},"
                + "{\"RowId\": \"B\", \"RequestType\": \"Справка\", \"RequestStatus\": \"В РАБОТЕ\", \"RequestDate\": " + 20 * day + "},"
                + "{\"RowId\": \"C\", \"RequestType\": \"Справка\", \"RequestStatus\": \"обработан\", \"RequestDate\": " + 10 * day + "},"
                + "{\"RowId\": \"D\", \"RequestType\": \"Выписка\", \"RequestDate\": " + 10 * day + "}]}", Catalog.class));

        // C's lower-case status lands on page 0, so only the exact "ОБРАБОТАН" counts as
        // processed. D appears on neither page. B (day 20) comes before C (day 10), newest first.
        assertEquals("[B, C]", shown(0));
        assertEquals("[A]", shown(1));

        FilterDoc.getFilter().setTypeRequest("Справка");
        // The type Справка keeps B and C on page 0 and removes A, an extract, from page 1.
        assertEquals("[B, C]", shown(0));
        assertEquals("[]", shown(1));
        // clear() returns the filter, so setters chain. Request dates from day 10 to one
        // millisecond before day 20 keep C and A, both at day 10, and drop B at exactly day 20.
        FilterDoc.getFilter().clear().setStartDateRequest(10 * day).setFinishDateRequest(20 * day - 1);
        assertEquals("[C]", shown(0));
        assertEquals("[A]", shown(1));
        // A request not answered yet has no response date, so a response bound leaves it out.
        FilterDoc.getFilter().clear().setStartDateResponse(15 * day).setFinishDateResponse(15 * day);
        // A's response date equals both bounds and A is kept, so the response bounds are
        // inclusive.
        assertEquals("[]", shown(0));
        assertEquals("[A]", shown(1));
    }

    @Test
    public void anExpiredTicketSendsTheUserBackToLogin() {
        BottomNavigationActivity home = TestApp.home();
        rows(home, 0);
        // A restarted server knows no ticket.
        LkeStandIn.reset();
        SwipeRefreshLayout refresh = page(home, 0).getView().findViewById(R.id.refreshDocs);
        // The reload fails on the ticket: AuthActivity opens with CLEAR_TASK, and the refresh
        // spinner stops.
        TestApp.pull(refresh);
        AuthActivity login = TestApp.next(home, AuthActivity.class);
        assertTrue((login.getIntent().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse(refresh.isRefreshing());
    }

    /** The ids of the documents the presenter hands to the given page. */
    private static String shown(int pageType) {
        List<String> ids = new ArrayList<>();
        // A view that only records row ids; errors and progress are ignored.
        new PageDocsPresenter(new iPageDocsContract.iView() {
            @Override
            public void showDocList(List<Doc> list) {
                for (Doc doc : list) ids.add(doc.getRowId());
            }

            @Override
            public void showError(int code, String message) {
            }

            @Override
            public void setProgress(boolean show) {
            }
        }).getDocList(pageType);
        // The ids are read right after getDocList returns, so this relies on the list being
        // delivered during that call.
        return ids.toString();
    }

    private static Fragment page(BottomNavigationActivity home, int n) {
        return TestApp.top(home).getChildFragmentManager().getFragments().get(n);
    }

    /** The texts of a page once it has loaded: its rows, or what it says when it has none. */
    private static String rows(BottomNavigationActivity home, int n) {
        // == binds tighter than ^, and ^ tighter than &&. The wait ends when the page exists, has
        // a view, and exactly one of its list and empty view is visible.
        TestApp.idleUntil(() -> TestApp.top(home).getChildFragmentManager().getFragments().size() > n
                && page(home, n).getView() != null
                && page(home, n).getView().findViewById(R.id.rvDocs).getVisibility() == View.VISIBLE
                ^ page(home, n).getView().findViewById(R.id.llEmptyList).getVisibility() == View.VISIBLE);
        RecyclerView list = page(home, n).getView().findViewById(R.id.rvDocs);
        // Then waits for layout, so every row is bound before texts are read.
        TestApp.idleUntil(() -> !list.isLayoutRequested());
        return TestApp.texts(page(home, n).getView());
    }

    private static JsonObject doc(JsonArray clients, int client, int row) {
        // The seed holds an array of clients, each with a docs array of request objects.
        return clients.get(client).getAsJsonObject().getAsJsonArray("docs").get(row).getAsJsonObject();
    }

    /** TestApp.home(), choosing the emitent in the given row, after a change to the seed. */
    private static BottomNavigationActivity homeOf(int row, Consumer<JsonArray> change) {
        TestApp.firstStart();
        TestApp.seedClients(change);
        // Seeds after firstStart, so the change is in place before the emitent in that row is
        // chosen.
        return TestApp.chooseEmitent(TestApp.emitents(), row);
    }
}
