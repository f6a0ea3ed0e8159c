/*
 * Declares suspend calls on the day-index rows by widget id: a nullable lookup, vararg insert and
 * update, and a batch delete that returns its count.
 */
package unnamed

import com.renmelor.timetableforstudents.d_core.db.entity.WidgetDayIndexEntity

/**
 * Room DAO of AppDB; WidgetDayIndexDaoImpl holds its queries.
 */
interface WidgetDayIndexDao {

    suspend fun deleteByWidgetIds(widgetIds: IntArray): Int

    suspend fun getByWidgetId(widgetId: Int): WidgetDayIndexData?

    suspend fun insertAll(vararg entities: WidgetDayIndexEntity): List<Long>

    suspend fun updateAll(vararg entities: WidgetDayIndexEntity): Int
}
