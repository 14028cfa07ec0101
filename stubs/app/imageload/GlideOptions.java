/*
 * Stand-in for the app's generated Glide options class (GlideOptions, generated from Glide's
 * annotation processor; Glide is an AAR, not served here). Which options applyBase() and
 * applyExtra() set was lost with the generated code, so they add nothing; signature(Key) sets a
 * cache signature, which has no effect as nothing is cached.
 */
package app.imageload;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;

public class GlideOptions extends RequestOptions {
    public GlideOptions applyBase() {
        return this;
    }

    public GlideOptions applyExtra() {
        return this;
    }

    /**
     * The key is ignored here, while Glide's signature(Key) stores it in the options.
     */
    public GlideOptions signature(Key key) {
        return this;
    }
}
