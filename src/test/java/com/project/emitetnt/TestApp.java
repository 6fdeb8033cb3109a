package com.project.emitetnt;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.project.emitetnt.model.cache.Cache;
import com.project.emitetnt.model.send_request_doc.InfoRequest;
import com.project.emitetnt.mvp.auth.AuthActivity;
import com.project.emitetnt.mvp.bottom_navigation.BottomNavigationActivity;
import com.project.emitetnt.mvp.create_doc_request.RespForm;
import com.project.emitetnt.mvp.docs.FilterDoc;
import com.project.emitetnt.mvp.emitent_list.EmitentsActivity;
import com.project.emitetnt.mvp.fin_docs.FilterFin;
import com.project.emitetnt.mvp.pin.PinActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.LkeStandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
     * or request is left over from an earlier test (the app's singletons outlive a test).
     */
    public static void firstStart() {
        // Retrofit delivers its callbacks on the main looper only where it finds Android's VM.
        System.setProperty("java.vm.name", "Dalvik");
        LkeStandIn.start();
        LkeStandIn.reset();
        restartProcess();
    }

    /**
     * The app's process dies and comes back: what only lived in memory is gone, what the app
     * stored (the user's login, password, PIN) is read again by the first screen. The screens of
     * earlier tests are never destroyed in the sandbox; with new filters, none of them is left on
     * a filter's observers to reload when a later test's emitent list resets the filters.
     */
    public static void restartProcess() {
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
    }

    /** Lets the main looper run until the condition holds, as the app waits for its server. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the screen that the given one starts, and opens it with the intent it was given. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0].getComponent());
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /**
     * A screen opened for a result has finished: its result goes back to the screen that opened
     * it, as the system would hand it on.
     */
    public static void returnResult(Activity caller, Activity opened) {
        idleUntil(opened::isFinishing);
        shadowOf(caller).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(),
                shadowOf(opened).getResultIntent());
    }

    /** Taps the PIN pad's keys, one per digit. */
    public static void enterPin(PinActivity pin, String digits) {
        int[] keys = {R.id.tv0, R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4, R.id.tv5, R.id.tv6, R.id.tv7, R.id.tv8, R.id.tv9};
        for (char digit : digits.toCharArray()) {
            pin.findViewById(keys[digit - '0']).performClick();
        }
    }

    /** Taps the row at the given position of a list once it shows. */
    public static void tapRow(RecyclerView list, int position) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * From the app's start to the home screen of the emitent «Северная звезда», as a user gets
     * there: ivanov logs in, sets the PIN 1234 (entered twice) and chooses the first emitent.
     */
    public static BottomNavigationActivity home() {
        firstStart();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        ((EditText) auth.findViewById(R.id.etLogin)).setText("ivanov");
        ((EditText) auth.findViewById(R.id.etPassword)).setText("Ivanov2024");
        auth.findViewById(R.id.btnLogin).performClick();

        PinActivity pin = next(auth, PinActivity.class);
        enterPin(pin, "1234");
        enterPin(pin, "1234");
        returnResult(auth, pin);

        EmitentsActivity emitents = next(auth, EmitentsActivity.class);
        tapRow(emitents.findViewById(R.id.rvEmitent), 0);
        return next(emitents, BottomNavigationActivity.class);
    }

    /** The message of the dialog shown last, once one is showing. */
    public static String dialogMessage() {
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** Every text shown on the screen, in the order of its views. */
    public static String texts(View view) {
        StringBuilder all = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) return "";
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
