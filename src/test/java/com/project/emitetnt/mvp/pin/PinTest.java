/*
 * Tests for the PIN screen in read, write and change modes, run under Robolectric. They drive the
 * screen through the shared TestApp helpers and the server data set by LkeStandIn.set. Each test
 * starts from TestApp.firstStart, so no PIN is stored unless the test sets one through
 * restartAfterLogin or a write-mode screen. Digits are typed with TestApp.enterPin and dialogs are
 * answered through ok. Outcomes are read from the next screen started, the result intent's
 * EXTRA_RESULT and the PIN held by User, while the "app" entry decides whether the version check
 * on opening brings an update dialog.
 */
package com.project.emitetnt.mvp.pin;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.User;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.emitent_list.EmitentsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import standin.LkeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PinTest {

    @Before
    public void setUp() {
        // Runs before every test; withoutAStoredPinOrAModeItSendsToTheLoginForm relies on it
        // leaving no PIN stored.
        TestApp.firstStart();
    }

    @Test
    public void aStoredPinLogsInAgainAfterARestart() {
        AuthActivity auth = restartAfterLogin();
        // After the restart the login screen goes on to the PIN screen instead of staying on its
        // own form, and the description shows read mode.
        PinActivity pin = TestApp.next(auth, PinActivity.class);
        assertEquals(pin.getString(R.string.pin_description_read_pin), description(pin));
        TestApp.enterPin(pin, "1234");
        // Hands the PIN screen's result back to the login screen, which then moves on to the
        // emitent list checked below.
        TestApp.returnResult(auth, pin);

        TestApp.next(auth, EmitentsActivity.class);
    }

    @Test
    public void loginWithPasswordForgetsThePin() {
        PinActivity pin = TestApp.next(restartAfterLogin(), PinActivity.class);

        // Choosing the password instead drops the stored PIN, as the check on User just below
        // shows.
        pin.findViewById(R.id.btnLoginByPass).performClick();
        AuthActivity form = TestApp.next(pin, AuthActivity.class);
        assertNull(User.getUser().getPin());
        // With a condition that is already true the wait ends at its first check. The assertion
        // after it shows the form stayed put rather than moving on to another screen.
        TestApp.idleUntil(() -> true);
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(View.VISIBLE, form.findViewById(R.id.btnLogin).getVisibility());
    }

    @Test
    public void aFingerprintLogsInInsteadOfThePinIfItWasThereWhenThePinWasSet() {
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // The PIN was set before the fingerprint was enrolled: the PIN screen does not offer it.
        biometrics.setCanAuthenticate(false);
        AuthActivity auth = restartAfterLogin();
        // The fingerprint is enrolled again before the PIN screen opens, yet its button stays
        // invisible: whether it is offered was settled when the PIN was set.
        biometrics.setCanAuthenticate(true);
        PinActivity before = TestApp.next(auth, PinActivity.class);
        assertEquals(View.INVISIBLE, before.findViewById(R.id.flFinger).getVisibility());

        // Logged in with the password again, the fingerprint is there when the PIN is set.
        before.findViewById(R.id.btnLoginByPass).performClick();
        TestApp.next(before, AuthActivity.class);
        // This login sets the PIN while the fingerprint can authenticate, so after the restart the
        // fingerprint button is shown.
        auth = restartAfterLogin();
        PinActivity pin = TestApp.next(auth, PinActivity.class);
        assertEquals(View.VISIBLE, pin.findViewById(R.id.flFinger).getVisibility());
        pin.findViewById(R.id.flFinger).performClick();
        // The prompt appears only after queued work has run, so the test waits for it before
        // succeeding the session.
        TestApp.idleUntil(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        TestApp.returnResult(auth, pin);

        TestApp.next(auth, EmitentsActivity.class);
    }

    @Test
    public void aNewerVersionAsksForTheUpdateAndAnEqualOneDoesNot() {
        LkeStandIn.set("app", "{\"Version\": \"1.0.21\", \"IsRequired\": true}");
        PinActivity pin = TestApp.next(TestApp.login("ivanov", "Ivanov2024"), PinActivity.class);
        // With 1.0.21 on the server and IsRequired true, the PIN screen opens with the
        // required-update message.
        assertEquals(pin.getString(R.string.auth_new_version_required_title), TestApp.dialogMessage(pin));
        AlertDialog dialog = (AlertDialog) TestApp.dialog(pin);
        assertFalse(shadowOf(dialog).isCancelable());
        // A required update cannot be put off: the dialog is not cancelable and its negative
        // button is GONE.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // Update opens the store and the dialog comes back.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Pressing Update replaces the dialog, so the wait is for a different last dialog rather
        // than for this one to close.
        TestApp.idleUntil(() -> TestApp.lastDialog(pin) != dialog);
        // The store is opened through a market: URI carrying the app's package.
        assertEquals("market://details?id=com.project.emitetnt", shadowOf(pin).getNextStartedActivity().getDataString());
        assertTrue(TestApp.lastDialog(pin).isShowing());

        // Clears Robolectric's record of the latest dialog, so the null check below sees only what
        // the next screen shows.
        ShadowDialog.reset();
        LkeStandIn.set("app", "{\"Version\": \"1.0.20\", \"IsRequired\": true}");
        // Any mode runs the version check; write mode is used here only to open a fresh screen
        // against the 1.0.20 answer.
        openPin(iPinContract.STATE_WRITE_PIN);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void versionsAreComparedPartByPartAsNumbers() {
        // Worked against the test above, where 1.0.20 shows nothing and 1.0.21 shows a dialog.
        // 1.1.0 is newer at the second part. 1.0.3 is not, because 3 < 20, even though "3" sorts
        // after "20" as text. 0.9.99 loses at the first part, and 1.0, with no third part, is not
        // newer. The dialog-showing case comes last because the screen it leaves is used after the
        // loop.
        String[][] cases = {{"1.1.0", "true"}, {"1.0.3", "false"}, {"0.9.99", "false"}, {"1.0", "false"}, {"1.0.21", "true"}};
        PinActivity pin = null;
        for (String[] c : cases) {
            // Reset each round so a dialog left from the previous case cannot pass for this one.
            ShadowDialog.reset();
            LkeStandIn.set("app", "{\"Version\": \"" + c[0] + "\"}");
            pin = openPin(iPinContract.STATE_WRITE_PIN);
            // The version string is the failure message, so a failing case names itself.
            assertEquals(c[0], Boolean.parseBoolean(c[1]), ShadowDialog.getLatestDialog() != null);
        }
        // An update that is not required can be put off.
        AlertDialog optional = (AlertDialog) TestApp.dialog(pin);
        assertEquals(optional.getContext().getString(R.string.auth_new_version_not_required_title), TestApp.dialogMessage(pin));
        optional.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        TestApp.idleUntil(() -> !optional.isShowing());
    }

    @Test
    public void aNewPinIsEnteredTwiceAndAMismatchStartsAgain() {
        PinActivity pin = openPin(iPinContract.STATE_WRITE_PIN);
        // The first four digits move the screen to the repeat step; 1243 then differs from 1234
        // and brings the mismatch error.
        TestApp.enterPin(pin, "1234");
        assertEquals(pin.getString(R.string.pin_description_repeat_pin), description(pin));
        TestApp.enterPin(pin, "1243");
        assertEquals(pin.getString(R.string.pin_err_equals_pin), TestApp.dialogMessage(pin));
        ok(pin);
        // After OK the screen is back at the first step, with the first entry forgotten.
        assertEquals(pin.getString(R.string.pin_description_write_pin), description(pin));

        TestApp.enterPin(pin, "5678");
        TestApp.enterPin(pin, "5678");
        TestApp.idleUntil(pin::isFinishing);
        // Two equal entries finish the screen with EXTRA_RESULT true and store the PIN on User.
        assertTrue(shadowOf(pin).getResultIntent().getBooleanExtra(iPinContract.EXTRA_RESULT, false));
        assertEquals("5678", User.getUser().getPin());

        // Changing it from the settings asks for the new PIN twice, and Back leaves only there.
        PinActivity change = openPin(iPinContract.STATE_CHANGE_PIN);
        assertEquals(pin.getString(R.string.pin_description_change_pin), description(change));
        TestApp.enterPin(change, "9012");
        TestApp.enterPin(change, "9012");
        TestApp.idleUntil(change::isFinishing);
        assertEquals("9012", User.getUser().getPin());
        change = openPin(iPinContract.STATE_CHANGE_PIN);
        // In change mode Back finishes the screen, unlike read mode at the end of the next test.
        change.onBackPressed();
        assertTrue(change.isFinishing());
    }

    @Test
    public void aWrongPinIsClearedKeyByKeyBeforeTheRightOne() {
        PinActivity pin = openPin(iPinContract.STATE_WRITE_PIN);
        // Eight digits in write mode give 1234 as the new PIN and 1234 again as the repeat, which
        // stores it for the read-mode screen opened next.
        TestApp.enterPin(pin, "12341234");
        pin = openPin(iPinContract.STATE_READ_PIN);
        TestApp.enterPin(pin, "1235");
        assertEquals(pin.getString(R.string.pin_err_incorrect_pin), TestApp.dialogMessage(pin));
        ok(pin);
        // The wrong digits stay until they are cleared; more digits are ignored.
        TestApp.enterPin(pin, "4");
        for (int i = 0; i < 4; i++) pin.findViewById(R.id.tvClear).performClick();
        TestApp.enterPin(pin, "1234");
        TestApp.idleUntil(pin::isFinishing);
        assertTrue(shadowOf(pin).getResultIntent().getBooleanExtra(iPinContract.EXTRA_RESULT, false));

        // Back on the PIN screen goes to the device's home screen, not behind it.
        pin = openPin(iPinContract.STATE_READ_PIN);
        pin.onBackPressed();
        assertFalse(pin.isFinishing());
        assertTrue(shadowOf(pin).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void withoutAStoredPinOrAModeItSendsToTheLoginForm() {
        PinActivity pin = openPin(iPinContract.STATE_READ_PIN);
        // setUp left no PIN stored, so reading one fails with the no-remembered-PIN error and OK
        // leads to the login form.
        TestApp.enterPin(pin, "1234");
        assertEquals(pin.getString(R.string.pin_err_no_remember_pin), TestApp.dialogMessage(pin));
        ok(pin);
        TestApp.next(pin, AuthActivity.class);

        ShadowDialog.reset();
        // A type of 0 gets the incorrect-type error and the same way out to the login form.
        pin = openPin(0);
        assertEquals(pin.getString(R.string.pin_err_incorrect_type), TestApp.dialogMessage(pin));
        ok(pin);
        TestApp.next(pin, AuthActivity.class);
    }

    /** ivanov has logged in and set the PIN 1234; the app starts again, on the login screen. */
    private static AuthActivity restartAfterLogin() {
        // TestApp.emitents carries the login through to the emitent list. restartProcess then ends
        // that run, and the login screen is built anew as on an app start.
        TestApp.emitents();
        TestApp.restartProcess();
        return Robolectric.buildActivity(AuthActivity.class).setup().get();
    }

    /** Taps OK on the dialog that the PIN screen shows. */
    private static void ok(PinActivity pin) {
        // The cast needs the shown dialog to be an AlertDialog. Waiting for it to close keeps the
        // next step from seeing it still showing.
        Dialog dialog = TestApp.dialog(pin);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestApp.idleUntil(() -> !dialog.isShowing());
    }

    /** The PIN screen in the given mode, once its version check has been answered. */
    private static PinActivity openPin(int type) {
        Intent intent = PinActivity.getIntent(RuntimeEnvironment.getApplication(), type);
        PinActivity pin = Robolectric.buildActivity(PinActivity.class, intent).setup().get();
        // Waits for the screen's start-up work, the version check included, before handing the
        // screen back.
        TestApp.notBusy(pin);
        return pin;
    }

    private static String description(PinActivity pin) {
        return pin.<TextView>findViewById(R.id.tvDescription).getText().toString();
    }
}
