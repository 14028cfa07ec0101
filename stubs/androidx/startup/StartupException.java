/*
 * Stand-in for androidx.startup.StartupException (an AAR, not served here).
 */
package androidx.startup;

public class StartupException extends RuntimeException {
    /**
     * Only the cause constructor exists here; androidx also offers message constructors.
     */
    public StartupException(Throwable cause) {
        super(cause);
    }
}
