/*
 * Stand-in for a library data type that R8 merged into PooledValueHolder's checks (library not
 * identified): a parameter type only.
 */
package app.image;

public class DataBlock {
}
