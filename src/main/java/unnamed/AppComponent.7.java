/*
 * Assembles the app's object graph: an `AppComponent` is made only through its `Builder`, and an
 * `AppModule` must be set before `build()` is called. The component keeps 71 volatile memo slots
 * that start out holding a `MemoizedSentinel`. The inner `ActivityRetainedComponent` creates
 * activity components through `ActivityBuilder`. Its `ActivityViewModelComponent` builds each
 * screen's view model from one shared `SavedStateHandle` plus dependencies fetched from the two
 * enclosing instances. Provider getters keep their provider in a volatile field the first time
 * they run and return that same object afterwards.
 */
package unnamed;

import android.app.Activity;
import com.renmelor.timetableforstudents.app.u_activity.exam.edit.ExamEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.exam.list.ExamListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.exam_group.edit.ExamGroupEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.grade.edit.GradeEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.grade.list.GradeListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.edit.GradeStatisticEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.grade_statistic.list.GradeStatisticListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.settings.SettingsFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.StatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.exam.ExamStatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.statistic.fragments.grade.GradeStatisticFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.day.TimetableDayFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.main.fragments.timetable.fragments.week.TimetableWeekFragmentVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.data.DataActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.help.HelpActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.statistic.StatisticActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme.ThemeActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.theme_detail.ThemeDetailActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.timetable_settings.TimetableSettingsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.settings.widgets.WidgetsActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.teacher.edit.TeacherEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.teacher.list.TeacherListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.time.edit.TimeEditActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.time.list.TimeListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.class_list.TimetableClassListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.edit_custom_week.TimetableEditCustomWeekActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.timetable.list.TimetableListActivityVM;
import com.renmelor.timetableforstudents.app.u_activity.type.edit.TypeEditActivityVM;

/**
 * Root component; inner classes are non-static, so each one reaches this instance's accessors
 * through `AppComponent.this`.
 */
