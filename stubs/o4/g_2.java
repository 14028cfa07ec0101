/*
 * Stand-in for Glide's MultiTransformation (Glide is an AAR, not served here), under its R8 name:
 * applies its transformations in order, each to the previous one's result.
 */
package o4;

import android.graphics.Bitmap;

public final class g_2<T> implements m_2 {
    private final m_2[] transformations;

    public g_2(m_2... transformations) {
        this.transformations = transformations.clone();
    }

    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        Bitmap result = source;
        for (m_2 transformation : transformations) {
            result = transformation.transform(result, outWidth, outHeight);
        }
        return result;
    }
}
