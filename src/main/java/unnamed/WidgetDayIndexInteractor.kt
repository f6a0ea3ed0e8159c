/*
 * Declares suspend calls over WidgetDayIndexData: a nullable lookup by widget id, a batch delete
 * by widget ids, and vararg insert and update.
 */
package unnamed



/**
 * The day each day widget shows.
 */
interface WidgetDayIndexInteractor {

    suspend fun deleteWidgetDayIndexes(widgetIds: IntArray): Int

    suspend fun getWidgetDayIndex(widgetId: Int): WidgetDayIndexData?

    suspend fun updateWidgetDayIndexes(vararg dayIndexDatas: WidgetDayIndexData): Int

    suspend fun insertWidgetDayIndexes(vararg dayIndexDatas: WidgetDayIndexData): List<Long>
}
