/*
 * Checks two things StandbyApplication sets up when Robolectric starts it from the manifest: the
 * first-install time kept in the "analytic-pref" preferences, and the Firebase Remote Config
 * defaults. Both tests read state left by that startup rather than building it.
 */
package com.elsanor.standbyios.standbymode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import config.RemoteConfigHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StandbyApplicationTest {

    @Test
    public void firstStartRecordsTheInstallTimeAndLaterStartsKeepIt() {
        StandbyApplication app = (StandbyApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("analytic-pref", 0);
        // The -1 default makes a missing key fail the positive check, and the value may not lie in
        // the future.
        long recorded = prefs.getLong("first_install_time", -1L);
        assertTrue(recorded > 0 && recorded <= System.currentTimeMillis());

        // apply updates the in-memory preferences at once, so the onCreate right after sees 1234
        // and must leave it.
        prefs.edit().putLong("first_install_time", 1234L).apply();
        app.onCreate();
        assertEquals(1234L, prefs.getLong("first_install_time", -1L));
    }

    @Test
    public void remoteConfigAnswersFromTheInAppDefaultsAlsoAfterAFetch() {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        assertSame(config, RemoteConfigHolder.getInstance().remoteConfig);
        // The fetch's result is ignored; after idling, the values read are those the in-app
        // defaults give, and an unknown key reads false.
        config.fetchAndActivate().addOnCompleteListener(task -> { });
        ShadowLooper.idleMainLooper();

        assertTrue(config.getBoolean("show_inter_start_page"));
        assertFalse(config.getBoolean("show_native_on_start_page"));
        assertFalse(config.getBoolean("start_page_enter_immediate"));
        assertFalse(config.getBoolean("no_such_key"));
    }
}
