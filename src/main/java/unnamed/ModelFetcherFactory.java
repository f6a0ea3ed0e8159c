package unnamed;

/**
 * Builds an iu0 for the given registry, with T and Y passed through unchanged.
 */
public interface ModelFetcherFactory<T, Y> {
    iu0<T, Y> buildLoader(ModelRegistry registry);
}
