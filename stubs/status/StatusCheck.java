/*
 * Stand-in for a Facebook SDK listener R8 merged into the app's ShowPreviewCallback (not served
 * here, its method not known from the app's code); the app calls nothing on it.
 */
package status;

public final class StatusCheck {
    private StatusCheck() {
    }

    public interface Listener {
    }
}
