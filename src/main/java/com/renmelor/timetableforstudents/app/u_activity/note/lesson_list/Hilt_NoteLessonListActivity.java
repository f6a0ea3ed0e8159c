/*
 * Injects the lesson-list activity's dependencies and has its view models built through Hilt. The
 * component manager is created lazily and at most once, and generatedComponent reads through it;
 * inject uses that component to reach the generated injector. onCreate runs inject before
 * super.onCreate, so injected members are set before the superclass's own creation code runs.
 */
package com.renmelor.timetableforstudents.app.u_activity.note.lesson_list;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.NoteLessonListActivity_GeneratedInjector;
import unnamed.UncheckedCasts;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_NoteLessonListActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread skipping the lock in getComponentManager sees the manager only once
   * it is fully assigned.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the outer test avoids locking once the manager exists, and the inner
    // test stops two racing threads from each creating one.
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
      // Set before the injector call, so any later inject call, including the one from onCreate,
      // does nothing.
      injected = true;
      ((NoteLessonListActivity_GeneratedInjector) generatedComponent()).injectNoteLessonListActivity(UncheckedCasts.<NoteLessonListActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * @see BaseActivity
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt wraps the activity's own default factory, and ViewModelFactoryProvider hands this
    // wrapped factory to ViewModelLazy.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
