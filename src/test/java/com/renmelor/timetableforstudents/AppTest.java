/*
 * Starts App under Robolectric and checks that its appWidgetUpdateManager field is set and that
 * both notification channels exist with names and descriptions matching the string resources.
 */
package com.renmelor.timetableforstudents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.NotificationChannel;
import android.app.NotificationManager;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void appStartsWithItsGraphAndTheTwoNotificationChannels() {
        App app = ApplicationProvider.getApplicationContext();
        assertNotNull(app.appWidgetUpdateManager);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // getNotificationChannel returns null for an unknown id, so a missing channel fails the
        // test with a NullPointerException at its getName check rather than with an assertion
        // message.
        NotificationChannel lesson = manager.getNotificationChannel("LESSON_CHANNEL");
        NotificationChannel homework = manager.getNotificationChannel("HOMEWORK_CHANNEL");
        assertEquals(app.getString(R.string.channel_lesson_name), lesson.getName());
        assertEquals(app.getString(R.string.channel_lesson_description), lesson.getDescription());
        assertEquals(app.getString(R.string.channel_homework_name), homework.getName());
        assertEquals(app.getString(R.string.channel_homework_description), homework.getDescription());
    }
}
