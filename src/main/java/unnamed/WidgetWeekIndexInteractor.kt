package unnamed



/**
 * The week each week widget shows.
 */
interface WidgetWeekIndexInteractor {

    suspend fun insert(vararg records: WeekRecord): List<Long>

    suspend fun update(vararg records: WeekRecord): Int

    suspend fun delete(vararg ids: Int): Int

    suspend fun get(id: Int): WeekRecord?
}
