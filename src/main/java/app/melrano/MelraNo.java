/*
 * Reads a stored install time from a private preferences file; getInstallTime returns 0 when that
 * key was never written.
 */
package app.melrano;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class MelraNo {
    public static long getInstallTime(@NonNull Context context){
        SharedPreferences prefs = context.getSharedPreferences("elsanor_ad_pref", Context.MODE_PRIVATE);
        return prefs.getLong(String.valueOf("KEY_INSTALL_TIME"), 0);
    }
}
