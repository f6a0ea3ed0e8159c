/*
 * Dagger provider that returns the module's config string and fails at provision time when it is
 * null.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ConfigStringProvider implements Factory {
    public static String provideConfigString() {
        String string = ConfigModule.provideConfigString();
        Preconditions.checkNotNullFromProvides(string);
        return string;
    }
}
