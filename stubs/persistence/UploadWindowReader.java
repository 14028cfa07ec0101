/*
 * Stand-in for the cursor reader in Google datatransport's SQLiteEventStore (not served here)
 * that turns the last metrics upload time into the window reported next: from that time (0 when
 * the cursor has no row) up to now.
 */
package persistence;

import android.database.Cursor;

import metrics.UploadWindow;

public final class UploadWindowReader implements EventStore.Function {
    private final long now;

    public UploadWindowReader(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        long start = cursor.moveToNext() ? cursor.getLong(0) : 0L;
        return new UploadWindow(start, now);
    }
}
