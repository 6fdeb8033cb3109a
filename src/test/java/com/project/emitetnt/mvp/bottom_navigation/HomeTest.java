/*
 * From the home screen of the first emitent, each tab button is tapped in turn. The test checks
 * that the button shows its fragment, with the emitent's name in that fragment's tvEmitentName. It
 * ends by opening the settings through the profile button.
 */
package com.project.emitetnt.mvp.bottom_navigation;

import android.widget.TextView;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.business_registration.list_services.BusinessRegFragment;
import com.project.emitetnt.mvp.docs.HomeDocsFragment;
import com.project.emitetnt.mvp.fin_docs.HomeFinDocFragment;
import com.project.emitetnt.mvp.msg_list.list.MsgListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void eachTabOpensItsScreenUnderTheEmitentsNameAndProfileOpensSettings() {
        BottomNavigationActivity home = TestApp.home();
        int[] tabs = {R.id.btnFinDocs, R.id.btnMsg, R.id.btnBusiness, R.id.btnDocs};
        Class<?>[] screens = {HomeFinDocFragment.class, MsgListFragment.class, BusinessRegFragment.class, HomeDocsFragment.class};
        // The documents tab is the one shown when the home screen opens.
        assertTrue(TestApp.top(home) instanceof HomeDocsFragment);
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            // The fragment transaction commits through the looper, so the queue is run before the
            // check.
            TestApp.idleUntil(() -> true);
            assertEquals(screens[i], TestApp.top(home).getClass());
            TextView name = TestApp.top(home).getView().findViewById(R.id.tvEmitentName);
            assertEquals("АО «Северная звезда»", name.getText().toString());
        }

        // settings() waits for the busy layer to go and asserts that the settings screen is
        // started.
        TestApp.settings(home);
    }
}
