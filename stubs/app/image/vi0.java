/*
 * Stand-in for the events yj0.r0 takes (Google Mobile Ads internals, not served here), under its
 * R8 name; role not identified.
 */
package app.image;

public enum vi0 {
    r
}
