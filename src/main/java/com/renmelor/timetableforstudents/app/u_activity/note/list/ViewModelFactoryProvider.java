/*
 * Turns an activity into a zero-argument Kotlin function whose invoke returns
 * getDefaultViewModelProviderFactory. The factory is fetched at call time, so the Hilt base's
 * override supplies it.
 */
package com.renmelor.timetableforstudents.app.u_activity.note.list;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelProvider;

/**
 * Supplies the activity's default view model factory to ViewModelLazy.
 */
public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory>
implements Function0<ViewModelProvider.Factory> {
  public final ComponentActivity activity;

  public ViewModelFactoryProvider(ComponentActivity activity) {
    // Passes arity 0, matching Function0's no-argument invoke.
    super(0);
    this.activity = activity;
  }

  @Override
  public final ViewModelProvider.Factory invoke() {
    return activity.getDefaultViewModelProviderFactory();
  }
}
