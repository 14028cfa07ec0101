/*
 * Stand-in for the cursor reader in Google datatransport's SQLiteEventStore (not served here)
 * that turns the last metrics upload time into the window reported next: from that time (0 when
 * the cursor has no row) up to now.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;

import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

public final class UploadWindowReader implements SQLiteEventStore.Function {
    private final long now;

    public UploadWindowReader(long now) {
        this.now = now;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        long start = cursor.moveToNext() ? cursor.getLong(0) : 0L;
        return new TimeWindow(start, now);
    }
}
