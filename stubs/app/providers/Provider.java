/*
 * Stand-in for javax.inject.Provider as Dagger-generated factories use it (not served here under
 * this name).
 */
package app.providers;

public interface Provider {
    Object get();
}
