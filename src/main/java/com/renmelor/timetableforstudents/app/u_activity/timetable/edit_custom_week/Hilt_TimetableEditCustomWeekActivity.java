/*
 * Prepares the custom-week editing activity before its base setup runs, and routes default view
 * model creation through Hilt's activity factory. onCreate calls inject first. inject gets the
 * component from a lazily built ActivityComponentManager, casts it to
 * TimetableEditCustomWeekListener and hands this object, as TimetableEditCustomWeekActivity, to
 * onEditCustomWeekReady. Only then does EditActivity's onCreate run. The injected flag limits this
 * to one pass per instance.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.BackPressHandler;
import unnamed.TimetableEditCustomWeekListener;
import unnamed.UncheckedCasts;


public abstract class Hilt_TimetableEditCustomWeekActivity<VB extends ViewBinding, VM extends BaseViewModel<?> & BackPressHandler> extends EditActivity<VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the value written under the lock is seen by the unlocked null check on other
   * threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Lazily creates the component manager with double-checked locking
  public final ActivityComponentManager getComponentManager() {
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

  public void inject() {
    if (!injected) {
      // The flag is set before the callback, so a repeated or re-entrant inject call does nothing.
      injected = true;
      ((TimetableEditCustomWeekListener) generatedComponent()).onEditCustomWeekReady(UncheckedCasts.<TimetableEditCustomWeekActivity>unsafeCast(this));
    }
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the base factory, which serves view models Hilt does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
