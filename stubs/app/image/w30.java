/*
 * Stand-in for Google Mobile Ads' internal network debug logger (not served here), under its R8
 * name: b guards the flags c (enablement was read) and d (the advertising ID is a debug fake).
 * Events are not recorded here.
 */
package app.image;

public class w30 {
    public static final Object b = new Object();
    public static boolean c;
    public static boolean d;

    /** Debug logging is on once enablement was read and found on. */
    public static boolean c() {
        synchronized (b) {
            return c && d;
        }
    }

    public void d(String name, f91 event) {
    }
}
