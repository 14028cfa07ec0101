/*
 * Stand-in for a Firebase measurement internal interface that reads one remote-config flag,
 * under the name the app's code uses.
 */
package flags;

public interface FlagReader {
    Object getRemoteConfig();
}
