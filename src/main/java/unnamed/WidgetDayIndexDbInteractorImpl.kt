/*
 * Stores day index records per widget, converting WidgetDayIndexData to WidgetDayIndexEntity
 * before each write. Every DAO call runs through the shared AppTryCatchHelper. Counts fall back to
 * 0 and inserted ids fall back to an empty list, while the single lookup uses get, which takes no
 * default.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper
import com.renmelor.timetableforstudents.d_core.db.entity.WidgetDayIndexEntity

class WidgetDayIndexDbInteractorImpl(
    private val dao: WidgetDayIndexDao,
    private val dayIndexDataToWidgetDayIndexEntityMapper: DayIndexDataToWidgetDayIndexEntityMapper,
    private val appTryCatchHelper: AppTryCatchHelper
) : WidgetDayIndexInteractor {

    override suspend fun deleteWidgetDayIndexes(widgetIds: IntArray): Int {
        return appTryCatchHelper.getOrElse(defaultValue = 0) {
            // All widget ids go to the DAO in one call; the count it returns counts all of them
            // together.
            dao.deleteByWidgetIds(widgetIds)
        }
    }

    /**
     * This uses get with no explicit fallback, so the result stays nullable.
     */
    override suspend fun getWidgetDayIndex(widgetId: Int): WidgetDayIndexData? {
        return appTryCatchHelper.get {
            dao.getByWidgetId(widgetId)
        }
    }

    override suspend fun  updateWidgetDayIndexes(
        vararg dayIndexDatas: WidgetDayIndexData
    ): Int {
        return appTryCatchHelper.getOrElse(defaultValue = 0) {
            // The converted entities keep the argument order, and all of them are updated in one
            // DAO call.
            val dayIndexes: Array<WidgetDayIndexEntity> = dayIndexDatas.map { dayIndexData ->
                dayIndexDataToWidgetDayIndexEntityMapper.map(dayIndexData)
            }.toTypedArray()
            dao.updateAll(*dayIndexes)
        }
    }

    override suspend fun insertWidgetDayIndexes(
        vararg dayIndexDatas: WidgetDayIndexData
    ): List<Long> {
        return appTryCatchHelper.getOrElse(defaultValue = emptyList()) {
            val dayIndexes: Array<WidgetDayIndexEntity> = dayIndexDatas.map { dayIndexData ->
                dayIndexDataToWidgetDayIndexEntityMapper.map(dayIndexData)
            }.toTypedArray()
            // The returned ids are whatever the DAO reports for this one batch insert.
            dao.insertAll(*dayIndexes)
        }
    }

}
