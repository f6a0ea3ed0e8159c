package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The Timetable tab's settings in the main preference file: the display (week list by default,
 * or a page per day) and what the edit button fills in (the selected day by default).
 */
class UiContractImpl(private val preferences: SharedPreferences) : UiContract {

    private val displayChanged = MutableLiveData<Unit>()

    override fun getCloseEvent(): LiveData<Unit> = displayChanged

    override fun bind(state: ContentState) {
        if (state != value) {
            preferences.edit().putInt(DISPLAY_MODE, state.ordinal).apply()
            displayChanged.value = Unit
        }
    }

    override fun getValue(): ContentState =
        ContentState.values().getOrNull(preferences.getInt(DISPLAY_MODE, 0)) ?: ContentState.Week

    override fun getState(): LessonAddMode =
        if (preferences.getInt(LESSON_ADD_MODE, 1) == 0) LessonAddMode.Empty else LessonAddMode.SelectedDay

    companion object {
        const val DISPLAY_MODE = "TIMETABLE_DISPLAY_MODE"
        const val LESSON_ADD_MODE = "TIMETABLE_LESSON_ADD_MODE"
    }
}