public final class AppComponent extends App {
  // Memoized singleton slots; each holds the sentinel until its instance is first created.
  public volatile Object singletonInstance1 = new MemoizedSentinel();
  /**
   * Each slot is a plain `Object` so it can hold either the sentinel or the created instance;
   * volatile makes a stored instance visible to other threads that read the slot.
   */
  public volatile Object singletonInstance2 = new MemoizedSentinel();
  public volatile Object singletonInstance3 = new MemoizedSentinel();
  public volatile Object singletonInstance4 = new MemoizedSentinel();
  public volatile Object singletonInstance5 = new MemoizedSentinel();
  public volatile Object singletonInstance6 = new MemoizedSentinel();
  public volatile Object singletonInstance7 = new MemoizedSentinel();
  public volatile Object singletonInstance8 = new MemoizedSentinel();
  public volatile Object singletonInstance9 = new MemoizedSentinel();
  public volatile Object singletonInstance10 = new MemoizedSentinel();
  public volatile Object singletonInstance11 = new MemoizedSentinel();
  public volatile Object singletonInstance12 = new MemoizedSentinel();
  public volatile Object singletonInstance13 = new MemoizedSentinel();
  public volatile Object singletonInstance14 = new MemoizedSentinel();
  public volatile Object singletonInstance15 = new MemoizedSentinel();
  public volatile Object singletonInstance16 = new MemoizedSentinel();
  public volatile Object singletonInstance17 = new MemoizedSentinel();
  public volatile Object singletonInstance18 = new MemoizedSentinel();
  public volatile Object singletonInstance19 = new MemoizedSentinel();
  public volatile Object singletonInstance20 = new MemoizedSentinel();
  public volatile Object singletonInstance21 = new MemoizedSentinel();
  public volatile Object singletonInstance22 = new MemoizedSentinel();
  public volatile Object singletonInstance23 = new MemoizedSentinel();
  public volatile Object singletonInstance24 = new MemoizedSentinel();
  public volatile Object singletonInstance25 = new MemoizedSentinel();
  public volatile Object singletonInstance26 = new MemoizedSentinel();
  public volatile Object singletonInstance27 = new MemoizedSentinel();
  public volatile Object singletonInstance28 = new MemoizedSentinel();
  public volatile Object singletonInstance29 = new MemoizedSentinel();
  public volatile Object singletonInstance30 = new MemoizedSentinel();
  public volatile Object singletonInstance31 = new MemoizedSentinel();
  public volatile Object singletonInstance32 = new MemoizedSentinel();
  public volatile Object singletonInstance33 = new MemoizedSentinel();
  public volatile Object singletonInstance34 = new MemoizedSentinel();
  public volatile Object singletonInstance35 = new MemoizedSentinel();
  public volatile Object singletonInstance36 = new MemoizedSentinel();
  public volatile Object singletonInstance37 = new MemoizedSentinel();
  public volatile Object singletonInstance38 = new MemoizedSentinel();
  public volatile Object singletonInstance39 = new MemoizedSentinel();
  public volatile Object singletonInstance40 = new MemoizedSentinel();
  public volatile Object singletonInstance41 = new MemoizedSentinel();
  public volatile Object singletonInstance42 = new MemoizedSentinel();
  public volatile Object singletonInstance43 = new MemoizedSentinel();
  public volatile Object singletonInstance44 = new MemoizedSentinel();
  public volatile Object singletonInstance45 = new MemoizedSentinel();
  public volatile Object singletonInstance46 = new MemoizedSentinel();
  public volatile Object singletonInstance47 = new MemoizedSentinel();
  public volatile Object singletonInstance48 = new MemoizedSentinel();
  public volatile Object singletonInstance49 = new MemoizedSentinel();
  public volatile Object singletonInstance50 = new MemoizedSentinel();
  public volatile Object singletonInstance51 = new MemoizedSentinel();
  public volatile Object singletonInstance52 = new MemoizedSentinel();
  public volatile Object singletonInstance53 = new MemoizedSentinel();
  public volatile Object singletonInstance54 = new MemoizedSentinel();
  public volatile Object singletonInstance55 = new MemoizedSentinel();
  public volatile Object singletonInstance56 = new MemoizedSentinel();
  public volatile Object singletonInstance57 = new MemoizedSentinel();
  public volatile Object singletonInstance58 = new MemoizedSentinel();
  public volatile Object singletonInstance59 = new MemoizedSentinel();
  public volatile Object singletonInstance60 = new MemoizedSentinel();
  public volatile Object singletonInstance61 = new MemoizedSentinel();
  public volatile Object singletonInstance62 = new MemoizedSentinel();
  public volatile Object singletonInstance63 = new MemoizedSentinel();
  public volatile Object singletonInstance64 = new MemoizedSentinel();
  public volatile Object singletonInstance65 = new MemoizedSentinel();
  public volatile Object singletonInstance66 = new MemoizedSentinel();
  public volatile Object singletonInstance67 = new MemoizedSentinel();
  public volatile Object singletonInstance68 = new MemoizedSentinel();
  public volatile Object singletonInstance69 = new MemoizedSentinel();
  public volatile Object singletonInstance70 = new MemoizedSentinel();
  public volatile Object singletonInstance71 = new MemoizedSentinel();
  /**
   * Final and set once in the private constructor, so the module chosen at build time stays fixed
   * for the component's lifetime.
   */
  public final AppModule appModule;

  /**
   * Private, so the only way in is through `Builder.build()`, which runs the module requirement
   * check first.
   */
  private AppComponent(AppModule appModule) {
    this.appModule = appModule;
  }

  /**
   * Collects the component's one input; `build()` can be called more than once and returns a new
   * `AppComponent` each time, all sharing the same module.
   */
  public static final class Builder {
    /**
     * Stays null until `setAppModule` succeeds; `build()` checks it through
     * `checkBuilderRequirement`.
     */
    public AppModule appModule;

    public Builder() {
    }

    /**
     * Returns the builder itself so the call chains into `build()`; calling it again replaces the
     * stored module.
     */
    public Builder setAppModule(AppModule module) {
      // Rejects a null module here, before it is stored, instead of letting it reach the
      // component.
      Preconditions.checkNotNull(module);
      this.appModule = module;
      return this;
    }

    /**
     * The declared return type is `App`, so callers see only the base type and not the inner
     * component classes.
     */
    public App build() {
      // Called with `appModule` still null when `setAppModule` was never called, so construction
      // depends on the setter having run first.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new AppComponent(appModule);
    }
  }

  /**
   * Inner class of the root component, so every instance is tied to one `AppComponent`, and view
   * models built under it can draw on both levels.
   */
  public final class ActivityRetainedComponent extends ReceiverComponent {
    /**
     * One memo slot for this level, starting as the sentinel just like the root slots, so an
     * instance kept here lasts as long as this retained component.
     */
    public volatile Object scopedInstance = new MemoizedSentinel();

    /**
     * Two-step builder: the activity is bound first, then `build()` creates an `ActivityC` for it.
     */
    public final class ActivityBuilder implements ActivityBinder {
      /**
       * Left null until `bind` or `setActivity` stores a non-null activity.
       */
      public Activity activity;

