/*
 * Works on the business registration tab of the first emitent. The list of services from the
 * server is grouped by group name, and tapping a service opens its page within the tab. Sending a
 * request opens a result screen whose panel leads back to the tab. A pull reloads the list, a
 * refusal shows the server's text, and a page brought back by a new process reports that the
 * service is missing.
 */
package com.project.emitetnt.mvp.business_registration;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.business_registration.list_services.BusinessRegFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.LkeStandIn;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BusinessRegTest {

    @Test
    public void aServiceIsRequestedFromItsPageAndTheTabComesBack() {
        BottomNavigationActivity home = businessTab();
        // The list shows each group's name in capitals above its services.
        assertEquals("ЭМИССИЯ ЦЕННЫХ БУМАГ\nРегистрация выпуска акций\nРегистрация изменений в решение о выпуске\n"
                + "КОРПОРАТИВНЫЕ ДЕЙСТВИЯ\nПодготовка годового общего собрания\nВыплата дивидендов\n",
                TestApp.texts(home.findViewById(R.id.rvService)));

        // Positions count services only, not group names: position 2 is the third service, and
        // position 3 the fourth.
        openService(home, 2);
        assertEquals("ПОДГОТОВКА ГОДОВОГО ОБЩЕГО СОБРАНИЯ", TestApp.texts(home.findViewById(R.id.tvName)).trim());
        assertEquals("Счётная комиссия, рассылка бюллетеней, подсчёт голосов.",
                TestApp.texts(home.findViewById(R.id.tvDescription)).trim());
        home.findViewById(R.id.btnSendRequest).performClick();

        BusinessRequestActivity result = TestApp.next(home, BusinessRequestActivity.class);
        assertEquals("Подготовка годового общего собрания\n", TestApp.texts(result.findViewById(R.id.tvServiceName)));
        // The result screen's panel opens the home screen again on the business tab.
        TestApp.closeResult(result, BusinessRegFragment.class);
    }

    @Test
    public void pullingTheListDownLoadsItAnewFromTheServer() {
        BottomNavigationActivity home = businessTab();
        // The new list is set after the first one has already loaded, so only the pull can show
        // it.
        LkeStandIn.set("services", "[{\"Name\": \"Ликвидация общества\", \"GroupName\": \"Корпоративные действия\"}]");

        TestApp.pull(home.findViewById(R.id.refreshDocs));

        assertEquals("КОРПОРАТИВНЫЕ ДЕЙСТВИЯ\nЛиквидация общества\n", TestApp.texts(home.findViewById(R.id.rvService)));
    }

    @Test
    public void aRequestTheServerRefusesShowsTheServersText() {
        BottomNavigationActivity home = businessTab();
        // The server has withdrawn the service since the list came.
        LkeStandIn.set("services", "[]");
        openService(home, 3);
        home.findViewById(R.id.btnSendRequest).performClick();

        // The dialog carries the server's refusal text with the service's name in it.
        assertEquals("Услуга «Выплата дивидендов» не найдена", TestApp.dialogMessage(home));
        // The send button stays shown after the refusal.
        assertEquals(View.VISIBLE, home.findViewById(R.id.btnSendRequest).getVisibility());
    }

    @Test
    public void aServicePageOpenedAgainByANewProcessSaysItIsNotFound() {
        BottomNavigationActivity home = businessTab();
        openService(home, 1);
        Bundle state = new Bundle();
        // The saved state is kept across the restart, while what lived only in memory is cleared.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, state);
        TestApp.restartProcess();

        // The home screen is rebuilt with its old intent and the saved state, so the service page
        // comes back without the list that had been loaded.
        BottomNavigationActivity again = Robolectric.buildActivity(BottomNavigationActivity.class, home.getIntent()).setup(state).get();
        assertEquals(again.getString(R.string.business_reg_err_empty_name_service), TestApp.dialogMessage(again));
    }

    private static BottomNavigationActivity businessTab() {
        BottomNavigationActivity home = TestApp.home();
        home.findViewById(R.id.btnBusiness).performClick();
        // The list's view exists only after the fragment's view is created, and its adapter is set
        // only after that, so the lookup can give null first.
        TestApp.idleUntil(() -> home.findViewById(R.id.rvService) != null
                && ((RecyclerView) home.findViewById(R.id.rvService)).getAdapter() != null);
        return home;
    }

    /** Taps the name of the service at the position and waits for its page. */
    private static void openService(BottomNavigationActivity home, int position) {
        RecyclerView list = home.findViewById(R.id.rvService);
        TestApp.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // The tap goes to the service name inside the row, not to the row itself.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llNameService).performClick();
        // The page is open once its send button can be found.
        TestApp.idleUntil(() -> home.findViewById(R.id.btnSendRequest) != null);
    }
}
