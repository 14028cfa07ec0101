/*
 * Stand-in for androidx.room.RoomSQLiteQuery (Room runtime is not served here): a query with its
 * bound arguments. acquire takes the argument count first, as the app's generated code calls it.
 */
package androidx.room;

public class RoomSQLiteQuery {
    final String sql;
    final Object[] arguments;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.arguments = new Object[argCount];
    }

    public static RoomSQLiteQuery acquire(int argCount, String sql) {
        return new RoomSQLiteQuery(sql, argCount);
    }

    public void bindLong(int index, long value) {
        arguments[index - 1] = value;
    }

    public String getSql() {
        return sql;
    }

    public Object[] getArguments() {
        return arguments;
    }

    /**
     * Does nothing, unlike Room, which returns the query to a shared pool.
     */
    public void release() {
    }
}
