/*
 * Stand-in for a header listener (Google Mobile Ads internals, not served here), under its R8 name.
 */
package app.image;

public interface h51 {
    void zza(Object header);
}
