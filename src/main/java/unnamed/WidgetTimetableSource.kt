/*
 * Loads the lessons for the seven days that the timetable helper returns for weekOffset, for use
 * by a widget. It gets the day positions, takes one set of matching week numbers from the first
 * day's date, then queries the interactor once per day. runBlocking makes the call synchronous, so
 * the calling thread waits until all seven lookups finish.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class WidgetTimetableSource(
    private val timetableInteractor: TimetableInteractor,
    private val weekOffset: Int,
    private val timetableHelper: TimetableHelper,
    private val weekHelper: WeekHelper
) {

    /**
     * Returns seven pairs in position order, each holding one day's lessons and its position.
     * positions must hold at least seven entries, or indexing throws.
     */
    fun getData(): List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>> {

        return runBlocking {
            val positions = timetableHelper.getDayPositions(weekOffset)

            // The week numbers the shown week matches besides its week of the cycle.
            val weeks = timetableHelper.getWeekDaysForDate(positions[0].date)

            // The days are queried one after another, and all seven reuse the weeks found for the
            // first day. first() takes only the flow's first value and throws if the flow
            // completes without emitting.
            val firstDayLessons = timetableInteractor.getList(
                positions[0].day,
                positions[0].week,
                positions[0].date,
                weeks
            ).first()
            val secondDayLessons = timetableInteractor.getList(
                positions[1].day,
                positions[1].week,
                positions[1].date,
                weeks
            ).first()
            val thirdDayLessons = timetableInteractor.getList(
                positions[2].day,
                positions[2].week,
                positions[2].date,
                weeks
            ).first()
            val fourthDayLessons = timetableInteractor.getList(
                positions[3].day,
                positions[3].week,
                positions[3].date,
                weeks
            ).first()
            val fifthDayLessons = timetableInteractor.getList(
                positions[4].day,
                positions[4].week,
                positions[4].date,
                weeks
            ).first()
            val sixthDayLessons = timetableInteractor.getList(
                positions[5].day,
                positions[5].week,
                positions[5].date,
                weeks
            ).first()
            val seventhDayLessons = timetableInteractor.getList(
                positions[6].day,
                positions[6].week,
                positions[6].date,
                weeks
            ).first()

            listOf(
                firstDayLessons to positions[0],
                secondDayLessons to positions[1],
                thirdDayLessons to positions[2],
                fourthDayLessons to positions[3],
                fifthDayLessons to positions[4],
                sixthDayLessons to positions[5],
                seventhDayLessons to positions[6],
            )
        }
    }

}
