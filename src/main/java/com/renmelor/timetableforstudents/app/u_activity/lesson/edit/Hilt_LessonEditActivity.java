package com.renmelor.timetableforstudents.app.u_activity.lesson.edit;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityFactoryHelper;
import unnamed.BackPressViewModel;
import unnamed.GeneratedComponentManager;
import unnamed.LessonEditNavigator;
import unnamed.StateViewModel;
import unnamed.UncheckedCasts;
import unnamed.ViewBinding;
import unnamed.ViewModelFactories;

/**
 * APT-сгенерированный код
 */
public abstract class Hilt_LessonEditActivity<
    VB extends ViewBinding,
    VM extends StateViewModel & BackPressViewModel> extends EditActivity<VB, VM> implements GeneratedComponentManager {
  /**
   * Written only under componentLock. Volatile, so a thread that skips the lock still sees a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Double-checked: the unlocked null test skips the lock after the first call, and the locked
   * test stops two threads from each creating a manager.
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
    // Injection runs before super.onCreate, so injected members are already set when the base
    // class starts its setup.
    inject();
    super.onCreate(savedInstanceState);
  }

  public void inject() {
    // The flag is set before the call, so a repeated inject() is a no-op and never injects twice.
    if (!injected) {
      injected = true;
      ((LessonEditNavigator) generatedComponent()).openLessonEdit(UncheckedCasts.<LessonEditActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelFactories.ViewModelFactoriesBuilder getDefaultViewModelProviderFactory() {
    return ActivityFactoryHelper.create(this);
  }
}
