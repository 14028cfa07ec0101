/*
 * Stand-in for Glide's MultiTransformation (Glide is an AAR, not served here): applies its
 * transformations in order, each to the previous one's result.
 */
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public final class MultiTransformation<T> implements Transformation {
    private final Transformation[] transformations;

    public MultiTransformation(Transformation... transformations) {
        // Takes an empty list and then returns the bitmap as is; Glide's constructor throws.
        this.transformations = transformations.clone();
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        Bitmap result = source;
        for (Transformation transformation : transformations) {
            result = transformation.transform(result, outWidth, outHeight);
        }
        return result;
    }
}
