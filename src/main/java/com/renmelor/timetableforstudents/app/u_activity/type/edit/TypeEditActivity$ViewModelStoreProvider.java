/*
 * Zero-argument function that ViewModelLazy calls to find the store that holds the edit screen's
 * view model, so the store is not read until that call.
 */
package com.renmelor.timetableforstudents.app.u_activity.type.edit;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

public final class TypeEditActivity$ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
   public final ComponentActivity activity;

   public TypeEditActivity$ViewModelStoreProvider(ComponentActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final ViewModelStore invoke() {
      ViewModelStore store = this.activity.getViewModelStore();
      // Kotlin null check: if the activity returned null, this throws with a message naming
      // viewModelStore instead of passing null on.
      Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
      return store;
   }
}
