/*
 * Keeps one eagerly created instance; getInstance returns it every time, with no lazy set-up or
 * locking.
 */
package app.melrano;

/**
 * Process-wide holder of the ad preferences; looked up before each interstitial load.
 */
public final class AdPreferences {
    private static final AdPreferences INSTANCE = new AdPreferences();

    public static AdPreferences getInstance() {
        return INSTANCE;
    }
}
