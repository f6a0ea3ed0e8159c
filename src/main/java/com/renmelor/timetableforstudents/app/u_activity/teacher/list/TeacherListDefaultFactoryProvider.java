/*
 * Supplies the ViewModel factory to the teacher list's ViewModelLazy, which asks for it only when
 * the view model is first created.
 */
package com.renmelor.timetableforstudents.app.u_activity.teacher.list;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

public final class TeacherListDefaultFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
  public final ComponentActivity activity;

  public TeacherListDefaultFactoryProvider(ComponentActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    // Dispatches to the activity's own override, so the factory returned is the one Hilt wraps
    // around the default factory.
    return this.activity.getDefaultViewModelProviderFactory();
  }
}
