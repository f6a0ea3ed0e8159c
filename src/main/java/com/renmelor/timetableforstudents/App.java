/*
 * Application class that registers the two notification channels for lesson and homework
 * notifications at start, and asks the widget update manager to refresh widgets on every
 * configuration change. Its appWidgetUpdateManager field is filled by Hilt_App.onCreate. That
 * method runs through the super.onCreate call before createNotificationChannels, so the field is
 * set before any configuration change can reach it.
 */
package com.renmelor.timetableforstudents;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.Arrays;

import javax.inject.Inject;

import androidx.core.content.ContextCompat;

import unnamed.AppWidgetUpdateManager;

public final class App extends Hilt_App {
    @Inject public AppWidgetUpdateManager appWidgetUpdateManager;

    public final void createNotificationChannels() {
        // Channels exist only from Android O, so on older versions nothing is registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = ContextCompat.getSystemService(this, NotificationManager.class);
            NotificationChannel lessonChannel = new NotificationChannel(
                    "LESSON_CHANNEL",
                    getString(R.string.channel_lesson_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            lessonChannel.setDescription(getString(R.string.channel_lesson_description));
            NotificationChannel homeworkChannel = new NotificationChannel(
                    "HOMEWORK_CHANNEL",
                    getString(R.string.channel_homework_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            homeworkChannel.setDescription(getString(R.string.channel_homework_description));
            // If the system service is unavailable, the channels are quietly not created.
            if (notificationManager != null) {
                notificationManager.createNotificationChannels(Arrays.asList(lessonChannel, homeworkChannel));
            }
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // update() with its default argument
        appWidgetUpdateManager.update(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        createNotificationChannels();
    }
}