      public ActivityBuilder() {
      }

      /**
       * Interface entry point; it goes through `setActivity` so the null check applies on both
       * paths.
       */
      @Override
      public ActivityBinder bind(Activity activity) {
        setActivity(activity);
        return this;
      }

      /**
       * Overwrites any activity bound earlier, so the last call before `build()` decides which
       * activity the component gets.
       */
      public ActivityBuilder setActivity(Activity activity) {
        Preconditions.checkNotNull(activity);
        this.activity = activity;
        return this;
      }

      /**
       * The return type is the base `ActivityComponentBase`, so callers cannot depend on
       * `ActivityC`.
       */
      @Override
      public ActivityComponentBase build() {
        // Gives the requirement check the stored activity, so `build()` relies on `bind` or
        // `setActivity` having run.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        // Each `build()` call creates a new `ActivityC`; nothing here caches or reuses an activity
        // component.
        return new ActivityC(activity);
      }
    }

    /**
     * Holds one volatile provider field per view-model type, starting at null; a getter fills its
     * field the first time it runs.
     */
    public final class ActivityViewModelComponent extends ViewModelC {
      /**
       * Null means no provider has been created yet; the getter tests for null, not for a sentinel
       * as the singleton slots do.
       */
      public volatile Provider<SettingsFragmentVM> settingsFragmentVm;
      public volatile Provider<StatisticActivityVM> statisticActivityVm;
      public volatile Provider<StatisticFragmentVM> statisticFragmentVm;
      public volatile Provider<TeacherEditActivityVM> teacherEditActivityVm;
      public volatile Provider<TeacherListActivityVM> teacherListActivityVm;
      public volatile Provider<ThemeActivityVM> themeActivityVm;
      public volatile Provider<ThemeDetailActivityVM> themeDetailActivityVm;
      public volatile Provider<TimeEditActivityVM> timeEditActivityVm;
      public volatile Provider<TimeListActivityVM> timeListActivityVm;
      public volatile Provider<TimetableEditCustomWeekActivityVM> timetableEditCustomWeekActivityVm;
      public volatile Provider<TimetableListActivityVM> timetableListActivityVm;
      public volatile Provider<TimetableSettingsActivityVM> timetableSettingsActivityVm;
      public volatile Provider<TimetableWeekFragmentVM> timetableWeekFragmentVm;
      public volatile Provider<TypeEditActivityVM> typeEditActivityVm;
      public volatile Provider<WidgetsActivityVM> widgetsActivityVm;
      public volatile Provider<DataActivityVM> dataActivityVm;
      public volatile Provider<ExamEditActivityVM> examEditActivityVm;
      public volatile Provider<ExamGroupEditActivityVM> examGroupEditActivityVm;
      public volatile Provider<ExamListActivityVM> examListActivityVm;
      public volatile Provider<ExamStatisticFragmentVM> examStatisticFragmentVm;
      public volatile Provider<GradeEditActivityVM> gradeEditActivityVm;
      public volatile Provider<GradeListActivityVM> gradeListActivityVm;
      public volatile Provider<GradeStatisticEditActivityVM> gradeStatisticEditActivityVm;
      public volatile Provider<GradeStatisticFragmentVM> gradeStatisticFragmentVm;
      public volatile Provider<GradeStatisticListActivityVM> gradeStatisticListActivityVm;
      public volatile Provider<TimetableClassListActivityVM> timetableClassListActivityVm;
      public volatile Provider<HelpActivityVM> helpActivityVm;
      public volatile Provider<TimetableDayFragmentVM> timetableDayFragmentVm;
      /**
       * Shared by every view model this component builds, so all of them read and write the same
       * saved state.
       */
      public final SavedStateHandle handle;

      /**
       * The handle is the only constructor input; all other dependencies are fetched from the
       * enclosing components each time a view model is built.
       */
      public ActivityViewModelComponent(SavedStateHandle handle) {
        this.handle = handle;
      }

      // Provider getters create their switching provider lazily, keyed by the binding id.

      public final SettingsFragmentVM settingsFragmentVm() {
        // Builds a new view model on every call with only the handle and the retained-level
        // dependency; it does no caching, and reuse happens only through the provider field.
        return new SettingsFragmentVM(handle, ActivityRetainedComponent.this.retainedDependency());
      }

