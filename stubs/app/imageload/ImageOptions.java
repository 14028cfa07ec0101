/*
 * Stand-in for the app's generated Glide options class (GlideOptions, generated from Glide's
 * annotation processor; Glide is an AAR, not served here), under the name the app uses. Which
 * options applyBase() and applyExtra() set was lost with the generated code, so they add nothing;
 * withKey(CacheKey) sets a cache signature, which has no effect as nothing is cached.
 */
package app.imageload;

import app.cachekey.CacheKey;

public class ImageOptions extends f5.h_2 {
    public ImageOptions applyBase() {
        return this;
    }

    public ImageOptions applyExtra() {
        return this;
    }

    public ImageOptions withKey(CacheKey key) {
        return this;
    }
}
