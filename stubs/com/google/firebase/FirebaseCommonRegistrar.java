/*
 * Stand-in for Firebase's FirebaseCommonRegistrar (not served here): only the version extractor
 * R8 named d, which reports the app's target SDK version.
 */
package com.google.firebase;

import android.content.Context;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String d(Context context) {
        return String.valueOf(context.getApplicationInfo().targetSdkVersion);
    }
}
