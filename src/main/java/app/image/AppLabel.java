/*
 * Holds one label string, fixed at construction, for display.
 */
package app.image;

/** The launcher label of the app that owns a media session. */
public final class AppLabel {
    public final String label;

    public AppLabel(String label) {
        this.label = label;
    }
}
