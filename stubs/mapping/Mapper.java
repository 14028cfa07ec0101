/*
 * Stand-in for a library interface R8 merged into the app's QueryCallback (not served here, its
 * method not known from the app's code); the app calls nothing on it.
 */
package mapping;

public interface Mapper {
}
