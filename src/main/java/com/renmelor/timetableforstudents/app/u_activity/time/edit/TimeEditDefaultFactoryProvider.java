package com.renmelor.timetableforstudents.app.u_activity.time.edit;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelFactories;

public final class TimeEditDefaultFactoryProvider extends LambdaBase<ViewModelFactories.ViewModelFactoriesBuilder> implements Callback<ViewModelFactories.ViewModelFactoriesBuilder> {
  public final ComponentActivity activity;

  public TimeEditDefaultFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelFactories.ViewModelFactoriesBuilder invoke() {
    return this.activity.getDefaultViewModelProviderFactory();
  }
}
