/*
 * Injects an AttendListActivity through an AttendListInjector obtained from a lazily built
 * activity component. onCreate runs inject before BaseActivity's onCreate. The default view-model
 * factory is replaced by Hilt's wrapper over the framework one.
 */
package com.renmelor.timetableforstudents.app.u_activity.attend.list;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;
import com.renmelor.timetableforstudents.app.u_base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.UncheckedCasts;
import unnamed.AttendListInjector;

/**
 * Base for AttendListActivity that owns the component used to inject its members.
 */
public abstract class Hilt_AttendListActivity<VB extends ViewBinding, VM extends BaseViewModel<?>> extends BaseActivity<VB, VM> implements GeneratedComponentManager<Object> {
   /**
    * Volatile, so a manager assigned inside the lock is visible, fully constructed, to threads
    * reading it outside.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   // Lazily created with double-checked locking.
   public final ActivityComponentManager getComponentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            // Checked again under the lock, because another thread may have created it while this
            // one waited.
            if (componentManager == null) {
               componentManager = createComponentManager();
            }
         }
      }

      return componentManager;
   }

   /**
    * Public and not final, so a subclass may return another manager; the getter calls it at most
    * once.
    */
   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   // Injects the activity's members once, before onCreate continues.
   public void inject() {
      if (!injected) {
         // Set before the call, so a repeated or reentrant inject is ignored.
         injected = true;
         ((AttendListInjector)generatedComponent()).injectActivity(UncheckedCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return getComponentManager().generatedComponent();
   }

   @Override
   public void onCreate(Bundle bundle) {
      // Must come before super.onCreate, so the injected members are in place for it.
      inject();
      super.onCreate(bundle);
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hilt's factory handles the view models it provides and defers the others to the framework
      // default passed here.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
