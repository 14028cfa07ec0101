/*
 * Shows the splash layout, fetches and activates Firebase Remote Config, and hands its completion
 * to SplashInitListener. openNextScreen routes by the "first_open_app" preference, which
 * StandByMainActivity writes as true on its first creation.
 */
package com.elsanor.standbyios.standbymode.screens;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.elsanor.standbyios.standbymode.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import analytics.TrackingEvent;
import appconfig.AppConfig;
import consent.ConsentManager;
import app.screens.callbacks.BaseActivity;
import app.screens.callbacks.SplashInitListener;
import prefs.PrefsHelper;
import config.RemoteConfigHolder;

public class SplashActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    public AppConfig appConfig;
    public ConsentManager consentManager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Sync remoteConfig
        FirebaseRemoteConfig config = (FirebaseRemoteConfig) RemoteConfigHolder.getInstance().remoteConfig;
        config.fetchAndActivate().addOnCompleteListener(new SplashInitListener(this));
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The navigation-hiding flags are applied again each time the window regains focus, since
        // the system clears them after user interaction.
        if (hasFocus) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        }
    }

    public final void openNextScreen() {
        boolean firstOpenApp = PrefsHelper.getPrefs(this).getBoolean("first_open_app", false);

        // First launch (flag absent or false) opens StartPageActivity and logs the splash
        // impression; later launches go straight to StandByMainActivity.
        if (!firstOpenApp) {
            startActivity(new Intent(this, StartPageActivity.class));

            TrackingEvent analyticsEvent = new TrackingEvent();
            analyticsEvent.name = "splash_screen_imp";
            analyticsEvent.log(this);
        } else {
            startActivity(new Intent(this, StandByMainActivity.class));
        }

        // Both branches finish the splash, so Back does not return to it.
        finish();
    }
}
