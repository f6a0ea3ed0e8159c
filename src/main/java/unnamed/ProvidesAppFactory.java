package unnamed;

/**
 * Hands out JsonModule.INSTANCE's JsonContext after passing it through Preconditions.d.
 */
public final class ProvidesAppFactory implements Provider {
    public static JsonContext provide() {
        JsonContext jsonContext = JsonModule.INSTANCE.provideJsonContext();
        Preconditions.d(jsonContext);
        return (JsonContext) jsonContext;
    }
}
