/*
 * Stand-in for Google Mobile Ads' MediationInterscrollerAd (not served here): a type only.
 */
package com.google.android.gms.ads.mediation;

public interface MediationInterscrollerAd {
}
