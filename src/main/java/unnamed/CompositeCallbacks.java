package unnamed;

/**
 * Gathers every injector and entry-point interface into one type, so a single component class can
 * implement them all.
 */
public abstract class CompositeCallbacks implements AppInjector, ActivityInjector, LocalReceiverListener, FragmentInjector, ServiceInjector, HomeScreen.Injector, ThemeScreen.Injector, ThemeHelper.Injector, SettingsScreen.Injector, ColorItem.Injector, DayWeek.Injector, SubHeader.Injector, Lesson.Injector, SubHeaderAdapter.Injector, Subject.Injector, EntryScreen.Injector, DrawableHelper.Injector, ActivityStarter.Injector, NotificationScreen.Injector, Camera.Injector, Gallery.Injector, SystemEventManager.Injector, Launcher.Injector, WidgetScreen.Injector, WidgetSettings.Injector, ComponentManager.EntryPoint, ViewModelFactory.Injector, GeneratedComponent {

}
