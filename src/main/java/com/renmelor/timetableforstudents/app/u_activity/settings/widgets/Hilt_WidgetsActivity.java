/*
 * Sets up Hilt injection for WidgetsActivity before BaseActivity's own creation work runs.
 * onCreate first calls inject, which gets the activity component from a lazily built
 * ActivityComponentManager and passes this activity to the generated injector. Only then does
 * control move on to the superclass. The default view-model factory is also wrapped, so view
 * models can be supplied through Hilt.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.widgets;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UncheckedCasts;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import unnamed.WidgetsActivity_GeneratedInjector;

public abstract class Hilt_WidgetsActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
  /**
   * Volatile, so a manager assigned inside the lock is fully visible to threads that read it on
   * the unlocked fast path.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before the injector call, so any later call to inject on the same instance does nothing.
   */
  public boolean injected = false;

  // Lazily creates the component manager using double-checked locking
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Injects the activity's dependencies only once
  public void inject() {
    if (!injected) {
      injected = true;
      ((WidgetsActivity_GeneratedInjector) generatedComponent()).inject(UncheckedCasts.<WidgetsActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Must come before super.onCreate, so that injected fields are filled by the time
    // BaseActivity's creation logic runs.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the normal default factory and falls back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
