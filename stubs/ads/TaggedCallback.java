/*
 * Stand-in for a Google Mobile Ads internal future callback that reports a failure with a
 * message, under the name the app's code uses.
 */
package ads;

public class TaggedCallback {
    /** The app's code passes a small int here; R8 adds such an int when it merges classes. */
    private final int kind;
    private final String message;

    public TaggedCallback(int kind, String message) {
        this.kind = kind;
        this.message = message;
    }
}
