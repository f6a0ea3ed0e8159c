/*
 * Injects DayTimetableProvider once per instance on the first broadcast. It then lets
 * AppWidgetProvider.onReceive dispatch to onUpdate, onDeleted and the rest, so those callbacks run
 * with the fields set.
 */
package com.renmelor.timetableforstudents.a_service.widget.day_timetable_widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.DayTimetableProviderComponent;

public abstract class Hilt_DayTimetableProvider extends AppWidgetProvider {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public void inject(Context context) {
        if (!injected) {
            // The volatile flag and the recheck under the lock keep concurrent first broadcasts
            // from injecting twice.
            synchronized (lock) {
                if (!injected) {
                    ((DayTimetableProviderComponent) BroadcastReceiverComponentManager.generatedComponent(context)).inject((DayTimetableProvider) UnsafeCasts.unsafeCast(this));
                    injected = true;
                }
            }
        }
    }

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        inject(context);
        super.onReceive(context, intent);
    }
}
