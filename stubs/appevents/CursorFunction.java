/*
 * Stand-in for the Google datatransport cursor functions R8 merged into one class (not served
 * here), under the name the app's merged code uses. Any kind reads the cursor's rows into a list,
 * each row an array of its column values as strings.
 */
package appevents;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

public final class CursorFunction implements SQLiteEventStore.Function {
    public final int kind;

    public CursorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<String[]> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            String[] row = new String[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = cursor.getString(i);
            }
            rows.add(row);
        }
        return rows;
    }
}
