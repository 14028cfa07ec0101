/*
 * Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, an AAR here, not
 * served): the process-wide instance and its registry, whose mState is the process's current
 * Lifecycle.State.
 *
 * The real owner learns the state by counting started and resumed activities through callbacks
 * registered on the Application at startup by androidx.startup, which this build does not run, so
 * a counting stand-in would never leave INITIALIZED and would report a foreground app as
 * background. This is therefore a
 * plain holder whose state is RESUMED: the app is taken to be in the foreground whenever its code
 * runs and asks.
 */
package androidx.lifecycle;

public final class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner sInstance = new ProcessLifecycleOwner();

    public final LifecycleRegistry mRegistry = new LifecycleRegistry();

    private ProcessLifecycleOwner() {
    }

    /** Stands in for the owner's LifecycleRegistry; mState is its current state. */
    public static final class LifecycleRegistry {
        public volatile Lifecycle.State mState = Lifecycle.State.RESUMED;
    }
}