      /**
       * Same lazy pattern as the other provider getters; this one always builds its provider with
       * id 10, and each getter in this class uses a different id.
       */
      public final Provider<DataActivityVM> dataActivityVmProvider() {
        // Reading the volatile field once into a local means the null test and the returned value
        // refer to the same reference, even if another thread writes the field in between.
        Provider<DataActivityVM> result = dataActivityVm;
        // No lock is taken, so two threads that both see null each create a provider, and the
        // later write is the one left in the field.
        if (result == null) {
          // Only the integer id is passed; the id alone decides which view model the provider
          // yields.
          result = new SwitchingProvider<>(10);
          dataActivityVm = result;
        }
        return result;
      }

      public final Provider<SettingsFragmentVM> settingsFragmentVmProvider() {
        Provider<SettingsFragmentVM> result = settingsFragmentVm;
        if (result == null) {
          // Id 36 pairs with `settingsFragmentVm`; a later call returns the provider stored here
          // instead of making another.
          result = new SwitchingProvider<>(36);
          settingsFragmentVm = result;
        }
        return result;
      }

      public final ExamEditActivityVM examEditActivityVm() {
        // Needs twelve arguments, the most in this class: the handle, nine outer-component
        // services, the change notifier and the retained-level dependency. The order must match
        // the constructor's parameter order.
        return new ExamEditActivityVM(handle, AppComponent.this.examRepository(),
            AppComponent.this.examGroupRepository(), AppComponent.this.subjectRepository(),
            AppComponent.this.teacherRepository(), AppComponent.this.examTypeRepository(),
            AppComponent.this.gradeRepository(), AppComponent.this.timeFormatter(),
            AppComponent.this.dateFormatter(), AppComponent.this.gradeScaleRepository(),
            AppComponent.this.dataChangeNotifier(), ActivityRetainedComponent.this.retainedDependency());
      }

      public final StatisticActivityVM statisticActivityVm() {
        // Takes the settings repository in addition to the handle and the retained dependency;
        // each call fetches the repository again through the outer accessor.
        return new StatisticActivityVM(handle, AppComponent.this.settingsRepository(),
            ActivityRetainedComponent.this.retainedDependency());
      }

      public final Provider<ExamEditActivityVM> examEditActivityVmProvider() {
        Provider<ExamEditActivityVM> result = examEditActivityVm;
        if (result == null) {
          // Id 11 is fixed for this binding; changing it would make the provider yield a different
          // view model.
          result = new SwitchingProvider<>(11);
          examEditActivityVm = result;
        }
        return result;
      }

      public final Provider<StatisticActivityVM> statisticActivityVmProvider() {
        Provider<StatisticActivityVM> result = statisticActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(37);
          statisticActivityVm = result;
        }
        return result;
      }

      public final ExamGroupEditActivityVM examGroupEditActivityVm() {
        // The retained dependency comes before `dataChangeNotifier` here, the reverse of most
        // other edit view models, because the arguments follow this constructor's own parameter
        // order.
        return new ExamGroupEditActivityVM(handle, AppComponent.this.examGroupRepository(),
            ActivityRetainedComponent.this.retainedDependency(), AppComponent.this.dataChangeNotifier());
      }

      public final StatisticFragmentVM statisticFragmentVm() {
        // Needs only the handle and the retained dependency, like the settings fragment view
        // model.
        return new StatisticFragmentVM(handle, ActivityRetainedComponent.this.retainedDependency());
      }

      public final Provider<ExamGroupEditActivityVM> examGroupEditActivityVmProvider() {
        Provider<ExamGroupEditActivityVM> result = examGroupEditActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(12);
          examGroupEditActivityVm = result;
        }
        return result;
      }

      public final Provider<StatisticFragmentVM> statisticFragmentVmProvider() {
        Provider<StatisticFragmentVM> result = statisticFragmentVm;
        if (result == null) {
          result = new SwitchingProvider<>(38);
          statisticFragmentVm = result;
        }
        return result;
      }

      public final ExamListActivityVM examListActivityVm() {
        // List view models take just the handle, one repository and the retained dependency; the
        // exam list uses the exam repository.
        return new ExamListActivityVM(handle, AppComponent.this.examRepository(),
            ActivityRetainedComponent.this.retainedDependency());
      }

      public final TeacherEditActivityVM teacherEditActivityVm() {
        // Also gets `teacherContactHelper` from the outer component, along with the repository,
        // the notifier and the retained dependency.
        return new TeacherEditActivityVM(handle, AppComponent.this.teacherRepository(),
            AppComponent.this.teacherContactHelper(), AppComponent.this.dataChangeNotifier(),
            ActivityRetainedComponent.this.retainedDependency());
      }

