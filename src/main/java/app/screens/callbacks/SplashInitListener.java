/*
 * When the awaited task completes, success or failure alike since the task is never inspected, it
 * creates a ConsentManager for the splash activity and starts a consent info update. The request
 * has tagForUnderAgeOfConsent off. A ConsentUpdateListener wrapping a ConsentListener receives the
 * update, and a second ConsentListener built from the first receives failures.
 */
package app.screens.callbacks;

import com.elsanor.standbyios.standbymode.screens.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentRequestParameters;

import consent.ConsentManager;
import g8.f1_2;
import g8.j1_2;
import g8.k1_2;
import handlers.ConsentUpdateListener;
import listeners.ConsentListener;

public final class SplashInitListener implements OnCompleteListener {
  public final SplashActivity activity;

  public SplashInitListener(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onComplete(Task task) {
    ConsentManager consentManager = new ConsentManager(activity);
    activity.consentManager = consentManager;
    ConsentListener onGathered = new ConsentListener(activity);
    ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
    paramsBuilder.tagForUnderAgeOfConsent = false;
    ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);
    f1_2 consentInformation = consentManager.consentInformation;
    ConsentUpdateListener onUpdated = new ConsentUpdateListener(consentManager, onGathered);
    ConsentListener onFailed = new ConsentListener(onGathered);
    // consentInformation.d is set under its c lock before the request is queued. requester.c then
    // runs a j1_2 holding the activity, the parameters and both listeners.
    synchronized (consentInformation.c) {
      consentInformation.d = true;
    }
    k1_2 requester = consentInformation.b;
    requester.c.execute(new j1_2(requester, activity, params, onUpdated, onFailed));
  }
}
