package com.renmelor.timetableforstudents.app.u_activity.weekend.edit;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

/**
 * Defers getViewModelStore until the view model is resolved. During construction the activity is
 * not yet attached to the application.
 */
public final class ViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelStore provide() {
      ViewModelStore store = this.activity.getViewModelStore();
      Intrinsics.checkExpression(store, "viewModelStore");
      return store;
   }
}
