/*
 * Stand-in for protobuf-lite's MessageLiteOrBuilder (not served here under this name).
 */
package app.image;

public interface s42 {
}
