/*
 * Stand-in for the exception of PooledValueHolder's format check (library not identified).
 */
package app.image;

public class FormatException extends RuntimeException {
}
