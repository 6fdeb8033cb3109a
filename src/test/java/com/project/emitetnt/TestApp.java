/*
 * Drives the app under Robolectric through helpers that every test here builds on. firstStart
 * waits for the HTTP calls of earlier tests to end, drops the Retrofit replies they queued, resets
 * LkeStandIn and clears the app's static singletons, so it must come before any flow. Screens are
 * chained by reading the intent an activity started and building the named activity from that same
 * intent. The waiting helpers poll the main looper every 10 ms with a 10-second deadline, because
 * replies are posted from OkHttp's threads. home, financeTab and emitents put these steps together
 * so a test can begin at a given screen.
 */
package com.project.emitetnt;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.create_doc_request.RespForm;
import com.project.emitetnt.mvp.docs.FilterDoc;
import com.project.emitetnt.mvp.emitent_list.EmitentsActivity;
import com.project.emitetnt.mvp.fin_docs.FilterFin;
import com.project.emitetnt.mvp.fin_docs.HomeFinDocFragment;
import com.project.emitetnt.mvp.pin.PinActivity;
import com.project.emitetnt.mvp.settings.SettingsActivity;
import com.project.emitetnt.network.LkeServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import standin.LkeStandIn;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app in Robolectric against the server stand-in, as a user would: the screens join
 * each other through the intents they start, and the server's replies come back on the main
 * looper.
 */
public final class TestApp {

    private TestApp() {
    }

    /**
     * A first start of the app: the stand-in runs with its seed data, and no user, cache, filter
     * or request is left over from an earlier test (the app's singletons outlive a test), nor any
     * reply still on its way to an earlier test's screen.
     */
    public static void firstStart() {
        // Retrofit delivers its callbacks on the main looper only where it finds Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
        LkeStandIn.start();
        dropEarlierReplies();
        LkeStandIn.reset();
        restartProcess();
    }

