/*
 * Stand-in for Google Mobile Ads' internal debug-dialog utility (not served here), under its
 * obfuscated name. Nothing is shown here.
 */
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class zzaw {
    public void a(Context context, String message, boolean isError, boolean neutralOnly) {
    }
}
