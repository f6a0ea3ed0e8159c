package unnamed

import com.renmelor.timetableforstudents.d_core.db.entity.WidgetWeekIndexEntity

/**
 * The week each week widget shows, by widget id.
 */
interface WidgetWeekIndexDao {

    suspend fun insertAndGetIds(vararg entities: WidgetWeekIndexEntity): List<Long>

    suspend fun update(vararg entities: WidgetWeekIndexEntity): Int

    suspend fun delete(vararg ids: Int): Int

    suspend fun get(widgetId: Int): WeekRecord?
}
