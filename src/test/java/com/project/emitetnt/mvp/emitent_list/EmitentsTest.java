package com.project.emitetnt.mvp.emitent_list;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.docs.HomeDocsFragment;
import com.project.emitetnt.mvp.pin.PinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.LkeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmitentsTest {

    private AuthActivity auth;
    private EmitentsActivity emitents;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestApp.firstStart();
        auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.<EditText>findViewById(R.id.etLogin).setText("ivanov");
        auth.<EditText>findViewById(R.id.etPassword).setText("Ivanov2024");
        auth.findViewById(R.id.btnLogin).performClick();
        PinActivity pin = TestApp.next(auth, PinActivity.class);
        TestApp.enterPin(pin, "12341234");
        TestApp.returnResult(auth, pin);
        emitents = TestApp.next(auth, EmitentsActivity.class);
        list = emitents.findViewById(R.id.rvEmitent);
        TestApp.idleUntil(() -> list.getChildCount() == 2);
    }

    @Test
    public void theChosenEmitentOpensOnItsDocuments() {
        String shown = TestApp.texts(list);
        assertEquals("АО «Северная звезда»\nИНН 7701234567\n2\nПАО «Речной порт»\nИНН 7812345678\n", shown);

        TestApp.tapRow(list, 1);
        BottomNavigationActivity home = TestApp.next(emitents, BottomNavigationActivity.class);
        TestApp.idleUntil(() -> home.getSupportFragmentManager().findFragmentById(R.id.contentContainer) != null);
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.contentContainer) instanceof HomeDocsFragment);
        String title = TestApp.texts(home.getWindow().getDecorView());
        assertTrue(title, title.contains("ПАО «Речной порт»"));
    }

    @Test
    public void anExpiredTicketLeadsBackToThePin() {
        LkeStandIn.set("tickets", "{}");
        TestApp.tapRow(list, 0);

        AuthActivity start = TestApp.next(emitents, AuthActivity.class);
        TestApp.next(start, PinActivity.class);
    }
}
