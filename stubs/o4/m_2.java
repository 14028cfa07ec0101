/*
 * Stand-in for Glide's Transformation (Glide is an AAR, not served here), under its R8 name. Its
 * one method is the stand-in's own: turn a decoded bitmap into one for the given target size.
 */
package o4;

import android.graphics.Bitmap;

public interface m_2 {
    Bitmap transform(Bitmap source, int outWidth, int outHeight);
}
