/*
 * A reusable SQL query with positional arguments, kept in a shared pool keyed by capacity. acquire
 * takes the smallest pooled instance whose capacity covers the argument count, or makes a new one.
 * Callers bind values into per-type arrays indexed from 1, and bindTo replays them onto a real
 * statement. release returns the instance to the pool under the pool lock and trims the pool.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SqliteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
    /**
     * Keyed by capacity, so the pool holds at most one instance per capacity; releasing a second
     * with the same capacity replaces the first.
     */
    public static final TreeMap<Integer, SqliteQuery> queryPool = new TreeMap<>();
    static final int BINDING_TYPE_NULL = 1;
    static final int BINDING_TYPE_LONG = 2;
    static final int BINDING_TYPE_DOUBLE = 3;
    static final int BINDING_TYPE_STRING = 4;
    static final int BINDING_TYPE_BLOB = 5;

    public final int[] bindingTypes;
    public final long[] longArgs;
    public final double[] doubleArgs;
    public final String[] stringArgs;
    public final byte[][] blobArgs;

    public final int capacity;
    // number of arguments in the query
    public int argCount;

    public volatile String query;

    /**
     * do not call this constructor directly. Use {@link #acquire(String, int)} instead.
     */
    public SqliteQuery(int capacity) {
        this.capacity = capacity;
        // Arrays are one slot longer than capacity because binding indices start at 1; slot 0 is
        // unused.
        final int limit = capacity + 1;
        bindingTypes = new int[limit];
        longArgs = new long[limit];
        doubleArgs = new double[limit];
        stringArgs = new String[limit];
        blobArgs = new byte[limit][];
    }

    public static SqliteQuery acquire(String query, int argumentCount) {
        synchronized (queryPool) {
            // Picks the smallest capacity at least argumentCount: with pooled capacities 1 and 4,
            // a request for 2 gets the 4-slot instance.
            final Map.Entry<Integer, SqliteQuery> entry = queryPool.ceilingEntry(
                    argumentCount);
            if (entry != null) {
                // Removed before use so no other caller can acquire the same instance.
                queryPool.remove(entry.getKey());
                final SqliteQuery sqLiteQuery = entry.getValue();
                // init resets only the SQL text and count; earlier values remain in the arrays, so
                // each index from 1 to argCount needs binding after acquire.
                sqLiteQuery.init(query, argumentCount);
                return sqLiteQuery;
            }
        }
        // Built outside the lock, with capacity exactly argumentCount.
        SqliteQuery sqLiteQuery = new SqliteQuery(argumentCount);
        sqLiteQuery.init(query, argumentCount);
        return sqLiteQuery;
    }

    public static void prunePool() {
        // Trims only above 15 pooled instances, removing the largest capacities until 10 remain:
        // with 16 pooled, the 6 largest go.
        if (queryPool.size() > 15) {
            int toBeRemoved = queryPool.size() - 10;
            final Iterator<Integer> iterator = queryPool.descendingKeySet().iterator();
            while (toBeRemoved-- > 0) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    public void init(String query, int argCount) {
        this.query = query;
        this.argCount = argCount;
    }

    @Override
    public String getSql() {
        return query;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        for (int index = 1; index <= argCount; index++) {
            // On a fresh instance, an index never bound keeps type 0, matches no case, and is
            // skipped.
            switch (bindingTypes[index]) {
                case BINDING_TYPE_NULL:
                    statement.bindNull(index);
                    break;
                case BINDING_TYPE_LONG:
                    statement.bindLong(index, longArgs[index]);
                    break;
                case BINDING_TYPE_DOUBLE:
                    statement.bindDouble(index, doubleArgs[index]);
                    break;
                case BINDING_TYPE_STRING:
                    statement.bindString(index, stringArgs[index]);
                    break;
                case BINDING_TYPE_BLOB:
                    statement.bindBlob(index, blobArgs[index]);
                    break;
            }
        }
    }

    /**
     * Nothing to free; pooling is handled by release.
     */
    @Override
    public void close() {
    }

    @Override
    public void bindNull(int index) {
        bindingTypes[index] = BINDING_TYPE_NULL;
    }

    @Override
    public void bindLong(int index, long value) {
        bindingTypes[index] = BINDING_TYPE_LONG;
        longArgs[index] = value;
    }

    @Override
    public void bindDouble(int index, double value) {
        bindingTypes[index] = BINDING_TYPE_DOUBLE;
        doubleArgs[index] = value;
    }

    @Override
    public void bindString(int index, String value) {
        bindingTypes[index] = BINDING_TYPE_STRING;
        stringArgs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindingTypes[index] = BINDING_TYPE_BLOB;
        blobArgs[index] = value;
    }

    public void release() {
        synchronized (queryPool) {
            // Stored under its capacity, not its last argCount, so acquire can reuse it for any
            // count up to that capacity.
            queryPool.put(capacity, this);
            prunePool();
        }
    }
}
