/*
 * Stand-in for Glide's Transformation (Glide is an AAR, not served here). Its one method is the
 * stand-in's own: turn a decoded bitmap into one for the given target size.
 */
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public interface Transformation {
    Bitmap transform(Bitmap source, int outWidth, int outHeight);
}
