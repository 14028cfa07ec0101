package app.screens.callbacks;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import appevents.CursorFunction;

import io.reactivex.functions.Consumer;

import mapping.Mapper;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.List;

/**
 * Callback handler for different types of queries or operations.
 * Implements various interfaces based on the operation type.
 */
public final class QueryCallback implements Consumer, TabLayoutMediator.TabConfigurationStrategy, SQLiteEventStore.Function,
        LibraryVersionComponent.VersionExtractor, Mapper {
    /**
     * The kind of operation to perform.
     */
    public final int kind;

    /**
     * Constructor for the QueryCallback class.
     *
     * @param kind The kind of operation to perform.
     */
    public QueryCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Handles the apply event for different queries.
     *
     * @param input The input argument.
     * @return The result of the operation.
     */
    @Override
    public Object apply(Object input) {
        // Kind 2 runs the transport-context query. Every other kind reads a single long from a
        // cursor.
        switch (kind) {
            default: { // Function<Cursor, Long> in SQLiteEventStore
                Cursor c = (Cursor) input;
                // Returns the first column of the next row, or null when the cursor has no further
                // row.
                if (c.moveToNext())
                    return c.getLong(0);
                return null;
            }
            case 2: { // Function<SQLiteDatabase, List> in SQLiteEventStore
                SQLiteDatabase db = (SQLiteDatabase) input;
                // distinct keeps each context once even when many events reference it. Only
                // contexts with at least one event are returned.
                String sql = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                Cursor cursor = db.rawQuery(sql, new String[0]);
                return (List) SQLiteEventStore.tryWithCursor(cursor, new CursorFunction(3));
            }
        }
    }

    /**
     * Extracts the library version from the context.
     *
     * @param input The input argument.
     * @return The extracted version.
     */
    @Override
    public String extract(Object input) {
        Context context = (Context) input;
        return FirebaseCommonRegistrar.d(context);
    }


    /**
     * Configures a start-page tab: nothing to do, as the tabs are plain dots.
     *
     * @param tab      The tab of the page.
     * @param position The page's position.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
    }

    /**
     * Handles the error event for ShowPreviewActivity and ListThemesActivity.
     *
     * @param error The input argument.
     */
    @Override
    public void accept(Object error) {
        // Errors are received and ignored.
    }
}
