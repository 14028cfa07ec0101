/*
 * Stand-in for the Facebook SDK's remote-service event forwarder (not served here), under the
 * name the app's merged code uses; only its class object is used, as a crash-guard key.
 */
package remoteevents;

public final class EventForwarder {
    private EventForwarder() {
    }
}
