/*
 * Stand-in for the Facebook SDK's NativeAppLoginMethodHandler (not served here), under the name
 * the app's merged code uses: the steps that turn a login result's extras into a completed or
 * failed request. No Facebook backend is reachable here, so there is no code to exchange and the
 * outcome goes to the Android log.
 */
package com.facebook.login;

import android.os.Bundle;
import android.util.Log;

public class NativeAppLoginMethodHandler {
    private static final String TAG = "NativeAppLoginMethodHandler";

    /** Exchanges a login code in the extras for a token; there is nothing to exchange here. */
    public void processExtras(Bundle extras, LoginClient.Request request) {
    }

    /**
     * The SDK turns the extras into an access token and completes the login; here only the keys
     * are logged.
     */
    public void completeRequest(Bundle extras, LoginClient.Request request) {
        Log.d(TAG, "request completed: " + extras.keySet());
    }

    public void completeWithError(LoginClient.Request request, String errorType, String errorMessage, String errorCode) {
        Log.w(TAG, "request failed: " + errorType + " " + errorMessage + " " + errorCode);
    }
}
