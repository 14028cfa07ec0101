package app.screens.callbacks;

import com.elsanor.standbyios.standbymode.screens.SplashActivity;

import consent.ConsentManager;
import g8.f1_2;
import g8.j1_2;
import g8.k1_2;
import handlers.ConsentUpdateListener;
import listeners.ConsentListener;

/**
 * Called with a finished task whose result is not read. Creates the consent manager and starts a
 * consent info update.
 */
public final class SplashInitListener implements p8.d_2 {
  public final SplashActivity activity;

  public SplashInitListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void b(p8.i_2 task) {
    ConsentManager consentManager = new ConsentManager(activity);
    activity.consentManager = consentManager;
    ConsentListener onGathered = new ConsentListener(activity);
    z9.e_2.a_2 paramsBuilder = new z9.e_2.a_2();
    paramsBuilder.a = false;
    z9.e_2 params = new z9.e_2(paramsBuilder);
    f1_2 consentInformation = consentManager.consentInformation;
    ConsentUpdateListener onUpdated = new ConsentUpdateListener(consentManager, onGathered);
    ConsentListener onFailed = new ConsentListener(onGathered);
    // The flag is written under the consent object's lock so other threads holding it see the
    // change.
    synchronized (consentInformation.c) {
      consentInformation.d = true;
    }
    k1_2 requester = consentInformation.b;
    // The request runs on the requester's executor. Success goes through onUpdated, and failure
    // through onFailed wrapping onGathered.
    requester.c.execute(new j1_2(requester, activity, params, onUpdated, onFailed));
  }
}
