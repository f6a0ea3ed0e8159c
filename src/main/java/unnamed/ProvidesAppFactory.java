package unnamed;

import dagger.internal.Preconditions;

/**
 * Hands out JsonModule.INSTANCE's JsonContext after passing it through Preconditions.checkNotNullFromProvides.
 */
public final class ProvidesAppFactory implements Provider {
    public static JsonContext provide() {
        JsonContext jsonContext = JsonModule.INSTANCE.provideJsonContext();
        Preconditions.checkNotNullFromProvides(jsonContext);
        return (JsonContext) jsonContext;
    }
}
