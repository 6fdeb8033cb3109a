/*
 * Robolectric tests of a single message screen. Opening an unread message marks it read on the
 * server, links leave through ACTION_VIEW, and a PDF attachment downloads into ReadPdfActivity. A
 * non-PDF attachment is only marked unavailable, and a reset session on download leads to
 * AuthActivity. open taps a row of the messages list and waits for MsgFragment's view, while
 * unreadOnServer asks the server directly so the tests can watch the read mark arrive.
 */
package com.project.emitetnt.mvp.msg_list.msg;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.ReadPdfActivity;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.User;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.network.LkeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;

import standin.LkeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MsgTest {

    @Test
    public void unreadMessageShowsItselfGetsReadAndHandsItsLinkToTheBrowser() throws IOException {
        BottomNavigationActivity home = TestApp.home();
        // Two messages start unread, and opening the first must drop the server's count to one.
        assertEquals(2, unreadOnServer());
        View msg = open(home, 0);
        // The category is shown in upper case.
        assertEquals("НОВОСТИ", TestApp.text(msg, R.id.tvCategory));
        assertEquals(View.VISIBLE, msg.findViewById(R.id.viewImportant).getVisibility());
        assertEquals("Новые тарифы", TestApp.text(msg, R.id.tvTitle));
        assertEquals("05.03.2024", TestApp.text(msg, R.id.tvDate));
        WebView body = msg.findViewById(R.id.wvMsgText);
        // The body goes into the WebView as HTML through loadDataWithBaseURL, with its link kept
        // as an anchor.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.endsWith(
                "С 1 апреля меняются тарифы: <a href=\"https://registry.example/tariffs\">подробнее</a>"));
        TestApp.idleUntil(() -> unreadOnServer() == 1);

        // Calling the WebView client directly plays the part of a tap on the link in the body.
        shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "https://registry.example/tariffs");
        Intent browser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://registry.example/tariffs"), browser.getData());
        // A link that no app on the device opens leaves the message as it is.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertTrue(shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "tg://resolve?domain=registry"));
        assertEquals(View.VISIBLE, msg.getVisibility());

        // Back on the list, its cached rows are shown at once and reloaded from the server.
        home.onBackPressed();
        RecyclerView list = list(home);
        // One millisecond of looper time shows the cached rows first; the wait then lasts until
        // the reload removes the new mark from row 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        TestApp.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvNew).getVisibility() == View.GONE);
    }

    @Test
    public void attachmentDownloadsIntoThePdfViewerOrIsSaidToBeUnavailable() throws IOException {
        BottomNavigationActivity home = TestApp.home();
        View msg = open(home, 1);
        // Row 1 holds a PDF attachment, so the not-PDF note is hidden.
        assertEquals(View.GONE, msg.findViewById(R.id.tvNotPdf).getVisibility());
        msg.findViewById(R.id.btnDownloadAttach).performClick();
        Intent viewer = TestApp.started(home);
        assertEquals(ReadPdfActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the name of the file written to the app's files directory, and
        // EXTRA_SECURE is false.
        assertEquals("9002", viewer.getStringExtra(ReadPdfActivity.EXTRA_FILE_NAME));
        assertFalse(viewer.getBooleanExtra(ReadPdfActivity.EXTRA_SECURE, false));
        assertTrue(new String(Files.readAllBytes(home.getFileStreamPath("9002").toPath()), "ISO-8859-1").startsWith("%PDF"));

        home.onBackPressed();
        // Row 2's attachment is not a PDF, so the note shows and the download button is gone.
        msg = open(home, 2);
        assertEquals(View.VISIBLE, msg.findViewById(R.id.tvNotPdf).getVisibility());
        assertEquals(View.GONE, msg.findViewById(R.id.btnDownloadAttach).getVisibility());
    }

    @Test
    public void anExpiredTicketOnTheAttachmentSendsTheUserBackToLogin() {
        BottomNavigationActivity home = TestApp.home();
        View msg = open(home, 1);
        // LkeStandIn.reset() runs after the message is open, so only the attachment request meets
        // the reset state.
        LkeStandIn.reset();
        msg.findViewById(R.id.btnDownloadAttach).performClick();
        assertEquals(AuthActivity.class.getName(), TestApp.started(home).getComponent().getClassName());
    }

    /** The unread count that the server gives for the chosen emitent. */
    private static int unreadOnServer() {
        try {
            // The call passes emitent "1" and the current user's token and runs synchronously
            // through execute. The IOException is wrapped so the method can be used inside lambdas
            // given to TestApp.idleUntil.
            return LkeServer.getLke().getApi().getUnreadMsgCount("1", User.getUser().getToken()).execute().body().getMsgCount().getCount();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static RecyclerView list(BottomNavigationActivity home) {
        TestApp.idleUntil(() -> home.findViewById(R.id.rvMsg) != null && home.findViewById(R.id.rvMsg).getVisibility() == View.VISIBLE);
        return home.findViewById(R.id.rvMsg);
    }

    /** Opens the messages tab and taps the message in the given row. */
    private static View open(BottomNavigationActivity home, int row) {
        // The tab is clicked only when the list is absent, so the helper works both from home and
        // after going back to the list.
        if (home.findViewById(R.id.rvMsg) == null) home.findViewById(R.id.btnMsg).performClick();
        TestApp.tapRow(list(home), row);
        // The message screen is ready once MsgFragment is on top and has created its view.
        TestApp.idleUntil(() -> TestApp.top(home) instanceof MsgFragment && TestApp.top(home).getView() != null);
        return TestApp.top(home).getView();
    }
}
