/*
 * Tests for the manager screen, reached from a home screen through settings, which shows an
 * emitent's contacts from the server. Those contacts are the personal manager, a curator, other
 * managers in a list and a curator footer in a WebView. links reads the tappable targets out of a
 * contact text, so phone numbers and mail addresses are checked as tel: and mailto: URIs. A second
 * emitent with only a manager checks that the empty blocks are hidden, and an emptied "tickets"
 * entry checks the way back to the login screen.
 */
package com.project.emitetnt.mvp.settings.manager;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.LkeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerTest {

    /** From the home screen by the profile button and the settings' manager row. */
    private static ManagerActivity manager(BottomNavigationActivity home) {
        SettingsActivity settings = TestApp.settings(home);
        // The manager row shows only when settings come from a home tab, as SettingsTest checks.
        settings.findViewById(R.id.rlManager).performClick();
        return TestApp.next(settings, ManagerActivity.class);
    }

    /** The targets of the links a contact text shows, once a user can tap them. */
    private static List<String> links(View root, int id) {
        TextView text = root.findViewById(id);
        // Without LinkMovementMethod the spans would show but not react to taps, so the helper
        // fails first.
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        List<String> urls = new ArrayList<>();
        // URLs are taken in the order getSpans returns them. The tests compare whole lists, so an
        // extra, missing or reordered link fails.
        for (URLSpan span : ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class)) urls.add(span.getURL());
        return urls;
    }

    @Test
    public void theContactsShowWithTheirLinks() {
        ManagerActivity manager = manager(TestApp.home());
        View screen = manager.getWindow().getDecorView();
        // The contacts arrive after the screen is shown, so the test waits for the manager block
        // first.
        TestApp.idleUntil(() -> manager.findViewById(R.id.llPersonManager).isShown());

        assertTrue(TestApp.texts(screen).contains("Орлова Анна Сергеевна\nВедущий специалист\n"));
        assertTrue(manager.findViewById(R.id.ivPersonManager).isShown());
        assertEquals(List.of("tel:+74952345678", "tel:+79161234567"), links(screen, R.id.tvPhone));
        assertEquals(List.of("mailto:orlova@registry.example"), links(screen, R.id.tvMail));
        assertTrue(TestApp.texts(manager.findViewById(R.id.llCurator)).startsWith("Куратор\nБелов Дмитрий Петрович\n"));
        assertEquals(List.of("tel:+74952345600"), links(screen, R.id.tvPhoneCurator));
        assertEquals(List.of("mailto:belov@registry.example"), links(screen, R.id.tvMailCurator));

        RecyclerView others = manager.findViewById(R.id.rvOtherManagers);
        // List rows are bound only after layout, so the wait is for the second holder to exist.
        TestApp.idleUntil(() -> others.findViewHolderForAdapterPosition(1) != null);
        View second = others.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(TestApp.texts(second).startsWith("Зайцев Павел Андреевич\nСпециалист по собраниям\n"));
        assertEquals(List.of("tel:+74952345680", "tel:+74952345681"), links(second, R.id.tvPhone));
        assertEquals(List.of("mailto:zaitsev@registry.example"), links(second, R.id.tvMail));

        WebView footer = manager.findViewById(R.id.footerCurator);
        // The footer HTML must carry the contacts link, and the client must take over that URL
        // rather than let the WebView load it.
        assertTrue(shadowOf(footer).getLastLoadDataWithBaseURL().data.contains("href=\"https://registry.example/contacts\""));
        assertTrue(shadowOf(footer).getWebViewClient().shouldOverrideUrlLoading(footer, "https://registry.example/contacts"));
        Intent browser = shadowOf(manager).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://registry.example/contacts", browser.getDataString());
        // The page is opened outside the app as a browsable VIEW intent.
        assertTrue(browser.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void anEmitentWithOnlyAManagerShowsNoOtherBlocks() {
        // switchEmitent with index 1 moves home to the second emitent before the manager screen
        // opens.
        ManagerActivity manager = manager(TestApp.switchEmitent(TestApp.home(), 1));
        TestApp.idleUntil(() -> manager.findViewById(R.id.llPersonManager).isShown());
        assertEquals(List.of("tel:+78123456789"), links(manager.getWindow().getDecorView(), R.id.tvPhone));
        // The curator, footer and other managers are all GONE for this emitent, and only one phone
        // link is left.
        for (int block : new int[]{R.id.llCurator, R.id.footerCurator, R.id.llOtherManagers}) {
            assertEquals(View.GONE, manager.findViewById(block).getVisibility());
        }
    }

    @Test
    public void anInvalidTicketGoesBackToTheStart() {
        BottomNavigationActivity home = TestApp.home();
        // The entry is emptied after home has loaded, so only the manager screen's request meets
        // it, and its failure sends the app back to the login screen.
        LkeStandIn.set("tickets", "{}");
        TestApp.next(manager(home), AuthActivity.class);
    }
}
