/*
 * Stand-in for Google Mobile Ads' internal background task base (not served here), under its
 * obfuscated name: zza() is the task's work.
 */
package com.google.android.gms.ads.internal.util;

public abstract class zzb {
    public abstract void zza();
}
