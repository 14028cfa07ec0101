/*
 * Stand-in for protobuf's ByteString (not served here under this name), under its R8 name: s is
 * the empty byte string.
 */
package app.image;

public class l22 {
    public static final l22 s = new l22();
}
