/*
 * Stand-in for the Facebook SDK's implicit-event logging class (not served here), under the name
 * the app's merged code uses; only its class object is used, as a crash-guard key.
 */
package eventlogging;

public final class ImplicitEventLogger {
    private ImplicitEventLogger() {
    }
}
