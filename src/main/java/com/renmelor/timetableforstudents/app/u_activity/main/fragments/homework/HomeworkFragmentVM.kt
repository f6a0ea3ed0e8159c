/*
 * Backs a homework list screen. It keeps the chosen filter in a parcelable State, turns that
 * filter into a live list from the repository, and sends every navigation, dialog and toast-style
 * message through the result router. selectFilter replaces the state, and the switchMap in
 * homeworks then swaps to a new repository source. Each delete path first shows a confirmation
 * dialog. Only that dialog's positive button starts a coroutine that deletes and then reports
 * either a count or a fixed message.
 */
package com.renmelor.timetableforstudents.app.u_activity.main.fragments.homework

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.homework.detail.HomeworkDetailActivityVM
import com.renmelor.timetableforstudents.app.u_activity.homework.edit.HomeworkEditActivityVM
import kotlinx.coroutines.launch
import unnamed.CalendarDates
import unnamed.DialogEvent
import unnamed.HomeworkDetailRoute
import unnamed.HomeworkDetails
import unnamed.HomeworkEditRoute
import unnamed.HomeworkRepository
import unnamed.HomeworkUiModel
import unnamed.ResultRouter
import unnamed.ShowMessageCommand
import unnamed.StateHolder
import unnamed.TextRes.FormatText
import unnamed.TextRes.PlainText
import unnamed.TextRes.ResText

