/*
 * Stand-in for Google datatransport's SQLiteEventStore (not served here), under the name the
 * app's merged code uses: the event database, its clock and app-name supplier, the default
 * payload encoding, and cursor reading through a Function.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import encoding.EncodingFormat;

import java.util.function.Supplier;

public class EventStore {
    public static final EncodingFormat DEFAULT_FORMAT = new EncodingFormat("proto");

    public final Clock clock;
    public final Supplier<String> nameSupplier;
    private final SQLiteOpenHelper openHelper;

    public EventStore(SQLiteOpenHelper openHelper, Clock clock, Supplier<String> nameSupplier) {
        this.openHelper = openHelper;
        this.clock = clock;
        this.nameSupplier = nameSupplier;
    }

    /** Applies the function to the cursor and returns its result; the cursor is closed after. */
    public static Object readCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public SQLiteDatabase getDatabase() {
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
