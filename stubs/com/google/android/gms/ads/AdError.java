/*
 * Stand-in for Google Mobile Ads' AdError (the ads SDK is an AAR, not served here): code, message
 * and domain of a failed ad operation.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zze;

/**
 * Google's AdError also has getCode and getDomain; here only getMessage.
 */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }

    public zze zza() {
        return new zze(code, message, domain);
    }
}
