/*
 * Stand-in for Glide's ResourceDecoder (Glide is not served here), under its R8 name.
 */
package o4;

public interface k_2<T, Z> {
}
