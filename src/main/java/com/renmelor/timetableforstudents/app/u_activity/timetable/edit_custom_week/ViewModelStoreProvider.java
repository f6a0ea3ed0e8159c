/*
 * Wraps an activity as a no-argument Kotlin function, so ViewModelLazy reads the store only when
 * the view model is first needed.
 */
package com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

// Supplies the activity's view model store
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final ComponentActivity activity;

   public ViewModelStoreProvider(ComponentActivity activity) {
      // Arity 0 matches Function0.
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      // Fails fast if the activity returns a null store.
      Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
      return store;
   }
}
