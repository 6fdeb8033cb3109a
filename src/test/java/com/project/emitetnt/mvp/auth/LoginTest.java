package com.project.emitetnt.mvp.auth;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.pin.PinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.LkeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() {
        TestApp.firstStart();
    }

    @Test
    public void loginOpensThePinScreenToSetAPin() {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.<android.widget.EditText>findViewById(R.id.etLogin).setText("ivanov");
        auth.<android.widget.EditText>findViewById(R.id.etPassword).setText("Ivanov2024");
        auth.findViewById(R.id.btnLogin).performClick();

        PinActivity pin = TestApp.next(auth, PinActivity.class);
        assertEquals(pin.getString(R.string.pin_description_write_pin),
                pin.<android.widget.TextView>findViewById(R.id.tvDescription).getText().toString());
    }

    @Test
    public void emptyFieldsShowTheMessageAndSendNothing() {
        // Offline, a request that went out would end in auth_err_server instead.
        LkeStandIn.setOffline(true);
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.findViewById(R.id.btnLogin).performClick();

        assertEquals(auth.getString(R.string.auth_err_empty_login_and_pass), TestApp.dialogMessage());
        long end = System.currentTimeMillis() + 500;
        TestApp.idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(auth.getString(R.string.auth_err_empty_login_and_pass), TestApp.dialogMessage());
        assertNull(shadowOf(auth).getNextStartedActivity());
    }
}
