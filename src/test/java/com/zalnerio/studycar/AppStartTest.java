/*
 * Starts SplashActivity, advances the main looper three seconds and checks that it started
 * LoginActivity. It then builds that screen from the same intent and gathers the text of every
 * visible TextView in it and in the consent dialog shown over it. Both are drawn into one bitmap
 * saved as a PNG under target. The dialog is painted over a black layer whose alpha comes from its
 * window's dimAmount, centred on the screen's bitmap.
 */
package com.zalnerio.studycar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.zalnerio.studycar.login.LoginActivity;
import com.zalnerio.studycar.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts the app from its launcher screen with the server stand-in running, prints the visible
 * texts of the screen reached and saves a screenshot of it, with the dialog it opens over it, to
 * target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void freshInstallReachesTheLoginScreen() throws Exception {
        // Starts a server on the port of AppConfig.BASE_URL once per JVM, so the app's requests
        // have something listening.
        AppTestSupport.server();
        // a fresh install: AccountInfo may still hold an earlier test application's preferences
        Field prefs = com.zalnerio.studycar.data.AccountInfo.class.getDeclaredField("mSharedPreferences");
        prefs.setAccessible(true);
        // Static field, so set takes null as its instance.
        prefs.set(null, null);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the looper clock by three seconds so the splash screen's posted or delayed work
        // runs before its started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Building LoginActivity from the captured intent keeps whatever extras the splash screen
        // set.
        Activity screen = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        // a fresh install first asks for consent: the dialog's window over the screen, dimmed behind it
        // and centred as a floating dialog is
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        View dialog = consent.getWindow().getDecorView();
        collect(dialog, texts);
        WindowManager.LayoutParams window = consent.getWindow().getAttributes();
        if ((window.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            // A dimAmount of 0.6, for example, gives alpha 255 × 0.6 = 153.
            canvas.drawColor(Color.argb((int) (255 * window.dimAmount), 0, 0, 0));
        }
        // For a 1080×1920 screen and a 900×600 dialog, the canvas shifts by 90 and 660, so the
        // dialog lands in the middle.
        canvas.translate((root.getWidth() - dialog.getWidth()) / 2f, (root.getHeight() - dialog.getHeight()) / 2f);
        dialog.draw(canvas);
        System.out.println("Reached " + screen.getClass().getSimpleName() + ":" + texts);

        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // Only checks that the PNG has bytes; its pixels are not compared.
        assertTrue(png.length() > 0);
    }

    private static void collect(View view, StringBuilder texts) {
        // Returning before the recursion skips a hidden view's whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Any TextView subclass counts, edit fields included; empty text adds nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
