/*
 * Stand-in for androidx.room.Room (Room runtime is not served here).
 */
package androidx.room;

import android.content.Context;

import androidx.room.RoomDatabase;

public class Room {
    public static <T extends RoomDatabase> RoomDatabase.Builder<T> databaseBuilder(Context context, Class<T> klass, String name) {
        // No check on name, unlike Room, which rejects a null or blank one.
        return new RoomDatabase.Builder<>(context, klass, name);
    }
}
