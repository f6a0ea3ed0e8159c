package com.renmelor.timetableforstudents.app.u_activity.type.edit;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;

import unnamed.ActivityComponentManager;
import unnamed.DefaultViewModelFactories;
import unnamed.EditViewModelContract;
import unnamed.GeneratedComponentManager;
import unnamed.TypeEditActivityEntryPoint;
import unnamed.ViewBinding;
import unnamed.ViewModelContract;
import unnamed.ViewModelProvider;
import unnamed.g91;

/**
 * Base for TypeEditActivity. It supplies the dependency component and field injection, and both
 * are ready before EditActivity's own onCreate runs.
 */
public abstract class Hilt_TypeEditActivity<VB extends ViewBinding, VM extends EditViewModelContract & ViewModelContract> extends EditActivity<VB, VM> implements GeneratedComponentManager {
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   /**
    * Double-checked creation: the volatile field and the lock together make sure only one manager
    * is ever built, even if two threads ask at once.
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
    * Runs at most once per instance. The flag is set before injecting, so a repeated call returns
    * at once.
    */
   public void inject() {
      if (!this.injected) {
         this.injected = true;
         TypeEditActivityEntryPoint entryPoint = (TypeEditActivityEntryPoint)this.generatedComponent();
         g91.a(this);
         entryPoint.inject((TypeEditActivity)this);
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Injection must come before super.onCreate, so injected fields are set before any code it
      // triggers reads them.
      this.inject();
      super.onCreate(savedInstanceState);
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.a(this);
   }
}
