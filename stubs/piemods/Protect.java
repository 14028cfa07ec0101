/*
 * Stand-in for a protector hook that the app's packager injected (not served, not rebuilt). It
 * decodes nothing: initDcc does nothing.
 */
package piemods;

public final class Protect {
    public static void initDcc() {
    }
}
