/*
 * Drives the password change screen through Robolectric and checks what each submission leads to.
 * Every test except the last logs in with an expired password and lands on ChangePassActivity. It
 * then fills the three password fields and taps Change through submit. Afterwards it checks the
 * dialog shown, the screen started next and the password User holds. A good change goes through
 * the success dialog to AuthActivity and then PinActivity, or to RulesActivity when the user still
 * has rules to accept. A refused one starts nothing and stores no password.
 */
package com.project.emitetnt.mvp.change_pass;

import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.User;
import com.project.emitetnt.mvp.accept_rules.RulesActivity;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.pin.PinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChangePassTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one begins from the app's first start.
        TestApp.firstStart();
    }

    @Test
    public void anExpiredPasswordIsChangedAndTheUserLogsInWithTheNewOne() {
        ChangePassActivity change = openChangePass("petrov", "Petrov2020");
        // The password rules are on screen as soon as the screen opens, before anything is typed.
        assertEquals("Пароль: не короче 8 символов, латинские буквы и цифры.",
                change.<TextView>findViewById(R.id.tvRulesPass).getText().toString());

        // Arguments are old, new and repeated password; new and repeat match and differ from the
        // old one, so every local check passes.
        submit(change, "Petrov2020", "Petrov2025", "Petrov2025");
        assertEquals(change.getString(R.string.change_pass_success), TestApp.dialogMessage(change));
        // Only the positive button of the success dialog moves on; the test waits on the login
        // screen after it.
        TestApp.tapDialog(change, AlertDialog.BUTTON_POSITIVE);

        // The way goes through AuthActivity to PinActivity, so a token must exist by the time the
        // PIN screen opens.
        AuthActivity auth = TestApp.next(change, AuthActivity.class);
        PinActivity pin = TestApp.next(auth, PinActivity.class);
        assertNotNull(User.getUser().getToken());
        assertEquals("Petrov2025", User.getUser().getPass());
        // The PIN screen asks to write a new PIN rather than to enter one.
        assertEquals(pin.getString(R.string.pin_description_write_pin),
                pin.<TextView>findViewById(R.id.tvDescription).getText().toString());
    }

    @Test
    public void withRulesToAcceptTheChangeLeadsToTheRules() {
        ChangePassActivity change = openChangePass("smirnov", "Smirnov2019");
        // This user has rules to accept, so the change leads to RulesActivity instead of the login
        // screen, and the new password is still stored.
        submit(change, "Smirnov2019", "Smirnov2025", "Smirnov2025");

        TestApp.next(change, RulesActivity.class);
        assertEquals("Smirnov2025", User.getUser().getPass());
    }

    @Test
    public void theFieldsAreCheckedBeforeTheServerAndItsRefusalIsShown() {
        ChangePassActivity change = openChangePass("petrov", "Petrov2020");
        // Each row is old, new, repeat and the expected dialog text. The first three are refused
        // by the form's own checks (empty new password, unequal repeat, same as old), and the last
        // by the server.
        String[][] cases = {
                {"Petrov2020", "", "Petrov2025", change.getString(R.string.change_pass_err_empty_data)},
                {"Petrov2020", "Petrov2025", "Petrov2026", change.getString(R.string.change_pass_err_pass_not_equals)},
                {"Petrov2020", "Petrov2020", "Petrov2020", change.getString(R.string.change_pass_err_pass_equals_old_pass)},
                {"Wrong2020", "Petrov2025", "Petrov2025", "Неверный текущий пароль"},
        };
        for (String[] c : cases) {
            // Clears the recorded dialogs so dialogMessage reads this case's dialog and not the
            // one left by the previous case.
            ShadowDialog.reset();
            submit(change, c[0], c[1], c[2]);
            assertEquals(c[3], TestApp.dialogMessage(change));
        }
        // No case started another screen or stored a password, so every refusal left the user on
        // this screen.
        assertNull(shadowOf(change).getNextStartedActivity());
        assertNull(User.getUser().getPass());
    }

    @Test
    public void aReplyAfterTheScreenIsGoneShowsNothing() {
        // Opened directly rather than through the login form, so the login is set by hand on the
        // next line.
        ActivityController<ChangePassActivity> screen = Robolectric.buildActivity(ChangePassActivity.class).setup();
        User.getUser().setLogin("petrov");
        submit(screen.get(), "Petrov2020", "Petrov2025", "Petrov2025");
        // The screen is destroyed before the server's reply comes back.
        screen.pause().stop().destroy();

        // The stored password shows that the reply was handled; even so, no dialog was shown for
        // the gone screen.
        TestApp.idleUntil(() -> "Petrov2025".equals(User.getUser().getPass()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** From the login form, with a user whose password has expired. */
    private static ChangePassActivity openChangePass(String login, String password) {
        return TestApp.next(TestApp.login(login, password), ChangePassActivity.class);
    }

    private static void submit(ChangePassActivity change, String old, String fresh, String repeat) {
        // Fills the fields in form order and taps Change only after all three are set.
        change.<EditText>findViewById(R.id.etOldPass).setText(old);
        change.<EditText>findViewById(R.id.etNewPass).setText(fresh);
        change.<EditText>findViewById(R.id.etRepeatPass).setText(repeat);
        change.findViewById(R.id.btnChange).performClick();
    }
}
