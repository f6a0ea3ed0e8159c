/*
 * Room data access for the image table: rows are inserted in bulk, deleted by their homeworkId,
 * and read back either for one homework or in full. Writes go through CoroutinesRoom.execute
 * inside a transaction of their own, reads use the same helper with a cancellation signal, and
 * every path converts the uri column with the shared TypeConverter in both directions. Statements
 * and queries are acquired per call and released in finally blocks, so they go back to Room's
 * pools even when a query throws.
 */
package unnamed;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import android.database.Cursor;

import com.renmelor.timetableforstudents.d_core.db.entity.ImageEntity;
import com.renmelor.timetableforstudents.d_core.db.model.ImageDataWithUriNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ImageDaoImpl implements ImageDao {
    public final RoomDatabase database;
    /**
     * Reusable compiled delete statement; deleteByHomeworkId acquires it for each call and must
     * release it afterwards.
     */
    public final SharedSQLiteStatement deleteByHomeworkAdapter;
    public final EntityInsertionAdapter<ImageEntity> insertionAdapter;
    /**
     * Created directly here, which is why getRequiredConverters reports no converters for Room to
     * supply.
     */
    public final TypeConverter typeConverter = new TypeConverter();

    public ImageDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<ImageEntity>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh id: an entity
                // with id 0 gets the next rowid, while one with id 7 replaces any existing row 7
                // because of OR REPLACE.
                return "INSERT OR REPLACE INTO `image` (`id`,`uri`,`homeworkId`) VALUES (nullif(?, 0),?,?)";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, ImageEntity entity) {
                statement.bindLong(1, entity.getId());
                String fromUri = ImageDaoImpl.this.typeConverter.fromUri(entity.getUri());
                if (fromUri == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, fromUri);
                }
                statement.bindLong(3, entity.getHomeworkId());
            }
        };
        new EntityDeletionOrUpdateAdapter<ImageEntity>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `image` WHERE `id` = ?";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, ImageEntity entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        new EntityDeletionOrUpdateAdapter<ImageEntity>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `image` SET `id` = ?,`uri` = ?,`homeworkId` = ? WHERE `id` = ?";
            }


            @Override
            public void bind(SupportSQLiteStatement statement, ImageEntity entity) {
                statement.bindLong(1, entity.getId());
                String fromUri = ImageDaoImpl.this.typeConverter.fromUri(entity.getUri());
                if (fromUri == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, fromUri);
                }
                statement.bindLong(3, entity.getHomeworkId());
                statement.bindLong(4, entity.getId());
            }
        };
        this.deleteByHomeworkAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "delete from image\n        where homeworkId = ?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Object findImagesWithUri(long j, Continuation<? super List<ImageDataWithUriNull>> continuation) {
        // The single placeholder is bound to the homework id, so only images of that homework come
        // back; an id with no images gives an empty list.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("select *\n        from image\n        where homeworkId = ?", 1);
        sqlQuery.bindLong(1, j);
        // false means no transaction is opened for this read; the cancellation signal lets the
        // query stop if the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ImageDataWithUriNull>>() {
            @Override
            public List<ImageDataWithUriNull> call() {
                Cursor query = DBUtil.query(ImageDaoImpl.this.database, sqlQuery, false, null);
                try {
                    // Sized from getCount so the list does not grow while the cursor is walked.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "uri");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "homeworkId");
                    while (query.moveToNext()) {
                        // A NULL uri is handed to toUri as null rather than read as a string.
                        arrayList.add(new ImageDataWithUriNull(query.getLong(columnIndex), ImageDaoImpl.this.typeConverter.toUri(query.isNull(columnIndex2) ? null : query.getString(columnIndex2)), query.getLong(columnIndex3)));
                    }
                    return arrayList;
                } finally {
                    // Cursor close and query release happen even when reading throws, returning
                    // the pooled RoomSQLiteQuery for reuse.
                    query.close();
                    sqlQuery.release();
                }
            }
        }, continuation);
    }


    @Override
    public Object insertAndGetIds(final ImageEntity[] imageEntityArr, Continuation<? super List<Long>> continuation) {
        // true marks this as a write; the transaction below makes the bulk insert all-or-nothing,
        // so if one entity fails none of the array is kept.
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() {
                ImageDaoImpl.this.database.beginTransaction();
                try {
                    // Ids come back in the order of the input array, one per entity.
                    List<Long> insertAndReturnIdsList = ImageDaoImpl.this.insertionAdapter.insertAndReturnIdsList(imageEntityArr);
                    ImageDaoImpl.this.database.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    ImageDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }


    @Override
    public Object deleteByHomeworkId(final long j, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            @Override
            public Integer call() {
                // Binding happens before the transaction opens, and because the same compiled
                // statement is shared across calls it is released only after endTransaction.
                SupportSQLiteStatement acquire = ImageDaoImpl.this.deleteByHomeworkAdapter.acquire();
                acquire.bindLong(1, j);
                ImageDaoImpl.this.database.beginTransaction();
                try {
                    // executeUpdateDelete gives the number of rows removed, which is 0 when the
                    // homework has no images.
                    Integer valueOf = Integer.valueOf(acquire.executeUpdateDelete());
                    ImageDaoImpl.this.database.setTransactionSuccessful();
                    return valueOf;
                } finally {
                    ImageDaoImpl.this.database.endTransaction();
                    ImageDaoImpl.this.deleteByHomeworkAdapter.release(acquire);
                }
            }
        }, continuation);
    }


    @Override
    public Object findAllImagesWithUri(Continuation<? super List<ImageDataWithUriNull>> continuation) {
        // No arguments, so every image row is read; the three columns are named explicitly rather
        // than selected with *.
        final RoomSQLiteQuery sqlQuery = RoomSQLiteQuery.acquire("select `id`, `uri`, `homeworkId` from image", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<ImageDataWithUriNull>>() {
            @Override
            public List<ImageDataWithUriNull> call() {
                Cursor query = DBUtil.query(ImageDaoImpl.this.database, sqlQuery, false, null);
                try {
                    ArrayList arrayList = new ArrayList(query.getCount());
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "uri");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "homeworkId");
                    while (query.moveToNext()) {
                        arrayList.add(new ImageDataWithUriNull(query.getLong(columnIndex), ImageDaoImpl.this.typeConverter.toUri(query.isNull(columnIndex2) ? null : query.getString(columnIndex2)), query.getLong(columnIndex3)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    sqlQuery.release();
                }
            }
        }, continuation);
    }
}
