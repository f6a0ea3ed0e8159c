package com.renmelor.timetableforstudents.app.u_activity.homework.edit;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;

import unnamed.ActivityComponentManager;
import unnamed.BaseViewModel;
import unnamed.GeneratedComponentManager;
import unnamed.HomeworkEditActivityComponent;
import unnamed.UncheckedCasts;
import unnamed.ViewBinding;
import unnamed.ViewModelContract;
import unnamed.ViewModelFactories;
import unnamed.ViewModelFactoriesProvider;

public abstract class Hilt_HomeworkEditActivity<VB extends ViewBinding, VM extends BaseViewModel & ViewModelContract>
extends EditActivity<VB, VM> implements GeneratedComponentManager {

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
    // class's onCreate runs.
    inject();
    super.onCreate(onCreate);
  }

  @Override
  public ViewModelFactories.ViewModelFactoriesBuilder getDefaultViewModelProviderFactory() {
    return ViewModelFactoriesProvider.getBuilder(this);
  }

  public void inject() {
    // The flag makes repeat calls do nothing, so the component injects this activity at most once.
    if (!injected) {
      injected = true;
      ((HomeworkEditActivityComponent) generatedComponent()).injectHomeworkEditActivity(UncheckedCasts.<HomeworkEditActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field publishes the manager to other threads, and the
    // lock ensures only one manager is created.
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
