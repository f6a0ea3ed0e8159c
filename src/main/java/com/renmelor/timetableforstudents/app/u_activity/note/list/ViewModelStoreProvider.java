/*
 * Presents an activity's ViewModelStore as a zero-argument Kotlin function, read on each invoke,
 * so ViewModelLazy keeps view models scoped to that activity.
 */
package com.renmelor.timetableforstudents.app.u_activity.note.list;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelStore;

/**
 * Supplies the activity's view model store to ViewModelLazy.
 */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore>
  implements Function0<ViewModelStore> {
  public final ComponentActivity activity;

  public ViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore viewModelStore = activity.getViewModelStore();
    // A null store fails here with NullPointerException naming viewModelStore, rather than later
    // inside ViewModelLazy.
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
    return viewModelStore;
  }
}
