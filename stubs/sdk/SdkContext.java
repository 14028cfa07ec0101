/*
 * Stand-in for FacebookSdk.getApplicationContext() (not served here), under the name the app's
 * merged code uses. The Facebook SDK is never initialised here, so there is no context (null).
 */
package sdk;

import android.content.Context;

public final class SdkContext {
    private static Context applicationContext;

    private SdkContext() {
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
