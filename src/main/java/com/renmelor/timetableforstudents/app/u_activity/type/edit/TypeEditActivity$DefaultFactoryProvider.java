/*
 * Zero-argument function that ViewModelLazy calls to get the factory for the edit screen's view
 * model, asking the wrapped activity anew on each call.
 */
package com.renmelor.timetableforstudents.app.u_activity.type.edit;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class TypeEditActivity$DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final ComponentActivity activity;

   public TypeEditActivity$DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // This is a virtual call, so for TypeEditActivity it reaches the Hilt_TypeEditActivity
      // override and returns the Hilt factory.
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
