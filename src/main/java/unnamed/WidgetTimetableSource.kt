package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class WidgetTimetableSource(
    private val timetableInteractor: TimetableDao2,
    private val weekOffset: Int,
    private val timetableHelper: TimetableHelper,
    private val weekHelper: WeekHelper
) {

    /**
     * Returns seven entries in position order, each lesson list paired with the position it was
     * queried for.
     */
    fun getData(): List<Pair<List<TimetableFullData>, TimetableHelper.ResourceResponse>> {

        // Blocks the calling thread until all seven queries have emitted; first() takes one
        // snapshot of each flow.
        return runBlocking {
            // positions must hold at least seven entries, or the indexing below throws.
            val positions = timetableHelper.dayPositions(weekOffset)

            // The week is counted back from the current one: week 10 with offset 1 queries week 9.
            val weeks = timetableHelper.weekDays(weekHelper.currentWeek() - weekOffset)

            val firstDayLessons = timetableInteractor.observeFilteredLessons(
                positions[0].dayWeek,
                positions[0].lesson,
                positions[0].date,
                weeks
            ).first()
            val secondDayLessons = timetableInteractor.observeFilteredLessons(
                positions[1].dayWeek,
                positions[1].lesson,
                positions[1].date,
                weeks
            ).first()
            val thirdDayLessons = timetableInteractor.observeFilteredLessons(
                positions[2].dayWeek,
                positions[2].lesson,
                positions[2].date,
                weeks
            ).first()
            val fourthDayLessons = timetableInteractor.observeFilteredLessons(
                positions[3].dayWeek,
                positions[3].lesson,
                positions[3].date,
                weeks
            ).first()
            val fifthDayLessons = timetableInteractor.observeFilteredLessons(
                positions[4].dayWeek,
                positions[4].lesson,
                positions[4].date,
                weeks
            ).first()
            val sixthDayLessons = timetableInteractor.observeFilteredLessons(
                positions[5].dayWeek,
                positions[5].lesson,
                positions[5].date,
                weeks
            ).first()
            val seventhDayLessons = timetableInteractor.observeFilteredLessons(
                positions[6].dayWeek,
                positions[6].lesson,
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
