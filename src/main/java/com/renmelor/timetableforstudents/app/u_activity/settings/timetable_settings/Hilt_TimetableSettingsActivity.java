/*
 * Connects TimetableSettingsActivity to Hilt. onCreate calls inject before the superclass setup.
 * inject asks generatedComponent for the activity component, which componentManager creates once
 * and caches. It casts that component to TimetableSettingsInjector and fills the activity's
 * fields. The default view model factory is swapped for Hilt's activity factory, which is built
 * around the superclass factory.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UncheckedCasts;
import androidx.viewbinding.ViewBinding;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.TimetableSettingsInjector;

public abstract class Hilt_TimetableSettingsActivity<VB extends ViewBinding, VM extends BaseViewModel<?>>
  extends BaseActivity<VB, VM>
   implements GeneratedComponentManager {

  /**
   * Volatile pairs with the double-checked lock: the first, unlocked read must see a fully
   * constructed manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later inject call on this instance returns at once.
   */
  public boolean injected = false;

  // Lazily creates the component manager with double-checked locking
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, unlike componentManager(), so a subclass can supply its own manager; it runs at
   * most once per instance, inside the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects dependencies only once per instance
  public void inject() {
    if (!injected) {
      injected = true;
      TimetableSettingsInjector injector = (TimetableSettingsInjector) generatedComponent();
      UncheckedCasts.unsafeCast(this);
      injector.injectTimetableSettingsActivity((TimetableSettingsActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    // Injection precedes the superclass onCreate so that fields are already set when its setup
    // runs.
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
