/*
 * Tests for the profile screen opened from settings. Its rows open lists of account data, emitent
 * data and rights per emitent as fragments on a back stack. profile lets a test change the server
 * data after the home screen has loaded, so only the profile's own requests see the change. open
 * taps a row, reads the texts of the list fragment and goes back. Further tests cover an emptied
 * "tickets" entry, a failure reaching a destroyed screen, and an empty client list.
 */
package com.project.emitetnt.mvp.settings.profile;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.settings.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.LkeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** From the app's start by the profile button and the settings' profile row. */
    private static ProfileActivity profile(Runnable serverChange) {
        BottomNavigationActivity home = TestApp.home();
        // Runs between home and settings, so the login and home loading still use the original
        // data.
        serverChange.run();
        SettingsActivity settings = TestApp.settings(home);
        settings.findViewById(R.id.rlProfile).performClick();
        return TestApp.next(settings, ProfileActivity.class);
    }

    /** Taps a row once the profile has loaded, and gives the texts of the list it opens. */
    private static String open(ProfileActivity profile, int row) {
        FragmentManager fm = profile.getSupportFragmentManager();
        // The rows get their listeners once the profile has loaded, so the wait keeps the click
        // from being lost.
        TestApp.idleUntil(() -> profile.findViewById(row).hasOnClickListeners());
        profile.findViewById(row).performClick();
        TestApp.idleUntil(() -> fm.getBackStackEntryCount() == 1);
        // The list is the second fragment, after the one the screen starts with, and the back
        // stack holds one entry while it shows.
        String texts = TestApp.texts(fm.getFragments().get(1).getView());
        // Back pops the list again, so the next call starts from the same state.
        profile.onBackPressed();
        TestApp.idleUntil(() -> fm.getBackStackEntryCount() == 0);
        return texts;
    }

    @Test
    public void theProfileShowsAccountEmitentDataAndRightsByClient() {
        ProfileActivity profile = profile(() -> { });

        assertEquals("Назад\nУчётная запись\nФИО\nИванов Иван Иванович\nЛогин\nivanov\nE-mail\nivanov@example.ru\n"
                + "Телефон\n+7 (903) 111-22-33\n", open(profile, R.id.rlProfileAccount));
        assertTrue(open(profile, R.id.rlEmitentsData).startsWith("Назад\nДанные эмитента\n"
                + "Полное наименование\nАкционерное общество «Северная звезда»\n"));
        // One block per emitent, each with its three rights shown as Да or Нет.
        assertEquals("Назад\nПрава доступа\n"
                + "АО «Северная звезда»\nДокументы\nДа\nОтправка запросов\nДа\nСчета и акты\nДа\n"
                + "ПАО «Речной порт»\nДокументы\nНет\nОтправка запросов\nНет\nСчета и акты\nНет\n", open(profile, R.id.rlRights));
    }

    @Test
    public void anInvalidTicketGoesBackToTheStart() {
        ProfileActivity profile = profile(() -> LkeStandIn.set("tickets", "{}"));
        TestApp.next(profile, AuthActivity.class);
    }

    @Test
    public void aFailureAfterTheScreenIsGoneShowsNothing() {
        SettingsActivity settings = TestApp.settings(TestApp.home());
        settings.findViewById(R.id.rlProfile).performClick();
        // Offline before the screen is built, so its first request fails.
        LkeStandIn.setOffline(true);
        // The screen is left before it is drawn, so the answer comes to a screen that has gone.
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, TestApp.started(settings));
        // The whole lifecycle runs through to destroy before settle lets the failing request
        // finish.
        profile.create().start().resume().pause().stop().destroy();

        TestApp.settle();
        // No error dialog is shown on the destroyed screen.
        assertNull(TestApp.lastDialog(profile.get()));
    }

    @Test
    public void anEmptyListShowsTheMessageAndGoesBack() {
        // The user's rights to every emitent were taken away after the login.
        ProfileActivity profile = profile(() -> LkeStandIn.set("users", "[{\"login\": \"ivanov\", \"password\": \"Ivanov2024\","
                + " \"name\": \"Иванов Иван Иванович\", \"clients\": []}]"));
        FragmentManager fm = profile.getSupportFragmentManager();
        TestApp.idleUntil(() -> profile.findViewById(R.id.rlRights).hasOnClickListeners());
        profile.findViewById(R.id.rlRights).performClick();

        // With no clients the rights list is empty, and the screen shows an error instead of the
        // list.
        assertEquals(profile.getString(R.string.profile_account_err), TestApp.dialogMessage(profile));
        TestApp.tapDialog(profile, Dialog.BUTTON_POSITIVE);
        TestApp.idleUntil(() -> fm.getBackStackEntryCount() == 0);
        // After OK the back stack is empty and only the starting fragment is left, so the empty
        // list never stays on screen.
        assertEquals(1, fm.getFragments().size());
    }
}
