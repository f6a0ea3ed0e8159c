package com.renmelor.timetableforstudents.app.u_activity.teacher.edit;

import android.os.Bundle;

import com.renmelor.timetableforstudents.app.u_base.activity_edit.EditActivity;

import unnamed.ActivityViewModel;
import unnamed.BaseViewModel;
import unnamed.TeacherEditActivityInjector;
import unnamed.cm;
import unnamed.e91;
import unnamed.g91;
import unnamed.hf;
import unnamed.o81;
import unnamed.r81;

/**
 * Base for TeacherEditActivity that creates its component manager on demand and runs injection
 * once, ahead of the base class's onCreate.
 */
public abstract class Hilt_TeacherEditActivity<VB extends cm, VM extends BaseViewModel & ActivityViewModel> extends EditActivity<VB, VM> implements e91 {
  public volatile r81 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final r81 componentManager() {
    // Double-checked locking: the field is volatile, so the unlocked check sees a fully built
    // manager, and the lock makes sure only one is ever created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public r81 createComponentManager() {
    return new r81(this);
  }
  public void inject() {
    // The flag makes injection happen at most once per instance, even if onCreate runs again.
    if (!injected) {
      injected = true;
      TeacherEditActivityInjector injector = (TeacherEditActivityInjector) e();
      g91.a(this);
      injector.injectTeacherEditActivity((TeacherEditActivity) this);
    }
  }
  @Override
  public final Object e() {
    return componentManager().e();
  }
  @Override
  public void onCreate(Bundle uncheckedSavedInstanceState) {
    // Injection runs before super.onCreate, so it happens ahead of anything the base class does in
    // onCreate.
    inject();
    super.onCreate(uncheckedSavedInstanceState);
  }
  @Override
  public hf.b r() {
    return o81.a(this);
  }
}
