/*
 * Lazily creates one ServiceComponentManager per service instance, using a volatile field checked
 * again under a lock. Its component then injects the service's fields in onCreate, before the
 * superclass runs. Unlike the provider, injected is a plain flag taken without a lock.
 */
package com.renmelor.timetableforstudents.a_service.widget.week_timetable_widget;

import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.RemoteViewServiceComponent;
import unnamed.UncheckedCasts;

/**
 * Injects the dependencies of {@link WeekTimetableRemoteViewService} when the service is created.
 */
public abstract class Hilt_WeekTimetableRemoteViewService extends RemoteViewsService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before the inject call, so a throwing inject is not retried by a later call.
      injected = true;
      ((RemoteViewServiceComponent) generatedComponent()).inject(UncheckedCasts.<WeekTimetableRemoteViewService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injecting before super.onCreate sets the fields before onGetViewFactory can read them.
    inject();
    super.onCreate();
  }
}
