package com.renmelor.timetableforstudents.app.u_activity.weekend.edit;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelProvider;

/**
 * Lets ViewModelLazy read the activity's default factory when the view model is resolved, not
 * while the field is initialised.
 */
public final class DefaultFactoryProvider extends LambdaBase<ViewModelProvider.Factory> implements Callback<ViewModelProvider.Factory> {
   public final ComponentActivity activity;

   public DefaultFactoryProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelProvider.Factory provide() {
      return this.activity.getDefaultViewModelProviderFactory();
   }
}
