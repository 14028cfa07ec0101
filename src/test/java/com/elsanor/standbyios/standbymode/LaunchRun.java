/*
 * Each loop step resolves the pending Intent to an activity class and sets the orientation from
 * that activity's manifest entry. It then builds and resumes the activity, lets 5 s of main-looper
 * time pass, prints its size and writes a PNG. Finally it takes the next activity the application
 * asked to start. The loop ends when nothing new was started, or after ten screens, which bounds
 * screens that keep launching each other.
 */
package com.elsanor.standbyios.standbymode;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command: launches the manifest's LAUNCHER activity on fresh app data, then
 * follows each screen the app opens by itself, printing the activity names and saving a picture of
 * each screen under target/screens, in the orientation that the manifest gives the activity. Not part
 * of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchRun {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File("target/screens");
        dir.mkdirs();
        // Null if the manifest has no LAUNCHER activity, and then the loop runs zero times.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int step = 1; next != null && step <= 10; step++) {
            // asSubclass throws if the component is not an Activity, which ends the run with that
            // error.
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Turns the phone as a device does for an activity that the manifest keeps in landscape.
            int orientation = app.getPackageManager().getActivityInfo(next.getComponent(), 0).screenOrientation;
            // "+land" and "+port" adjust the current qualifiers and keep the size and density from
            // @Config. Any screenOrientation other than landscape, unspecified included, is
            // treated as portrait.
            RuntimeEnvironment.setQualifiers(orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ? "+land" : "+port");
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            // Advancing the clock 5 s lets delayed work posted by the screen run before the
            // picture is taken.
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            System.out.println("screen " + step + ": " + screen.getSimpleName() + " " + activity.getResources().getDisplayMetrics().widthPixels + "x" + activity.getResources().getDisplayMetrics().heightPixels);
            picture(activity, new File(dir, String.format("%02d-%s.png", step, screen.getSimpleName())));
            // Consumes the oldest intent the application started, or returns null when there is
            // none, which ends the loop.
            next = shadowOf(app).getNextStartedActivity();
        }
    }

    /**
     * Measures and lays out the decor view at exactly the display size, so the picture matches the
     * screen whatever the window last used. PNG is lossless, so the quality argument has no
     * effect.
     */
    private static void picture(Activity activity, File file) throws Exception {
        View view = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
