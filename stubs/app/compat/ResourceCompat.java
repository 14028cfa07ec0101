/*
 * Stand-in for androidx.core's ResourcesCompat (an AAR here, not served), under the name the app
 * uses: its lock object and DrawableHelper.getDrawable(Context, int), the drawable for an id in
 * the context's theme.
 */
package app.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceCompat {
    public static final Object lock = new Object();

    private ResourceCompat() {
    }

    public static final class DrawableHelper {
        private DrawableHelper() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return context.getDrawable(id);
        }
    }
}
