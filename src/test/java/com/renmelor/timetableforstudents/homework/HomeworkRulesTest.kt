package com.renmelor.timetableforstudents.homework

import android.content.DialogInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.homework.HomeworkFragmentVM
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.homework.HomeworkFragmentVM.FilterType
import com.renmelor.timetableforstudents.data.graph
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppComponent
import unnamed.DialogEvent
import unnamed.ShowMessageCommand
import unnamed.TextRes

@RunWith(RobolectricTestRunner::class)
class HomeworkRulesTest {
    private val retained = graph().retainedComponentBuilder().build() as AppComponent.ActivityRetainedCImpl
    private val viewModel: HomeworkFragmentVM =
        retained.ViewModelCBuilder().savedStateHandle(SavedStateHandle()).build().let { it as AppComponent.ActivityRetainedCImpl.ViewModelCImpl }
            .createHomeworkFragmentVm()

    private fun <T : Any> LiveData<T>.current(): T {
        observeForever { }
        waitFor { value != null }
        return value!!
    }

    /** Chooses the filter and waits until the list shows the expected homework. */
    private fun assertShown(filter: FilterType, expected: List<String>) {
        viewModel.homeworks.observeForever { }
        viewModel.selectFilter(filter)
        try {
            waitFor { viewModel.homeworks.value?.map { it.name }?.sorted() == expected }
        } catch (e: AssertionError) {
            assertEquals(expected, viewModel.homeworks.value?.map { it.name }?.sorted())
        }
    }

    /** Confirms the dialog the view model asked for and returns the message it showed after. */
    private fun confirm(ask: () -> Unit): String {
        ask()
        val dialog = retained.getResultRouter().observeResults().current().peekContent() as DialogEvent
        dialog.positiveButton!!.onClick!!(object : DialogInterface {
            override fun cancel() {}
            override fun dismiss() {}
        }, DialogInterface.BUTTON_POSITIVE)
        lateinit var message: String
        waitFor {
            (retained.getResultRouter().observeResults().value?.peekContent() as? ShowMessageCommand)
                ?.let { message = it.message.resolve(androidx.test.core.app.ApplicationProvider.getApplicationContext()) } != null
        }
        return message
    }

    @Test
    fun upcomingOutdatedAndDoneHomeworkAndDeletingThem() {
        addHomework("Maths",
            Triple("today", day(0), false), Triple("tomorrow done", day(1), true),
            Triple("yesterday", day(-1), false), Triple("last week done", day(-7), true),
            Triple("no date", null, false))

        // Upcoming is due today or later, outdated before today, done whatever the date; homework
        // without a date is only among all.
        assertShown(FilterType.Upcoming, listOf("today", "tomorrow done"))
        assertShown(FilterType.Outdated, listOf("last week done", "yesterday"))
        assertShown(FilterType.Done, listOf("last week done", "tomorrow done"))
        assertShown(FilterType.All, listOf("last week done", "no date", "today", "tomorrow done", "yesterday"))

        // Deleting outdated removes what is due before today, done or not.
        assertEquals("Deleted: 2", confirm(viewModel::confirmDeleteOutdated))
        assertShown(FilterType.All, listOf("no date", "today", "tomorrow done"))
        // Deleting done removes the done one left; with nothing left to delete, it says so.
        assertEquals("Deleted: 1", confirm(viewModel::confirmDeleteDone))
        assertEquals("Nothing to delete", confirm(viewModel::confirmDeleteDone))
        assertEquals(listOf("no date", "today"), runBlocking { graph().getHomeworkInteractor().getList().map { it.name }.sorted() })
    }
}
