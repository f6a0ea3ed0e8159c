package unnamed

import androidx.lifecycle.LiveData
import java.util.Date

/**
 * The settings as the screens read and change them. Each change that differs from the stored
 * value is saved, reschedules the alarms that depend on it and is announced on its LiveData.
 */
interface AppPrefInteractor {
    fun setWeekCount(value: Int)
    fun getStartDate(): Date?
    fun setStartDate(value: Date?)
    fun observeStartDate(): LiveData<Unit>
    fun getWeekCount(): Int
    fun getPriorities(): List<TimetableItemType>
    fun setPriorities(value: List<TimetableItemType>)
    fun setWeekStart(value: Int)
    fun observeWeekStart(): LiveData<Unit>
    fun getStatisticType(): GradeStatisticType
    fun setStatisticType(value: GradeStatisticType)
    fun statisticTypeChanges(): LiveData<Unit>
    fun getLessonLimit(): Int
    fun setLessonLimit(value: Int)
    fun observeLessonLimit(): LiveData<Unit>
    fun getMuteMode(): Int
    fun setMuteMode(value: Int)
    fun observeMuteMode(): LiveData<Unit>
    fun homeworkTime(): String
    fun setHomeworkTime(value: String)
    fun observeHomeworkTimeChanged(): LiveData<Unit>
    fun getShowLessonNumber(): Boolean
    fun setShowLessonNumber(value: Boolean)
    fun getHomeworkEnabled(): Boolean
    fun setHomework(value: Boolean)
    fun observeHomeworkChanged(): LiveData<Unit>
    fun getNextLessonEnabled(): Boolean
    fun setNextLesson(value: Boolean)
    fun nextLessonLimit(): Int
    fun setNextLessonLimit(value: Int)
    fun observeLessonsChanged(): LiveData<Unit>
    fun getWeekNames(): List<String>
    /** Whether the week titles show their dates; no screen turns it off, so they always do. */
    fun isWeekDatesShown(): Boolean = true
    fun setWeeksNames(value: List<String>)
    fun weeksNamesChanged(): LiveData<Unit>
    fun observeShowLessonNumber(): LiveData<Unit>
    fun getMuteDuringLesson(): Boolean
    fun setMuteDuringLesson(value: Boolean)
    fun observeWeekNameIndex(): LiveData<Unit>
    fun observeMuteDuringLesson(): LiveData<Unit>
    fun getWeekNameIndex(): Int?
    fun setWeekNameIndex(value: Int?)
    fun observeWeekCount(): LiveData<Unit>
    fun getPrioritiesChanged(): LiveData<Unit>
    fun observeLessonsTimeChanged(): LiveData<Unit>
}
