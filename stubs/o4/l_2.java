/*
 * Stand-in for Glide's ResourceEncoder (Glide is not served here), under its R8 name.
 */
package o4;

public interface l_2<T> {
}
