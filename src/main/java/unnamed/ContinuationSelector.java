package unnamed;

/**
 * Subclasses test a result with matches and supply continuations for it.
 */
public abstract class ContinuationSelector<F> {
    public abstract boolean matches(F result);

    public abstract ib1<da1>[] getContinuations(F result);
}
