/*
 * Logging in as sidorova leads to the rules screen, which shows a page ending in /rules.html in a
 * WebView. The test checks that Continue stays disabled and starts nothing until the checkbox is
 * ticked. After that, Continue starts the login form again with FLAG_ACTIVITY_CLEAR_TASK, and that
 * form goes on to the PIN screen by itself.
 */
package com.project.emitetnt.mvp.accept_rules;

import android.content.Intent;
import android.webkit.WebView;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.pin.PinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void rulesAreAcceptedOnceTheBoxIsTickedAndTheUserLogsIn() {
        TestApp.firstStart();
        // next waits for the server's reply to the login and asserts that it opened the rules
        // screen.
        RulesActivity rules = TestApp.next(TestApp.login("sidorova", "Sidorova2024"), RulesActivity.class);
        String page = shadowOf(rules.<WebView>findViewById(R.id.wvRules)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("/rules.html"));

        // Unticked, Continue is disabled and a tap sends nothing.
        assertFalse(rules.findViewById(R.id.btnContinue).isEnabled());
        rules.findViewById(R.id.btnContinue).performClick();
        // Runs anything the tap posted, so the empty start queue below is meaningful.
        TestApp.idleUntil(() -> true);
        assertNull(shadowOf(rules).getNextStartedActivity());

        rules.findViewById(R.id.checkbox).performClick();
        assertTrue(rules.findViewById(R.id.btnContinue).isEnabled());
        rules.findViewById(R.id.btnContinue).performClick();

        Intent started = TestApp.started(rules);
        // The login form under the rules goes, so that the emitent list becomes the task's root.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The fresh login form, built from the started intent, is not typed into; reaching the PIN
        // screen shows that the intent alone carries it on.
        AuthActivity again = Robolectric.buildActivity(AuthActivity.class, started).setup().get();
        TestApp.next(again, PinActivity.class);
    }
}
