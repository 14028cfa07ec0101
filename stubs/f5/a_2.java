/*
 * Stand-in for Glide's BaseRequestOptions (Glide is an AAR, not served here), under its R8 name:
 * e(DiskCacheStrategy) (accepted, nothing is cached), k(width, height) the target size, and
 * v(Transformation, boolean) the transformation applied to the decoded bitmap. The request
 * builder copies the options it is given (copyTo) and runs them on the bitmap (transform).
 */
package f5;

import android.graphics.Bitmap;

public class a_2 {
    private int width = -1;
    private int height = -1;
    private o4.m_2 transformation;

    public a_2 e(q4.l_2 strategy) {
        return this;
    }

    public a_2 k(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public a_2 v(o4.m_2 transformation, boolean required) {
        this.transformation = transformation;
        return this;
    }

    /** Stand-in internal: copies the settings made on these options onto target. */
    public final void copyTo(a_2 target) {
        if (width > 0 && height > 0) {
            target.width = width;
            target.height = height;
        }
        if (transformation != null) {
            target.transformation = transformation;
        }
    }

    /**
     * Stand-in internal: applies the transformation, sized to k(...) or else to the bitmap itself;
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
