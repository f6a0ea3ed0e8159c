/*
 * Uses a volatile flag, checked before and again inside a lock, so concurrent broadcasts inject at
 * most once. onReceive injects before AppWidgetProvider dispatches, so the subclass callbacks
 * already see their fields.
 */
package com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import unnamed.UncheckedCasts;
import unnamed.WidgetComponent;

/**
 * Injects the dependencies of {@link WeekTimetableProvider} once, on the first received broadcast.
 */
public abstract class Hilt_WeekTimetableProvider extends AppWidgetProvider {

  public volatile boolean injected = false;
  public final Object injectLock = new Object();

  public void inject(Context context) {
    if (!injected) {
      synchronized(injectLock) {
        if (!injected) {
          ((WidgetComponent) BroadcastReceiverComponentManager.generatedComponent(context)).inject(UncheckedCasts.<WeekTimetableProvider>unsafeCast(this));
          // Set only after inject returns, so if inject throws, the flag stays false and the next
          // broadcast retries.
          injected = true;
        }
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    super.onReceive(context, intent);
  }
}
