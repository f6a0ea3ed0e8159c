package com.renmelor.timetableforstudents.timetable_edit

import android.content.DialogInterface
import android.content.Intent
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import com.google.android.material.textfield.TextInputLayout
import com.renmelor.timetableforstudents.R
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivity
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivityVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import com.renmelor.timetableforstudents.App
import unnamed.AppComponent
import unnamed.LessonData2
import unnamed.PickerRequest
import unnamed.TimetableEditCustomWeekRoute

@RunWith(RobolectricTestRunner::class)
class CustomWeekTest {

    /** The intent the route starts from MainActivity, as a class's screens start it. */
    private fun routeIntent(route: TimetableEditCustomWeekRoute): Intent =
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var intent: Intent? = null
            scenario.onActivity {
                CoroutineScope(Dispatchers.Main).launch { it.appNavigation.executeFlow(route) {} }
                ShadowLooper.idleMainLooper()
                intent = shadowOf(it).nextStartedActivity
            }
            intent!!
        }

    @Test
    fun aWeekPickedInTheListIsSavedBackToTheCaller() {
        val route = TimetableEditCustomWeekRoute(TimetableEditCustomWeekActivityVM.State(listOf(LessonData2(2, 5))))
        ActivityScenario.launch<TimetableEditCustomWeekActivity>(routeIntent(route)).use { scenario ->
            scenario.onActivity { activity ->
                activity.findViewById<android.view.View>(R.id.btn_add).performClick()
                ShadowLooper.idleMainLooper()
                val dialog = (activity.supportFragmentManager.findFragmentByTag(PickerRequest.TAG) as DialogFragment).dialog as AlertDialog
                // No day ticked: the picker stays open and says why.
                dialog.findViewById<TextInputLayout>(R.id.til_week)!!.editText!!.setText("60")
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                ShadowLooper.idleMainLooper()
                assertEquals("Choose at least one day", ShadowToast.getTextOfLatestToast())
                (dialog.findViewById<LinearLayout>(R.id.ll_days)!!.getChildAt(1) as CheckBox).performClick()
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                ShadowLooper.idleMainLooper()
                assertEquals("The week number must be from 1 to 52", ShadowToast.getTextOfLatestToast())
                dialog.findViewById<TextInputLayout>(R.id.til_week)!!.editText!!.setText("3")
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                ShadowLooper.idleMainLooper()
                assertTrue(activity.supportFragmentManager.findFragmentByTag(PickerRequest.TAG) == null)

                activity.findViewById<android.view.View>(R.id.btn_save).performClick()
                ShadowLooper.idleMainLooper()
                assertTrue(activity.isFinishing)
                val saved = runBlocking { route.parseResult(shadowOf(activity).resultIntent) }!!
                val monday = ((activity.application as App).generatedComponent() as AppComponent).getWeekHelper().getWeekDays()[1]
                assertEquals(setOf(LessonData2(2, 5), LessonData2(monday, 3)), saved.list.toSet())
            }
        }
    }
}
