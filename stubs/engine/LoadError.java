/*
 * Stand-in for Glide's GlideException (Glide is an AAR, not served here), under the name the app
 * uses: why a load failed, handed to ImageTarget.onLoadFailed and thrown from a submitted
 * request's Future.
 */
package engine;

public class LoadError extends Exception {
    public LoadError(String message, Throwable cause) {
        super(message, cause);
    }
}
