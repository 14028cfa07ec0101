/*
 * Stand-in for androidx.room.util.TableInfo (Room runtime is not served here): a table's columns,
 * foreign keys and indices, as the Impl expects them or as read from the database, so a migrated
 * schema can be checked. Column takes its arguments in the order the app's generated code uses.
 */
package androidx.room.util;

import android.database.Cursor;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<Object> foreignKeys;
    public final Set<Object> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<Object> foreignKeys, Set<Object> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static TableInfo read(FrameworkSQLiteDatabase database, String tableName) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor cursor = database.rawQuery("PRAGMA table_info(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                columns.put(name, new Column(cursor.getInt(cursor.getColumnIndexOrThrow("pk")), 2, name,
                        cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getString(cursor.getColumnIndexOrThrow("dflt_value")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0));
            }
        }
        Set<Object> foreignKeys = new HashSet<>();
        try (Cursor cursor = database.rawQuery("PRAGMA foreign_key_list(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                // Each row becomes one table(from->to) string, so ON DELETE and ON UPDATE actions
                // go unchecked, unlike Room, which keeps them in ForeignKey objects.
                foreignKeys.add(cursor.getString(cursor.getColumnIndexOrThrow("table")) + "("
                        + cursor.getString(cursor.getColumnIndexOrThrow("from")) + "->"
                        + cursor.getString(cursor.getColumnIndexOrThrow("to")) + ")");
            }
        }
        Set<Object> indices = new HashSet<>();
        try (Cursor cursor = database.rawQuery("PRAGMA index_list(`" + tableName + "`)")) {
            while (cursor.moveToNext()) {
                String index = cursor.getString(cursor.getColumnIndexOrThrow("name"));
                // Only index names are kept, unlike Room, which keeps Index objects with
                // uniqueness and columns and reads only indices made by CREATE INDEX.
                if (!index.startsWith("sqlite_autoindex_")) {
                    indices.add(index);
                }
            }
        }
        return new TableInfo(tableName, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) return false;
        TableInfo other = (TableInfo) o;
        // Indices are always compared here, unlike Room's equals, which skips them when either
        // side could not read them.
        return name.equals(other.name) && columns.equals(other.columns)
                && foreignKeys.equals(other.foreignKeys) && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + new TreeMap<>(columns) + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    public static class Column {
        public final int primaryKeyPosition;
        public final String name;
        public final String type;
        public final String defaultValue;
        public final boolean notNull;
        private final int createdFrom;

        public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            this.primaryKeyPosition = primaryKeyPosition;
            this.createdFrom = createdFrom;
            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
            this.notNull = notNull;
        }

        /** SQLite's type affinity of a declared column type. */
        private static String affinity(String type) {
            String upper = type == null ? "" : type.toUpperCase(Locale.US);
            if (upper.contains("INT")) return "INTEGER";
            if (upper.contains("CHAR") || upper.contains("CLOB") || upper.contains("TEXT")) return "TEXT";
            if (upper.isEmpty() || upper.contains("BLOB")) return "BLOB";
            if (upper.contains("REAL") || upper.contains("FLOA") || upper.contains("DOUB")) return "REAL";
            return "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Column)) return false;
            Column other = (Column) o;
            if (primaryKeyPosition != other.primaryKeyPosition || notNull != other.notNull
                    || !name.equals(other.name) || !affinity(type).equals(affinity(other.type))) {
                return false;
            }
            // A default the entity declares must be found in the database; one it doesn't declare is not checked.
            Column entity = createdFrom == 1 ? this : other;
            Column found = createdFrom == 1 ? other : this;
            return entity.defaultValue == null || entity.defaultValue.equals(found.defaultValue);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity(type), notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                    + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }
}
