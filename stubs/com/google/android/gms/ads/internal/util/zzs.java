/*
 * Stand-in for Google Mobile Ads' internal UI utilities (not served here), under its obfuscated
 * name: the main-thread handler, an alert-dialog builder, and opening a URI in a viewer.
 */
package com.google.android.gms.ads.internal.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class zzs {
    public static final Handler zza = new Handler(Looper.getMainLooper());

    public static AlertDialog.Builder zzG(Context context) {
        return new AlertDialog.Builder(context);
    }

    public static void zzQ(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
