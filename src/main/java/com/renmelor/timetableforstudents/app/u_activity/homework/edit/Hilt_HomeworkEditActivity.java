/*
 * Hilt base for HomeworkEditActivity. It lazily creates one ActivityComponentManager, uses its
 * generated component to inject the activity on creation, and routes the default ViewModel factory
 * through Hilt. onCreate starts the chain: inject, then generatedComponent, then componentManager.
 */
package com.renmelor.timetableforstudents.app.u_activity.homework.edit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UncheckedCasts;
import unnamed.BackPressHandler;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;

import unnamed.HomeworkEditActivityComponent;
import unnamed.UncheckedCasts;

public abstract class Hilt_HomeworkEditActivity<VB extends ViewBinding, VM extends BaseViewModel<?> & BackPressHandler>
extends EditActivity<VB, VM> implements GeneratedComponentManager<Object> {

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate(Bundle onCreate) {
    // Injection runs before super.onCreate, so injected members are already set when the base
    // activity's creation steps use them.
    inject();
    super.onCreate(onCreate);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // DefaultViewModelFactoryProvider calls this override, so the homework view model gets Hilt's
    // factory wrapped around the platform default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before injecting, so repeated calls do nothing and the activity is injected
    // at most once.
    if (!injected) {
      injected = true;
      ((HomeworkEditActivityComponent) generatedComponent()).injectHomeworkEditActivity(UncheckedCasts.<HomeworkEditActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field. The outer check skips the lock once a manager
    // exists, and the inner check stops two threads that both saw null from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
