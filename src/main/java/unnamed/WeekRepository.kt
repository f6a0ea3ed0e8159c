package unnamed



/**
 * The week each week widget shows; every write refreshes the widgets.
 */
interface WeekRepository {

    suspend fun insert(vararg weekRecord: WeekRecord): List<Long>

    suspend fun update(vararg weekRecord: WeekRecord): Int

    suspend fun delete(vararg id: Int): Int

    suspend fun getWeekIndex(id: Int): WeekRecord?
}
