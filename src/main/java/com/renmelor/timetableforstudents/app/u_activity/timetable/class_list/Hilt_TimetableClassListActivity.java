/*
 * Sets up dependency injection for the timetable class list activity: a dagger Hilt
 * ActivityComponentManager made once on first use, an inject step before the base onCreate, and a
 * view model factory that wraps the inherited default one. inject() casts the component from
 * generatedComponent() to TimetableClassListInjector and injects this activity.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.class_list;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.TimetableClassListInjector;
import unnamed.UncheckedCasts;

public abstract class Hilt_TimetableClassListActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB,VM> implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * The volatile field lets readers skip the lock once it is set; the recheck under componentLock
   * keeps two threads from both creating a manager.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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


  public void inject() {
    // Guarded by the flag so a second call does nothing.
    if (!injected) {
      injected = true;
      ((TimetableClassListInjector) generatedComponent()).inject(UncheckedCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Must come before super.onCreate so injected members exist during the base class's onCreate
    // work.
    inject();
    super.onCreate(bundle);

  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass default; DefaultFactoryProvider reaches it
    // through this override.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
