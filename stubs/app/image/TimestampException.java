/*
 * Stand-in for the checked exception of PooledValueHolder's timestamp check (library not identified).
 */
package app.image;

public class TimestampException extends Exception {
}
