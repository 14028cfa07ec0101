/*
 * Stand-in for Google Mobile Ads' AdValue (not served here): the revenue of a paid ad event.
 */
package com.google.android.gms.ads;

public class AdValue {
}
