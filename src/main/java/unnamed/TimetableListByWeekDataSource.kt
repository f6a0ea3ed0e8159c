/*
 * Exposes one week of timetable entries as LiveData, built from seven per-day flows. At
 * construction it asks timetableHelper for the day slots and derives the week's day numbers from
 * the first slot's date. It then launches one coroutine per slot, each collecting
 * timetableUseCase.getList into its own dayList field. Every emission calls publishIfAllLoaded,
 * which posts the seven list/slot pairs once none is null. Each collector runs as long as scope
 * stays active.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The instance itself is the LiveData that observers watch; i is used only to choose the day
 * slots.
 */
class TimetableListByWeekDataSource(
    private val scope: CoroutineScope,
    private val timetableUseCase: TimetableInteractor,
    i: Int,
    timetableHelper: TimetableHelper,
    weekHelper: WeekHelper,
) : MutableLiveData<List<Pair<List<TimetableFullData>, TimetableHelper.DayPosition>>>() {
    /**
     * Latest list for slot 0; null means that slot's flow has not emitted yet, which holds back
     * publishing.
     */
    private var dayList1: List<TimetableFullData>? = null
    private var dayList2: List<TimetableFullData>? = null
    private var dayList3: List<TimetableFullData>? = null
    private var dayList4: List<TimetableFullData>? = null
    private var dayList5: List<TimetableFullData>? = null
    private var dayList6: List<TimetableFullData>? = null
    private var dayList7: List<TimetableFullData>? = null
    /**
     * The loaders read indices 0 through 6, so at least seven slots are needed.
     */
    private val slots: List<TimetableHelper.DayPosition>

    /**
     * Derived once from the first slot's date and passed unchanged to every getList call.
     */
    private val weekDays: List<Int>

    init {
        // Set before any loader launches, because a coroutine may start at once, depending on the
        // dispatcher, and read slots and weekDays.
        this.slots = timetableHelper.getDayPositions(i)
        this.weekDays = timetableHelper.getWeekDaysForDate(slots[0].date)

        // The seven loads run independently and finish in no fixed order, so each one checks for
        // completion itself.
        loadList1()
        loadList2()
        loadList3()
        loadList4()
        loadList5()
        loadList6()
        loadList7()
    }

    /**
     * Each emission replaces dayList1, so later changes to this day's data are republished too.
     */
    fun loadList1() {
        scope.launch {
            @Suppress("MoveLambdaOutsideParentheses")
            timetableUseCase.getList(
                slots[0].day,
                slots[0].week,
                slots[0].date,
                weekDays
            ).collect(
                {
                    dayList1 = it
                    publishIfAllLoaded()
                }
            )
        }
    }

    /**
     * Same pattern for slot 1, storing into dayList2.
     */
    fun loadList2() {
        scope.launch {
            @Suppress("MoveLambdaOutsideParentheses")
            timetableUseCase.getList(
                slots[1].day,
                slots[1].week,
                slots[1].date,
                weekDays
            ).collect(
                {
                    dayList2 = it
                    publishIfAllLoaded()
                }
            )
        }
    }

    fun loadList3() {
        scope.launch {
            @Suppress("MoveLambdaOutsideParentheses")
            timetableUseCase.getList(
                slots[2].day,
                slots[2].week,
                slots[2].date,
                weekDays
            ).collect(
                {
                    dayList3 = it
                    publishIfAllLoaded()
                }
            )
        }
    }

    fun loadList4() {
        scope.launch {
            @Suppress("MoveLambdaOutsideParentheses")
            timetableUseCase.getList(
                slots[3].day,
                slots[3].week,
                slots[3].date,
                weekDays
            ).collect(
                {
                    dayList4 = it
                    publishIfAllLoaded()
                }
            )
        }
    }

    fun loadList5() {
        scope.launch {
            @Suppress("MoveLambdaOutsideParentheses")
            timetableUseCase.getList(
                slots[4].day,
                slots[4].week,
                slots[4].date,
                weekDays
            ).collect(
                {
                    dayList5 = it
                    publishIfAllLoaded()
                }
            )
        }
    }

    /**
     * Slot 5, storing into dayList6.
     */
    fun loadList6() {
        scope.launch {
            @Suppress("MoveLambdaOutsideParentheses")
            timetableUseCase.getList(
                slots[5].day,
                slots[5].week,
                slots[5].date,
                weekDays
            ).collect(
                {
                    dayList6 = it
                    publishIfAllLoaded()
                }
            )
        }
    }

    /**
     * slots[6] is the highest index read, so a slot list shorter than seven fails here.
     */
    fun loadList7() {
        scope.launch {
            @Suppress("MoveLambdaOutsideParentheses")
            timetableUseCase.getList(
                slots[6].day,
                slots[6].week,
                slots[6].date,
                weekDays
            ).collect(
                {
                    dayList7 = it
                    publishIfAllLoaded()
                }
            )
        }
    }

    // Emits only once every one of the seven days has delivered its list
    fun publishIfAllLoaded() {
        // The properties are mutable and can't be smart-cast, so locals give one snapshot that can
        // be null-checked and then used.
        val l1 = dayList1
        val l2 = dayList2
        val l3 = dayList3
        val l4 = dayList4
        val l5 = dayList5
        val l6 = dayList6
        val l7 = dayList7

        // After all seven are set, any later emission republishes the whole week; e.g. a new list
        // for slot 3 posts all seven pairs again with the other six unchanged.
        if (l1 != null && l2 != null && l3 != null && l4 != null && l5 != null && l6 != null && l7 != null) {
            val list = listOf(
                Pair(l1, slots[0]),
                Pair(l2, slots[1]),
                Pair(l3, slots[2]),
                Pair(l4, slots[3]),
                Pair(l5, slots[4]),
                Pair(l6, slots[5]),
                Pair(l7, slots[6]),
            )

            // postValue can be called from coroutine threads and delivers on the main thread; when
            // several posts land before delivery, observers see only the last one.
            postValue(list)
        }
    }
}
