/*
 * Checks the Lists tab's navigation. After MainActivity switches to that tab, each of the nine
 * rows is clicked, and the next intent it started must name the activity paired with it. rows and
 * screens are parallel arrays: the Nth row id belongs to the Nth class, so both arrays must keep
 * the same order and length.
 */
package com.renmelor.timetableforstudents.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ActivityScenario;

import com.renmelor.timetableforstudents.R;
import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivity;
import com.renmelor.timetableforstudents.app.u_activity.lesson.list.LessonListActivity;
import com.renmelor.timetableforstudents.app.u_activity.main.MainActivity;
import com.renmelor.timetableforstudents.app.u_activity.note.lesson_list.NoteLessonListActivity;
import com.renmelor.timetableforstudents.app.u_activity.room.list.RoomListActivity;
import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivity;
import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivity;
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivity;
import com.renmelor.timetableforstudents.app.u_activity.type.list.TypeListActivity;
import com.renmelor.timetableforstudents.app.u_activity.weekend.list.WeekendListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ListsTabTest {
    @Test
    public void eachRowOfTheListsTabOpensItsScreen() {
        int[] rows = {R.id.tvClass, R.id.tv_subject, R.id.tv_teacher, R.id.tv_room, R.id.tv_type, R.id.tv_time,
                R.id.tv_grade, R.id.tv_note, R.id.tvWeekend};
        Class<?>[] screens = {TimetableClassListActivity.class, LessonListActivity.class, TeacherListActivity.class,
                RoomListActivity.class, TypeListActivity.class, TimeListActivity.class, GradeListActivity.class,
                NoteLessonListActivity.class, WeekendListActivity.class};
        try (ActivityScenario<MainActivity> scenario = ActivityScenario.launch(MainActivity.class)) {
            // onActivity runs the block on the main thread with the live activity, so clicks and
            // looper idling happen where the views expect them.
            scenario.onActivity(main -> {
                main.findViewById(R.id.navigation_lists).performClick();
                // Idles the looper so the tab switch is applied before any row is clicked.
                ShadowLooper.idleMainLooper();
                for (int i = 0; i < rows.length; i++) {
                    main.findViewById(rows[i]).performClick();
                    // Under Robolectric startActivity only records the intent, and
                    // getNextStartedActivity removes and returns the oldest one, so each pass
                    // reads the intent of its own click. A click that starts nothing gives null,
                    // and the getComponent call then fails the test.
                    Intent started = shadowOf(main).getNextStartedActivity();
                    assertEquals(screens[i].getName(), started.getComponent().getClassName());
                }
            });
        }
    }
}
