/*
 * Data access for the widgetDayIndex table, which pairs a widget id with a day index. The
 * constructor builds an insert-or-replace adapter and an update adapter keyed by widgetId. Every
 * method is suspending and runs through CoroutinesRoom.execute. Writes run inside a transaction
 * that commits only after the statement succeeds. The lookup is a read without a transaction and
 * returns null when the widget has no row.
 */
package unnamed;

import androidx.room.RoomSQLiteQuery;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.renmelor.timetableforstudents.d_core.db.entity.WidgetDayIndexEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDayIndexDaoImpl implements WidgetDayIndexDao {
  public final RoomDatabase database;

  // OR REPLACE means an insert that conflicts with an existing row replaces that row's day index
  // rather than failing.
  public final EntityInsertionAdapter<WidgetDayIndexEntity> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<WidgetDayIndexEntity> updateAdapter;

  public WidgetDayIndexDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<WidgetDayIndexEntity>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `widgetDayIndex` (`widgetId`,`dayIndex`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WidgetDayIndexEntity entity) {
        // Both columns are bound as given, with no nullif, so a widgetId of 0 is stored as 0.
        statement.bindLong(1, entity.getWidgetId());
        statement.bindLong(2, entity.getDayIndex());
      }
    };
    new EntityDeletionOrUpdateAdapter<WidgetDayIndexEntity>(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM `widgetDayIndex` WHERE `widgetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WidgetDayIndexEntity entity) {
        statement.bindLong(1, entity.getWidgetId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<WidgetDayIndexEntity>(database) {
      @Override
      public String createQuery() {
        // widgetId is bound as both the new value and the WHERE key, so an update changes only
        // dayIndex.
        return "UPDATE OR ABORT `widgetDayIndex` SET `widgetId` = ?,`dayIndex` = ? WHERE `widgetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WidgetDayIndexEntity entity) {
        statement.bindLong(1, entity.getWidgetId());
        statement.bindLong(2, entity.getDayIndex());
        statement.bindLong(3, entity.getWidgetId());
      }
    };
  }

  @Override
  public Object deleteByWidgetIds(final int[] widgetIds,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // The SQL is built on every call because the IN list needs one placeholder per id: ids {3,
        // 7} give where widgetId in (?,?).
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from widgetDayIndex");
        _stringBuilder.append("\n");
        _stringBuilder.append("        where widgetId in (");
        final int _inputSize = widgetIds.length;
        // An empty array gives in (), which SQLite accepts and which deletes nothing.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // Compiled fresh rather than shared, since the placeholder count varies from call to call.
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // Binds from index 1 in array order, matching the placeholders.
        for (int _item : widgetIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        database.beginTransaction();
        try {
          // Returns the number of rows removed; ids with no row add nothing.
          final Integer _result = _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByWidgetId(final int widgetId,
      final Continuation<? super WidgetDayIndexData> continuation) {
    // select * relies on the table's column names; getColumnIndexOrThrow throws if widgetId or
    // dayIndex is missing.
    final String _sql = "select *\n"
            + "        from widgetDayIndex\n"
            + "        where widgetId = ?";
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    query.bindLong(_argIndex, widgetId);
    final CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(database, false, cancellationSignal, new Callable<WidgetDayIndexData>() {
      @Override
      public WidgetDayIndexData call() {
        final Cursor cursor = DBUtil.query(database, query, false, null);
        try {
          final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(cursor, "widgetId");
          final int _cursorIndexOfDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dayIndex");
          final WidgetDayIndexData _result;
          // Only the first row is read; no row gives null.
          if(cursor.moveToFirst()) {
            final int _tmpWidgetId;
            _tmpWidgetId = cursor.getInt(_cursorIndexOfWidgetId);
            final int _tmpDayIndex;
            _tmpDayIndex = cursor.getInt(_cursorIndexOfDayIndex);
            _result = new WidgetDayIndexData(_tmpWidgetId,_tmpDayIndex);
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
  public Object insertAll(final WidgetDayIndexEntity[] entities,
      final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        database.beginTransaction();
        try {
          // Returns one row id per entity, in input order.
          final List<Long> _result = insertionAdapter.insertAndReturnIdsList(entities);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final WidgetDayIndexEntity[] entities,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        int _total = 0;
        database.beginTransaction();
        try {
          // Total rows changed; entities whose widgetId has no row add 0.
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
