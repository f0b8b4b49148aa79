/*
 * Runs the app end to end inside Robolectric. It starts a local server on a free port, points the
 * radio.server property at it, grants every permission the manifest requests, and follows the
 * chain of started activities from the launcher until none starts another. show then waits for the
 * app's network executor to drain while pumping the main looper, prints the visible texts and
 * writes a PNG of the window. The same check follows after opening a podcast on the last activity.
 */
package com.talrevio.radiorussia;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import stubs.server.StandInServer;
import unnamed.AppExecutors;
import unnamed.ItunesApi;

/**
 * Runs the app as a phone would, with Robolectric as its host (mvn test -Prun): the stand-in server
 * and the radio.server setting, Play services and the permissions granted are the host's part; the
 * app starts from its launcher activity. Prints the texts on screen and writes target/screen.png;
 * then opens a podcast of the stand-in's catalogue and does the same (target/screen-podcast.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ShadowGoogleApiAvailability.class,
        instrumentedPackages = "com.google.android.gms.common")
public class RunApp {

    @Test
    public void run() throws Exception {
        // Port 0 lets the server choose a free port, which baseUrl then carries. The property must
        // be set after start and before any activity reads it.
        StandInServer server = StandInServer.start(0);
        System.setProperty("radio.server", server.baseUrl());
        try {
            Application app = RuntimeEnvironment.getApplication();
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
            Shadows.shadowOf(app).grantPermissions(info.requestedPermissions);

            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            Activity activity = null;
            // Each started activity may start another. The loop ends when one starts nothing, so
            // activity holds the last one, which the podcast step casts to MainActivity.
            while (intent != null) {
                System.out.println("Starting " + intent.getComponent().getClassName());
                activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                // Runs posted main-thread work, so a start posted from a handler is recorded
                // before getNextStartedActivity asks for it.
                ShadowLooper.idleMainLooper();
                intent = Shadows.shadowOf(activity).getNextStartedActivity();
            }
            show(activity, "target/screen.png");

            // A podcast of the stand-in's catalogue, opened as the podcast list would open it.
            System.out.println("Opening podcast 1000001");
            ((MainActivity) activity).openDetailPodcast(ItunesApi.lookup(1000001, "podcast").getListPodcasts().get(0));
            show(activity, "target/screen-podcast.png");
        } finally {
            server.stop();
        }
    }

    /** Waits for the lists' network work, as a user would, then prints the screen's texts and writes it to png. */
    private static void show(Activity activity, String png) throws Exception {
        ThreadPoolExecutor network = (ThreadPoolExecutor) AppExecutors.getInstance().networkIO();
        // The sleep comes first so that tasks submitted during setup reach the executor. Each pass
        // advances the main looper 100 ms so posted callbacks run, until every submitted network
        // task has completed.
        do {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        } while (network.getCompletedTaskCount() < network.getTaskCount());

        View screen = activity.getWindow().getDecorView();
        System.out.println("On screen (" + activity.getClass().getSimpleName() + "):");
        printTexts(screen);
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        // The decor view draws into a bitmap of its current laid-out size, so the PNG shows the
        // whole window as it is.
        screen.draw(new Canvas(bitmap));
        File file = new File(png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // Gone or invisible views are skipped together with all their children, and empty texts
        // are not printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
