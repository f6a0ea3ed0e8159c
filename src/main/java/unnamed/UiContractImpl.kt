package unnamed

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The timetable's display (by week or by day), kept in the main preferences; each change is announced. */
class UiContractImpl(private val preferences: SharedPreferences) : UiContract {
    private val changes = MutableLiveData<Unit>()

    override fun getCloseEvent(): LiveData<Unit> = changes

    override fun bind(state: ContentState) {
        if (state != getState()) {
            preferences.edit().putInt(TIMETABLE_DISPLAY, state.code).apply()
            changes.value = Unit
        }
    }

    override fun getState(): ContentState =
        if (preferences.getInt(TIMETABLE_DISPLAY, ContentState.Week.code) == ContentState.Day.code) ContentState.Day
        else ContentState.Week

    companion object {
        const val TIMETABLE_DISPLAY = "TIMETABLE_DISPLAY"
    }
}
