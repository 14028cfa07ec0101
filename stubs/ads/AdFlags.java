/*
 * Stand-in for Google Mobile Ads' internal flag constants, under the name the app's code uses.
 * Each flag is only a key to look up in the flag registry (zzba).
 */
package ads;

public class AdFlags {
    public static final Object usePreferredExecutor = new Object();
    public static final Object useAlternateExecutor = new Object();
}
