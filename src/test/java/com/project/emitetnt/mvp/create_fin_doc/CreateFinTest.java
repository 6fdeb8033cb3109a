package com.project.emitetnt.mvp.create_fin_doc;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Spinner;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.Calendar;
import java.util.function.Consumer;

import standin.LkeStandIn;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CreateFinTest {

    private static final int ACT = DialogInterface.BUTTON_NEGATIVE;
    private static final int DUPLICATES = DialogInterface.BUTTON_POSITIVE;

    @Test
    public void anActIsOrderedForAPeriodOfAYearAndTheFinanceTabComesBack() {
        CreateFinActivity form = order(financeTab(), ACT);
        assertEquals("Срок исполнения, дней: 10", text(form, R.id.tvInfo));
        select(form, R.id.spinYear, "2023");
        select(form, R.id.spinPeriod, "II полугодие");
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Заказать акт сверки? Период: 2023г. II полугодие. Срок исполнения, дней: 10.", TestApp.dialogMessage());
        tapDialog(DialogInterface.BUTTON_POSITIVE);

        FinDocRequestActivity result = TestApp.next(form, FinDocRequestActivity.class);
        assertEquals("Акт сверки", text(result, R.id.tvServiceName));
        result.findViewById(R.id.llResult).performClick();
        BottomNavigationActivity home = TestApp.next(result, BottomNavigationActivity.class);
        TestApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.contentContainer) instanceof HomeFinDocFragment);
    }

    /**
     * A range of dates replaces the year; both dates are needed, within the form's years, the
     * start not after the end; one day for both is a range, whichever is picked first.
     */
    @Test
    public void theActFormChecksItsRangeOfDates() {
        CreateFinActivity form = order(financeTab(), ACT);
        select(form, R.id.spinPeriod, "Произвольный период");
        assertEquals(View.VISIBLE, form.findViewById(R.id.llOtherPeriod).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.llYear).getVisibility());

        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Укажите дату", text(form, R.id.tvErrStartDate));
        assertEquals("Укажите дату", text(form, R.id.tvErrFinishDate));

        form.findViewById(R.id.finStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(picker.getDatePicker().getMinDate());
        assertEquals("2015-1", min.get(Calendar.YEAR) + "-" + min.get(Calendar.DAY_OF_YEAR));
        picker.dismiss();

        pickDate(form, R.id.finStartDate, 2023, Calendar.MARCH, 6);
        pickDate(form, R.id.finFinishDate, 2023, Calendar.MARCH, 5);
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals(form.getString(R.string.create_doc_err_incorrect_data), text(form, R.id.tvErrStartDate));
        assertEquals(form.getString(R.string.create_doc_err_incorrect_data), text(form, R.id.tvErrFinishDate));

        long picked = System.currentTimeMillis();
        TestApp.idleUntil(() -> System.currentTimeMillis() > picked + 5);
        pickDate(form, R.id.finStartDate, 2023, Calendar.MARCH, 5);
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals(View.GONE, form.findViewById(R.id.tvErrStartDate).getVisibility());
        assertEquals("Заказать акт сверки? Период: c 05.03.2023 по 05.03.2023. Срок исполнения, дней: 10.", TestApp.dialogMessage());
    }

    @Test
    public void anActForAPeriodNotYetEndedIsRefusedWithTheServersText() {
        CreateFinActivity form = order(financeTab(), ACT);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        select(form, R.id.spinYear, year);
        select(form, R.id.spinPeriod, "Год");
        form.findViewById(R.id.btnConfirm).performClick();
        tapDialog(DialogInterface.BUTTON_POSITIVE);

        assertEquals("Период ещё не закончился: акт можно заказать после 31.12." + year, TestApp.dialogMessage());
    }

    @Test
    public void duplicatesAreOrderedForTheChosenDocumentsAndAddress() {
        CreateFinActivity form = order(financeTab(), DUPLICATES);
        tapRow(form, 0);
        tapRow(form, 2);
        select(form, R.id.spinAddress, "190000, г. Санкт-Петербург, ул. Садовая, д. 5");
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Заказать дубликаты выбранных документов? Срок исполнения, дней: 10.", TestApp.dialogMessage());
        tapDialog(DialogInterface.BUTTON_POSITIVE);

        FinDocRequestActivity result = TestApp.next(form, FinDocRequestActivity.class);
        assertEquals("Дубликаты документов", text(result, R.id.tvServiceName));
        result.findViewById(R.id.llResult).performClick();
        BottomNavigationActivity home = TestApp.next(result, BottomNavigationActivity.class);
        TestApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.contentContainer) instanceof HomeFinDocFragment);
    }

    @Test
    public void duplicatesNeedADocumentAndAnAddressAndAreOrderedOnce() {
        BottomNavigationActivity home = financeTab();
        seedClient(client -> client.add("orders", new JsonParser().parse("[{\"duplicates\": [101]}]")));
        CreateFinActivity form = order(home, DUPLICATES);
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Выберите хотя бы один документ", TestApp.dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        tapRow(form, 0);
        form.findViewById(R.id.btnConfirm).performClick();
        assertEquals("Выберите адрес доставки", TestApp.dialogMessage());
        ShadowDialog.getLatestDialog().dismiss();

        select(form, R.id.spinAddress, "125009, г. Москва, ул. Тверская, д. 1");
        form.findViewById(R.id.btnConfirm).performClick();
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Дубликат документа С-45 уже заказан", TestApp.dialogMessage());
    }

    @Test
    public void aDuplicateFormWithNothingToOrderOrNowhereToSendSendsTheUserBack() {
        BottomNavigationActivity home = financeTab();
        seedClient(client -> client.getAsJsonObject("form").add("ClientAddresses", new JsonArray()));
        CreateFinActivity form = order(home, DUPLICATES);
        assertEquals("Нет адреса для доставки дубликатов. Обратитесь к регистратору.", TestApp.dialogMessage());
        tapDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(form.isFinishing());

        seedClient(client -> {
            for (Object row : client.getAsJsonArray("finance")) ((JsonObject) row).addProperty("IsFedo", true);
        });
        order(home, DUPLICATES);
        assertEquals("Нет документов, для которых можно заказать дубликат", TestApp.dialogMessage());
    }

    // Steps of a user, and what the screens show.

    private static BottomNavigationActivity financeTab() {
        BottomNavigationActivity home = TestApp.home();
        home.findViewById(R.id.btnFinDocs).performClick();
        TestApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.contentContainer) instanceof HomeFinDocFragment);
        return home;
    }

    /** The finance tab's create button and the choice of what to order; the form as it loads. */
    private static CreateFinActivity order(BottomNavigationActivity home, int choice) {
        home.findViewById(R.id.btnCreateTask).performClick();
        tapDialog(choice);
        CreateFinActivity form = TestApp.next(home, CreateFinActivity.class);
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                || ((TextView) form.findViewById(R.id.tvInfo)).length() > 0);
        return form;
    }

    private static void tapDialog(int button) {
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(button == DialogInterface.BUTTON_POSITIVE ? android.R.id.button1
                : button == DialogInterface.BUTTON_NEGATIVE ? android.R.id.button2 : android.R.id.button3).performClick();
        TestApp.idleUntil(() -> true);
    }

    private static void tapRow(CreateFinActivity form, int position) {
        RecyclerView list = form.findViewById(R.id.rvDoc);
        list.scrollToPosition(position);
        TestApp.tapRow(list, position);
    }

    private static void select(CreateFinActivity form, int spinnerId, String item) {
        Spinner spinner = form.findViewById(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) spinner.setSelection(i);
        }
        assertEquals(item, String.valueOf(spinner.getSelectedItem()));
        TestApp.idleUntil(() -> true);
    }

    /** Taps the date field and picks the day in the picker that opens. */
    private static void pickDate(CreateFinActivity form, int fieldId, int year, int month, int day) {
        form.findViewById(fieldId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idleUntil(() -> !picker.isShowing());
    }

    private static String text(android.app.Activity screen, int id) {
        TextView view = screen.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        return view.getText().toString();
    }

    /** Changes «Северная звезда» on the server, from its seed. */
    private static void seedClient(Consumer<JsonObject> change) {
        try (Reader seed = new InputStreamReader(CreateFinTest.class.getResourceAsStream("/lke-seed.json"), UTF_8)) {
            JsonArray clients = new JsonParser().parse(seed).getAsJsonObject().getAsJsonArray("clients");
            change.accept(clients.get(0).getAsJsonObject());
            LkeStandIn.set("clients", clients.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
