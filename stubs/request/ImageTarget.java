/*
 * Stand-in for Glide's RequestListener (Glide is an AAR, not served here), under the name the app
 * uses: told on the main thread whether a request it was added to (RequestBuilder.D) produced a
 * resource or failed.
 */
package request;

import engine.LoadError;

public abstract class ImageTarget<T> {
    public abstract void onResourceReady(Object resource);

    public abstract void onLoadFailed(LoadError error);
}
