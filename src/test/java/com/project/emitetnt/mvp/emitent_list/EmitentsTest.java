/*
 * Robolectric tests of the emitent list shown after a first start. setUp waits until the list has
 * its two rows. One test checks the rows' texts and that choosing a row opens the home screen on
 * that emitent's documents. The other checks that, once the tickets entry is emptied, a tap goes
 * through AuthActivity to PinActivity.
 */
package com.project.emitetnt.mvp.emitent_list;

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
import org.robolectric.RobolectricTestRunner;

import standin.LkeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class EmitentsTest {

    private EmitentsActivity emitents;
    private RecyclerView list;

    @Before
    public void setUp() {
        TestApp.firstStart();
        emitents = TestApp.emitents();
        list = emitents.findViewById(R.id.rvEmitent);
        // The list fills after the activity starts, so without this wait the tests could read an
        // empty RecyclerView.
        TestApp.idleUntil(() -> list.getChildCount() == 2);
    }

    @Test
    public void theChosenEmitentOpensOnItsDocuments() {
        String shown = TestApp.texts(list);
        assertEquals("АО «Северная звезда»\nИНН 7701234567\n2\nПАО «Речной порт»\nИНН 7812345678\n", shown);

        // Index 1 is the second row, so the home screen's texts must carry the second emitent's
        // name.
        BottomNavigationActivity home = TestApp.chooseEmitent(emitents, 1);
        TestApp.idleUntil(() -> TestApp.top(home) != null);
        assertTrue(TestApp.top(home) instanceof HomeDocsFragment);
        String title = TestApp.texts(home.getWindow().getDecorView());
        assertTrue(title, title.contains("ПАО «Речной порт»"));
    }

    @Test
    public void anExpiredTicketLeadsBackToThePin() {
        // The tickets entry is replaced by an empty JSON object before the tap, so the tap leads
        // through authorisation instead of to the documents.
        LkeStandIn.set("tickets", "{}");
        TestApp.tapRow(list, 0);

        AuthActivity start = TestApp.next(emitents, AuthActivity.class);
        TestApp.next(start, PinActivity.class);
    }
}
