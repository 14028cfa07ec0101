/*
 * Checks the interstitial manager's state machine under Robolectric. One test shows that a second
 * fetch during loading is ignored, that the load ends in AD_LOAD_FAIL with no ad, and that showing
 * then reports a failure, so the caller can navigate. The other shows that a unit whose stored
 * load count is 100 is reported as AD_LOADED without any callback and without an ad.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adcallback.AdCallback;
import app.ads.AdManager;
import app.callback.AdLoadCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    /**
     * One ordered event log per test instance, written by every recorder and by the show callback.
     */
    private final List<String> heard = new ArrayList<>();

    private AdLoadCallback recorder() {
        return new AdLoadCallback() {
            @Override
            public void onLoadStarted() {
                heard.add("started");
            }

            @Override
            public void onInterstitialLoaded(InterstitialAd interstitialAd) {
                heard.add("loaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                heard.add("failed");
            }
        };
    }

    @Test
    public void loadEndsFailedSoTheScreenGoesOnAndShowingNothingHandsNavigationBack() {
        Context context = RuntimeEnvironment.getApplication();
        InterstitialAdManager manager = new InterstitialAdManager();
        manager.fetchAd(context, "unit", "home_screen", recorder());
        assertEquals(AdState.AD_LOADING, manager.data);
        // This second fetch happens while data is AD_LOADING; the exact two-event list below
        // proves it adds nothing.
        manager.fetchAd(context, "unit", "home_screen", recorder());
        // Idling runs the posted load result before the assertions.
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("started", "failed"), heard);
        assertEquals(AdState.AD_LOAD_FAIL, manager.data);
        assertNull(manager.interstitialAd);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With no ad loaded, showInterstitial is expected to call onAdFailedToShow, recorded as
        // navigate and checked as the last event.
        AdManager.getInstance().showInterstitial(activity, manager, new AdCallback() {
            @Override
            public void onAdFailedToShow(AdError adError) {
                heard.add("navigate");
            }
        }, true);
        assertEquals("navigate", heard.get(heard.size() - 1));
    }

    @Test
    public void aUnitLoadedAHundredTimesIsReportedLoadedWithoutAnAd() {
        Context context = RuntimeEnvironment.getApplication();
        // Load counts are kept per unit id in setting_admod.pref; storing 100 for this unit is
        // expected to stop the load before it starts.
        context.getSharedPreferences("setting_admod.pref", 0).edit().putInt("unit", 100).apply();
        InterstitialAdManager manager = new InterstitialAdManager();
        manager.fetchAd(context, "unit", "home_screen", recorder());
        ShadowLooper.idleMainLooper();

        // No callback fires, not even started, yet the state reads AD_LOADED with a null ad, so
        // callers must check interstitialAd and not only data.
        assertEquals(List.of(), heard);
        assertEquals(AdState.AD_LOADED, manager.data);
        assertNull(manager.interstitialAd);
    }
}
