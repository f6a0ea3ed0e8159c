/*
 * Base for the homework list activity that connects it to Hilt. A lock-guarded component manager
 * is made lazily, and its component injects the activity once, just before the parent onCreate.
 * The default view-model factory is wrapped so view models for this screen come from Hilt, with
 * the parent factory as fallback.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UncheckedCasts;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import unnamed.ListComponent;
import unnamed.UncheckedCasts;

public abstract class Hilt_HomeworkListActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
  public final Object componentLock = new Object();
  public volatile ActivityComponentManager componentManager;
  public boolean injected = false;

  /**
   * The volatile read avoids locking once the manager exists, and the re-check inside the
   * synchronized block keeps concurrent first calls from creating two managers.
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  /**
   * Guarded by injected, so a second call does nothing and the list component injects this
   * activity only once.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ListComponent component = (ListComponent) generatedComponent();
      UncheckedCasts.unsafeCast(this);
      component.inject((HomeworkListActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
