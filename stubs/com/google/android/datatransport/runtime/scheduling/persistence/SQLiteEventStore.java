/*
 * Stand-in for Google datatransport's SQLiteEventStore (not served here): the event database, its
 * clock and app-name supplier, the default payload encoding, and cursor reading through a
 * Function.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.datatransport.Encoding;

import java.util.function.Supplier;

public class SQLiteEventStore {
    public static final Encoding PROTOBUF_ENCODING = new Encoding("proto");

    public final Clock clock;
    public final Supplier<String> nameSupplier;
    private final SQLiteOpenHelper openHelper;

    public SQLiteEventStore(SQLiteOpenHelper openHelper, Clock clock, Supplier<String> nameSupplier) {
        this.openHelper = openHelper;
        this.clock = clock;
        this.nameSupplier = nameSupplier;
    }

    /** Applies the function to the cursor and returns its result; the cursor is closed after. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public SQLiteDatabase getDatabase() {
        // Opened directly; the library's store retries while the database is locked and throws
        // after its timeout.
        return openHelper.getWritableDatabase();
    }

    public long getPageCount() {
        return getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
    }

    public interface Function {
        Object apply(Object input);
    }

    /** Stands in for datatransport's Clock: the current time in milliseconds. */
    public interface Clock {
        long getTime();
    }
}
