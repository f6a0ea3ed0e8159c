/*
 * WidgetDayIndexRepoImpl implements WidgetRepository by passing each call to
 * WidgetDayIndexInteractor. It wraps a single WidgetDayIndexData as a one-element vararg and calls
 * appWidgetUpdateManager.update() after each write.
 */
package unnamed

/** The day each day widget shows; every write refreshes the widgets. */
interface WidgetRepository {
    suspend fun getWidgetData(widgetId: Int): WidgetDayIndexData?
    suspend fun updateWidgetData(data: WidgetDayIndexData): Int
    suspend fun deleteWidget(widgetIds: IntArray): Int
    suspend fun insertWidgetData(data: WidgetDayIndexData): List<Long>
}

class WidgetDayIndexRepoImpl(
    private val interactor: WidgetDayIndexInteractor,
    private val appWidgetUpdateManager: AppWidgetUpdateManager
) : WidgetRepository {
    override suspend fun getWidgetData(widgetId: Int): WidgetDayIndexData? = interactor.getWidgetDayIndex(widgetId)

    /**
     * The also block runs update() only after the interactor returns, and hands the interactor's
     * result back unchanged. A call that changes 0 rows still triggers it; an exception from the
     * interactor skips it.
     */
    override suspend fun updateWidgetData(data: WidgetDayIndexData): Int =
        interactor.updateWidgetDayIndexes(data).also { appWidgetUpdateManager.update() }

    override suspend fun deleteWidget(widgetIds: IntArray): Int =
        interactor.deleteWidgetDayIndexes(widgetIds).also { appWidgetUpdateManager.update() }

    override suspend fun insertWidgetData(data: WidgetDayIndexData): List<Long> =
        interactor.insertWidgetDayIndexes(data).also { appWidgetUpdateManager.update() }
}
