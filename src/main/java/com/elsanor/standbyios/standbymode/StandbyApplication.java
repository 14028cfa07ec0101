/*
 * Prepares the process at start-up. It enables multidex and records the first launch time once in
 * a private preferences file. It turns off the app-open ad and starts Firebase Remote Config with
 * an hourly fetch limit and bundled defaults, sharing the instance through RemoteConfigHolder.
 */
package com.elsanor.standbyios.standbymode;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.ads.appopen.AppOpenAdManager;
import config.RemoteConfigHolder;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import piemods.Protect;

public class StandbyApplication extends MultiDexApplication {
    static {
        // Runs when the class is initialised, before attachBaseContext or onCreate are called on
        // any instance.
        Protect.initDcc();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        try {
            // Any exception from installing multidex is swallowed, so start-up continues.
            MultiDex.install(this);
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        try {
            MultiDex.install(this);
        } catch (Exception ignored) {
        }
        // make sure the manager instance is available
        AppOpenAdManager.getInstance();

        SharedPreferences sharedPreferences = getSharedPreferences("analytic-pref", Context.MODE_PRIVATE);
        long first_install_timestamp = sharedPreferences.getLong("first_install_time", -1L);
        // -1 is the "not stored" default, so the time is written only on the first launch after
        // install or after app data is cleared; later launches keep the first value.
        if (first_install_timestamp == -1) {
            long install_time = System.currentTimeMillis();
            sharedPreferences.edit().putLong("first_install_time", install_time).apply();
        }

        AppOpenAdManager.getInstance().appOpenEnabled = false;
        // Firebase must be initialised before FirebaseRemoteConfig.getInstance() is called below.
        FirebaseApp.initializeApp(getApplicationContext());

        RemoteConfigHolder.getInstance().remoteConfig = FirebaseRemoteConfig.getInstance();

        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // config
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings);

        firebaseRemoteConfig.setDefaultsAsync(R.xml.default_map);
        firebaseRemoteConfig.fetchAndActivate();
    }
}
