/*
 * Stand-in for Glide's BaseRequestOptions (Glide is an AAR, not served here):
 * diskCacheStrategy (accepted, nothing is cached), override(width, height) the target size, and
 * transform(Transformation, boolean) the transformation applied to the decoded bitmap. The request
 * builder copies the options it is given (copyTo) and runs them on the bitmap (transform).
 */
package com.bumptech.glide.request;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BaseRequestOptions {
    private int width = -1;
    private int height = -1;
    private Transformation transformation;

    public BaseRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public BaseRequestOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * The required flag is ignored in this stub; Glide records it and fails the load when the
     * transformation cannot be applied to the decoded resource type.
     */
    public BaseRequestOptions transform(Transformation transformation, boolean required) {
        this.transformation = transformation;
        return this;
    }

    /** Stand-in internal: copies the settings made on these options onto target. */
    public final void copyTo(BaseRequestOptions target) {
        if (width > 0 && height > 0) {
            target.width = width;
            target.height = height;
        }
        if (transformation != null) {
            target.transformation = transformation;
        }
    }

    /**
     * Stand-in internal: applies the transformation, sized to override(...) or else to the bitmap itself;
     * without a transformation the bitmap is returned as it is.
     */
    public final Bitmap transform(Bitmap bitmap) {
        if (transformation == null) {
            return bitmap;
        }
        int outWidth = width > 0 ? width : bitmap.getWidth();
        int outHeight = height > 0 ? height : bitmap.getHeight();
        return transformation.transform(bitmap, outWidth, outHeight);
    }
}
