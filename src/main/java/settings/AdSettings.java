/*
 * Eager singleton with a private constructor, so getInstance always returns the one object created
 * when the class loads.
 */
package settings;

/**
 * The app's ad settings holder, reached as a process-wide singleton. The ad code only asks for
 * the instance; it holds no settings yet.
 */
public final class AdSettings {
    private static final AdSettings INSTANCE = new AdSettings();

    private AdSettings() {
    }

    public static AdSettings getInstance() {
        return INSTANCE;
    }
}