class HomeworkFragmentVM(
    savedStateHandle: SavedStateHandle,
    val calendarHelper: CalendarDates,
    private val homeworkRepository: HomeworkRepository,
    private val appNavigation: ResultRouter
) :
    StateHolder<HomeworkFragmentVM.State>(savedStateHandle, "HomeworkFragmentVM", State()) {

    /**
     * The state holds only the filter, and it defaults to Upcoming. Because the filter is written
     * as a nested parcelable, reading it back needs the filter class's own CREATOR, found through
     * this class's loader.
     */
    data class State(val type: FilterType = FilterType.Upcoming) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(type, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                // writeParcelable stores the filter's class name and then its marker int, and
                // readParcelable uses that class's CREATOR to rebuild it. A null result here, for
                // example from a zero marker, throws through the !! instead of producing a State
                // without a filter.
                return State(parcel.readParcelable(State::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Every filter is a singleton object with no data, so the when in homeworks matches by
     * instance. Each one writes the single int 1, so that its creator can hand back the same
     * object.
     */
    sealed class FilterType : Parcelable {
        object Upcoming : FilterType() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Upcoming> =
                object : Parcelable.Creator<Upcoming> {
                    override fun createFromParcel(parcel: Parcel): Upcoming? {
                        // The marker written above is 1, so this read returns the Upcoming
                        // singleton. A zero would give null.
                        return if (parcel.readInt() != 0) Upcoming else null
                    }

                    override fun newArray(size: Int): Array<Upcoming?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object Outdated : FilterType() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Outdated> =
                object : Parcelable.Creator<Outdated> {
                    override fun createFromParcel(parcel: Parcel): Outdated? {
                        // Same marker scheme as Upcoming: 1 reads back as Outdated, 0 as null.
                        return if (parcel.readInt() != 0) Outdated else null
                    }

                    override fun newArray(size: Int): Array<Outdated?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object Done : FilterType() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Done> =
                object : Parcelable.Creator<Done> {
                    override fun createFromParcel(parcel: Parcel): Done? {
                        // Same marker scheme as Upcoming: 1 reads back as Done, 0 as null.
                        return if (parcel.readInt() != 0) Done else null
                    }

                    override fun newArray(size: Int): Array<Done?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        object All : FilterType() {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<All> =
                object : Parcelable.Creator<All> {
                    override fun createFromParcel(parcel: Parcel): All? {
                        // Same marker scheme as Upcoming: 1 reads back as All, 0 as null.
                        return if (parcel.readInt() != 0) All else null
                    }

                    override fun newArray(size: Int): Array<All?> {
                        return arrayOfNulls(size)
                    }
                }
        }

    }

    /**
     * switchMap drops the previous repository source whenever the state emits. The date offset is
     * read only at that moment, so an unchanged filter keeps its earlier offset. Upcoming is due
     * today or later, outdated before today, done is marked done, whatever its date.
     */
    val homeworks: LiveData<List<HomeworkDetails>> = Transformations.switchMap(stateLiveData) {
        when (it.type) {
            // Upcoming lets the repository do the date filtering. The other three filters load
            // every item and filter in memory, or not at all in the case of All.
            FilterType.Upcoming -> homeworkRepository.getDetailsFromDate(calendarHelper.getDateOffset(0))
            // Today is captured once, when this branch builds its mapping. An item with a null
            // date gives null?.before(...) == null, which is not true, so items without a date
            // never count as outdated.
            FilterType.Outdated -> calendarHelper.getDateOffset(0).let { today ->
                Transformations.map(homeworkRepository.getAllDetails()) { list -> list.filter { it.date?.before(today) == true } }
            }
            // status is tested as a Boolean, so the date plays no part in this filter.
            FilterType.Done -> Transformations.map(homeworkRepository.getAllDetails()) { list -> list.filter { it.status } }
            FilterType.All -> homeworkRepository.getAllDetails()
        }
    }

    /**
     * copy keeps any other State fields and replaces only the filter. The list changes only once
     * the state source emits the new value into the switchMap.
     */
    fun selectFilter(value: FilterType) {
        updateState(
            state.copy(
                type = value
            )
        )
    }

    /**
     * Only the item's id goes into the detail route's state.
     */
    fun openDetail(data: HomeworkUiModel<HomeworkDetails>) {
        appNavigation.dispatch(
            HomeworkDetailRoute(
                HomeworkDetailActivityVM.State(data.id)
            )
        )
    }

    /**
     * A new item opens the edit route with a default-built edit state. The edit choice in
     * showItemMenu fills every field instead.
     */
    fun openNewHomework() {
        appNavigation.dispatch(
            HomeworkEditRoute(
                HomeworkEditActivityVM.State()
            )
        )
    }

    /**
     * Deletion runs only from the positive button's callback. No other button is set here, so
     * closing the dialog deletes nothing.
     */
    fun confirmDeleteOutdated() {
        appNavigation.dispatch(
            DialogEvent(
                message = ResText(R.string.delete_outdated_homework_q),
                positiveButton = DialogEvent.Button(ResText(R.string.delete)) { _, _ ->
                    deleteOutdated()
                }
            )
        )
    }

    /**
     * Same confirmation pattern as confirmDeleteOutdated, but it removes items by done status
     * rather than by date.
     */
    fun confirmDeleteDone() {
        appNavigation.dispatch(
            DialogEvent(
                message = ResText(R.string.delete_done_q),
                positiveButton = DialogEvent.Button(ResText(R.string.delete)) { _, _ ->
                    deleteDone()
                }
            )
        )
    }

    /**
     * The menu works in two steps: a choice dialog, then either the edit route or a second
     * confirmation dialog, each dispatched from inside the choice callback.
     */
    fun showItemMenu(data: HomeworkUiModel<HomeworkDetails>) {
        appNavigation.dispatch(
            DialogEvent(
                choice = DialogEvent.Choice(
                    listOf(
                        ResText(R.string.edit),
                        ResText(R.string.delete),
                    )
                ) { _, which ->
                    // Item indices follow the menu list: 0 = edit, 1 = delete
                    when (which) {
                        0 -> {
                            // Inside with, names such as lessonName, status and date resolve on
                            // the wrapped HomeworkDetails, while id comes from the UI model.
                            with(data.parentModel) {
                                // The edit screen's state takes non-null text, so a missing
                                // description or type becomes an empty string.
                                HomeworkEditRoute(
                                    HomeworkEditActivityVM.State(
                                        id = data.id,
                                        subject = lessonName,
                                        status = status,
                                        desc = description ?: "",
                                        name = name,
                                        subjectType = typeName ?: "",
                                        date = date
                                    )
                                )
                            }.also {
                                appNavigation.dispatch(it)
                            }
                        }
                        // Delete from the menu asks again before acting. The callback passes the
                        // wrapped HomeworkDetails, and deleteHomework deletes by that object's id.
                        1 -> {
                            DialogEvent(
                                message = ResText(R.string.delete_homework_q),
                                positiveButton = DialogEvent.Button(ResText(R.string.delete)) { _, _ ->
                                    deleteHomework(data.parentModel)
                                }
                            ).also {
                                appNavigation.dispatch(it)
                            }
                        }
                        else -> Unit
                    }
                }
            )
        )
    }

    /**
     * The message depends on count. For example, a count of 3 fills the deleted-format string with
     * the text "3", while a count of 0 or below shows the no-data message.
     */
    private fun showDeleteResult(count: Int) {
        appNavigation.dispatch(
            ShowMessageCommand(
                message = if (count > 0) FormatText(
                    R.string.deleted_format,
                    PlainText(count.toString())
                ) else ResText(R.string.no_data_to_delete)
            )
        )
    }

    private fun deleteOutdated() {
        // The delete and the message that follows run in the ViewModel's scope, so clearing the
        // ViewModel cancels this work at its next suspension point.
        viewModelScope.launch {
            // Today is read when the delete runs, not when the dialog opened. The repository's Int
            // result is passed on as the count to report.
            showDeleteResult(homeworkRepository.deleteOutdated(calendarHelper.getDateOffset(0)))
        }
    }

    private fun deleteDone() {
        viewModelScope.launch {
            // The repository's Int result is reported the same way as for outdated items.
            showDeleteResult(homeworkRepository.deleteDone())
        }
    }

    private fun deleteHomework(data: HomeworkDetails) {
        viewModelScope.launch {
            homeworkRepository.delete(data.id)
            // This message is dispatched after delete returns, whatever that call removed.
            appNavigation.dispatch(ShowMessageCommand(ResText(R.string.homework_deleted)))
        }
    }

}
