/*
 * Stand-in for Google Mobile Ads' ResponseInfo (not served here): which mediation adapter served
 * an ad.
 */
package com.google.android.gms.ads;

public interface ResponseInfo {
    String getMediationAdapterClassName();
}
