/*
 * Stand-in for the generated protobuf-lite enum verifier of PngImage's mode field (not in the
 * first commit), as the message info names it.
 */
package app.image;

public final class PngImageModeVerifier {
    public static final PngImageModeVerifier INSTANCE = new PngImageModeVerifier();
}