      public final Provider<ExamListActivityVM> examListActivityVmProvider() {
        Provider<ExamListActivityVM> result = examListActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(13);
          examListActivityVm = result;
        }
        return result;
      }

      public final Provider<TeacherEditActivityVM> teacherEditActivityVmProvider() {
        Provider<TeacherEditActivityVM> result = teacherEditActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(39);
          teacherEditActivityVm = result;
        }
        return result;
      }

      public final ExamStatisticFragmentVM examStatisticFragmentVm() {
        // Reads from the exam group repository, not the exam repository, which sets it apart from
        // `examListActivityVm`.
        return new ExamStatisticFragmentVM(handle, AppComponent.this.examGroupRepository(),
            ActivityRetainedComponent.this.retainedDependency());
      }

      public final TeacherListActivityVM teacherListActivityVm() {
        // Same three-argument shape as the other list view models, built on the teacher
        // repository.
        return new TeacherListActivityVM(handle, AppComponent.this.teacherRepository(),
            ActivityRetainedComponent.this.retainedDependency());
      }

      public final Provider<ExamStatisticFragmentVM> examStatisticFragmentVmProvider() {
        Provider<ExamStatisticFragmentVM> result = examStatisticFragmentVm;
        if (result == null) {
          result = new SwitchingProvider<>(14);
          examStatisticFragmentVm = result;
        }
        return result;
      }

      public final Provider<TeacherListActivityVM> teacherListActivityVmProvider() {
        Provider<TeacherListActivityVM> result = teacherListActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(40);
          teacherListActivityVm = result;
        }
        return result;
      }

      public final GradeEditActivityVM gradeEditActivityVm() {
        // Gets the grade scale repository as well as the grade repository, so edits can be checked
        // against a scale, and the notifier to report changes.
        return new GradeEditActivityVM(handle, AppComponent.this.gradeRepository(),
            AppComponent.this.gradeScaleRepository(), AppComponent.this.dataChangeNotifier(),
            ActivityRetainedComponent.this.retainedDependency());
      }

      public final ThemeActivityVM themeActivityVm() {
        // Combines the theme repository, the manager and the applier, so choosing a theme both
        // stores it and applies it.
        return new ThemeActivityVM(handle, AppComponent.this.themeRepository(), AppComponent.this.themeManager(),
            AppComponent.this.themeApplier(), ActivityRetainedComponent.this.retainedDependency());
      }

      public final Provider<GradeEditActivityVM> gradeEditActivityVmProvider() {
        Provider<GradeEditActivityVM> result = gradeEditActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(15);
          gradeEditActivityVm = result;
        }
        return result;
      }

      public final Provider<ThemeActivityVM> themeActivityVmProvider() {
        Provider<ThemeActivityVM> result = themeActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(41);
          themeActivityVm = result;
        }
        return result;
      }

      public final GradeListActivityVM gradeListActivityVm() {
        return new GradeListActivityVM(handle, AppComponent.this.gradeRepository(),
            ActivityRetainedComponent.this.retainedDependency());
      }

      public final ThemeDetailActivityVM themeDetailActivityVm() {
        // One of the view models that gets no retained dependency; it takes the color palette and
        // the theme applier instead of the theme manager.
        return new ThemeDetailActivityVM(handle, AppComponent.this.themeRepository(),
            AppComponent.this.colorPalette(), AppComponent.this.themeApplier());
      }

      public final Provider<GradeListActivityVM> gradeListActivityVmProvider() {
        Provider<GradeListActivityVM> result = gradeListActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(16);
          gradeListActivityVm = result;
        }
        return result;
      }

      public final Provider<ThemeDetailActivityVM> themeDetailActivityVmProvider() {
        Provider<ThemeDetailActivityVM> result = themeDetailActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(42);
          themeDetailActivityVm = result;
        }
        return result;
      }

      public final GradeStatisticEditActivityVM gradeStatisticEditActivityVm() {
        // Second-largest argument list here, ten arguments including both formatters and the grade
        // statistic calculator; the notifier and the retained dependency come last.
        return new GradeStatisticEditActivityVM(handle, AppComponent.this.subjectRepository(),
            AppComponent.this.gradeRepository(), AppComponent.this.gradeStatisticRepository(),
            AppComponent.this.timeFormatter(), AppComponent.this.dateFormatter(),
            AppComponent.this.gradeScaleRepository(), AppComponent.this.gradeStatisticCalculator(),
            AppComponent.this.dataChangeNotifier(), ActivityRetainedComponent.this.retainedDependency());
      }

      public final TimeEditActivityVM timeEditActivityVm() {
        // Takes the settings repository and the time formatter along with the time repository.
        return new TimeEditActivityVM(handle, AppComponent.this.settingsRepository(),
            AppComponent.this.timeRepository(), AppComponent.this.timeFormatter(),
            ActivityRetainedComponent.this.retainedDependency());
      }

      public final Provider<GradeStatisticEditActivityVM> gradeStatisticEditActivityVmProvider() {
        Provider<GradeStatisticEditActivityVM> result = gradeStatisticEditActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(17);
          gradeStatisticEditActivityVm = result;
        }
        return result;
      }

      public final Provider<TimeEditActivityVM> timeEditActivityVmProvider() {
        Provider<TimeEditActivityVM> result = timeEditActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(43);
          timeEditActivityVm = result;
        }
        return result;
      }

      public final GradeStatisticFragmentVM gradeStatisticFragmentVm() {
        // Reads both the grade statistic repository and the settings repository, unlike its list
        // counterpart.
        return new GradeStatisticFragmentVM(handle, AppComponent.this.gradeStatisticRepository(),
            AppComponent.this.settingsRepository(), ActivityRetainedComponent.this.retainedDependency());
      }

      public final TimeListActivityVM timeListActivityVm() {
        // Three-argument list shape built on the time repository.
        return new TimeListActivityVM(handle, AppComponent.this.timeRepository(),
            ActivityRetainedComponent.this.retainedDependency());
      }

      public final Provider<GradeStatisticFragmentVM> gradeStatisticFragmentVmProvider() {
        Provider<GradeStatisticFragmentVM> result = gradeStatisticFragmentVm;
        if (result == null) {
          result = new SwitchingProvider<>(18);
          gradeStatisticFragmentVm = result;
        }
        return result;
      }

      public final Provider<TimeListActivityVM> timeListActivityVmProvider() {
        Provider<TimeListActivityVM> result = timeListActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(44);
          timeListActivityVm = result;
        }
        return result;
      }

      public final GradeStatisticListActivityVM gradeStatisticListActivityVm() {
        // Three-argument list shape built on the grade statistic repository.
        return new GradeStatisticListActivityVM(handle, AppComponent.this.gradeStatisticRepository(),
            ActivityRetainedComponent.this.retainedDependency());
      }

      public final TimetableClassListActivityVM timetableClassListActivityVm() {
        // Three-argument list shape built on the timetable class repository.
        return new TimetableClassListActivityVM(handle, AppComponent.this.timetableClassRepository(),
            ActivityRetainedComponent.this.retainedDependency());
      }

      public final Provider<GradeStatisticListActivityVM> gradeStatisticListActivityVmProvider() {
        Provider<GradeStatisticListActivityVM> result = gradeStatisticListActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(19);
          gradeStatisticListActivityVm = result;
        }
        return result;
      }

      public final Provider<TimetableClassListActivityVM> timetableClassListActivityVmProvider() {
        Provider<TimetableClassListActivityVM> result = timetableClassListActivityVm;
        if (result == null) {
          result = new SwitchingProvider<>(45);
          timetableClassListActivityVm = result;
        }
        return result;
      }

      public final HelpActivityVM helpActivityVm() {
        // The handle is its only input, so it cannot reach any repository or the retained-level
        // dependency.
        return new HelpActivityVM(handle);
      }

      public final TimetableDayFragmentVM timetableDayFragmentVm() {
        // Gets the timetable repository but no retained dependency, so it keeps no tie to the
        // retained level.
        return new TimetableDayFragmentVM(handle, AppComponent.this.timetableRepository());
      }

      public final Provider<HelpActivityVM> helpActivityVmProvider() {
        Provider<HelpActivityVM> result = helpActivityVm;
        if (result == null) {
          // Id 20 ends the first id range used in this class, which runs from 10 to 20.
          result = new SwitchingProvider<>(20);
          helpActivityVm = result;
        }
        return result;
      }

      public final Provider<TimetableDayFragmentVM> timetableDayFragmentVmProvider() {
        Provider<TimetableDayFragmentVM> result = timetableDayFragmentVm;
        if (result == null) {
          // Id 46 ends the second id range, which runs from 36 to 46; each provider field keeps
          // its single instance for the life of this view-model component.
          result = new SwitchingProvider<>(46);
          timetableDayFragmentVm = result;
        }
        return result;
      }
    }
  }
}
