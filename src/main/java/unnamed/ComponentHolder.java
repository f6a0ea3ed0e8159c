/*
 * Supplies the ActivityLauncher from LauncherModule, asserting it is non-null before returning it.
 */
package unnamed;

public final class ComponentHolder implements Provider {
  public static ActivityLauncher getComponent() {
    ActivityLauncher launcher = LauncherModule.INSTANCE.provideLauncher();
    Assertions.checkNotNull(launcher);
    return (ActivityLauncher) launcher;
  }
}
