/*
 * Robolectric tests of the messages tab list: rows appear newest first with their marks, a message
 * added on the server shows up while the tab stays open, and the empty layout appears when there
 * are no messages. Rows are read from laid-out view holders through row, and server data is
 * changed through seed before the next load.
 */
package com.project.emitetnt.mvp.msg_list.list;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.project.emitetnt.R;
import com.project.emitetnt.TestApp;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MsgListTest {

    @Test
    public void messagesShowNewestFirstWithTheirMarksAndRefreshWhileOpen() {
        BottomNavigationActivity home = TestApp.home();
        home.findViewById(R.id.btnMsg).performClick();
        RecyclerView list = shown(home);
        assertEquals(4, list.getAdapter().getItemCount());
        // Each row's text gives the date, then marks such as important, attachment and new, then
        // the title and body. Row 1 has no new mark, so it is already read.
        assertEquals("05.03.2024\nВажное\nНовое\nНовые тарифы\nС 1 апреля меняются тарифы: подробнее\n", row(list, 0));
        assertEquals("20.02.2024\nВложение\nОтчёт по запросу З-2024/0012 готов\nВыписка по запросу З-2024/0012 во вложении.\n", row(list, 1));
        assertEquals("12.02.2024\nВложение\nНовое\nГодовое собрание\nМатериалы к собранию направлены почтой.\n", row(list, 2));
        assertEquals("15.01.2024\nПлановые работы\n20 января с 10:00 до 14:00 кабинет недоступен.\n", row(list, 3));

        seed(messages -> messages.add(new JsonParser().parse("{\"MessageId\": \"9005\", \"MessageCreated\": \"01.04.2024 09:00\", "
                + "\"MessageCategory\": \"Собрания\", \"MessageTitle\": \"Итоги собрания\", \"MessageBody\": \"Протокол размещён.\"}")));
        // Advancing the main looper's clock by ten seconds lets a reload scheduled within that
        // time run, with no user action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        TestApp.idleUntil(() -> list.getAdapter().getItemCount() == 5);
        // The added message is the latest, so it moves to the top with the new mark.
        assertEquals("01.04.2024\nНовое\nИтоги собрания\nПротокол размещён.\n", row(list, 0));
    }

    @Test
    public void withoutMessagesTheTabSaysSo() {
        BottomNavigationActivity home = TestApp.home();
        // The seed is emptied before the tab opens, so the first load already returns no messages.
        seed(messages -> {
            while (messages.size() > 0) messages.remove(0);
        });
        home.findViewById(R.id.btnMsg).performClick();
        TestApp.idleUntil(() -> home.findViewById(R.id.rvMsg) != null);
        View screen = ((View) home.findViewById(R.id.rvMsg).getParent());
        TestApp.idleUntil(() -> screen.findViewById(R.id.llEmptyList).getVisibility() == View.VISIBLE);
        // While the empty layout shows, the list is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.rvMsg).getVisibility());
    }

    private static RecyclerView shown(BottomNavigationActivity home) {
        TestApp.idleUntil(() -> home.findViewById(R.id.rvMsg) != null);
        RecyclerView list = home.findViewById(R.id.rvMsg);
        // Waiting until no layout is pending means the rows exist as view holders.
        TestApp.idleUntil(() -> list.getVisibility() == View.VISIBLE && !list.isLayoutRequested());
        return list;
    }

    /** The texts of a row, scrolled into view. */
    private static String row(RecyclerView list, int position) {
        // RecyclerView builds holders only for laid-out rows, so the row is scrolled into view and
        // the wait lasts until its holder exists.
        list.scrollToPosition(position);
        TestApp.idleUntil(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null);
        return TestApp.texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Changes the messages of «Северная звезда» on the server stand-in. */
    private static void seed(Consumer<JsonArray> change) {
        // Index 0 is the first client; the consumer edits its messages array.
        TestApp.seedClients(clients -> change.accept(clients.get(0).getAsJsonObject().getAsJsonArray("messages")));
    }
}
