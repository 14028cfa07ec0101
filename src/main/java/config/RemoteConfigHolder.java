/*
 * One eager instance with a public remoteConfig field that stays null until some caller assigns
 * it.
 */
package config;

/**
 * Keeps the Remote Config instance the application set up, for the screens to read.
 */
public final class RemoteConfigHolder {
    private static final RemoteConfigHolder INSTANCE = new RemoteConfigHolder();

    public Object remoteConfig;

    public static RemoteConfigHolder getInstance() {
        return INSTANCE;
    }
}
