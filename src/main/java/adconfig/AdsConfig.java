/*
 * Keeps one eagerly created AdsConfig for the whole process; getInstance always returns that same
 * object.
 */
package adconfig;

/**
 * Process-wide holder of the ads configuration; looked up before the native ad loads.
 */
public final class AdsConfig {
    private static final AdsConfig INSTANCE = new AdsConfig();

    public static AdsConfig getInstance() {
        return INSTANCE;
    }
}
