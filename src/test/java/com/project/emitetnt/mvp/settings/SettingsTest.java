/*
 * Tests for the settings screen, opened by the profile button either from a home tab or from the
 * emitent list. They check which rows show in each case and follow each row to where it leads: the
 * browser, the emitent list started as a new task, the password and PIN screens and their results,
 * and logout. There is no setUp: settings() reaches the screen through TestApp.home, while the
 * emitent-list test calls TestApp.firstStart itself.
 */
package com.project.emitetnt.mvp.settings;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.User;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.change_pass.ChangePassActivity;
import com.project.emitetnt.mvp.emitent_list.EmitentsActivity;
import com.project.emitetnt.mvp.pin.PinActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** From the app's start to the settings, by the profile button of the documents tab. */
    private static SettingsActivity settings() {
        // Every test except fromTheEmitentListTheEmitentRowsAreHidden comes in this way, so the
        // emitent rows are present.
        return TestApp.settings(TestApp.home());
    }

    @Test
    public void fromAHomeTabEveryRowShowsAndServiceInformationOpensTheBrowser() {
        SettingsActivity settings = settings();
        // isShown needs the row and all its parents to be visible, so a row inside a hidden group
        // fails too.
        for (int row : new int[]{R.id.rlServiceInformation, R.id.rlChangeEmitent, R.id.rlChangePass, R.id.rlChangePin,
                R.id.rlProfile, R.id.rlManager, R.id.rlExit}) {
            assertTrue(settings.findViewById(row).isShown());
        }

        settings.findViewById(R.id.rlServiceInformation).performClick();
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The browser is opened on the URL held in the service_information_url string resource.
        assertEquals(settings.getString(R.string.service_information_url), browser.getDataString());
    }

    @Test
    public void fromTheEmitentListTheEmitentRowsAreHidden() {
        // The entry path of TestApp.home(), up to the emitent list.
        TestApp.firstStart();
        // Here settings come from the emitent list rather than a home tab. The three emitent rows
        // must be GONE while the other rows still show.
        SettingsActivity settings = TestApp.settings(TestApp.emitents());
        for (int row : new int[]{R.id.rlChangeEmitent, R.id.rlProfile, R.id.rlManager}) {
            assertEquals(View.GONE, settings.findViewById(row).getVisibility());
        }
        for (int row : new int[]{R.id.rlServiceInformation, R.id.rlChangePass, R.id.rlChangePin, R.id.rlExit}) {
            assertTrue(settings.findViewById(row).isShown());
        }
    }

    @Test
    public void changeEmitentOpensTheListAsANewTaskAndAnotherEmitentsHome() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.rlChangeEmitent).performClick();
        // peek leaves the intent queued, so TestApp.next below can still take it.
        int flags = shadowOf(settings).peekNextStartedActivity().getFlags();
        // The mask keeps other flags out of the check: both NEW_TASK and CLEAR_TASK must be set,
        // whatever else is.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                flags & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));

        // Index 1 chooses the second row of the emitent list.
        BottomNavigationActivity home = TestApp.chooseEmitent(TestApp.next(settings, EmitentsActivity.class), 1);
        // The other emitent's home: its name, and no document pages, as it has no right to them.
        TestApp.idleUntil(() -> TestApp.texts(home.getWindow().getDecorView())
                .contains("ПАО «Речной порт»\nПрофиль\nНет прав на просмотр документов"));
    }

    @Test
    public void changePasswordOpensItsScreenAndChangesIt() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.rlChangePass).performClick();
        ChangePassActivity change = TestApp.next(settings, ChangePassActivity.class);
        change.<EditText>findViewById(R.id.etOldPass).setText("Ivanov2024");
        change.<EditText>findViewById(R.id.etNewPass).setText("Ivanov2025");
        change.<EditText>findViewById(R.id.etRepeatPass).setText("Ivanov2025");
        // The old, new and repeated new passwords are filled in; after success the new one is the
        // password stored on User.
        change.findViewById(R.id.btnChange).performClick();

        assertEquals(change.getString(R.string.change_pass_success), TestApp.dialogMessage(change));
        assertEquals("Ivanov2025", User.getUser().getPass());
    }

    @Test
    public void changePinAsksTwiceAndReportsSuccessWhileBackReportsFailure() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.rlChangePin).performClick();
        PinActivity pin = TestApp.next(settings, PinActivity.class);
        // trim drops the line break that texts leaves after each text, as the expected strings in
        // ProfileTest show.
        assertEquals(settings.getString(R.string.pin_description_change_pin), TestApp.texts(pin.findViewById(R.id.tvDescription)).trim());
        TestApp.enterPin(pin, "5678");
        assertEquals(settings.getString(R.string.pin_description_repeat_pin), TestApp.texts(pin.findViewById(R.id.tvDescription)).trim());
        TestApp.enterPin(pin, "5678");
        // The PIN screen's result goes back to settings, which reports it in a dialog.
        TestApp.returnResult(settings, pin);
        assertEquals(settings.getString(R.string.settings_change_pin_success), TestApp.dialogMessage(settings));
        assertEquals("5678", User.getUser().getPin());
        // The success dialog is closed before the row is tapped again, so it cannot be taken for
        // the failure dialog.
        TestApp.tapDialog(settings, Dialog.BUTTON_POSITIVE);

        settings.findViewById(R.id.rlChangePin).performClick();
        PinActivity back = TestApp.next(settings, PinActivity.class);
        // Back in change mode finishes the screen without a new PIN. Settings reports that as a
        // failure and the stored PIN stays 5678.
        back.onBackPressed();
        TestApp.returnResult(settings, back);
        assertEquals(settings.getString(R.string.settings_change_pin_failed), TestApp.dialogMessage(settings));
        assertEquals("5678", User.getUser().getPin());
    }

    @Test
    public void logoutClearsTheUserAndTheNextStartShowsTheLoginForm() {
        SettingsActivity settings = settings();
        settings.findViewById(R.id.rlExit).performClick();
        AuthActivity auth = TestApp.next(settings, AuthActivity.class);
        // Logout drops the token at once, and the login screen it opens stays on its form instead
        // of moving on.
        assertNull(User.getUser().getToken());
        assertNull(shadowOf(auth).getNextStartedActivity());

        TestApp.restartProcess();
        AuthActivity next = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // After a restart the login is gone too, so nothing is started and the login button shows.
        assertNull(User.getUser().getLogin());
        assertNull(shadowOf(next).getNextStartedActivity());
        assertTrue(next.findViewById(R.id.btnLogin).isShown());
    }
}
