/*
 * Stand-in for the generated protobuf-lite builder of PngImage (not in the first commit).
 */
package app.image;

public class PngImageBuilder {
    public PngImageBuilder(int unused) {
    }
}