    /**
     * The screens of earlier tests are never destroyed, and a call one of them made may still be
     * on its way: its reply would reach that screen in this test (a dialog, a start, a cleared
     * user). The calls are let finish first, so that none of them changes the stand-in after its
     * reset, and the replies they handed to the main looper are dropped, as a new process never
     * gets them.
     */
    private static void dropEarlierReplies() {
        // Only sleeps here and never idles the main looper, so the replies of these calls stay
        // queued on it and can be removed below.
        Dispatcher calls = client().dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for an earlier test's calls");
            pause();
        }
        try {
            // Retrofit's callback executor posts through a Handler on the main looper; a null
            // token removes every callback and message of that Handler alone, and leaves other
            // work queued on the looper.
            Executor replies = retrofit().callbackExecutor();
            Field handler = replies.getClass().getDeclaredField("handler");
            handler.setAccessible(true);
            ((Handler) handler.get(replies)).removeCallbacksAndMessages(null);
        } catch (ReflectiveOperationException e) {
            // A missing field fails the test at once rather than leaving replies from earlier
            // tests in the queue.
            throw new IllegalStateException(e);
        }
    }

    /** The app's one Retrofit, which every call to the server and every reply goes through. */
    private static Retrofit retrofit() {
        try {
            Field retrofit = LkeServer.class.getDeclaredField("retrofit");
            retrofit.setAccessible(true);
            // The field is read from the instance that LkeServer.getLke() returns, so it is the
            // Retrofit that the app's own requests go through.
            return (Retrofit) retrofit.get(LkeServer.getLke());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's HTTP client, whose dispatcher knows the calls on their way. */
    private static OkHttpClient client() {
        // The cast holds only while the Retrofit was built on an OkHttpClient; any other call
        // factory ends in a ClassCastException.
        return (OkHttpClient) retrofit().callFactory();
    }

    /**
     * The app's process dies and comes back: what only lived in memory is gone, what the app
     * stored (the user's login, password, PIN) is read again by the first screen. The screens of
     * earlier tests are never destroyed in the sandbox; with new filters, none of them is left on
     * a filter's observers to reload when a later test's emitent list resets the filters. The
     * FileProvider's paths are read again too: each test has folders of its own.
     */
    public static void restartProcess() {
        // A static field whose type is its own class holds the singleton, and it is set to null so
        // the next access finds no instance left from an earlier test; the class's other static
        // fields keep their values.
        for (Class<?> single : new Class<?>[]{User.class, Cache.class, RespForm.class, InfoRequest.class,
                FilterDoc.class, FilterFin.class}) {
            for (Field field : single.getDeclaredFields()) {
                if (field.getType() == single && java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        field.set(null, null);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        try {
            Field paths = FileProvider.class.getDeclaredField("sCache");
            paths.setAccessible(true);
            // Locks the map itself, the same lock FileProvider takes around its own lookups of it.
            synchronized (paths.get(null)) {
                ((Map<?, ?>) paths.get(null)).clear();
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the main looper run until the condition holds, as the app waits for its server. */
    public static void idleUntil(BooleanSupplier condition) {
        // Each round runs whatever is due on the main looper, then sleeps so that the background
        // threads can post more; the condition is checked again before each round.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
        // A final idle runs what was posted in the round that made the condition true, so
        // idleUntil(() -> true) amounts to running everything queued right now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app finish what it is doing: no call to the server on its way, nothing left to run now. */
    public static void settle() {
        Dispatcher calls = client().dispatcher();
        // Both parts are needed: a finished call posts its reply to the looper, and that reply may
        // start another call.
        idleUntil(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the callers go on polling until their own
            // deadline.
            Thread.currentThread().interrupt();
        }
    }

    /** Waits for the screen that the given one starts, and gives its intent without opening it. */
    public static Intent started(Activity from) {
        Intent[] started = new Intent[1];
        // The one-element array lets the lambda keep the intent. getNextStartedActivity removes
        // the intent from the shadow's queue, so a later call to started waits for the next one.
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Waits for the screen that the given one starts, and opens it with the intent it was given. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent started = started(from);
        assertNotNull(started.getComponent());
        assertEquals(expected.getName(), started.getComponent().getClassName());
        // setup() runs the new activity up to resumed, with the started intent and its extras as
        // its own.
        return Robolectric.buildActivity(expected, started).setup().get();
    }

    /**
     * A screen opened for a result has finished: its result goes back to the screen that opened
     * it, as the system would hand it on.
     */
    public static void returnResult(Activity caller, Activity opened) {
        idleUntil(opened::isFinishing);
        // The opened activity's own intent lets Robolectric match the result to the request that
        // started it, then deliver it to the caller's onActivityResult.
        shadowOf(caller).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(),
                shadowOf(opened).getResultIntent());
    }

    /** The login form, filled in with the given login and password, and Login tapped. */
    public static AuthActivity login(String login, String password) {
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        auth.<EditText>findViewById(R.id.etLogin).setText(login);
        auth.<EditText>findViewById(R.id.etPassword).setText(password);
        // Returns without waiting; the caller's next step (next, dialogMessage) waits for the
        // server's reply.
        auth.findViewById(R.id.btnLogin).performClick();
        return auth;
    }

    /** Taps the PIN pad's keys, one per digit. */
    public static void enterPin(PinActivity pin, String digits) {
        int[] keys = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};
        for (char digit : digits.toCharArray()) {
            // The digit's distance from '0' picks the key; for example '7' gives 55 - 48 = 7, so
            // R.id.tv7. Any character that is not a digit falls outside the array and throws.
            pin.findViewById(keys[digit - '0']).performClick();
        }
    }

    /** Taps the row at the given position of a list once it shows. */
    public static void tapRow(RecyclerView list, int position) {
        // The row exists only once the adapter is filled from the reply and the list has laid it
        // out.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * From the app's start to the home screen of the emitent «Северная звезда», as a user gets
     * there: ivanov logs in, sets the PIN 1234 (entered twice) and chooses the first emitent.
     */
    public static BottomNavigationActivity home() {
        firstStart();
        // Row 0 is the first emitent in the list that the server sends.
        return chooseEmitent(emitents(), 0);
    }

    /** From the app's start to the finance tab of «Северная звезда» (TestApp.home()). */
    public static BottomNavigationActivity financeTab() {
        BottomNavigationActivity home = home();
        home.findViewById(R.id.btnFinDocs).performClick();
        // The tab's fragment shows only once its transaction has run on the looper.
        idleUntil(() -> top(home) instanceof HomeFinDocFragment);
        return home;
    }

    /** From the login form to the emitent list: ivanov logs in and sets the PIN 1234, entered twice. */
    public static EmitentsActivity emitents() {
        AuthActivity auth = login("ivanov", "Ivanov2024");
        // The first call to next consumes the PIN intent from the login form's queue, so the later
        // call finds the emitent list that the form starts once it receives the PIN screen's
        // result.
        PinActivity pin = next(auth, PinActivity.class);
        enterPin(pin, "1234");
        // The first four taps set the PIN and the second four repeat it; the PIN screen finishes
        // only after the repeat.
        enterPin(pin, "1234");
        returnResult(auth, pin);
        return next(auth, EmitentsActivity.class);
    }

    /** Taps the emitent in the given row of the list, and opens its home screen. */
    public static BottomNavigationActivity chooseEmitent(EmitentsActivity emitents, int row) {
        tapRow(emitents.findViewById(R.id.rvEmitent), row);
        // The emitent list starts the home screen when a row is tapped.
        return next(emitents, BottomNavigationActivity.class);
    }

    /** The user chooses the emitent in the given row instead, through the profile's settings. */
    public static BottomNavigationActivity switchEmitent(BottomNavigationActivity home, int row) {
        SettingsActivity settings = settings(home);
        settings.findViewById(R.id.rlChangeEmitent).performClick();
        // The settings screen starts a fresh emitent list, so rows count from that list's own top.
        return chooseEmitent(next(settings, EmitentsActivity.class), row);
    }

    /** Taps the panel of a result screen, and waits for the home screen that it opens to show the given tab. */
    public static BottomNavigationActivity closeResult(Activity result, Class<? extends Fragment> tab) {
        result.findViewById(R.id.llResult).performClick();
        BottomNavigationActivity home = next(result, BottomNavigationActivity.class);
        // The home screen may come up on another tab first, so the wait lasts until the requested
        // fragment is the one shown.
        idleUntil(() -> tab.isInstance(top(home)));
        return home;
    }

    /** The screen shown in the home screen's content, the tab or what a tab opened. */
    public static Fragment top(BottomNavigationActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
    }

    /** Waits until the busy layer over the screen, which takes the taps while the app waits for its server, is gone. */
    public static void notBusy(Activity screen) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        // One child is the screen's own layout; while a second child (the busy layer) sits over
        // it, taps would land on that layer.
        idleUntil(() -> content.getChildCount() == 1);
    }

    /** Taps the toolbar's profile button once the busy layer is gone, and opens the settings. */
    public static SettingsActivity settings(Activity screen) {
        notBusy(screen);
        screen.findViewById(R.id.btnProfile).performClick();
        return next(screen, SettingsActivity.class);
    }

    /** The user pulls the list down: the layout shows its spinner and calls its listener; the reply stops it. */
    public static void pull(SwipeRefreshLayout layout) {
        // Refreshing is set first, so that the wait below lasts until the reply turns the spinner
        // off; without it, the condition would hold at once.
        layout.setRefreshing(true);
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        idleUntil(() -> !layout.isRefreshing());
    }

    /** Changes the seeded emitents ("clients") on the server stand-in, starting from its seed. */
    public static void seedClients(Consumer<JsonArray> change) {
        // The seed is read from the classpath on every call, so each change starts from the seed
        // rather than from an earlier change.
        try (Reader seed = new InputStreamReader(TestApp.class.getResourceAsStream("/lke-seed.json"), UTF_8)) {
            JsonArray clients = new JsonParser().parse(seed).getAsJsonObject().getAsJsonArray("clients");
            change.accept(clients);
            // The array is changed in place by the consumer and then sent as JSON text under the
            // key "clients".
            LkeStandIn.set("clients", clients.toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * The dialog that the screen (or one of its fragments) showed last, or null. Dialogs of
     * other screens do not count: one of them may have shown a dialog since.
     */
    public static Dialog lastDialog(Activity screen) {
        Dialog last = null;
        // Dialogs come in the order they were shown, so the last one whose context leads to this
        // screen wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (activityOf(dialog.getContext()) == screen) last = dialog;
        }
        return last;
    }

    /** The dialog that the screen showed last, once it is showing. */
    public static Dialog dialog(Activity screen) {
        Dialog[] shown = new Dialog[1];
        // Waits until this screen's last dialog is showing; if that dialog was already dismissed,
        // the wait continues until a new one shows.
        idleUntil(() -> (shown[0] = lastDialog(screen)) != null && shown[0].isShowing());
        return shown[0];
    }

    /** The message of the dialog that the screen showed last, once it is showing. */
    public static String dialogMessage(Activity screen) {
        // android.R.id.message is the message view of an AlertDialog; for a dialog without one,
        // the lookup gives null and this throws.
        TextView message = dialog(screen).findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** Taps a button (DialogInterface.BUTTON_POSITIVE, ...) of the dialog that the screen shows. */
    public static void tapDialog(Activity screen, int button) {
        // BUTTON_POSITIVE maps to button1, BUTTON_NEGATIVE to button2, and any other value to
        // button3.
        dialog(screen).findViewById(button == DialogInterface.BUTTON_POSITIVE ? android.R.id.button1
                : button == DialogInterface.BUTTON_NEGATIVE ? android.R.id.button2 : android.R.id.button3).performClick();
        // Runs whatever the tap posted, such as the dismissal and the listener's work.
        idleUntil(() -> true);
    }

    /** Taps a date field and picks the day in the picker that opens. */
    public static void pickDate(View field, int year, int month, int day) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog(activityOf(field.getContext()));
        // The month is counted the way DatePicker counts it, from 0 for January.
        picker.updateDate(year, month, day);
        // The positive button hands the chosen date to the field's listener and closes the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !picker.isShowing());
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            // Unwraps ContextWrapper layers, such as a dialog's theme wrapper, down to the
            // activity; a chain that ends before reaching an activity gives null, so its dialogs
            // never match a screen.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** Chooses the item at the given position of a spinner. */
    public static void select(Spinner spinner, int position) {
        spinner.setSelection(position);
        // The spinner tells its listener about the selection through the looper, so the queue is
        // run here.
        idleUntil(() -> true);
    }

    /** Chooses the item with the given text in a spinner. */
    public static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are compared by their String.valueOf text; if the text appears twice, the
            // later one is selected.
            if (item.equals(String.valueOf(spinner.getItemAtPosition(i)))) spinner.setSelection(i);
        }
        // If no item has the text, the selection stays where it was and this assertion fails,
        // showing the text that is selected instead.
        assertEquals(item, String.valueOf(spinner.getSelectedItem()));
        idleUntil(() -> true);
    }

    /** The text of the view with the given id under the root. */
    public static String text(View root, int id) {
        // A view that is not a TextView throws a ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The label shows, with the given text. */
    public static void assertLabel(int text, TextView label) {
        // isShown requires the label and all its ancestors to be visible and attached.
        assertTrue(label.isShown());
        assertEquals(label.getContext().getString(text), label.getText().toString());
    }

    /** A bare screen that shows the layout, for the rules of one step without the screens around it; its binding. */
    public static <T extends ViewDataBinding> T layout(int layout) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Inflated with no parent, then set as the content of an AppCompatActivity that has no
        // logic of its own, so only the layout's own bindings act.
        T binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layout, null, false);
        activity.setContentView(binding.getRoot());
        return binding;
    }

    /** Every text shown on the screen, in the order of its views. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        // A GONE or INVISIBLE view hides its whole subtree, so none of its texts count.
        if (view.getVisibility() != View.VISIBLE) return "";
        // Buttons and EditTexts are TextViews too, so their text counts. A visible group holding
        // the texts "A" and "B" gives "A\nB\n", depth first.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
