/*
 * Builds AuthActivity through its lifecycle to a visible state, waits through TestApp, then reads
 * the decor view twice: once for its texts and once drawn onto a bitmap.
 */
package com.project.emitetnt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.project.emitetnt.mvp.auth.AuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The start of the app (README): its launcher screen opened in Robolectric with the server
 * stand-in on loopback; prints the texts of the first screen and saves a picture of it to
 * target/start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws IOException {
        TestApp.firstStart();
        // setup drives the activity to the resumed state; the decor view's width and height used
        // below depend on it being laid out.
        AuthActivity launcher = Robolectric.buildActivity(AuthActivity.class).setup().visible().get();
        TestApp.idleUntil(() -> true);
        View screen = launcher.getWindow().getDecorView();

        System.out.println("== " + launcher.getClass().getSimpleName());
        System.out.print(TestApp.texts(screen));

        // ARGB_8888 keeps full color, and drawing yields real pixels because of the NATIVE
        // graphics mode.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // Relative path, so the file lands in the target folder under the working directory, which
        // must already exist.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: target/start.png");
    }
}
