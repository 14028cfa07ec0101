/*
 * Stand-in for androidx.room.util.CursorUtil (Room runtime is not served here).
 */
package androidx.room.util;

import android.database.Cursor;

public class CursorUtil {
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // No retry with a backticked name, unlike Room.
        return cursor.getColumnIndexOrThrow(name);
    }
}
