/*
 * Returns the app-private preferences file standby_settings, so every caller reads and writes the
 * same settings.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The one preferences file that holds the app's settings. */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("standby_settings", Context.MODE_PRIVATE);
    }
}
