/*
 * Stand-in for Glide's CenterCrop (Glide is an AAR, not served here): scales the bitmap to cover
 * the target size and crops the overflow evenly from both sides.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.bumptech.glide.load.Transformation;

public final class CenterCrop implements Transformation {
    @Override
    public Bitmap transform(Bitmap source, int outWidth, int outHeight) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (width == outWidth && height == outHeight) {
            return source;
        }
        float scale = Math.max((float) outWidth / width, (float) outHeight / height);
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((outWidth - width * scale) / 2f, (outHeight - height * scale) / 2f);
        // Always ARGB_8888, unlike Glide, which keeps the source's config and reuses pooled
        // bitmaps.
        Bitmap result = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(source, matrix, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
        return result;
    }
}
