/*
 * Tests for the password-restore screen reached from the login form's remember button. They cover
 * the form's own check for INN and e-mail, the server's reply shown in a dialog, and a reply that
 * arrives after the screen is destroyed. Each test fills the three fields and presses restore
 * through fill.
 */
package com.project.emitetnt.mvp.restore;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.auth.AuthActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RestoreTest {

    /**
     * Set in setUp from the login form, and replaced in aReplyAfterTheScreenIsGoneShowsNothing by
     * a screen built directly.
     */
    private RestoreUserActivity restore;

    @Before
    public void setUp() {
        TestApp.firstStart();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.findViewById(R.id.btnRememberLoginOrPass).performClick();
        restore = TestApp.next(auth, RestoreUserActivity.class);
    }

    @Test
    public void theServersAnswerIsShownAndOkGoesBack() {
        // The server's reply text is shown as it comes, and the screen stays open until OK is
        // tapped.
        fill("7701234567", "ivanov@example.ru", "ivanov");

        assertEquals("Новый пароль отправлен на i***@example.ru", TestApp.dialogMessage(restore));
        assertFalse(restore.isFinishing());
        TestApp.tapDialog(restore, AlertDialog.BUTTON_POSITIVE);
        TestApp.idleUntil(restore::isFinishing);
    }

    @Test
    public void innAndMailAreAskedForAndAWrongOneIsRefused() {
        fill("", "ivanov@example.ru", "ivanov");
        assertEquals(restore.getString(R.string.restore_pass_err_no_data), TestApp.dialogMessage(restore));

        // Clears the latest dialog so the next check reads the one this fill brings.
        ShadowDialog.reset();
        fill("7701234567", "", "");
        assertEquals(restore.getString(R.string.restore_pass_err_no_data), TestApp.dialogMessage(restore));

        ShadowDialog.reset();
        // A blank login passes the local check once INN and e-mail are given; the refusal here
        // comes from the server.
        fill("7812345678", "petrov@example.ru", "");
        assertEquals("Пользователь с такими ИНН, e-mail и логином не найден", TestApp.dialogMessage(restore));
    }

    @Test
    public void aReplyAfterTheScreenIsGoneShowsNothing() {
        ActivityController<RestoreUserActivity> screen = Robolectric.buildActivity(RestoreUserActivity.class).setup();
        restore = screen.get();
        fill("7701234567", "ivanov@example.ru", "");
        // The screen is destroyed before any reply is handled, so settle delivers the reply to a
        // screen that is gone.
        screen.pause().stop().destroy();

        TestApp.settle();
        assertNull(ShadowDialog.getLatestDialog());
    }

    private void fill(String inn, String mail, String login) {
        restore.<EditText>findViewById(R.id.etInn).setText(inn);
        restore.<EditText>findViewById(R.id.etMail).setText(mail);
        restore.<EditText>findViewById(R.id.etLogin).setText(login);
        restore.findViewById(R.id.btnRestore).performClick();
    }
}
