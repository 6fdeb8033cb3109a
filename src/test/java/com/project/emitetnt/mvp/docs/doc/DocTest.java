/*
 * Opens single requests from the documents tab and checks their screen: the parameter list,
 * downloading, opening and mailing the report, attachments as a picture or a PDF, leaving before
 * the server answers, and an expired ticket. open() taps a row through rows(), which switches the
 * view pager and waits for that page's list. It then waits for DocFragment's parameters to lay
 * out. assertPdfViewer checks the intent sent to ReadPdfActivity and that the named file in app
 * storage begins with the PDF signature. LkeStandIn is set offline or reset between steps.
 */
package com.project.emitetnt.mvp.docs.doc;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.project.emitetnt.PhotoActivity;
import com.project.emitetnt.R;
import com.project.emitetnt.ReadPdfActivity;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.docs.HomeDocsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import standin.LkeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DocTest {

    @Test
    public void processedRequestShowsItsDataDownloadsItsReportAndMailsIt() throws IOException {
        BottomNavigationActivity home = TestApp.home();
        // Page 1, row 1 is the processed list of registered persons.
        View doc = open(home, 1, 1);
        assertEquals("Список зарегистрированных лиц", TestApp.text(doc, R.id.tvTitleFragment));
        assertEquals("Тип запроса\nСписок зарегистрированных лиц\nСтатус\nОБРАБОТАН\nДата регистрации запроса\n10.01.2024\n"
                + "Номер запроса\nЗ-2024/0003\nДата ответа\n15.01.2024\nНомер ответа\nО-2024/0002\n"
                + "Дата составления списка\n29.12.2023\nВид ценных бумаг\nВсе ценные бумаги\n", TestApp.texts(doc.findViewById(R.id.rvDocParam)));
        // The document screen hides the filter button.
        assertEquals(View.GONE, doc.findViewById(R.id.btnFilter).getVisibility());

        TextView load = doc.findViewById(R.id.btnLoad);
        assertEquals("Скачать", load.getText().toString());
        load.performClick();
        assertPdfViewer(home, "report_A1.pdf");
        // Once downloaded, the report is kept, and the button changes from Скачать to Открыть.
        assertEquals("Открыть", load.getText().toString());

        doc.findViewById(R.id.btnMail).performClick();
        // The mail confirmation names the report by its response number.
        assertEquals("Отчёт № О-2024/0002 отправлен на адрес ivanov@example.ru", TestApp.dialogMessage(home));

        // The saved report opens as it is, even without a connection, and so it does next time.
        LkeStandIn.setOffline(true);
        load.performClick();
        assertPdfViewer(home, "report_A1.pdf");
        LkeStandIn.setOffline(false);
        home.onBackPressed();
        // Reopening the same request still shows Открыть, so the saved report outlives the screen.
        assertEquals("Открыть", TestApp.text(open(home, 1, 1), R.id.btnLoad));
    }

    @Test
    public void attachmentOfAnInformalRequestOpensAsAPictureOrAPdf() throws IOException {
        BottomNavigationActivity home = TestApp.home();
        open(home, 0, 0).findViewById(R.id.btnAttach).performClick();
        Intent started = TestApp.started(home);
        assertEquals(PhotoActivity.class.getName(), started.getComponent().getClassName());
        // Runs PhotoActivity from the intent the tab started, through setup().
        PhotoActivity photo = Robolectric.buildActivity(PhotoActivity.class, started).setup().get();
        ImageView picture = photo.findViewById(R.id.ivPhoto);
        // Picasso hands the decoded picture over as the clock goes on.
        TestApp.idleUntil(() -> {
            // Each check moves the main looper on by 100 ms before it looks at the drawable.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return picture.getDrawable() instanceof BitmapDrawable;
        });
        // The drawable was not made from the error icon, so the picture itself was decoded.
        assertNotEquals(R.drawable.ic_error_file, shadowOf(picture.getDrawable()).getCreatedFromResId());

        home.onBackPressed();
        open(home, 1, 2).findViewById(R.id.btnAttach).performClick();
        // Page 1, row 2 has a PDF attachment, saved and opened under the name Q5_attach.
        assertPdfViewer(home, "Q5_attach");
    }

    @Test
    public void leavingBeforeTheServerAnswersLeavesTheListShowing() {
        BottomNavigationActivity home = TestApp.home();
        TestApp.tapRow(rows(home, 0), 1);
        // Runs the pending transaction, so the document screen is on top before back removes it
        // while the request is still pending.
        home.getSupportFragmentManager().executePendingTransactions();
        home.onBackPressed();
        // The answer comes to a screen that has gone: the list stays, with no dialog over it.
        TestApp.settle();
        assertTrue(TestApp.top(home) instanceof HomeDocsFragment);
        assertEquals(View.VISIBLE, rows(home, 0).getVisibility());
        assertNull(TestApp.lastDialog(home));
    }

    @Test
    public void anExpiredTicketOnTheAttachmentSendsTheUserBackToLogin() {
        BottomNavigationActivity home = TestApp.home();
        View doc = open(home, 0, 0);
        LkeStandIn.reset();
        doc.findViewById(R.id.btnAttach).performClick();
        // Even the attachment request, made from an open document, leads to AuthActivity once the
        // ticket is unknown.
        assertEquals(AuthActivity.class.getName(), TestApp.started(home).getComponent().getClassName());
    }

    private static void assertPdfViewer(BottomNavigationActivity home, String file) throws IOException {
        Intent viewer = TestApp.started(home);
        assertEquals(ReadPdfActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(file, viewer.getStringExtra(ReadPdfActivity.EXTRA_FILE_NAME));
        // The viewer must be asked to open the file in secure mode.
        assertTrue(viewer.getBooleanExtra(ReadPdfActivity.EXTRA_SECURE, false));
        // ISO-8859-1 maps each byte to one char, so the first four bytes compare exactly with
        // "%PDF".
        assertTrue(new String(Files.readAllBytes(home.getFileStreamPath(file).toPath()), "ISO-8859-1").startsWith("%PDF"));
    }

    /** Taps a row of a page of the documents tab and waits for the document's screen to show it. */
    private static View open(BottomNavigationActivity home, int page, int row) {
        TestApp.tapRow(rows(home, page), row);
        // Waits until DocFragment is on top with its parameter list visible, which shows its data
        // has arrived.
        TestApp.idleUntil(() -> TestApp.top(home) instanceof DocFragment && TestApp.top(home).getView() != null
                && TestApp.top(home).getView().findViewById(R.id.rvDocParam).getVisibility() == View.VISIBLE);
        RecyclerView params = TestApp.top(home).getView().findViewById(R.id.rvDocParam);
        TestApp.idleUntil(() -> !params.isLayoutRequested());
        return TestApp.top(home).getView();
    }

    private static RecyclerView rows(BottomNavigationActivity home, int page) {
        TestApp.idleUntil(() -> TestApp.top(home).getView() != null);
        ViewPager pager = TestApp.top(home).getView().findViewById(R.id.vpDocList);
        // Selects the page first, so the pager creates its fragment before the wait.
        pager.setCurrentItem(page);
        TestApp.idleUntil(() -> TestApp.top(home).getChildFragmentManager().getFragments().size() > page
                && TestApp.top(home).getChildFragmentManager().getFragments().get(page).getView() != null);
        Fragment fragment = TestApp.top(home).getChildFragmentManager().getFragments().get(page);
        RecyclerView list = fragment.getView().findViewById(R.id.rvDocs);
        // Returns only once the list is visible and laid out, so a row can be tapped.
        TestApp.idleUntil(() -> list.getVisibility() == View.VISIBLE && !list.isLayoutRequested());
        return list;
    }
}
