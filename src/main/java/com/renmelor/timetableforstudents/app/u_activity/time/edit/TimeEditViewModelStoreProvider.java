package com.renmelor.timetableforstudents.app.u_activity.time.edit;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.ViewModelStore;

public final class TimeEditViewModelStoreProvider extends LambdaBase<ViewModelStore> implements Callback<ViewModelStore> {
  public final ComponentActivity activity;

  public TimeEditViewModelStoreProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelStore invoke() {
    ViewModelStore viewModelStore = activity.getViewModelStore();
    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
    return viewModelStore;
  }
}
