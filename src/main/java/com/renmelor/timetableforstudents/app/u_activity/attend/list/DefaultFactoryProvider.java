/*
 * Hands out the activity's default view-model factory as a Kotlin no-argument function, read
 * afresh from the activity on each invoke.
 */
package com.renmelor.timetableforstudents.app.u_activity.attend.list;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      // Arity 0 for the Lambda base, as Function0 takes no arguments.
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
