/*
 * Maps WeekRecord values to entities and runs each DAO call inside the try-catch helper, so a
 * failure yields a fallback instead of throwing: an empty id list for insert and 0 for update and
 * delete. get goes through the helper's get.
 */
package unnamed

import com.renmelor.timetableforstudents.d_interactor.try_catch.AppTryCatchHelper

class WidgetWeekIndexInteractorImpl(
    private val dao: WidgetWeekIndexDao,
    private val widgetWeekIndexDataToWidgetWeekIndexEntityMapper: WidgetWeekIndexDataToWidgetWeekIndexEntityMapper,
    private val appTryCatchHelper: AppTryCatchHelper
) : WidgetWeekIndexInteractor {

    override suspend fun insert(vararg records: WeekRecord): List<Long> =
        appTryCatchHelper.getOrElse(emptyList()) {
            val entities = records.map(widgetWeekIndexDataToWidgetWeekIndexEntityMapper::map).toTypedArray()
            dao.insertAndGetIds(*entities)
        }

    override suspend fun update(vararg records: WeekRecord): Int =
        appTryCatchHelper.getOrElse(0) {
            val entities = records.map(widgetWeekIndexDataToWidgetWeekIndexEntityMapper::map).toTypedArray()
            dao.update(*entities)
        }


    override suspend fun delete(vararg ids: Int): Int =
        appTryCatchHelper.getOrElse(0) {
            dao.delete(*ids)
        }

    override suspend fun get(id: Int): WeekRecord? =
        appTryCatchHelper.get {
            dao.get(id)
        }
}
