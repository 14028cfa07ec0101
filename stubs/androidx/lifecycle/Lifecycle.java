/*
 * Stand-in for androidx.lifecycle.Lifecycle (lifecycle-common, an AAR dependency here, not
 * served): only its State enum, in lifecycle order, with isAtLeast.
 */
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum State {
        DESTROYED,
        INITIALIZED,
        CREATED,
        STARTED,
        RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }
}
