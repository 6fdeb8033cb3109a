/*
 * Covers the login form from a first start. Valid credentials lead through setting a PIN (entered
 * twice) to the list of the user's emitents. Empty fields are refused before any request is sent.
 * A refusal by the server, or an unreachable server, shows a dialog and starts nothing.
 */
package com.project.emitetnt.mvp.auth;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.User;
import com.project.emitetnt.mvp.emitent_list.EmitentsActivity;
import com.project.emitetnt.mvp.pin.PinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.LkeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestApp.firstStart();
    }

    @Test
    public void loginSetsAPinAndOpensTheEmitentList() {
        AuthActivity auth = TestApp.login("ivanov", "Ivanov2024");

        PinActivity pin = TestApp.next(auth, PinActivity.class);
        // After four digits, the PIN screen's prompt changes from writing the PIN to repeating it.
        assertEquals(pin.getString(R.string.pin_description_write_pin),
                pin.<TextView>findViewById(R.id.tvDescription).getText().toString());
        TestApp.enterPin(pin, "1234");
        assertEquals(pin.getString(R.string.pin_description_repeat_pin),
                pin.<TextView>findViewById(R.id.tvDescription).getText().toString());
        TestApp.enterPin(pin, "1234");
        TestApp.returnResult(auth, pin);

        EmitentsActivity emitents = TestApp.next(auth, EmitentsActivity.class);
        RecyclerView list = emitents.findViewById(R.id.rvEmitent);
        // The seed gives ivanov two emitents, so the wait lasts until both rows are laid out.
        TestApp.idleUntil(() -> list.getChildCount() == 2);
        String shown = TestApp.texts(list);
        assertTrue(shown, shown.contains("АО «Северная звезда»") && shown.contains("ПАО «Речной порт»"));
        // The PIN that was entered is stored on the User singleton.
        assertEquals("1234", User.getUser().getPin());
    }

    @Test
    public void emptyFieldsShowTheMessageAndSendNothing() {
        // Offline, a request that went out would end in auth_err_server instead.
        LkeStandIn.setOffline(true);
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.findViewById(R.id.btnLogin).performClick();

        // Checked before and again after settle, so that no later reply has replaced or added a
        // dialog.
        assertEquals(auth.getString(R.string.auth_err_empty_login_and_pass), TestApp.dialogMessage(auth));
        TestApp.settle();
        assertEquals(auth.getString(R.string.auth_err_empty_login_and_pass), TestApp.dialogMessage(auth));
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void aRefusedOrFailedLoginShowsWhy() {
        AuthActivity auth = TestApp.login("ivanov", "wrong");
        // The server's own refusal text is shown as it comes, not a message from the app's
        // resources.
        assertEquals("Неверный логин или пароль", TestApp.dialogMessage(auth));
        assertNull(shadowOf(auth).getNextStartedActivity());

        // The second attempt runs on a new login form, and the list of shown dialogs is emptied so
        // that only the new dialogs are in it.
        ShadowDialog.reset();
        LkeStandIn.setOffline(true);
        auth = TestApp.login("ivanov", "Ivanov2024");
        assertEquals(auth.getString(R.string.auth_err_server), TestApp.dialogMessage(auth));
        assertNull(shadowOf(auth).getNextStartedActivity());
    }
}
