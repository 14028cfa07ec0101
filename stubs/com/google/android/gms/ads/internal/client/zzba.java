/*
 * Stand-in for Google Mobile Ads' internal client holder (the SDK is not served here), under its
 * obfuscated name; zzc() gives its flag registry. No flag values are served, so every flag reads
 * as off.
 */
package com.google.android.gms.ads.internal.client;

public class zzba {
    private static final zzba INSTANCE = new zzba();

    public static zzba zzc() {
        return INSTANCE;
    }

    public Boolean get(Object flag) {
        return Boolean.FALSE;
    }

    public Object a(Object flag) {
        return get(flag);
    }
}
