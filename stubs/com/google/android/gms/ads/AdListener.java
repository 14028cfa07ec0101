/*
 * Stand-in for Google Mobile Ads' AdListener (not served here).
 */
package com.google.android.gms.ads;

/**
 * Only the failure callback exists here; Google's AdListener has more.
 */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
