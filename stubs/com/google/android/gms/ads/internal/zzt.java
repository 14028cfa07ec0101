/*
 * Stand-in for Google Mobile Ads' internal service registry (not served here), under its
 * obfuscated name. In the SDK these getters hand out shared services; the callers here ignore the
 * result, so they return nothing.
 */
package com.google.android.gms.ads.internal;

public class zzt {
    public static void zzp() {
    }

    public static void zzA() {
    }
}
