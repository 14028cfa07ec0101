/*
 * Stand-in for Google Mobile Ads' internal listener base for ad-inspector close events (not served
 * here), under its obfuscated name: zze receives the error the inspector closed with, if any.
 */
package com.google.android.gms.ads.internal.client;

public abstract class zzcz {
    public abstract void zze(zze error);
}
