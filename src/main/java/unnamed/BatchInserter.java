package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class BatchInserter<T> extends SharedSQLiteStatement {
    public BatchInserter(RoomDatabase db) {
        super(db);
    }

    public abstract void bind(SupportSQLiteStatement statement, T item);

    /** binds and executes the shared statement for each of {@code items} and returns the summed results */
    public final int insertAll(T[] items) {
        // release(stmt) runs in finally, so it also runs when bind or executeUpdateDelete throws. An empty array returns
        // 0.
        SupportSQLiteStatement stmt = acquire();
        int result = 0;
        try {
            for (final T item : items) {
                bind(stmt, item);
                result += stmt.executeUpdateDelete();
            }
        }
        finally {
            release(stmt);
        }
        return result;
    }
}
