/*
 * Walks a user through ordering financial documents from the finance tab. order() taps the create
 * button, picks act or duplicates in the choice dialog, and waits until CreateFinActivity either
 * shows a dialog or fills its info text. confirm() checks the question dialog, accepts it, and
 * follows the result screen back to HomeFinDocFragment. The tests cover the act's year, period and
 * free date range, refusals worded by the server, the duplicates list and address, forms with
 * nothing to order, and leaving before the form arrives. Server data comes from TestApp's seed,
 * changed through seedClient before a form is opened.
 */
package com.project.emitetnt.mvp.create_fin_doc;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.create_fin_doc.acts.FinDocRequestActivity;
import com.project.emitetnt.mvp.fin_docs.HomeFinDocFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CreateFinTest {

    /**
     * Buttons of the choice dialog: negative orders a reconciliation act and positive orders
     * duplicates.
     */
    private static final int ACT = DialogInterface.BUTTON_NEGATIVE;
    private static final int DUPLICATES = DialogInterface.BUTTON_POSITIVE;

    @Test
    public void anActIsOrderedForAPeriodOfAYearAndTheFinanceTabComesBack() {
        CreateFinActivity form = order(TestApp.financeTab(), ACT);
        // text() also fails if tvInfo is hidden, so this checks that the loaded form shows its
        // term of 10 days.
        assertEquals("Срок исполнения, дней: 10", text(form, R.id.tvInfo));
        TestApp.select(form.findViewById(R.id.spinYear), "2023");
        TestApp.select(form.findViewById(R.id.spinPeriod), "II полугодие");
        // The question joins the chosen year and period label with the term, e.g. "2023г. II
        // полугодие".
        confirm(form, "Заказать акт сверки? Период: 2023г. II полугодие. Срок исполнения, дней: 10.", "Акт сверки");
    }

    /**
     * A range of dates replaces the year; both dates are needed, within the form's years, the
     * start not after the end; one day for both is a range, whichever is picked first.
     */
    @Test
    public void theActFormChecksItsRangeOfDates() {
        CreateFinActivity form = order(TestApp.financeTab(), ACT);
        TestApp.select(form.findViewById(R.id.spinPeriod), "Произвольный период");
        assertEquals(View.VISIBLE, form.findViewById(R.id.llOtherPeriod).getVisibility());
        // The free period swaps the year row for the row of two dates.
        assertEquals(View.GONE, form.findViewById(R.id.llYear).getVisibility());

        // Confirming with neither date set marks both date fields, not only the first.
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Укажите дату", text(form, R.id.tvErrStartDate));
        assertEquals("Укажите дату", text(form, R.id.tvErrFinishDate));

        form.findViewById(R.id.finStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) TestApp.dialog(form);
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getDatePicker().getMinDate());
        // The earliest day the start picker allows is day 1 of 2015, the first year the form
        // offers.
        assertEquals("2015-1", min.get(Calendar.YEAR) + "-" + min.get(Calendar.DAY_OF_YEAR));
        picker.dismiss();

        // Start 06.03 is after finish 05.03, so both fields show the incorrect-data error.
        TestApp.pickDate(form.findViewById(R.id.finStartDate), 2023, Calendar.MARCH, 6);
        TestApp.pickDate(form.findViewById(R.id.finFinishDate), 2023, Calendar.MARCH, 5);
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals(form.getString(R.string.create_doc_err_incorrect_data), text(form, R.id.tvErrStartDate));
        assertEquals(form.getString(R.string.create_doc_err_incorrect_data), text(form, R.id.tvErrFinishDate));

        // Lets more than 5 ms of wall-clock time pass, so this start pick comes strictly later
        // than the finish pick above, as the "whichever is picked first" case needs.
        long picked = System.currentTimeMillis();
        TestApp.idleUntil(() -> System.currentTimeMillis() > picked + 5);
        // The start moves to 05.03 and now equals the finish. A one-day range passes, and the
        // question reads "c 05.03.2023 по 05.03.2023".
        TestApp.pickDate(form.findViewById(R.id.finStartDate), 2023, Calendar.MARCH, 5);
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.tvErrStartDate).getVisibility());
        assertEquals("Заказать акт сверки? Период: c 05.03.2023 по 05.03.2023. Срок исполнения, дней: 10.", TestApp.dialogMessage(form));
    }

    @Test
    public void anActForAPeriodNotYetEndedIsRefusedWithTheServersText() {
        CreateFinActivity form = order(TestApp.financeTab(), ACT);
        // The current year is not over, so once accepted the order is refused with the server's
        // text naming 31.12 of that year.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        TestApp.select(form.findViewById(R.id.spinYear), year);
        TestApp.select(form.findViewById(R.id.spinPeriod), "Год");
        form.findViewById(R.id.btnConfirm).performClick();
        // Accepting the question sends the order; the refusal then replaces the dialog's message.
        TestApp.tapDialog(form, DialogInterface.BUTTON_POSITIVE);

        assertEquals("Период ещё не закончился: акт можно заказать после 31.12." + year, TestApp.dialogMessage(form));
    }

    @Test
    public void duplicatesAreOrderedForTheChosenDocumentsAndAddress() {
        CreateFinActivity form = order(TestApp.financeTab(), DUPLICATES);
        // Rows 0 and 2 are picked, skipping row 1, so the order is for a chosen subset.
        tapRow(form, 0);
        tapRow(form, 2);
        TestApp.select(form.findViewById(R.id.spinAddress), "190000, г. Санкт-Петербург, ул. Садовая, д. 5");
        confirm(form, "Заказать дубликаты выбранных документов? Срок исполнения, дней: 10.", "Дубликаты документов");
    }

    @Test
    public void duplicatesNeedADocumentAndAnAddressAndAreOrderedOnce() {
        BottomNavigationActivity home = TestApp.financeTab();
        // Gives the first client an earlier order of duplicate 101. The later order is then
        // refused, and the server's text names document С-45.
        seedClient(client -> client.add("orders", new JsonParser().parse("[{\"duplicates\": [101]}]")));
        CreateFinActivity form = order(home, DUPLICATES);
        // Checks run in order: a document first, then an address, each in a dialog that must be
        // dismissed.
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Выберите хотя бы один документ", TestApp.dialogMessage(form));
        TestApp.dialog(form).dismiss();

        tapRow(form, 0);
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Выберите адрес доставки", TestApp.dialogMessage(form));
        TestApp.dialog(form).dismiss();

        TestApp.select(form.findViewById(R.id.spinAddress), "125009, г. Москва, ул. Тверская, д. 1");
        form.findViewById(R.id.btnConfirm).performClick();
        TestApp.tapDialog(form, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Дубликат документа С-45 уже заказан", TestApp.dialogMessage(form));
    }

    @Test
    public void aDuplicateFormWithNothingToOrderOrNowhereToSendSendsTheUserBack() {
        BottomNavigationActivity home = TestApp.financeTab();
        // With an empty ClientAddresses the form opens with a dialog instead, and accepting it
        // finishes the activity.
        seedClient(client -> client.getAsJsonObject("form").add("ClientAddresses", new JsonArray()));
        CreateFinActivity form = order(home, DUPLICATES);
        assertEquals("Нет адреса для доставки дубликатов. Обратитесь к регистратору.", TestApp.dialogMessage(form));
        TestApp.tapDialog(form, DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());

        seedClient(client -> {
            // Every finance row marked IsFedo leaves no document for which a duplicate can be
            // ordered.
            for (Object row : client.getAsJsonArray("finance")) ((JsonObject) row).addProperty("IsFedo", true);
        });
        // The tab is reused, and a new form is opened because the previous one has finished.
        form = order(home, DUPLICATES);
        assertEquals("Нет документов, для которых можно заказать дубликат", TestApp.dialogMessage(form));
    }

    @Test
    public void leavingBeforeTheFormComesShowsNothing() {
        BottomNavigationActivity home = TestApp.financeTab();
        // Both kinds of form follow the same path, so each must cope with a destroyed screen.
        for (int choice : new int[]{DUPLICATES, ACT}) {
            home.findViewById(R.id.btnCreateTask).performClick();
            TestApp.tapDialog(home, choice);
            // The screen is left before it is drawn, so the form comes to a screen that has gone.
            ActivityController<CreateFinActivity> form = Robolectric.buildActivity(CreateFinActivity.class, TestApp.started(home));
            form.create().start().resume().pause().stop().destroy();

            // After the pending work settles, the late answer must not show a dialog on the
            // destroyed activity.
            TestApp.settle();
            assertNull(TestApp.lastDialog(form.get()));
        }
    }

    // Steps of a user, and what the screens show.

    /** The finance tab's create button and the choice of what to order; the form as it loads. */
    private static CreateFinActivity order(BottomNavigationActivity home, int choice) {
        home.findViewById(R.id.btnCreateTask).performClick();
        TestApp.tapDialog(home, choice);
        CreateFinActivity form = TestApp.next(home, CreateFinActivity.class);
        // In Java && binds tighter than ||, so this waits for either a showing dialog or a
        // non-empty tvInfo, the two ways a load can end.
        TestApp.idleUntil(() -> TestApp.lastDialog(form) != null && TestApp.lastDialog(form).isShowing()
                || ((TextView) form.findViewById(R.id.tvInfo)).length() > 0);
        return form;
    }

    /** Confirms the order, which the dialog asks with the message; the result names the service and leads back to the tab. */
    private static void confirm(CreateFinActivity form, String message, String service) {
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals(message, TestApp.dialogMessage(form));
        TestApp.tapDialog(form, DialogInterface.BUTTON_POSITIVE);

        // The result screen opens only after the question is accepted.
        FinDocRequestActivity result = TestApp.next(form, FinDocRequestActivity.class);
        assertEquals(service, text(result, R.id.tvServiceName));
        TestApp.closeResult(result, HomeFinDocFragment.class);
    }

    private static void tapRow(CreateFinActivity form, int position) {
        RecyclerView list = form.findViewById(R.id.rvDoc);
        // Scrolls first, so the row at this position has a view to tap.
        list.scrollToPosition(position);
        TestApp.tapRow(list, position);
    }

    private static String text(android.app.Activity screen, int id) {
        TextView view = screen.findViewById(id);
        // Every text() read also asserts that the view is visible.
        assertEquals(View.VISIBLE, view.getVisibility());
        return view.getText().toString();
    }

    /** Changes «Северная звезда» on the server, from its seed. */
    private static void seedClient(Consumer<JsonObject> change) {
        // Only the first seeded client is changed; the others keep their seed.
        TestApp.seedClients(clients -> change.accept(clients.get(0).getAsJsonObject()));
    }
}
