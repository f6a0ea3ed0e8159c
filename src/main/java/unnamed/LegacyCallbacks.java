/*
 * Deprecated interface combining LegacyDataHandler and ActivityLauncher2, adding no members.
 */
package unnamed;

@Deprecated
public interface LegacyCallbacks extends LegacyDataHandler, ActivityLauncher2 {
}
