/*
 * Stand-in for Google Mobile Ads' internal flag constants (not served here), under its R8 name.
 * Each flag is only a key to look up in the flag registry (zzba).
 */
package app.image;

public class sj {
    public static final Object k4 = new Object();
}
