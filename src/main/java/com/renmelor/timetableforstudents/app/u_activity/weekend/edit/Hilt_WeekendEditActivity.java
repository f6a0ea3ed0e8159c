/*
 * Adds dependency injection to the weekend edit screen. A component manager is created lazily, its
 * component injects the activity's members at the start of onCreate, and the default view model
 * factory is handed to Hilt so it can supply injected view models. Injection runs before
 * super.onCreate, so members are already set when the base class's creation steps run.
 */
package com.renmelor.timetableforstudents.app.u_activity.weekend.edit;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.BackPressHandler;
import unnamed.UncheckedCasts;
import unnamed.WeekendEditInjector;

/**
 * Base for WeekendEditActivity that owns the component used to inject its members. The bounds
 * require a view model that is a BaseViewModel and handles the back press.
 */
public abstract class Hilt_WeekendEditActivity<VB extends ViewBinding, VM extends BaseViewModel<?> & BackPressHandler> extends EditActivity<VB, VM> implements GeneratedComponentManager<Object> {
   /**
    * Volatile so that a manager written inside the lock is fully visible to threads doing the
    * unlocked first check.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Set before injecting, so a second call to inject returns without injecting the members again.
    */
   public boolean injected = false;

   // Lazily created with double-checked locking.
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

   /**
    * Overridable hook; thanks to the double check, getComponentManager calls it at most once per
    * instance.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   // Injects the activity's members once, before onCreate continues.
   public void inject() {
      if (!injected) {
         injected = true;
         ((WeekendEditInjector)generatedComponent()).injectActivity(UncheckedCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      // Every call goes through the single cached manager.
      return getComponentManager().generatedComponent();
   }

   @Override
   public void onCreate(Bundle bundle) {
      inject();
      super.onCreate(bundle);
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's activity factory is built on top of the superclass factory given here.
      // DefaultFactoryProvider calls this override, so the lazy view model is created through it.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
