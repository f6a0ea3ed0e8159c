/*
 * Runs the widgetWeekIndex table's SQL for WidgetWeekIndexDao, where each row pairs a widget id
 * with a week index. Inserts and updates go through adapters built once in the constructor.
 * Deletes compile a fresh statement on each call, because the number of placeholders follows the
 * number of ids. Each write runs in its own transaction through CoroutinesRoom.execute, while get
 * reads one row outside any transaction and returns a WeekRecord or null.
 */
package unnamed;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;
import com.renmelor.timetableforstudents.d_core.db.entity.WidgetWeekIndexEntity;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WidgetWeekIndexDao_Impl implements WidgetWeekIndexDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<WidgetWeekIndexEntity> __insertionAdapterOfWidgetWeekIndexEntity;

  private final EntityDeletionOrUpdateAdapter<WidgetWeekIndexEntity> __updateAdapterOfWidgetWeekIndexEntity;

  public WidgetWeekIndexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE turns insert into an upsert: inserting a widget id that already has a row
    // replaces that row, e.g. inserting (12, 1) over (12, 0) leaves only (12, 1).
    this.__insertionAdapterOfWidgetWeekIndexEntity = new EntityInsertionAdapter<WidgetWeekIndexEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `widgetWeekIndex` (`widgetId`,`weekIndex`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetWeekIndexEntity value) {
        stmt.bindLong(1, value.getWidgetId());
        stmt.bindLong(2, value.getWeekIndex());
      }
    };
    // The update is keyed on widgetId, bound at both 1 and 3, so only weekIndex can change. A
    // widget id with no row changes nothing and counts 0, and OR ABORT throws on a constraint
    // clash.
    this.__updateAdapterOfWidgetWeekIndexEntity = new EntityDeletionOrUpdateAdapter<WidgetWeekIndexEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `widgetWeekIndex` SET `widgetId` = ?,`weekIndex` = ? WHERE `widgetId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WidgetWeekIndexEntity value) {
        stmt.bindLong(1, value.getWidgetId());
        stmt.bindLong(2, value.getWeekIndex());
        stmt.bindLong(3, value.getWidgetId());
      }
    };
  }

  // Returns one row id per entity in array order, including for rows that replaced existing ones.
  @Override
  public Object insertAndGetIds(final WidgetWeekIndexEntity[] entities, final Continuation<? super List<Long>> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<Long> _result = __insertionAdapterOfWidgetWeekIndexEntity.insertAndReturnIdsList(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final WidgetWeekIndexEntity[] entities, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The number of rows actually changed, summed over the entities.
          final Integer _result = __updateAdapterOfWidgetWeekIndexEntity.handleMultiple(entities);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the rows for all the given widget ids in one statement and returns how many existed.
  // For example, ids [3, 7] build delete from widgetWeekIndex where widgetId in (?,?), with 3 and
  // 7 bound in order; ids with no row are ignored.
  @Override
  public Object delete(final int[] ids, final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("delete from widgetWeekIndex where widgetId in (");
        final int _inputSize = ids.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL text varies with ids.length, so the statement is compiled here rather than held
        // as a shared prepared statement.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (int _item : ids) {
          _stmt.bindLong(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Looks up one widget's row. Only the first row of the cursor is read, and a missing row yields
  // null rather than an exception.
  @Override
  public Object get(final int widgetId, final Continuation<? super WeekRecord> continuation) {
    final String _sql = "select * from widgetWeekIndex where widgetId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, widgetId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<WeekRecord>() {
      @Override
      public WeekRecord call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWidgetId = CursorUtil.getColumnIndexOrThrow(_cursor, "widgetId");
          final int _cursorIndexOfWeekIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "weekIndex");
          final WeekRecord _result;
          if (_cursor.moveToFirst()) {
            // widgetId and weekIndex are read as ints into a WeekRecord, in that order.
            _result = new WeekRecord(_cursor.getInt(_cursorIndexOfWidgetId), _cursor.getInt(_cursorIndexOfWeekIndex));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // No outside type converters are needed: both columns are bound and read as integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
