/*
 * Wraps an activity as a no-argument Kotlin function, so ViewModelLazy can ask for the factory
 * when the view model is first read instead of when it is constructed.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

// Supplies the activity's default view model factory
public final class DefaultFactory extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
   public final ComponentActivity activity;

   public DefaultFactory(ComponentActivity activity) {
      // Arity 0 matches Function0.
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory invoke() {
      // The activity's override runs on each call; for the Hilt activities that is the wrapped
      // Hilt factory.
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
