/*
 * Forwards week record writes and reads to the interactor; after each insert, update or delete
 * returns, notifyWidgetUpdate calls appWidgetUpdateManager.update regardless of the returned
 * count, while getWeekIndex only reads and triggers no update.
 */
package unnamed

class WidgetWeekIndexRepoImpl constructor(
    private val interactor: WidgetWeekIndexInteractor,
    private val appWidgetUpdateManager: AppWidgetUpdateManager
) : WeekRepository {
    override suspend fun insert(vararg weekRecord: WeekRecord): List<Long> =
        interactor.insert(*weekRecord).also { notifyWidgetUpdate() }

    override suspend fun update(vararg weekRecord: WeekRecord): Int =
        interactor.update(*weekRecord).also { notifyWidgetUpdate() }

    fun notifyWidgetUpdate() {
        appWidgetUpdateManager.update()
    }

    override suspend fun delete(vararg id: Int): Int =
        interactor.delete(*id).also { notifyWidgetUpdate() }

    override suspend fun getWeekIndex(id: Int): WeekRecord? = interactor.get(id)

}
