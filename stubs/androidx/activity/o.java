/*
 * Stand-in for androidx.viewbinding's ViewBindings (an AAR, not served here), which R8 moved here:
 * m finds the first view with the id among rootView's descendants.
 */
package androidx.activity;

import android.view.View;
import android.view.ViewGroup;

public final class o {
    public static <T extends View> T m(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            T found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
