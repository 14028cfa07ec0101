/*
 * Closes the splash's consent step. Listeners form a chain: a forwarding listener passes any
 * dismissal or update failure to its delegate, and only the root listener, made from the splash
 * activity, acts on it. The root sets up the app-open ad manager singleton, posts its timeout and
 * starts the ad load. The FormError is never inspected, so the ad is tried whether consent
 * succeeded or failed.
 */
package listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.ads.appopen.AppOpenAdManager;
import app.ads.appopen.SplashAdLoadCallback;
import app.screens.callbacks.SplashAdCallback;
import com.elsanor.standbyios.standbymode.screens.SplashActivity;

/**
 * The end of the splash's consent step. Built on the splash screen, it starts the app-open ad
 * once consent is gathered, with SplashAdCallback as the manager's callback so the splash opens the
 * next screen once the ad is over or none came; built on another listener, it hands a failed
 * consent update on to it, so the splash goes on either way.
 */
public final class ConsentListener implements ConsentForm.OnConsentFormDismissedListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * The same unit is stored on the manager and passed to the load, so both refer to one unit.
     */
    private static final String APP_OPEN_AD_UNIT = "ca-app-pub-1234567890123456/123467890";
    /**
     * 20000 ms, that is 20 s, before manager.timeoutTask runs.
     */
    private static final long APP_OPEN_TIMEOUT_MS = 20000L;

    public final SplashActivity activity;
    public final ConsentListener delegate;

    public ConsentListener(SplashActivity activity) {
        this.activity = activity;
        this.delegate = null;
    }

    /**
     * Takes the delegate's activity, so every listener in a chain points at the same splash
     * screen.
     */
    public ConsentListener(ConsentListener delegate) {
        this.activity = delegate.activity;
        this.delegate = delegate;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        // Treats a failed update like a dismissal carrying that error, so the splash goes on to
        // the ad step instead of stopping.
        delegate.onConsentFormDismissed(error);
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        // A forwarding listener never loads an ad itself; only the root of the chain does.
        if (delegate != null) {
            delegate.onConsentFormDismissed(error);
            return;
        }
        // The singleton is configured field by field before the load: callback, application, unit,
        // and the two flags reset to their starting values for this run.
        AppOpenAdManager manager = AppOpenAdManager.getInstance();
        manager.fullScreenCallback = new SplashAdCallback(activity);
        manager.application = activity.getApplication();
        manager.adUnitId = APP_OPEN_AD_UNIT;
        manager.timedOut = false;
        manager.shouldNotifyCallback = true;
        // The timeout is posted before the load starts, so it is scheduled even if the load never
        // calls back.
        manager.handler.postDelayed(manager.timeoutTask, APP_OPEN_TIMEOUT_MS);
        // SplashAdLoadCallback receives both the manager and the activity.
        AppOpenAd.load(activity, APP_OPEN_AD_UNIT, new AdRequest.Builder().build(),
                new SplashAdLoadCallback(manager, activity));
    }
}
