package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData
import com.renmelor.timetableforstudents.d_core.db.model.DayWeekData

/**
 * The weekly rows of a class for its screens. Its days of the week are the rows in a week of the
 * cycle (0 until the number of weeks); the rows with a week number past the cycle are its custom
 * day/week list. A write replaces all rows of the class and refreshes the widgets.
 */
class DayWeekRepository(
    private val interactor: DayWeekInteractor,
    private val appPreferences: AppPrefInteractor,
    private val appWidgetUpdateManager: AppWidgetUpdateManager
) {
    /** Emits after each write, so the observed lists are read again. */
    private val changes = MutableLiveData(Unit)

    private suspend fun load(id: Long, custom: Boolean): List<DayWeekData> =
        interactor.getList(id).filter { (it.week >= appPreferences.getWeekCount()) == custom }

    private fun observe(id: Long, custom: Boolean): LiveData<List<DayWeekData>> =
        Transformations.switchMap(changes) { liveData { emit(load(id, custom)) } }

    /** The days of the week of the class. */
    fun observeDayWeeksByTimetable(id: Long) = observe(id, false)

    /** The custom day/week list of the class. */
    fun observeDayWeeks(id: Long) = observe(id, true)

    suspend fun getDayWeeksOnce(id: Long) = load(id, false)

    suspend fun getDayWeeks(id: Long) = load(id, true)

    suspend fun replaceDayWeeks(id: Long, list: List<DayWeekData>) {
        interactor.replaceAll(id, list)
        changes.postValue(Unit)
        appWidgetUpdateManager.update()
    }
}
