/*
 * Drives the launcher activity through Robolectric and checks where it hands off: on a first run
 * to StartPageActivity, and once the first_open_app pref is true to StandByMainActivity. Each test
 * creates the activity with launch(), moves it to visible, then idles the main looper so posted
 * work runs without advancing the clock. nextScreen() then takes the recorded start. The last test
 * idles 30 seconds further to show the hand-off happens only once.
 */
package com.elsanor.standbyios.standbymode.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The manifest's LAUNCHER activity, created; the main looper has not run yet. */
    private ActivityController<SplashActivity> launch() {
        // Resolving the package's launch intent and asserting its class proves the manifest still
        // names SplashActivity as launcher; the activity is then built from that very intent.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).create();
    }

    private String nextScreen() {
        // getNextStartedActivity removes the intent it returns, so each call sees only starts made
        // since the previous call; null means nothing new was started.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunGoesThroughConfigConsentAndAdToTheStartPage() {
        ActivityController<SplashActivity> splash = launch();
        // Nothing goes on before the Remote Config fetch answers.
        assertNull(splash.get().consentManager);
        assertNull(nextScreen());

        // Fetch answer → consent update (fails) → app-open load (no fill) → next screen,
        // all without the clock moving, so not through the app-open timeout.
        splash.start().resume().visible();
        ShadowLooper.idleMainLooper();
        assertNotNull(splash.get().consentManager);
        assertTrue(ShadowLog.getLogsForTag("AppOpenManager").stream()
                .anyMatch(log -> log.msg.startsWith("onAppOpenAdFailedToLoad: splash")));
        assertEquals(StartPageActivity.class.getName(), nextScreen());
        assertTrue(splash.get().isFinishing());
    }

    @Test
    public void laterRunGoesToTheMainScreen() {
        PrefsHelper.getPrefs(app).edit().putBoolean("first_open_app", true).apply();
        SplashActivity splash = launch().start().resume().visible().get();
        ShadowLooper.idleMainLooper();
        assertEquals(StandByMainActivity.class.getName(), nextScreen());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theAppOpenTimeoutAfterTheFailedLoadOpensNothingMore() {
        launch().start().resume().visible();
        ShadowLooper.idleMainLooper();
        assertNotNull(nextScreen());
        // The first start was already taken out of the queue above, so null here means the timeout
        // firing 30 seconds later starts no second screen.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        assertNull(nextScreen());
    }
}
