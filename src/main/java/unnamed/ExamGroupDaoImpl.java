/*
 * Data access for the examGroup table. The constructor builds statement adapters once, for
 * insert-or-replace, delete by id, update and delete-all, and every method reuses them. Suspending
 * methods pass a Callable to CoroutinesRoom.execute with a flag saying whether to run inside a
 * transaction. Write Callables also open their own transaction, which commits only if
 * setTransactionSuccessful is reached. Query methods acquire a pooled RoomSQLiteQuery, bind
 * arguments, read a Cursor, and close the cursor and release the query in finally. The two
 * blocking methods query on the caller's thread. observeAll returns LiveData that reruns its query
 * whenever examGroup is invalidated.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.renmelor.timetableforstudents.d_core.db.entity.ExamGroupEntity;
import com.renmelor.timetableforstudents.d_core.db.model.ExamGroupData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExamGroupDaoImpl implements ExamGroupDao {
  // Every adapter and query compiles against this database.
  public final RoomDatabase database;

  // OR REPLACE means an insert that conflicts with an existing row replaces that row rather than
  // failing.
  public final EntityInsertionAdapter<ExamGroupEntity> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<ExamGroupEntity> deleteAdapter;

  public final EntityDeletionOrUpdateAdapter<ExamGroupEntity> updateAdapter;

  public final SharedSQLiteStatement deleteAllAdapter;

  public ExamGroupDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<ExamGroupEntity>(database) {
      @Override
      public String createQuery() {
        // nullif(?, 0) writes an id of 0 as NULL so the database chooses the key; any other id,
        // such as 5, is written as given.
        return "INSERT OR REPLACE INTO `examGroup` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExamGroupEntity entity) {
        // Index 1 is the id and index 2 the name; a null name is bound as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
      }
    };
    // Matches on id alone, so the name in the passed entity plays no part in the delete.
    this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ExamGroupEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `examGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExamGroupEntity entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<ExamGroupEntity>(database) {
      @Override
      public String createQuery() {
        // The id is bound both as the new value and as the WHERE key, so an update changes only
        // the name; OR ABORT stops the statement on a constraint violation.
        return "UPDATE OR ABORT `examGroup` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ExamGroupEntity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getId());
      }
    };
    // Compiled once and reused; each acquire must be paired with a release, as deleteAll does in
    // its finally block.
    this.deleteAllAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "delete from examGroup";
        return query;
      }
    };
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    // The true flag asks CoroutinesRoom to run the Callable in a transaction context.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        final SupportSQLiteStatement statement = deleteAllAdapter.acquire();
        // The statement is acquired before the transaction starts and released after it ends, even
        // if the delete throws.
        database.beginTransaction();
        try {
          statement.executeUpdateDelete();
          // Without this call, endTransaction rolls the delete back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAllAdapter.release(statement);
        }
      }
    }, continuation);
  }

  @Override
  public Object getAllExamGroupData(
      final Continuation<? super List<ExamGroupData>> continuation) {
    // The aliases must match the names looked up below, or getColumnIndexOrThrow throws.
    final String _sql = "select id as examGroupId, name as examGroupName\n"
            + "        from examGroup";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    // A plain read with no transaction flag; the select has no ORDER BY, so row order is whatever
    // SQLite yields.
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<List<ExamGroupData>>() {
      @Override
      public List<ExamGroupData> call() {
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          final int _cursorIndexOfExamGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "examGroupId");
          final int _cursorIndexOfExamGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "examGroupName");
          // Presized to the row count; an empty table gives an empty list, never null.
          final List<ExamGroupData> _result = new ArrayList<ExamGroupData>(cursor.getCount());
          while(cursor.moveToNext()) {
            final long _tmpExamGroupId;
            _tmpExamGroupId = cursor.getLong(_cursorIndexOfExamGroupId);
            final String _tmpExamGroupName;
            // A NULL name is carried into ExamGroupData as null.
            if (cursor.isNull(_cursorIndexOfExamGroupName)) {
              _tmpExamGroupName = null;
            } else {
              _tmpExamGroupName = cursor.getString(_cursorIndexOfExamGroupName);
            }
            _result.add(new ExamGroupData(_tmpExamGroupId,_tmpExamGroupName));
          }
          return _result;
        } finally {
          cursor.close();
          query.release();
        }
      }
    }, continuation);
  }

  // Blocking. Returns every name except the one in the row with this id, sorted by name; if no row
  // has the id, all names come back.
  @Override
  public List<String> getOtherGroupNames(final long id) {
    final String _sql = "select name\n"
            + "        from examGroup\n"
            + "        where id != ?\n"
            + "        order by name";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    query.bindLong(_argIndex, id);
    // Throws if called from inside a suspending transaction, because this query runs directly on
    // the calling thread.
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      final List<String> _result = new ArrayList<String>(cursor.getCount());
      while(cursor.moveToNext()) {
        final String _item_1;
        // Column 0 is the only selected column; a NULL name becomes a null list entry.
        if (cursor.isNull(0)) {
          _item_1 = null;
        } else {
          _item_1 = cursor.getString(0);
        }
        _result.add(_item_1);
      }
      return _result;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public List<String> getAllGroupNames() {
    final String _sql = "select name\n"
            + "        from examGroup\n"
            + "        order by name";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    final Cursor cursor = DBUtil.query(database, query, false, null);
    try {
      final List<String> _result = new ArrayList<String>(cursor.getCount());
      while(cursor.moveToNext()) {
        final String _item;
        if (cursor.isNull(0)) {
          _item = null;
        } else {
          _item = cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public Object findIdByName(final String name, final Continuation<? super Long> continuation) {
    final String _sql = "select id\n"
            + "        from examGroup\n"
            + "        where name = ?";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null name binds NULL, and name = NULL matches no row in SQL, so the result is then null.
    if (name == null) {
      query.bindNull(_argIndex);
    } else {
      query.bindString(_argIndex, name);
    }
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() {
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          final Long _result;
          // Only the first row is read, so if several rows share the name, whichever comes first
          // decides; no row gives null.
          if (cursor.moveToFirst()) {
            if (cursor.isNull(0)) {
              _result = null;
            } else {
              _result = cursor.getLong(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          cursor.close();
          query.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<ExamGroupData>> observeAll() {
    final String _sql = "select id as examGroupId, name as examGroupName\n"
            + "        from examGroup\n"
            + "        order by name";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker reruns the Callable when examGroup is invalidated; false means reruns are not
    // wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"examGroup"}, false, new Callable<List<ExamGroupData>>() {
      @Override
      public List<ExamGroupData> call() {
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          final int _cursorIndexOfExamGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "examGroupId");
          final int _cursorIndexOfExamGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "examGroupName");
          final List<ExamGroupData> _result = new ArrayList<ExamGroupData>(cursor.getCount());
          while(cursor.moveToNext()) {
            final long _tmpExamGroupId;
            _tmpExamGroupId = cursor.getLong(_cursorIndexOfExamGroupId);
            final String _tmpExamGroupName;
            if (cursor.isNull(_cursorIndexOfExamGroupName)) {
              _tmpExamGroupName = null;
            } else {
              _tmpExamGroupName = cursor.getString(_cursorIndexOfExamGroupName);
            }
            _result.add(new ExamGroupData(_tmpExamGroupId,_tmpExamGroupName));
          }
          return _result;
        } finally {
          cursor.close();
        }
      }

      @Override
      public void finalize() {
        query.release();
      }
    });
  }

  // Returns the total number of rows deleted by id; entities whose id is absent add 0.
  @Override
  public Object deleteAll(final ExamGroupEntity[] entities,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        int _total = 0;
        database.beginTransaction();
        try {
          _total +=deleteAdapter.handleMultiple(entities);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns one row id per entity, in input order.
  @Override
  public Object insertAll(final ExamGroupEntity[] entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        database.beginTransaction();
        try {
          final List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns the total number of rows changed; entities whose id is absent change nothing.
  @Override
  public Object updateAll(final ExamGroupEntity[] entities,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        int _total = 0;
        database.beginTransaction();
        try {
          _total +=updateAdapter.handleMultiple(entities);
          database.setTransactionSuccessful();
          return _total;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  // This DAO needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
