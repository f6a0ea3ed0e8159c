package unnamed;

public abstract class BatchInserter<T> extends ri {
    public BatchInserter(ki db) {
        super(db);
    }

    public abstract void bind(lj statement, T item);

    /** binds and executes the shared statement for each of {@code items} and returns the summed results */
    public final int insertAll(T[] items) {
        // f(stmt) runs in finally, so it also runs when bind or k throws. An empty array returns
        // 0.
        lj stmt = a();
        int result = 0;
        try {
            for (final T item : items) {
                bind(stmt, item);
                result += stmt.k();
            }
        }
        finally {
            f(stmt);
        }
        return result;
    }
}
