/*
 * Connects ThemeDetailActivity to Hilt. onCreate injects fields before the superclass setup runs.
 * The activity component is built on first request and then kept. generatedComponent returns that
 * component, and inject casts it to ThemeDetailInjector to fill the activity's fields. The default
 * view model factory is also replaced by Hilt's activity factory, which wraps the superclass
 * factory.
 */
package com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UncheckedCasts;
import androidx.viewbinding.ViewBinding;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.ThemeDetailInjector;

public abstract class Hilt_ThemeDetailActivity<VB extends ViewBinding, VM extends BaseViewModel<?>>
  extends BaseActivity<VB, VM>
   implements GeneratedComponentManager {
  /**
   * Marked volatile so that a thread reading it outside the lock sees a fully built manager, not
   * one that is only partly published.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Injects dependencies only once per instance
  public void inject() {
    if (!injected) {
      injected = true;
      ThemeDetailInjector injector = (ThemeDetailInjector) generatedComponent();
      UncheckedCasts.unsafeCast(this);
      injector.injectThemeDetailActivity((ThemeDetailActivity) this);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Injection comes first so that fields are set before anything in the superclass onCreate can
    // read them.
    inject();
    super.onCreate(savedInstanceState);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
