/*
 * Stand-in for androidx.lifecycle.ProcessLifecycleOwner (lifecycle-process, an AAR here, not
 * served), under its R8 name: the process-wide instance z and its registry w, whose field b is
 * the process's current Lifecycle.State.
 *
 * The real owner learns the state by counting started and resumed activities through callbacks
 * registered on the Application at startup by androidx.startup, which this build does not run, so
 * a counting stand-in would never leave INITIALIZED and would report a foreground app as
 * background. This is therefore a
 * plain holder whose state is RESUMED: the app is taken to be in the foreground whenever its code
 * runs and asks.
 */
package androidx.lifecycle;

public final class t_2 {
    public static final t_2 z = new t_2();

    public final Registry w = new Registry();

    private t_2() {
    }

    /** Stands in for the owner's LifecycleRegistry; b is its current state. */
    public static final class Registry {
        public volatile Lifecycle.State b = Lifecycle.State.RESUMED;
    }
}
