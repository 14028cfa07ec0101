/*
 * Stand-in for the Open Measurement SDK's debug-logging switch, under the name the app's code
 * uses. Debug logging is off.
 */
package ads;

public class OmidLogging {
    public static final Boolean enabled = Boolean.FALSE;
}
