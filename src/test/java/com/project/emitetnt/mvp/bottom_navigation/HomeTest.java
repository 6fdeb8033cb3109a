package com.project.emitetnt.mvp.bottom_navigation;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.business_registration.list_services.BusinessRegFragment;
import com.project.emitetnt.mvp.docs.HomeDocsFragment;
import com.project.emitetnt.mvp.fin_docs.HomeFinDocFragment;
import com.project.emitetnt.mvp.msg_list.list.MsgListFragment;
import com.project.emitetnt.mvp.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void eachTabOpensItsScreenUnderTheEmitentsNameAndProfileOpensSettings() {
        BottomNavigationActivity home = TestApp.home();
        int[] tabs = {R.id.btnFinDocs, R.id.btnMsg, R.id.btnBusiness, R.id.btnDocs};
        Class<?>[] screens = {HomeFinDocFragment.class, MsgListFragment.class, BusinessRegFragment.class, HomeDocsFragment.class};
        assertTrue(top(home) instanceof HomeDocsFragment);
        for (int i = 0; i < tabs.length; i++) {
            home.findViewById(tabs[i]).performClick();
            TestApp.idleUntil(() -> true);
            assertEquals(screens[i], top(home).getClass());
            TextView name = top(home).getView().findViewById(R.id.tvEmitentName);
            assertEquals("АО «Северная звезда»", name.getText().toString());
        }

        // The documents tab has loaded, so no reply of this test is left for the next one.
        TestApp.idleUntil(() -> home.findViewById(R.id.rvDocs) != null && home.findViewById(R.id.rvDocs).getVisibility() == View.VISIBLE);
        top(home).getView().findViewById(R.id.btnProfile).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
    }

    private static Fragment top(BottomNavigationActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
    }
}
