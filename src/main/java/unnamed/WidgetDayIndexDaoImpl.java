package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.renmelor.timetableforstudents.d_core.db.entity.WidgetDayIndexEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetDayIndexDaoImpl implements WidgetDayIndexDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<WidgetDayIndexEntity> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<WidgetDayIndexEntity> updateAdapter;

  public WidgetDayIndexDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<WidgetDayIndexEntity>(database) {
      @Override
      public String d() {
        // A row that clashes with a unique constraint replaces the old row instead of failing.
        return "INSERT OR REPLACE INTO `widgetDayIndex` (`widgetId`,`dayIndex`) VALUES (?,?)";
      }

      @Override
      public void g(SupportSQLiteStatement statement, WidgetDayIndexEntity entity) {
        statement.bindLong(1, entity.getWidgetId());
        statement.bindLong(2, entity.getDayIndex());
      }
    };
    new EntityDeletionOrUpdateAdapter<WidgetDayIndexEntity>(database) {
      @Override
      public String d() {
        return "DELETE FROM `widgetDayIndex` WHERE `widgetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, WidgetDayIndexEntity entity) {
        statement.bindLong(1, entity.getWidgetId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<WidgetDayIndexEntity>(database) {
      @Override
      public String d() {
        // widgetId fills slots 1 and 3, so it selects the row and is written back unchanged. Only
        // dayIndex can change.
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
    return CoroutinesRoom.c(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        StringBuilder _stringBuilder = StringUtil.b();
        _stringBuilder.append("delete from widgetDayIndex");
        _stringBuilder.append("\n");
        _stringBuilder.append("        where widgetId in (");
        final int _inputSize = widgetIds.length;
        // The placeholder count equals widgetIds.length, and the loop below fills them in array
        // order. For {4, 9}, 4 goes to slot 1 and 9 to slot 2.
        StringUtil.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled on each call, because the SQL text changes with the number of
        // ids and cannot be shared.
        final SupportSQLiteStatement _stmt = database.d(_sql);
        int _argIndex = 1;
        for (int _item : widgetIds) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        // The statement is already bound at this point. Any failure inside the try still reaches g
        // in finally.
        database.c();
        try {
          // Returns the number of rows deleted. Ids with no row are skipped without error.
          final Integer _result = _stmt.executeUpdateDelete();
          database.B();
          return _result;
        } finally {
          database.g();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByWidgetId(final int widgetId,
      final Continuation<? super WidgetDayIndexData> continuation) {
    final String _sql = "select *\n"
            + "        from widgetDayIndex\n"
            + "        where widgetId = ?";
    final SqliteQuery query = SqliteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    query.bindLong(_argIndex, widgetId);
    final CancellationSignal cancellationSignal = DBUtil.a();
    return CoroutinesRoom.b(database, false, cancellationSignal, new Callable<WidgetDayIndexData>() {
      @Override
      public WidgetDayIndexData call() {
        final Cursor cursor = DBUtil.c(database, query, false, null);
        try {
          final int _cursorIndexOfWidgetId = CursorUtil.e(cursor, "widgetId");
          final int _cursorIndexOfDayIndex = CursorUtil.e(cursor, "dayIndex");
          final WidgetDayIndexData _result;
          // Only the first row is read. A widget with no row gives null.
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
    return CoroutinesRoom.c(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        database.c();
        try {
          final List<Long> _result = insertionAdapter.h(entities);
          database.B();
          return _result;
        } finally {
          database.g();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateAll(final WidgetDayIndexEntity[] entities,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.c(database, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        int _total = 0;
        database.c();
        try {
          _total +=updateAdapter.h(entities);
          database.B();
          return _total;
        } finally {
          database.g();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
