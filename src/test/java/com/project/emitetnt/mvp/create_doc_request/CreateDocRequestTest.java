/*
 * Walks the document request flow end to end, starting from the home screen's create button, with
 * LkeStandIn answering as the server. The create field holds the current CreateDocActivity, and
 * step returns the fragment in flContent. Every lookup by view, text, tap, type and choose
 * searches only that fragment's view, so each test calls waitFor before touching a new step. A
 * test may change the server through LkeStandIn, either before the form loads via open(Runnable)
 * or between steps. InfoRequest.getInfo() is read afterwards to see what the request will carry.
 */
package com.project.emitetnt.mvp.create_doc_request;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.project.emitetnt.PhotoActivity;
import com.project.emitetnt.R;
import com.project.emitetnt.ReadPdfActivity;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.create_doc_request.form_address.AddressFragment;
import com.project.emitetnt.mvp.create_doc_request.form_list.FormListFragment;
import com.project.emitetnt.mvp.create_doc_request.price.PriceFragment;
import com.project.emitetnt.mvp.create_doc_request.reason.ReasonFragment;
import com.project.emitetnt.mvp.create_doc_request.request_doc.RequestDocFragment;
import com.project.emitetnt.mvp.create_doc_request.type_doc.TypeDocFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.LkeStandIn;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The document request flow as a user goes through it, from the documents tab's create button to
 * the request sent, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateDocRequestTest {

    /**
     * Set by open and pointed again at the new instance after the screen is recreated; all helpers
     * read it.
     */
    private CreateDocActivity create;

    @Test
    public void theFormShowsTheFieldsOfTheReportTypeTheirErrorsAndTheTemplate() throws IOException {
        open();
        choose(R.id.spinReportGroup, 1);
        choose(R.id.spinTypeReport, 1);
        // The template button opens ReadPdfActivity with the file name as an extra; the check on
        // the next lines also reads that file from filesDir and expects a PDF header.
        tap(R.id.btnShowTemplate);
        Intent pdf = TestApp.started(create);
        assertEquals(ReadPdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("R01.pdf", pdf.getStringExtra("EXTRA_FILE_NAME"));
        assertTrue(new String(Files.readAllBytes(new File(create.getFilesDir(), "R01.pdf").toPath())).startsWith("%PDF"));

        // R03: dates, three option lists, a year, the shares and the after-point choice.
        choose(R.id.spinTypeReport, 3);
        // Each of these rows must be shown for R03, while the securities type row and the template
        // button must stay hidden.
        for (int shown : new int[]{R.id.rlDateFrom, R.id.rlDateTo, R.id.llDivPeriod, R.id.llDivKind, R.id.llTaxStatus,
                R.id.rlDivYear, R.id.llDivSizes, R.id.rlDivAskDopInfo, R.id.llAfterPointNumber}) {
            assertTrue(view(shown).isShown());
        }
        assertFalse(view(R.id.llTypeSecurities).isShown() || view(R.id.btnShowTemplate).isShown());
        // One radio button for each after-point choice of R03.
        assertEquals(3, ((ViewGroup) view(R.id.rg)).getChildCount());

        // Next with every field empty shows the errors and leaves the form step on top.
        tap(R.id.btnNext);
        assertEquals(create.getString(R.string.create_doc_err_input_data), text(R.id.tvErrDateFrom));
        for (int error : new int[]{R.id.tvErrDateTo, R.id.tvErrDivPeriod, R.id.tvErrDivKind, R.id.tvErrTaxStatus, R.id.tvErrDivYear, R.id.tvErrDivSizes}) {
            assertTrue(view(error).isShown());
        }
        assertTrue(step() instanceof TypeDocFragment);
    }

    @Test
    public void aListReportAsksForTheInstrumentsOnItsDateAndGoesOnWithTheChosenOnes() {
        open();
        choose(R.id.spinReportGroup, 1);
        choose(R.id.spinTypeReport, 1);
        // The month argument counts from zero, as in DatePicker, so 1 here and 5 in fillExtract
        // name the months given in the comments.
        TestApp.pickDate(view(R.id.etDateFrom), 2022, 1, 1);
        choose(R.id.spinTypeSecurities, 1);
        tap(R.id.btnNext);

        // The bond is in circulation until 01.02.2022, so it is listed on that day only.
        waitFor(FormListFragment.class);
        RecyclerView list = view(R.id.rvInstr);
        // The list loads asynchronously, so the test waits until the adapter holds the three
        // instruments listed on that day.
        TestApp.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        TestApp.tapRow(list, 0);
        TestApp.tapRow(list, 2);
        // A row made again for another instrument, as the list does when it scrolls, shows that one's choice.
        RecyclerView.Adapter rows = list.getAdapter();
        // A fresh holder is bound first to row 0 and then to row 1. This shows the check state is
        // kept per item, not per view.
        RecyclerView.ViewHolder row = rows.createViewHolder(list, rows.getItemViewType(0));
        rows.bindViewHolder(row, 0);
        assertTrue(((CheckBox) row.itemView.findViewById(R.id.cb)).isChecked());
        rows.bindViewHolder(row, 1);
        assertFalse(((CheckBox) row.itemView.findViewById(R.id.cb)).isChecked());
        tap(R.id.tvNext);

        waitFor(ReasonFragment.class);
        // The third item of the request carries the ids of the two ticked rows, 0 and 2, joined by
        // a comma.
        assertEquals("101,103", InfoRequest.getInfo().getItemArray().get(2).getItemValue());
    }

    @Test
    public void theOriginalGoesByExpressMailToAChosenAddressAndRecipient() {
        open();
        fillExtract();
        // Ticking the original makes Next go to the delivery step instead of the reason step.
        tap(R.id.cbFormOriginal);
        tap(R.id.btnNext);

        waitFor(AddressFragment.class);
        // Next with no delivery way chosen shows that error and stays on the step.
        tap(R.id.btnNext);
        assertTrue(view(R.id.tvErrDeliveryTipe).isShown());
        choose(R.id.spinDeliveryType, 2);
        choose(R.id.spinAddressList, 2);
        choose(R.id.spinContactList, 1);
        type(R.id.etCopyCount, "2");
        tap(R.id.btnNext);

        waitFor(ReasonFragment.class);
        assertEquals("express_mail", InfoRequest.getInfo().getDeliveryType());
        assertEquals("Смирнова Елена Петровна", InfoRequest.getInfo().getDeliveryFIO());
        // Back returns to the delivery step with the zip filled from the address chosen before.
        create.onBackPressed();
        waitFor(AddressFragment.class);
        assertEquals("190000", text(R.id.etZip));
    }

    @Test
    public void theReasonStepOffersTheReportsLawsOrOtherAndTellsTheUrgentTerms() {
        open();
        fillExtract();
        tap(R.id.btnNext);

        waitFor(ReasonFragment.class);
        // R02 names law 1 only; "other" is allowed by the form.
        Spinner laws = view(R.id.spinRequestReason);
        // Three entries make one leading entry, the single law and "other". Choosing position 2
        // picks "other" and shows its text block.
        assertEquals(3, laws.getCount());
        choose(R.id.spinRequestReason, 2);
        assertTrue(view(R.id.llOtherReasonBlock).isShown());
        // With "other" chosen, Next refuses an empty reason.
        tap(R.id.btnNext);
        assertTrue(view(R.id.tvErrOtherReason).isShown());
        type(R.id.etOtherReason, "Проверка реестра");

        choose(R.id.spinFastList, 2);
        // The urgent terms text appears only after a choice, and not at once, hence the wait.
        TestApp.idleUntil(() -> view(R.id.tvFastResponse).isShown());
        assertTrue(text(R.id.tvFastResponse).startsWith("Очень срочно, 1 рабочий день: отчёт на 01.06.2021 будет готов не позднее "));
        tap(R.id.btnNext);

        waitFor(PriceFragment.class);
        assertEquals("Проверка реестра", InfoRequest.getInfo().getRequestReasonNarrative());
        // The urgent service id equals the position chosen in spinFastList, 2.
        assertEquals(2, InfoRequest.getInfo().getUrgentServiceId());
        TestApp.idleUntil(() -> view(R.id.llDialog).isShown());
        // The cost for R02 with "very urgent"; text() turns the digit-grouping space into a plain
        // one so the comparison holds.
        assertEquals("Стоимость: 3 300,00 руб.", text(R.id.tvMsg));
    }

    @Test
    public void aFormWithoutLawsOffersOnlyAnotherReason() {
        // Runs after home is open but before the create button is tapped, so the form the request
        // screen loads already lacks the Laws entry.
        open(() -> {
            // Starts from the seed's form object, so only Laws differs from what the other tests
            // get.
            try (Reader seed = new InputStreamReader(getClass().getResourceAsStream("/lke-seed.json"), UTF_8)) {
                JsonObject form = new JsonParser().parse(seed).getAsJsonObject().getAsJsonObject("form");
                form.remove("Laws");
                LkeStandIn.set("form", form.toString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        fillExtract();
        tap(R.id.btnNext);

        waitFor(ReasonFragment.class);
        Spinner laws = view(R.id.spinRequestReason);
        // Without laws only the leading entry and "other" remain, with "other" at position 1.
        assertEquals(2, laws.getCount());
        assertEquals(create.getString(R.string.fast_reason_other_item), laws.getItemAtPosition(1).toString());
    }

    @Test
    public void thePriceStepShowsTheCostOrTheHandMadeNoteAndCancelsOrGoesOn() {
        open();
        // Group 2, type 1 is a distribution order, which needs the document info and the reason.
        choose(R.id.spinReportGroup, 2);
        choose(R.id.spinTypeReport, 1);
        type(R.id.etDocInfo, "Договор № 15 от 01.12.2026");
        type(R.id.etReason, "Арест имущества");
        tap(R.id.btnNext);

        // A distribution order goes straight to the price.
        waitFor(PriceFragment.class);
        TestApp.idleUntil(() -> view(R.id.llDialog).isShown());
        assertEquals("Стоимость: 3 000,00 руб.", text(R.id.tvMsg));
        assertTrue(text(R.id.tvDescription).contains("Распоряжение о блокировании операций"));
        // Cancel on the price panel goes back to the form with the typed reason kept.
        tap(R.id.tvCancel);
        waitFor(TypeDocFragment.class);
        assertEquals("Арест имущества", text(R.id.etReason));

        // Without a price for the type the registrar counts the cost by hand.
        LkeStandIn.set("prices", "{\"copy\": 300}");
        // Next is tapped again from the same form, so the order is priced again with the changed
        // prices.
        tap(R.id.btnNext);
        waitFor(PriceFragment.class);
        TestApp.idleUntil(() -> view(R.id.llDialog).isShown());
        assertEquals(create.getString(R.string.price_handMade), text(R.id.tvMsg));
        tap(R.id.tvNext);
        waitFor(RequestDocFragment.class);
        TestApp.idleUntil(() -> view(R.id.llResult).isShown());
        // Back from the panel of a sent order leaves the request screen.
        create.onBackPressed();
        // Back from the sent order's panel finishes the request screen.
        TestApp.idleUntil(create::isFinishing);
    }

    @Test
    public void aSentRequestShowsTheResultAndThenTheHomeListWithIt() {
        open();
        fillExtract();
        tap(R.id.btnNext);
        waitFor(ReasonFragment.class);
        choose(R.id.spinRequestReason, 1);
        tap(R.id.btnNext);
        waitFor(PriceFragment.class);
        TestApp.idleUntil(() -> view(R.id.llDialog).isShown());
        tap(R.id.tvNext);

        waitFor(RequestDocFragment.class);
        TestApp.idleUntil(() -> view(R.id.llResult).isShown());
        assertEquals("АО «Северная звезда»", text(R.id.tvEmitentName));
        // Back does not leave the panel of a request that is sent.
        create.onBackPressed();
        // Gives the back press time to act, so the check after it would see any step change.
        TestApp.idleUntil(() -> true);
        assertTrue(step() instanceof RequestDocFragment);
        // Turned, the screen is made again with the panel, and the request is not sent again.
        create.recreate();
        TestApp.idleUntil(() -> true);
        for (Activity shown : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (shown instanceof CreateDocActivity) create = (CreateDocActivity) shown;
        }
        // The new screen shows the result panel again, and the test needs it to come back without
        // a second submission.
        TestApp.idleUntil(() -> step() instanceof RequestDocFragment && view(R.id.llResult).isShown());

        // Tapping the result goes to the home screen, whose documents list has the new extract
        // first and an informal request after it.
        tap(R.id.llResult);
        BottomNavigationActivity home = TestApp.next(create, BottomNavigationActivity.class);
        TestApp.idleUntil(() -> home.findViewById(R.id.rvDocs) != null
                && ((RecyclerView) home.findViewById(R.id.rvDocs)).findViewHolderForAdapterPosition(0) != null);
        RecyclerView docs = home.findViewById(R.id.rvDocs);
        assertTrue(TestApp.texts(docs.findViewHolderForAdapterPosition(0).itemView).startsWith("Выписка из реестра\n"));
        assertTrue(TestApp.texts(docs.findViewHolderForAdapterPosition(1).itemView).startsWith("Неформализованный запрос\n"));
    }

    @Test
    public void anInformalRequestSendsAnImageFromTheGalleryOrTheCamera() throws IOException {
        open();
        // Tapping the report type row opens a dialog, and its negative button switches the form to
        // the informal request.
        tap(R.id.rlReportType);
        TestApp.tapDialog(create, DialogInterface.BUTTON_NEGATIVE);
        View informal = view(R.id.flInformal);
        assertTrue(informal.isShown());
        // Next with no file attached shows the add-file error.
        informal.findViewById(R.id.btnNext).performClick();
        assertEquals(create.getString(R.string.create_doc_err_add_file), ((TextView) informal.findViewById(R.id.tvErrAddFile)).getText().toString());

        // The gallery asks for the storage permission first; the user grants it.
        informal.findViewById(R.id.llAddFile).performClick();
        // The positive button of the explanation dialog leads to the permission request with code
        // 16.
        TestApp.tapDialog(create, DialogInterface.BUTTON_POSITIVE);
        assertEquals(16, shadowOf(create).getLastRequestedPermission().requestCode);
        shadowOf(create.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The grant is delivered by calling the callback directly, which starts the gallery pick.
        create.onRequestPermissionsResult(16, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Registers Gallery under the media authority so the picked URI has a type. The stream
        // registered next supplies the image bytes.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Uri image = Uri.parse("content://media/external/images/media/7");
        shadowOf(create.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(png()));
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        // The pick is done once the replace-file control is shown, which happens after the image
        // is drawn.
        waitForImage(() -> informal.findViewById(R.id.llReplaceFile).isShown());
        informal.findViewById(R.id.ivFile).performClick();
        assertNotNull(TestApp.next(create, PhotoActivity.class).findViewById(R.id.ivPhoto));

        // The image is replaced by a shot, which the camera app writes where it is told to.
        shadowOf(create.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        shadowOf(create.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        informal.findViewById(R.id.llReplaceFile).performClick();
        // In the source dialog the negative button chooses the camera.
        TestApp.tapDialog(create, DialogInterface.BUTTON_NEGATIVE);
        Intent capture = shadowOf(create).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Acts as the camera by writing a PNG into the external files dir under the last segment
        // of EXTRA_OUTPUT. The result therefore carries no data.
        Files.write(new File(create.getExternalFilesDir(null), output.getLastPathSegment()).toPath(), png());
        shadowOf(create).receiveResult(capture, Activity.RESULT_OK, null);
        // The request's file name becomes that same segment once the shot is loaded.
        waitForImage(() -> output.getLastPathSegment().equals(InfoRequest.getInfo().getFileName()));

        // A file that did not reach the server keeps the user on the form.
        ((EditText) informal.findViewById(R.id.etOtherInfo)).setText("Копия протокола");
        // With the server offline the upload fails. The error dialog is shown and the form step
        // stays on top until the retry below.
        LkeStandIn.setOffline(true);
        informal.findViewById(R.id.btnNext).performClick();
        assertEquals(create.getString(R.string.create_doc_err_load_file), TestApp.dialogMessage(create));
        assertTrue(step() instanceof TypeDocFragment);
        TestApp.dialog(create).dismiss();
        LkeStandIn.setOffline(false);
        informal.findViewById(R.id.btnNext).performClick();

        waitFor(ReasonFragment.class);
        assertNotNull(InfoRequest.getInfo().getFileData());
        // Informal: every law and "other", no urgency.
        assertEquals(5, ((Spinner) view(R.id.spinRequestReason)).getCount());
        assertFalse(view(R.id.llFast).isShown());
        choose(R.id.spinRequestReason, 3);
        tap(R.id.btnNext);
        waitFor(PriceFragment.class);
        // An informal request shows a fixed note instead of a cost.
        assertEquals(create.getString(R.string.price_unformal), text(R.id.tvMsg));
        tap(R.id.tvNext);
        waitFor(RequestDocFragment.class);
        TestApp.idleUntil(() -> view(R.id.llResult).isShown());
    }

    private void open() {
        open(() -> { });
    }

    /** The request screen, opened after the server changed as given. */
    private void open(Runnable serverChange) {
        // The home screen is opened first, and the server change runs only after that.
        BottomNavigationActivity home = TestApp.home();
        serverChange.run();
        home.findViewById(R.id.btnCreateTask).performClick();
        create = TestApp.next(home, CreateDocActivity.class);
        // The form is filled only once svFormDoc is visible, which the test takes as a sign that
        // the server's form has loaded.
        TestApp.idleUntil(() -> create.findViewById(R.id.svFormDoc).getVisibility() == View.VISIBLE);
    }

    /** The step shown, the top one of the request flow. */
    private Fragment step() {
        return create.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    private <T extends View> T view(int id) {
        // Looks only inside the current step's view, so an id from another step gives null.
        return step().getView().findViewById(id);
    }

    /** The text of a view, with the spaces that group digits made plain. */
    private String text(int id) {
        // \h matches any horizontal whitespace, including the no-break space in "3 300,00", so
        // every such space becomes a plain one.
        return ((TextView) view(id)).getText().toString().replaceAll("\\h", " ");
    }

    private void tap(int id) {
        view(id).performClick();
        // The condition is always true, so idleUntil returns on its first check; it is called for
        // the idling it does before checking.
        TestApp.idleUntil(() -> true);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    private void choose(int spinner, int position) {
        TestApp.select(view(spinner), position);
    }

    /** R02 filled in: a statement of the register on 01.06.2021. */
    private void fillExtract() {
        // R02 with the date, an ownership type, a share of 5 and the requester's details, which is
        // enough for Next to pass the form.
        choose(R.id.spinReportGroup, 1);
        choose(R.id.spinTypeReport, 2);
        TestApp.pickDate(view(R.id.etDateFrom), 2021, 5, 1);
        choose(R.id.spinTypeOwn, 1);
        type(R.id.etPercent, "5");
        type(R.id.etFioRequists, "Петров Пётр Петрович, паспорт 4500 123456");
    }

    /** Picasso shows an image once its clock has moved on. */
    private static void waitForImage(BooleanSupplier shown) {
        // Each check moves the main looper 300 ms on, so delayed image work runs, then tests the
        // condition again.
        TestApp.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            return shown.getAsBoolean();
        });
    }

    /** A small picture as a PNG file, the kind the server takes. */
    private static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 4 by 4 bitmap; PNG is lossless, so the quality of 100 has no effect on the result.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The gallery's side of a picked image: its type; the image itself is read as a stream. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private void waitFor(Class<? extends Fragment> next) {
        // The step counts as reached only when it is of the given class, has its view and is
        // visible.
        TestApp.idleUntil(() -> next.isInstance(step()) && step().getView() != null && step().isVisible());
    }
}
