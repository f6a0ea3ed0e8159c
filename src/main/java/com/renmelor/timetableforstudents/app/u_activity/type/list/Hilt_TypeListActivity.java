package com.renmelor.timetableforstudents.app.u_activity.type.list;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.DefaultViewModelFactories;
import unnamed.GeneratedComponentManager;
import unnamed.TypeListActivityEntryPoint;
import unnamed.ViewBinding;
import unnamed.ViewModelContract;
import unnamed.ViewModelProvider;
import unnamed.g91;

/**
 * Base for TypeListActivity. It supplies the dependency component and field injection, and both
 * are ready before BaseActivity's onCreate runs.
 */
public abstract class Hilt_TypeListActivity<VB extends ViewBinding, VM extends ViewModelContract> extends BaseActivity<VB, VM> implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Double-checked creation: the volatile field and the lock make sure only one manager is built,
    * even if threads race.
    */
   public final ActivityComponentManager componentManager() {
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   /**
    * Runs at most once per instance, because the flag is set before injecting.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         TypeListActivityEntryPoint entryPoint = (TypeListActivityEntryPoint)this.generatedComponent();
         g91.a(this);
         entryPoint.inject((TypeListActivity)this);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Injection must come before super.onCreate, so fields such as uiMapper are set before any
      // code it triggers reads them.
      this.inject();
      super.onCreate(savedInstanceState);
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.a(this);
   }
}
