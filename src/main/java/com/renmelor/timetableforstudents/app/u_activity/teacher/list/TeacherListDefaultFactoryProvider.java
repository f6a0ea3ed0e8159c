package com.renmelor.timetableforstudents.app.u_activity.teacher.list;

import androidx.activity.ComponentActivity;

import unnamed.Callback;
import unnamed.LambdaBase;
import unnamed.ViewModelFactories;

/**
 * Hands the activity's default view-model factory to the lazy view model. Deferring the lookup
 * keeps it out of the activity constructor.
 */
public final class TeacherListDefaultFactoryProvider extends LambdaBase<ViewModelFactories.ViewModelFactoriesBuilder> implements Callback<ViewModelFactories.ViewModelFactoriesBuilder> {
  public final ComponentActivity activity;

  public TeacherListDefaultFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelFactories.ViewModelFactoriesBuilder invoke() {
    return this.activity.getDefaultViewModelProviderFactory();
  }
}
